/*
 * Custom RelativeLayout that requests an ad for a zone, turns the returned item into a banner view
 * with optional action and logo icons, and can refresh on a timer or show a full-screen ad. A
 * caller picks a mode with getAd, getAdScaleWithLayoutParams or getFullScreenAd. Each mode sets
 * the shared size and scale fields, appends device values to lstParams and calls getWebAd, which
 * starts an AdIdStoreTask. The build* and get*Icon methods read ScreenRatio, ParentWidth and
 * isScaleWithParent to size views and attach click listeners that hold this view. showInAppWebview
 * opens URLs in a dialog, the feeback* methods report events through WebServiceConnect, and close,
 * releaseAd and pauseAd stop the timer or tear down views and the dialog.
 */
package com.velvozo.ad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.velvozo.ad.GifView.GifImageView;
import com.velvozo.ad.Listener.AdInterstitialListener;
import com.velvozo.ad.Listener.AdViewLinstener;
import com.velvozo.ad.WebServiceDO.ItemDO;
import com.velvozo.ad.WebServiceDO.ParserType;
import com.velvozo.ad.WebServiceDO.WebServiceFuncDO;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

@SuppressLint("NewApi")
public class AdView extends RelativeLayout {

	private final String LINE_PACKAGE_NAME = "jp.naver.line.android";
	private final String LINE_CLASS_NAME = "jp.naver.line.android.activity.selectchat.SelectChatActivity";
	/**
	 * geo: URI prefix; whatever text is appended after q= becomes the search query.
	 */
	private final String GOOGLE_MAP_URL = "geo:0,0?q=";
	/**
	 * Requested zone and size; Width and Height stay WRAP_CONTENT (-2) until one of the request
	 * methods sets them.
	 */
	int Zone, Width = LayoutParams.WRAP_CONTENT,
			Height = LayoutParams.WRAP_CONTENT;
	/**
	 * Actual banner size: taken from the decoded bitmap in buildTypeImageView, or copied from
	 * Width and Height in buildTypeGifView.
	 */
	int bannerWidth = LayoutParams.WRAP_CONTENT,
			bannerHeight = LayoutParams.WRAP_CONTENT;
	/**
	 * Refresh period in milliseconds; 0 means no timer, and enableTimer raises any other value
	 * below 15000 to 15000.
	 */
	private int RefreshTime = 0;
	/**
	 * getDeviceInfo appends to this list on every call and nothing here clears it, so each new
	 * request adds another sw, sh and plat entry.
	 */
	private List<BasicNameValuePair> lstParams = new ArrayList<BasicNameValuePair>();
	/**
	 * Action names compared against mItem.actionName in getActionIcon to choose the icon and click
	 * listener.
	 */
	private final String FUNC_EMAIL = "email";
	private final String FUNC_URL = "url";
	private final String FUNC_LINE = "line";
	private final String FUNC_CAL = "cal";
	private final String FUNC_MAP = "map";
	private final String FUNC_SMS = "sms";
	private final String FUNC_TEL = "tel";
	private final String FUNC_APP = "app";
	private final String FUNC_FB = "fb";
	private final String FUNC_WEB = "web";
	public Activity pActive;
	/**
	 * Dialog built by showInAppWebview; wvDialog is its WebView, and pauseAd blanks, destroys and
	 * dismisses both.
	 */
	Dialog customDialog;
	WebView wvDialog;
	/**
	 * Sent as adid by getConnParameter, which falls back to "0" when this is null.
	 */
	String Andid;
	/**
	 * isFullAd is set only by getFullScreenAd; isScaleWithParent switches icon sizing from
	 * ScreenRatio to ParentWidth.
	 */
	boolean isFullAd = false, isScaleWithParent = false;
	/**
	 * Set in onMeasure, so it is 0 until the first measure pass and scale-mode icons built earlier
	 * get zero size.
	 */
	private int ParentWidth = 0;
	/**
	 * ScreenRatio is the requested width over 320, e.g. width 480 gives 1.5, so a 50-pixel base
	 * icon becomes 75 pixels.
	 */
	float ScreenRatio = 1, ParentRatio = 1;
	VideoView ivVideo;
	private int imageWidth;
	int imageHeight;
	AdViewLinstener mAdViewLinstener = null;
	AdInterstitialListener mAdInterstitialListener;
	/**
	 * A non-null timer means auto refresh is active; setReflashTimer and close test this to decide
	 * what to cancel.
	 */
	Timer AdTimer;
	int wd;
	boolean running = false;
	int dwidth;
	int dheight;
	String deviceID = "", strTcn = "";
	String ConnectPara;
	View ptrADBannerView;
	int iwidth;
	int iheight;
	int dpi;
	Handler handler = new AdRequestHandler(this);
	Handler GetAdHandler = new AdResultHandler(this);
	/**
	 * Passes only context and attrs to the superclass, and unlike the other two constructors does
	 * not call runStrictMode.
	 */
	public AdView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		runStrictMode();
	}

	public AdView(Context context) {
		super(context);
		runStrictMode();
	}

	/**
	 * Stores the new period but restarts the schedule only if a timer is already running;
	 * otherwise it takes effect on the next request. Passing 0 cancels the running timer, because
	 * enableTimer then creates none.
	 */
	public void setReflashTimer(int millisecond) {
		RefreshTime = millisecond;

		if (AdTimer != null) {
			AdTimer.cancel();
			AdTimer = null;
			enableTimer();
		}
	}

	/**
	 * Starts a schedule only when a period is set and none is running. The first tick comes after
	 * one period, then repeats; e.g. 5000 is raised to 15000, so ticks fire at 15 s, 30 s and so
	 * on. Negative values are also raised to 15000.
	 */
	private void enableTimer() {
		if (this.RefreshTime != 0 && AdTimer == null) {
			AdTimer = new Timer();
			if (RefreshTime < 15000) {
				RefreshTime = 15000;
			}
			AdTimer.schedule(new timerTask(), RefreshTime, RefreshTime);
		}
	}

	/**
	 * Runs on the Timer's background thread, so view changes are posted with runOnUiThread; the
	 * cast requires an Activity context.
	 */
	public class timerTask extends TimerTask {

		final AdView adView = AdView.this;

		@Override
		public void run() {
			// Ticks are skipped while this view or an ancestor is hidden, but the timer keeps
			// running and resumes fetching once the view is shown again.
			if (isShown()) {
				((Activity) getContext()).runOnUiThread(new ClearViewsRunnable(this));

				AdIdFetchTask task = new AdIdFetchTask(this);
				task.execute();
			}
		}
		
	}
	/**
	 * Cancels the timer first so no tick starts a new fetch during teardown; banner removal and
	 * dialog dismissal are posted to the UI thread of the Activity context.
	 */
	public void close() {
		if (AdTimer != null) {
			AdTimer.cancel();
			AdTimer = null;
		}
		if (ptrADBannerView != null) {
			// Inline banners are removed only while shown; a full-screen ad lives in customDialog,
			// which is dismissed below instead.
			if (!isFullAd && isShown()) {
				((Activity) getContext()).runOnUiThread(new RemoveViewsRunnable(this));
			}
			ptrADBannerView = null;
		}
		if (isFullAd && customDialog != null && customDialog.isShowing()) {
			((Activity) getContext()).runOnUiThread(new DialogDismissRunnable(this));
		}
	}
	/**
	 * Clears the current children before the new request starts, so the old banner disappears at
	 * once.
	 */
	private void getWebAd() {
		removeAllViews();
		AdIdStoreTask task = new AdIdStoreTask(this);
		task.execute();
	}

	/**
	 * Unlike close, this leaves ptrADBannerView and any open dialog untouched.
	 */
	public void releaseAd() {
		removeAllViews();
		if (AdTimer != null) {
			AdTimer.cancel();
			AdTimer = null;
		}
	}
	/**
	 * Acts only while the dialog is showing. wvDialog keeps its reference after destroy;
	 * showInAppWebview replaces it with a new WebView on the next open.
	 */
	public void pauseAd() {

		if (customDialog != null && customDialog.isShowing()) {
			
			
			if (wvDialog != null) {
			// Loading a blank page and stopping before destroy halts scripts and media still
			// running in the page.
			wvDialog.loadUrl("about:blank");
			wvDialog.setWebViewClient(null);
			wvDialog.onPause();
			wvDialog.stopLoading();
			wvDialog.destroy();
			}
			customDialog.dismiss();
		}
	}

	public void getAd(int zone, int width, int height, int imageWidth,
			int imageHeight) {
		
		int currentapiVersion = android.os.Build.VERSION.SDK_INT;
		// Below API 19 the request is only logged and nothing is fetched, so no timer starts
		// either.
		if (currentapiVersion < android.os.Build.VERSION_CODES.KITKAT) {
			String version = "" + currentapiVersion;
			Log.i("AdNova SDK -Info", "SDK Version:" + version + ".Please update to Android 4.4.2 before sending ad request.");
		}else {
		 
		// These two sizes go to scale-with-parent mode, so imageWidth and imageHeight are ignored
		// for them.
		if (width == 230 && height == 22 || width == 320 && height == 25) {
			getAdScaleWithLayoutParams(zone, width, height);
		} else {
			Zone = zone;
			isFullAd = false;
			isScaleWithParent = false;
			Width = width;
			Height = height;
			this.imageWidth = imageWidth;
			this.imageHeight = imageHeight;
			wd = Width;

			// Must run after Width is set, because getDeviceInfo divides by Width; a width of 0
			// throws ArithmeticException.
			getDeviceInfo(getContext());

			// Screen metrics are cached here for buildTypeWebView's dwidth checks;
			// scale-with-parent mode does not refresh them.
			DisplayMetrics outMetrics = new DisplayMetrics();
			((Activity) getContext()).getWindowManager().getDefaultDisplay()
					.getMetrics(outMetrics);
			dpi = outMetrics.densityDpi;
			dwidth = outMetrics.widthPixels;
			dheight = outMetrics.heightPixels;
			// Must follow the RefreshTime assignment in the six-argument overload so the period is
			// already known.
			enableTimer();

			// e.g. width 640 gives ScreenRatio 2.
			ScreenRatio = (float) width / 320;

			getWebAd();
		 }
		}
	}

	/**
	 * Sets RefreshTime before delegating so enableTimer inside getAd sees the new period.
	 */
	public void getAd(int zone, int width, int height, int imageWidth,
			int imageHeight, int refreshTime) {
		RefreshTime = refreshTime;
		getAd(zone, width, height, imageWidth, imageHeight);
	}

	/**
	 * Leaves ScreenRatio, dpi, dwidth and dheight at earlier values (or defaults); icon sizes come
	 * from ParentWidth instead.
	 */
	public void getAdScaleWithLayoutParams(int zone, int width, int height) {
		Zone = zone;
		isFullAd = false;
		isScaleWithParent = true;
		Width = width;
		Height = height;

		getDeviceInfo(getContext());
		enableTimer();

		getWebAd();
	}

	public void getAdScaleWithLayoutParams(int zone, int width, int height,
			int refreshTime) {
		// Same ordering as the getAd overload: the period must be set before enableTimer runs.
		RefreshTime = refreshTime;
		getAdScaleWithLayoutParams(zone, width, height);
	}

	/**
	 * Cancels any refresh and never calls enableTimer, so a full-screen ad does not refresh.
	 */
	public void getFullScreenAd(int zone) {
		removeAllViews();
		if (AdTimer != null) {
			AdTimer.cancel();
			AdTimer = null;
		}

		Zone = zone;
		// isFullAd must be set before getDeviceInfo: with Width at -2 the ratio from the width
		// division would be negative, and the isFullAd branch there overwrites it.
		isFullAd = true;
		isScaleWithParent = true;
		Width = LayoutParams.WRAP_CONTENT;
		Height = LayoutParams.WRAP_CONTENT;

		getDeviceInfo(getContext());

		getWebAd();

	}

	/**
	 * Builds a query fragment that starts with "&" and joins fifteen key=value items, e.g. Andid
	 * "123" gives a string beginning "&adid=123&". The DeviceInfo values are placed as returned,
	 * so they must already carry their keys. The local strTcn shadows the field, which stays
	 * unchanged.
	 */
	final String getConnParameter(Context context) {
		String connect, adid;
		if (Andid == null)
			adid = String.format("adid=%s", "0");
		else {
			adid = String.format("adid=%s", Andid);
		}
		DeviceInfo deviceinfo = new DeviceInfo();
		String lat = deviceinfo.getConnectionPara(context).lat;
		String lng = deviceinfo.getConnectionPara(context).lng;
		String anID = deviceinfo.getConnectionPara(context).anID;
		String strTcn = deviceinfo.getConnectionPara(context).strTcn;
		connect = String
				.format("&%s&%s&%s&%s&%s&%s&%s&%s&%s&%s&%s&%s&%s&%s&%s", adid,
						lat, lng, anID,
						deviceinfo.getConnectionPara(context).net, deviceinfo
								.getConnectionPara(context).appID, deviceinfo
								.getConnectionPara(context).osID, deviceinfo
								.getConnectionPara(context).deviceID,
						deviceinfo.getConnectionPara(context).ipsID,
						deviceinfo.getConnectionPara(context).versionNum,
						deviceinfo.getConnectionPara(context).deviceBrand,
						deviceinfo.getConnectionPara(context).screenWidth,
						deviceinfo.getConnectionPara(context).screenHigh,
						deviceinfo.getConnectionPara(context).dip, strTcn);

		return connect;

	}

	/**
	 * Requires an Activity context for the cast. Appends the screen values and platform name to
	 * lstParams and derives ParentRatio.
	 */
	private void getDeviceInfo(Context context) {
		
		Activity activity = (Activity) context;
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		lstParams
				.add(new BasicNameValuePair("sw", String.valueOf(dm.heightPixels)));
		lstParams
				.add(new BasicNameValuePair("sh", String.valueOf(dm.widthPixels)));
		// Both branches use int division, so a 1080-pixel-wide screen with Width 320 gives 3, not
		// 3.375.
		if (dm.heightPixels > dm.widthPixels) {
			// portrait
			ParentRatio = dm.widthPixels / Width;
		} else {
			// landscape
			ParentRatio = dm.widthPixels / Width;
		}
		if (isFullAd)
		{
			// Full-screen ads use float division against 640, e.g. 1080 / 640 = 1.6875.
			ParentRatio = (float) dm.widthPixels / (float) 640;
		}
		lstParams.add(new BasicNameValuePair("plat", "Android"));
	}

	/**
	 * Applies process-wide policies: disk and network use on the calling thread are only logged,
	 * while a leaked SQLite object anywhere in the app kills the process.
	 */
	private void runStrictMode() {
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
				.detectDiskReads().detectDiskWrites().detectNetwork()
				.penaltyLog().build());
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
				.detectLeakedSqlLiteObjects().penaltyLog().penaltyDeath()
				.build());
	}

	public void seedTracking(ItemDO mItem) {
		// A hasTrack that is not a number throws NumberFormatException; only the value 1 passes
		// the app id, banner code and track URL to AdCheck.writeClipboard.
		if (mItem.hasTrack != null && mItem.hasTrack.length() != 0
				&& Integer.parseInt(mItem.hasTrack) == 1) {
			new AdCheck(getContext()).writeClipboard(mItem.appID, mItem.bannerCode, mItem.trackUrl);

		}
	}

	/**
	 * Text banner: a horizontal row holding an optional square image sized 50 times ScreenRatio,
	 * then the text. Id 1 lets the icons align to it.
	 */
	public View buildTypeImageViewText( ItemDO mItem) {
		LinearLayout mView = new LinearLayout(getContext());
		mView.setOrientation(LinearLayout.HORIZONTAL);
		mView.setId(1);

		if (mItem.bannerImage != null && mItem.bannerImage.equals("") == false) {

			LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
					(int) (50 * ScreenRatio), (int) (50 * ScreenRatio));

			ImageView ivPic = new ImageView(getContext());
			// loadImage downloads synchronously on the calling thread and may return null, which
			// leaves the image empty.
			ivPic.setImageBitmap(loadImage(mItem.bannerImage, false));
			mView.addView(ivPic, imgParams);
		}
		TextView textView = new TextView(getContext());
		textView.setText(mItem.bannerText);
		mView.addView(textView);

		mView.setOnClickListener(new BannerClickListener(this,mItem));
		return mView;
	}

	/**
	 * The GIF is fetched asynchronously by GifDownloadTask, so the banner size is copied from the
	 * requested Width and Height rather than from the image.
	 */
	public View buildTypeGifView(ItemDO mItem) {
		GifImageView gifView = new GifImageView(getContext());
		gifView.setOnFrameAvailable(new GifFrameListener(this));
		gifView.setOnAnimationStop(new GifAnimationStopListener(this));
		new GifDownloadTask(this,gifView).execute(mItem.bannerImage);

		gifView.setId(1);

		gifView.setOnClickListener(new GifBannerClickListener(this,mItem));
		gifView.setScaleType(ImageView.ScaleType.FIT_XY);
		bannerWidth = Width;
		bannerHeight = Height;
		return gifView;

	}

	public View buildTypeImageView( ItemDO mItem) {
		ImageView ivPic;
		
		// In scale-with-parent mode an AspectRatioImageView is used; getActionIcon reads its
		// drawable's intrinsic size.
		if (isScaleWithParent) {
			ivPic = new AspectRatioImageView(getContext());

		} else
			ivPic = new ImageView(getContext());

		Bitmap myBitmap = loadImage(mItem.bannerImage, false);
		// On a failed download the view stays empty and bannerWidth and bannerHeight keep their
		// previous values.
		if (myBitmap != null) {
			bannerWidth = myBitmap.getWidth();
			bannerHeight = myBitmap.getHeight();

			ivPic.setImageBitmap(myBitmap);
		}

		ivPic.setId(1);

		ivPic.setOnClickListener(new BannerUrlClickListener(this,mItem));
		ivPic.setScaleType(ImageView.ScaleType.FIT_XY);
		return ivPic;

	}

	/**
	 * No image is loaded here; the view only carries the id and the direct-click listener.
	 */
	public View buildType7( ItemDO mItem) {
		ImageView ivPic = new ImageView(getContext());

		ivPic.setId(1);

		ivPic.setOnClickListener(new BannerDirectClickListener(this,mItem));
		ivPic.setScaleType(ImageView.ScaleType.FIT_XY);
		return ivPic;

	}

	public View buildLeftImageView(ItemDO mItem) {
		ImageView ivPic = new ImageView(getContext());

		ivPic.setImageBitmap(loadImage(mItem.leftImage, false));

		// Ids 2 and 3 tell the left and right images apart from the main banner, which uses id 1.
		ivPic.setId(2);

		ivPic.setOnClickListener(new BannerLeftClickListener(this,mItem));
		ivPic.setScaleType(ImageView.ScaleType.FIT_XY);
		return ivPic;

	}

	public View buildRightImageView( ItemDO mItem) {
		ImageView ivPic = new ImageView(getContext());

		ivPic.setImageBitmap(loadImage(mItem.rightImage, false));

		ivPic.setId(3);

		ivPic.setOnClickListener(new BannerRightClickListener(this,mItem));
		ivPic.setScaleType(ImageView.ScaleType.FIT_XY);
		return ivPic;
	}

	@SuppressLint("SetJavaScriptEnabled")
	public View buildTypeWebView( ItemDO mItem, int width,
			int height) {
		WebView webView = new WebView(getContext());
		webView.setBackgroundColor(Color.TRANSPARENT);
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setUseWideViewPort(true);

		webView.getSettings().setLoadWithOverviewMode(true);
		// Scales the requested size by screen width: 1080 or 1920 uses 1.33, so width 320 gives
		// iwidth 425; 1440 or 2560 keeps it; 480 or 800 uses 2.7; any other uses 2. The results go
		// to iwidth and iheight only.
		if (dwidth == 1080 || dwidth == 1920) {
			iheight = (int) (height * 1.33);
			iwidth = (int) (width * 1.33);
		} else if (dwidth == 1440 || dwidth == 2560) {
			iheight = height * 1;
			iwidth = width * 1;
		} else if (dwidth == 480 || dwidth == 800) {
			iheight = (int) (height * 2.7);
			iwidth = (int) (width * 2.7);
		} else {
			iheight = height * 2;
			iwidth = width * 2;
		}
		webView.setWebViewClient( new BannerWebViewClient(this,mItem));
		// For banner type 7 bannerImage is a URL to load; every other type treats it as inline
		// HTML.
		if (mItem.bannerType != 7)
			webView.loadData(mItem.bannerImage, "text/html; charset=utf-8",
					"UTF-8");
		else {
			webView.loadUrl(mItem.bannerImage);
		}

		webView.setId(1);
		return webView;
	}

	/**
	 * Prepends a viewport header to the html.
	 * 
	 * @param sHtml
	 *            : html
	 * @param want_width
	 *            : webview width
	 * @return the html with the viewport header
	 */
	public static String changedHeaderHtml(String sHtml, String want_width) {
		// Prepends a head with the viewport meta and appends closing body and html tags; no
		// opening html or body tag is added. e.g. want_width "320" gives content "width=320,
		// user-scalable=yes".
		String vheader = "<head>" + "<meta name=\"viewport\" content=\""
				+ "width=" + want_width + ", " + "user-scalable=yes" + "\" />"
				+ "</head>";

		vheader += sHtml;
		vheader += "</body></html>";
		return vheader;
	}

	final View getFactoryIcon(ItemDO mItem, View parentView) {
		ImageView mView = new ImageView(getContext());

		// iconDisplay and icon must be non-null. An empty icon URL uses the bundled logo; when
		// iconDisplay is not "1" an empty view is still returned.
		if (mItem.iconDisplay.equals("1")) {
			if (mItem.icon.equals(""))
				loadBitmapFromSrc(mView, AdImage.mfLogo());
			else
				mView.setImageBitmap(loadImage(mItem.icon, true));
		}

		RelativeLayout.LayoutParams params = null;
		
		// Fixed size is 15 times ScreenRatio; scale mode uses ParentWidth * 15 / 320, e.g. 1080
		// gives 50.
		if (!isScaleWithParent)
			params = new RelativeLayout.LayoutParams((int) (15 * ScreenRatio),
					(int) (15 * ScreenRatio));
		else
			params = new RelativeLayout.LayoutParams(
					ParentWidth * 15 / 320, ParentWidth * 15 / 320);
		// Pins the icon to the bottom-right corner of parentView, which must already have its id
		// set.
		params.addRule(RelativeLayout.ALIGN_RIGHT, parentView.getId());
		params.addRule(RelativeLayout.ALIGN_BOTTOM, parentView.getId());

		mView.setOnClickListener(new FactoryIconClickListener(this,mItem));
		mView.setLayoutParams(params);
		return mView;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Records only the width from the spec; the measured size itself is left to the
		// superclass.
		ParentWidth = MeasureSpec.getSize(widthMeasureSpec);
		
	}

	/**
	 * Returns null when hasAction is not "1", so callers must check before adding the view.
	 */
	final View getActionIcon(ItemDO mItem, View parentView) {
		ImageView mView = null;
		if (mItem.hasAction.equals("1")) {
			mView = new ImageView(getContext());

			RelativeLayout.LayoutParams params = null;
			// The fixed size is 50 times ScreenRatio, capped at Height: e.g. ratio 1.5 gives 75,
			// and with Height 50 the icon is 50 by 50.
			if (!isScaleWithParent)
				if ((int) (50 * ScreenRatio) > Height)
					params = new RelativeLayout.LayoutParams(Height, Height);
				else
					params = new RelativeLayout.LayoutParams(
							(int) (50 * ScreenRatio), (int) (50 * ScreenRatio));
			else {
				if (!(parentView instanceof AspectRatioImageView)) {
					params = new RelativeLayout.LayoutParams(ParentWidth * 50
							/ 320, ParentWidth * 50 / 320);
				} else {
					// Height the parent image takes at full width, e.g. ParentWidth 720 and a
					// 640x80 drawable give 90, below 720 * 50 / 320 = 112, so the icon is 90 by
					// 90.
					int height = ParentWidth
							* ((AspectRatioImageView) parentView)
									.getDrawable().getIntrinsicHeight()
							/ ((AspectRatioImageView) parentView)
									.getDrawable().getIntrinsicWidth();
					if (height < ParentWidth * 50 / 320) {
						params = new RelativeLayout.LayoutParams(height, height);

					} else {
						params = new RelativeLayout.LayoutParams(
								ParentWidth * 50 / 320, ParentWidth * 50 / 320);
					}

				}
			}
			// Aligned to the top-right of parentView and also centered vertically in this layout.
			params.addRule(RelativeLayout.ALIGN_RIGHT, parentView.getId());
			params.addRule(RelativeLayout.ALIGN_TOP, parentView.getId());
			params.addRule(RelativeLayout.CENTER_VERTICAL);

			// An actionName matching none of these leaves the icon blank with no listener, but it
			// is still returned and sized.
			if (mItem.actionName.equals(FUNC_EMAIL)) {
				loadActionBitmapFromSrc(mView, R.raw.func_mail);
				mView.setOnClickListener(new EmailClickListener(this,mItem));
			}
			else if (mItem.actionName.equals(FUNC_LINE)) {
				loadActionBitmapFromSrc(mView, R.raw.func_line);
				mView.setOnClickListener(new LineClickListener(this,mItem));
			} else if (mItem.actionName.equals(FUNC_MAP)) {
				loadActionBitmapFromSrc(mView, R.raw.func_map);
				mView.setOnClickListener(new MapClickListener(this,mItem));
			} else if (mItem.actionName.equals(FUNC_SMS)) {
				loadActionBitmapFromSrc(mView, R.raw.func_sms);
				mView.setOnClickListener(new SmsClickListener(this,mItem));
			} else if (mItem.actionName.equals(FUNC_CAL)) {
				loadActionBitmapFromSrc(mView, R.raw.func_calendar);
				mView.setOnClickListener(new CalendarClickListener(this,mItem));
			} else if ((mItem.actionName.equals(FUNC_TEL))) {
				loadActionBitmapFromSrc(mView, R.raw.func_call);
				mView.setOnClickListener(new CallClickListener(this,mItem));
			} else if ((mItem.actionName.equals(FUNC_APP))) {
				loadActionBitmapFromSrc(mView, R.raw.func_download);
				mView.setOnClickListener(new ActionOpenClickListener(this,mItem));
			} else if (mItem.actionName.equals(FUNC_URL)) {
				loadActionBitmapFromSrc(mView, R.raw.func_url);
				mView.setOnClickListener(new ActionUrlClickListener(this,mItem));
			} else if (mItem.actionName.equals(FUNC_WEB)) {
				loadActionBitmapFromSrc(mView, R.raw.func_web);
				mView.setOnClickListener(new ActionPageClickListener(this,mItem));
			} else if (mItem.actionName.equals(FUNC_FB)) {
				loadActionBitmapFromSrc(mView, R.raw.func_fb);
				mView.setOnClickListener(new ShareClickListener(this,mItem));
			}

			mView.setLayoutParams(params);
		}
		return mView;
	}

	final void loadBitmapFromSrc(ImageView aView, Bitmap res) {

		aView.setImageBitmap(res);

	}

	/**
	 * Decodes a raw resource into the icon; the stream is closed even if decoding throws.
	 */
	private void loadActionBitmapFromSrc(ImageView aView, int rawID) {
		InputStream is = getResources().openRawResource(rawID);
		try {
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			aView.setImageBitmap(bitmap);
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Blocking HTTP GET and decode. Returns null if there is no entity, the request fails or the
	 * bytes do not decode. With scaleToScreen both sides are multiplied by ScreenRatio, e.g.
	 * 100x20 at 1.5 becomes 150x30. The client's connection manager is shut down on every call.
	 */
	private Bitmap loadImage(String pic,  boolean scaleToScreen) {
		Bitmap bm = null;
		DefaultHttpClient httpClient = new DefaultHttpClient();

		try {
			HttpGet get = new HttpGet(pic);
			HttpResponse resp = httpClient.execute(get);
			HttpEntity entity = resp.getEntity();
			if (entity != null) {

				InputStream is = entity.getContent();
				try {
					bm = BitmapFactory.decodeStream(is);
				} finally {
					is.close();
				}
				if (scaleToScreen && bm != null) {

					bm = Bitmap
							.createScaledBitmap(bm, (int) (bm.getWidth() * ScreenRatio),
									(int) (bm.getHeight() * ScreenRatio), false);
				}
				return bm;

			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			httpClient.getConnectionManager().shutdown();
		}

		return bm;
	}

	/**
	 * Replaces customDialog and wvDialog with a new dialog: a 30 dp bar at the bottom holding
	 * back, forward, reload and close buttons, and the WebView filling the space above it.
	 */
	final void showInAppWebview(final String URL) {
		customDialog = new Dialog(getContext(),
				android.R.style.Theme_Translucent_NoTitleBar);

		Window dialogWindow = customDialog.getWindow();
		dialogWindow.setGravity(Gravity.CENTER);

		dialogWindow.setBackgroundDrawable(new ColorDrawable());

		// requestFeature must come before setContentView, which is called at the end of this
		// method.
		dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);

		final RelativeLayout mRelativeLayout = new RelativeLayout(getContext());

		LinearLayout mLinearLayout = new LinearLayout(getContext());
		mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
		mLinearLayout.setId(2);
		ImageView btnClose = new ImageView(getContext());
		loadBitmapFromSrc(btnClose, AdImage.close());
		ImageView btnGoBack = new ImageView(getContext());
		loadBitmapFromSrc(btnGoBack, AdImage.previous());
		ImageView btnGoForward = new ImageView(getContext());
		loadBitmapFromSrc(btnGoForward, AdImage.next());
		ImageView btnReload = new ImageView(getContext());
		loadBitmapFromSrc(btnReload, AdImage.reload());

		final float density = getContext().getResources().getDisplayMetrics().density;
		LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				(int) (30 * density));
		// With weight 1 on each button the bar is split into four equal parts.
		linearLayoutParams.weight = 1;

		mLinearLayout.addView(btnGoBack, linearLayoutParams);
		mLinearLayout.addView(btnGoForward, linearLayoutParams);
		mLinearLayout.addView(btnReload, linearLayoutParams);
		mLinearLayout.addView(btnClose, linearLayoutParams);

		mLinearLayout.setBackgroundColor(Color.parseColor("#2ECCFA"));
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				(int) (30 * density));

		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		mRelativeLayout.addView(mLinearLayout, params);

		wvDialog = new WebView(getContext());

		wvDialog.getSettings().setJavaScriptEnabled(true);
		wvDialog.getSettings().setPluginState(WebSettings.PluginState.ON);
		wvDialog.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		wvDialog.setWebViewClient(new TelSchemeWebViewClient(this));

		wvDialog.setWebChromeClient(new WebChromeClient());
		wvDialog.loadUrl(URL);
		params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		// ABOVE needs the bar's id, which was set to 2 before it was added.
		params.addRule(RelativeLayout.ABOVE, mLinearLayout.getId());
		mRelativeLayout.addView(wvDialog, params);

		btnClose.setOnClickListener(new CloseDialogClickListener(this));
		btnGoBack.setOnClickListener(new GoBackClickListener(this));
		btnGoForward.setOnClickListener(new GoForwardClickListener(this));
		btnReload.setOnClickListener(new ReloadDialogClickListener(this));

		customDialog.setContentView(mRelativeLayout);
		customDialog.show();
		customDialog.setOnKeyListener(new DialogBackKeyListener(this));

	}

	/**
	 * Appends "&d=2", so the url must already contain a query, e.g. "...?x=1" becomes
	 * "...?x=1&d=2".
	 */
	final void feebackAction(String url, String bannerCode) {

		WebServiceConnect connect = new WebServiceConnect(getContext(), null);

		WebServiceDO wsDO = new WebServiceDO();
		WebServiceFuncDO wsfdo = wsDO.new WebServiceFuncDO();
		wsfdo.FuncName = "";
		wsfdo.ParserType = ParserType.ParserFeeBack;
		wsfdo.WebServiceUrl = url + "&d=2";
		Log.d("WebServiceUrl:", wsfdo.WebServiceUrl);
		wsfdo.lstParams = new ArrayList<BasicNameValuePair>();

		connect.execute(wsfdo);
	}

	final void feebackVideo(String url, int eventNumber) {
		WebServiceConnect connect = new WebServiceConnect(getContext(), null);
		WebServiceDO wsDO = new WebServiceDO();
		WebServiceFuncDO wsfdo = wsDO.new WebServiceFuncDO();
		wsfdo.FuncName = "";
		wsfdo.ParserType = ParserType.ParserFeeBack;
		// The event number is appended as is, e.g. a url ending "e=" with event 3 ends "e=3".
		wsfdo.WebServiceUrl = url + String.valueOf(eventNumber);
		wsfdo.lstParams = new ArrayList<BasicNameValuePair>();

		connect.execute(wsfdo);
	}

	/**
	 * Reports a view (index 1) or a click (any other index) to the DMP receiver. net ends as the
	 * type name of the last connected network found, or "wifi" if the lookup throws.
	 */
	final void feebackEland(ItemDO mItem, int index) {
		final String release = String.valueOf(Build.VERSION.RELEASE);
		final String brand = String.valueOf(Build.BRAND);
		String net = "";
		try {
			ConnectivityManager connMgr = (ConnectivityManager) getContext()
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Network[] networks = connMgr.getAllNetworks();
				for (Network t : networks) {
					 NetworkInfo networkInfo = connMgr.getNetworkInfo(t);
					 // getNetworkInfo can return null for a network; the resulting exception is
					 // caught below and net becomes "wifi".
					 if(networkInfo.getState().equals(NetworkInfo.State.CONNECTED)){
					    Log.d("Network", "NETWORKNAME: " + networkInfo.getTypeName());
					net = networkInfo.getTypeName();
					 }
					}
			} else {
				if (connMgr != null) {
					NetworkInfo[] info = connMgr.getAllNetworkInfo();
					if (info != null) {
						for (NetworkInfo t : info) {
							if (t.getState() == NetworkInfo.State.CONNECTED) {
								Log.d("Network",
										"NETWORKNAME: " + t.getTypeName());
								net = t.getTypeName();
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			net = "wifi";
		}
		WebServiceConnect connect = new WebServiceConnect(getContext(), null);

		WebServiceDO wsDO = new WebServiceDO();
		WebServiceFuncDO wsfdo = wsDO.new WebServiceFuncDO();
		wsfdo.FuncName = "";
		wsfdo.ParserType = ParserType.ParserFeeBack;
		
		DeviceInfo deviceinfo = new DeviceInfo();
		// Colons in mItem.p become commas, e.g. "a:b" gives "a,b"; gl is fixed at "0,0" and a null
		// Andid is formatted as "null".
		if (index == 1)
			wsfdo.WebServiceUrl = MessageFormat
					.format(WebServiceDO.SERVER_DMP_URL + "viewreceiver?DMP_SR=adnova&DMP_TYPE=APP&info={0}&appid={1}&gl={2}&os=Android&brand={3}&release={4}&nt={5}&tcn={6}",
							mItem.p.replace(":", ","), Andid,
							"0,0", brand, release, net,
							deviceinfo.getConnectionPara(getContext()).strTcn);
		else
			wsfdo.WebServiceUrl = MessageFormat
					.format(WebServiceDO.SERVER_DMP_URL + "clickreceiver?DMP_SR=adnova&DMP_TYPE=APP&info={0}&appid={1}&gl={2}&os=Android&brand={3}&release={4}&nt={5}&tcn={6}",
							mItem.p.replace(":", ","), Andid, "0,0",
							brand, release, net,
							 deviceinfo.getConnectionPara(getContext()).strTcn);
		
		Log.d("AAA", wsfdo.WebServiceUrl);
		wsfdo.lstParams = new ArrayList<BasicNameValuePair>();
		Log.d("NNN", wsfdo.lstParams.toString());
		connect.execute(wsfdo);
	}

	/**
	 * Listener setters only store the reference; null clears it.
	 */
	public void setOnAdViewLoaded(AdViewLinstener l) {
		this.mAdViewLinstener = l;
	}

	public void setOnAdInterstitialListener(AdInterstitialListener l) {
		this.mAdInterstitialListener = l;

	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}

}
