/*
 * The news tab inflates a titled page with a ZWebView, hides the back and action buttons and loads
 * the portal's news list into the web view. The web view reports back through the ZWebViewListener
 * methods. A load error shows a bundled error page, and a reload request posts XinWenReloadTask to
 * repeat loadList. Item clicks open a news item (type 2) or a psychological test (type 3).
 */
package com.galnovel.fortunenewxinwen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovel.fortunepsy.PsyUtils;
import com.galnovel.publicutils.HttpUtils;
import com.galnovel.publicutils.PublicUtils;
import com.galnovel.webpage.ZWebView;
import com.galnovel.webpage.ZWebViewListener;

/**
 * The news tab: the portal's news list; a news item opens in the app's web screen.
 */
public class XinWenFragment extends Fragment implements ZWebViewListener {
	private ZWebView webView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.xw_main_fragment, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		((TextView) getView().findViewById(R.id.top_title)).setText(com.galnovel.psychological.R.string.fotune_index_item_xinwen);
		getView().findViewById(R.id.back_imagebutton).setVisibility(View.INVISIBLE);
		getView().findViewById(R.id.action_button).setVisibility(View.INVISIBLE);
		webView = (ZWebView) getView().findViewById(R.id.webview);
		// Init must come before the first load so the web view's callbacks reach this fragment.
		webView.init(getActivity(), this);
		loadList();
	}

	final void loadList() {
		// isfanti is 1 only when PublicUtils.YUYAN is 0; for example, YUYAN 1 gives isfanti=0.
		webView.loadUrl("http://" + HttpUtils.sDomainName + "/xinwen_list.php?type=0&isfanti="
				+ (PublicUtils.YUYAN == 0 ? 1 : 0) + "&channel=" + PublicUtils.getChannel(getActivity()));
	}

	@Override
	public void checkPage(String url) {
	}

	@Override
	public void onReceivedError(int errorCode, String url) {
		webView.loadUrl("file:///android_asset/webview_error_page.html");
	}

	@Override
	public void inittitle(String title) {
	}

	@Override
	public void beginreload() {
		webView.post(new XinWenReloadTask(this));
	}

	@Override
	public void yunshi_tuijianclick(String classname, String extra) {
	}

	@Override
	public void yunshi_itemclick(int type, int index) {
		// Any other type is ignored.
		if (type == 2) {
			XinWenUtils.openOneXinWen(getActivity(), index);
		} else if (type == 3) {
			PsyUtils.openPsyTi(getActivity(), index);
		}
	}
}
