/*
 * Hosts a fortune web page in a ZWebView and acts as its listener. After the activity is created,
 * initViews restores the saved sign id, wires the close button to reload and loads the home URL
 * that loadWebUrl builds from that id plus language, membership, user, channel and reward flags.
 * Page callbacks show or hide the close button, swap in a local error page, launch activities by
 * class name, or post item clicks to JsCallTask, which can change xingzuoId, save it or reload the
 * page.
 */
package com.galnovel.fortune.views;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.galnovel.ad.AdUtils;
import com.galnovel.login.utils.UserInfoUtils;
import com.galnovel.psychological.R;
import com.galnovel.publicutils.HttpUtils;
import com.galnovel.publicutils.PublicUtils;
import com.galnovel.reward.RewardUtils;
import com.galnovel.webpage.ZWebView;
import com.galnovel.webpage.ZWebViewListener;

public class YunShiFragment extends Fragment implements ZWebViewListener
{
	/**
	 * Sign id sent as xingzuoid in the page URL, restored from and saved to default shared
	 * preferences under XINGZUO_KEY.
	 */
	public int xingzuoId = 0;
	public final String XINGZUO_KEY = "xingzuoid_key";

	public MainCallback mMainCallback = null;

	private ZWebView webView;

	boolean loaded = false;

	/**
	 * Bound to the looper of the thread that constructs the fragment, and item clicks are posted
	 * through it.
	 */
	private Handler handler = new Handler();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.fortune_yunshi, container, false);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		initViews();
	}

	/**
	 * Back first steps back through web history, and returning false leaves the key for the caller
	 * to handle.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
		{
			webView.goBack();
			return true;
		}
		return false;
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initViews()
	{
		ImageButton close = (ImageButton)getActivity().findViewById(R.id.close);
		close.setOnClickListener(new ReloadClickListener(this));

		// Restored before the first load so the URL carries the saved sign, and defaults to 0 when
		// nothing was saved.
		xingzuoId = PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt(XINGZUO_KEY, 0);

		webView = (ZWebView)getActivity().findViewById(org.cocos2dx.lib.R.id.webview);
		webView.init(getActivity(), this);
		// The host activity must implement MainCallback, or this cast throws.
		mMainCallback = (MainCallback) getActivity();
		loadWebUrl();
	}

	final void saveXingzuoId()
	{
		// commit writes synchronously, so a reload right after a -6 click already sees the saved
		// id.
		PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putInt(XINGZUO_KEY, xingzuoId).commit();
	}

	final void loadWebUrl()
	{
		// channel is 1 when PublicUtils.YUYAN is 0 and 0 otherwise, and it is sent as isfanti.
		int channel = PublicUtils.YUYAN == 0 ? 1 : 0;

		StringBuffer buffer = new StringBuffer();
		buffer.append("http://").append(HttpUtils.sDomainName)
			.append("/yunshi_jumper.php?xingzuoid=").append(xingzuoId)
			.append("&isfanti=").append(channel)
			.append("&isshare=0");

		int ismember = AdUtils.isMember ? 1 : 0;
		// reward is 1 only for a logged-in user whose local reward 12 is not yet complete, for
		// example logged in and incomplete gives isreward_tip=1.
		int reward = UserInfoUtils.isLogined() && !RewardUtils.isLocalComplete(getActivity(), 12)
				? 1 : 0;

		buffer.append("&ismember=").append(ismember)
			.append("&userid=").append(UserInfoUtils.sUserInfo.getUserId())
			.append("&channel=").append(PublicUtils.getChannel(getActivity()))
			.append("&version=").append(PublicUtils.sWebVersion)
			.append("&adversion=1")
			.append("&isreward_tip=").append(reward)
			.append("&mytag=").append("fortunetag5100347262537338347");

		webView.loadUrl(buffer.toString());
	}

	/*
	 * 判断是否已经加载了主页
	 */
	@Override
	public void checkPage(String url)
	{
		ImageButton close = (ImageButton)getActivity().findViewById(R.id.close);

		// The close/reload button is hidden on the home page and shown on any other page.
		if (url.endsWith("fortunetag5100347262537338347"))
		{
			close.setVisibility(View.GONE);
		}
		else
		{
			close.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onReceivedError(int errorCode, String url)
	{
		// Only a failure of the tagged home URL loads the bundled error page, whose URL keeps the
		// same tag, so the button stays hidden there.
		if (url.endsWith("fortunetag5100347262537338347"))
		{
			webView.loadUrl("file:///android_asset/webview_error_page."
					+ "html?mytag=fortunetag5100347262537338347");
		}

		System.out.println("@@@onReceivedError-->>" + url + ">>>" + errorCode);
	}

	@Override
	public void yunshi_tuijianclick(String classname, String extra)
	{
		System.out.println("@@@-->>>tuijianclick-->" + classname + ">>>" + extra);
		try
		{
			Intent intent = new Intent();
			// classname comes from the page, and an unknown class only prints a stack trace and
			// launches nothing.
			intent.setClass(getActivity(), Class.forName(classname));
			intent.putExtra("extra", extra);
			getActivity().startActivity(intent);
		}
		catch (ClassNotFoundException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void yunshi_itemclick(int type, int index)
	{
		System.out.println("@@@-->>>tets-->" + type + ">>>" + index);
		// Posted rather than run inline, so JsCallTask runs on the handler's looper thread and not
		// on the calling thread.
		handler.post(new JsCallTask(this, type, index));
	}

	@Override
	public void inittitle(String title)
	{
		// do nothing
	}

	@Override
	public void beginreload()
	{
		// A reload requested by the page rebuilds the URL, picking up any changed xingzuoId, login
		// or reward state.
		loadWebUrl();
	}
}
