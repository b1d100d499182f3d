/*
 * LinearLayout that hosts a ZWebView, loads a remote test page whose URL carries language,
 * membership, user, channel and version parameters, and answers callbacks from that web view.
 * Construction inflates the layout, binds the web view and loads the page in one pass, and reload
 * requests rebuild the same URL. A failed load of the tagged remote page falls back to a bundled
 * asset page. Item clicks of type 4 launch an external tarot app or fetch its installer.
 */
package com.galnovel.fortune.views;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.galnovel.ad.AdUtils;
import com.galnovel.login.utils.UserInfoUtils;
import com.galnovel.psychological.R;
import com.galnovel.publicutils.HttpUtils;
import com.galnovel.publicutils.PublicUtils;
import com.galnovel.webpage.ZWebView;
import com.galnovel.webpage.ZWebViewListener;

import java.io.File;

public class CePingView extends LinearLayout implements ZWebViewListener{
	/**
	 * Kept for the Activity cast in setupWebView and for starting activities, so the view must be
	 * created with an Activity context.
	 */
	Context context = null;
	private boolean loaded=false;

	public CePingView(Context context) {
		super(context);
		this.context = context;
		initLayout();
	}
	
	public CePingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initLayout();
	}

	public CePingView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initLayout();
	}
	
	/**
	 * The loaded flag makes inflation and web view setup run only once per instance.
	 */
	private void initLayout() {
		if(!loaded){
			loaded=true;
			LayoutInflater inflater = LayoutInflater.from(context);
			View webView = inflater.inflate(R.layout.fortune_item1, null);
			LinearLayout.LayoutParams lp = new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			this.addView(webView, lp);

			setupWebView();
		}
	}
	
	
	/**
	 * Back first steps through the web history; otherwise it returns false, which lets the key
	 * event go to other handlers.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return false;
	}
	
	
	private ZWebView webView;
	
	private void setupWebView() {
		webView = (ZWebView) findViewById(org.cocos2dx.lib.R.id.webview);
		webView.init((Activity)context, this);
		
		loadCePingPage();
	}
	
	/**
	 * The URL ends with mytag=pagetag_example so that onReceivedError can pick out this page's
	 * failures by suffix. For example, with YUYAN 0 and a non-member, the query reads
	 * type=2&appflag=1&isfanti=1&ismember=0&userid=...&channel=...&version=...&mytag=pagetag_example.
	 */
	private void loadCePingPage() {
		boolean isfanti=PublicUtils.YUYAN==0;
		StringBuffer buffer = new StringBuffer();
		buffer.append("http://").append(HttpUtils.sDomainName).append("/webpage_jumper.php?type=2&appflag=");
		buffer.append("1");
		buffer.append("&isfanti=").append(isfanti?1:0);
		int ismember=AdUtils.isMember?1:0;//是否是会员
		buffer.append("&ismember=").append(ismember);
		buffer.append("&userid=").append(UserInfoUtils.sUserInfo.getUserId());
		buffer.append("&channel=").append(PublicUtils.getChannel(context));
		buffer.append("&version=").append(PublicUtils.sWebVersion);
		buffer.append("&mytag=pagetag_example");
		System.out.println("@@@ceping url-->>>"+buffer.toString());
		
		webView.loadUrl(buffer.toString());
	}

	@Override
	public void inittitle(String title) {
		
	}

	@Override
	public void beginreload() {
		loadCePingPage();
	}

	@Override
	public void yunshi_tuijianclick(String loadurl, String pagetitle) {
		
	}

	@Override
	public void yunshi_itemclick(int type, int position) {
        if(type==4){
            try {
                Intent intent = new Intent();
                ComponentName componentName = new ComponentName("com.evnozo.fairytaletarot", "com.galnovel.zyytarot.TartorMainActivity");
                intent.setComponent(componentName);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();

                // The Handler is bound to the looper of the thread running this callback, so
                // messages posted to it are handled on that thread.
                Handler mHandler = new Handler(new CePingHandler(this));

                StringBuffer buffer = new StringBuffer();
                buffer.append(PublicUtils.getFilePath(context, "databasesm"));
                buffer.append(File.separator).append("tarot_temp_1002.apk");

                File packageFile = new File(buffer.toString());
                // An installer file already saved under that path is installed directly; otherwise
                // a tip is shown and a background thread is started with the path and the handler.
                if(packageFile.exists()){
                    PublicUtils.gotoApkInstall((Activity)context, buffer.toString());
                }else{
                    PublicUtils.toastInfo(context, R.string.tarot_preparing_tip);
                    (new Thread(new TarotApkInstallTask(this,buffer,mHandler))).start();
                }
            }
        }

	}

	@Override
	public void checkPage(String url) {
		
	}

	@Override
	public void onReceivedError(int errorCode, String failingUrl) {
		// fall back to the bundled page when the remote page fails to load
		if(failingUrl.endsWith("pagetag_example")){
			webView.loadUrl("file:///android_asset/xingzuotab/xingzuotab/index.html?mytag=pagetag_example");
		}
		System.out.println("@@@onReceivedError-->>"+failingUrl+">>>"+errorCode);
	}
	
}
