/*
 * Holds the app's shared static state and the helpers around it. init stores the application
 * context, screen size, word-size range and display language. startInit loads read mode, rating
 * prompt and web version from the default preferences. Until these run, the fields keep their
 * declared defaults. readConfigs posts to the portal's config page, and ConfigResponseHandler may
 * then replace sWebVersion; the remaining methods stand alone.
 */
package com.galnovel.publicutils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.github.houbb.opencc4j.util.ZhConverterUtil;
import com.loopj.android.http.RequestParams;

/**
 * Shared state and helpers of the app: language, read mode, screen and word sizes, dialogs, files and the
 * portal's config.
 */
public class PublicUtils {
	/** 0: traditional Chinese is shown, 1: simplified. */
	public static int YUYAN = 1;
	/** The user's choice (preference yyk): -1 from the system locale, 1 simplified, 0 traditional. */
	public static int YUYAN_SHOUDONG = -1;
	public static boolean sIsChangedYuYan = false;
	/** 1 day, 0 night (preference readmodekey). */
	public static int sReadMode = 1;
	/** Whether Back asks for a rating first (preference tipgood_key). */
	public static boolean sTipGood = true;
	/**
	 * Replaced by startInit from preference webversion_key, and by ConfigResponseHandler when the
	 * portal's config holds a value of 0 or more.
	 */
	public static int sWebVersion = 1;
	/**
	 * Placeholders until initScreenSize reads the display; showDialog sizes its dialogs from
	 * screenWidth.
	 */
	public static int screenWidth = 480;
	public static int screenHeight = 800;
	public static float wordSize = 0;
	public static float wordSizeDefault = 0;
	public static float wordSizeMIN = 0;
	public static float wordSizeDIS = 1;

	/** The application, for the parts that run without a screen of their own. */
	public static Context sAppContext = null;

	/**
	 * Built on the first getImageLoader call and shared afterwards.
	 */
	private static PublicImageLoader sImageLoader = null;

	/**
	 * sAppContext stays null until this runs, and the reward handlers toast through it, so init
	 * has to run before a reward answer arrives.
	 */
	public static void init(Activity activity) {
		sAppContext = activity.getApplicationContext();
		initScreenSize(activity);
		initYuYan(activity);
	}

	public static void startInit(Activity activity) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
		sReadMode = sp.getInt("readmodekey", 1);
		sTipGood = sp.getBoolean("tipgood_key", true);
		// A missing key keeps the current value, either the default 1 or one already set; read
		// mode and rating prompt fall back to 1 and true.
		sWebVersion = sp.getInt("webversion_key", sWebVersion);
	}

	public static void initScreenSize(Activity activity) {
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		// Word sizes run from 12 to 36 scaled pixels.
		wordSizeMIN = 12 * dm.scaledDensity;
		// At scaledDensity 2 the minimum is 24 pixels and the span 48, so 12 to 36 scaled pixels
		// becomes 24 to 72 pixels.
		wordSizeDIS = 24 * dm.scaledDensity;
	}

	public static void initYuYan(Context context) {
		YUYAN_SHOUDONG = PreferenceManager.getDefaultSharedPreferences(context).getInt("yyk", -1);
		// A missing yyk also gives -1 and follows the locale: only country TW, HK or MO picks
		// traditional (0), so zh_CN or en_US gives 1.
		if (YUYAN_SHOUDONG == -1) {
			Locale locale = context.getResources().getConfiguration().locale;
			boolean traditional = "TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry())
					|| "MO".equals(locale.getCountry());
			YUYAN = traditional ? 0 : 1;
		} else {
			// A stored choice of 0 or 1 is used as it is, whatever the locale.
			YUYAN = YUYAN_SHOUDONG;
		}
	}

	/**
	 * Asks the portal for its config off the UI thread, then sends what 1 and what 2 with the ConfigBean.
	 */
	public static void readConfigs(Activity activity, Handler handler) {
		RequestParams params = new RequestParams();
		// A missing package gives version 0 and a failed metadata lookup an empty channel, so the
		// request is still sent.
		params.put("version", String.valueOf(getVersionCode(activity)));
		params.put("channel", getChannel(activity));
		HttpUtils.post("http://" + HttpUtils.sDomainName + "/?main_page=config", params,
				new ConfigResponseHandler(activity, handler));
	}

	static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	public static String getTimeStr(String pattern) {
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
	}

	public static String getChannel(Context context) {
		try {
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			// Without any meta-data, metaData is null and the catch returns ""; with meta-data but
			// no such key, getString returns null instead.
			return appInfo.metaData.getString("UMENG_CHANNEL");
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * The app's folder of that name, made when missing.
	 */
	public static String getFilePath(Context context, String dir) {
		File file = new File(context.getFilesDir(), dir);
		// The path is returned whether or not mkdirs created anything, as when the folder already
		// exists.
		file.mkdirs();
		return file.getAbsolutePath();
	}

	public static PublicImageLoader getImageLoader(Context context) {
		// The loader keeps the application context, so it does not hold on to the calling
		// activity.
		if (sImageLoader == null) {
			sImageLoader = new PublicImageLoader(context.getApplicationContext());
		}
		return sImageLoader;
	}

	public static boolean copyFileFromAssets(Context context, String assetName, String target) {
		try {
			copy(context.getAssets().open(assetName), new File(target));
			return true;
		} catch (Exception e) {
			// Deletes any partly written target before reporting false.
			new File(target).delete();
			return false;
		}
	}

	/**
	 * Writes the stream into the file and closes it.
	 */
	static void copy(InputStream in, File file) throws IOException {
		// The outer finally closes the input even when the file cannot be opened; the inner one
		// closes the output after a write error.
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[8192];
				int count;
				// Copies in 8 KB chunks until read returns -1 at the end of the stream.
				while ((count = in.read(buffer)) > 0) {
					out.write(buffer, 0, count);
				}
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}

	public static void gotoApkInstall(Activity activity, String path) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		activity.startActivity(intent);
	}

	public static void gotoMarketAction(Context context) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
				+ context.getPackageName()));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			// With no app for market: links startActivity throws, and a toast is shown instead of
			// the store.
			context.startActivity(intent);
		} catch (Exception e) {
			toastInfo(context, org.cocos2dx.lib.R.string.public_nomarkets);
		}
	}

	/**
	 * A dialog with a confirm and a cancel button.
	 */
	public static void infoTipDialog(Activity activity, int titleId, int contentId,
			PublicDialogListener listener) {
		showDialog(activity, titleId, contentId, listener, true);
	}

	/**
	 * A dialog with one button; the listener may be null.
	 */
	public static void tipDialog(Activity activity, int titleId, int contentId,
			PublicDialogListener listener) {
		showDialog(activity, titleId, contentId, listener, false);
	}

	private static void showDialog(Activity activity, int titleId, int contentId,
			PublicDialogListener listener, boolean withCancel) {
		Dialog dialog = new Dialog(activity, org.cocos2dx.lib.R.style.public_dialog_style);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(org.cocos2dx.lib.R.layout.public_dialog);
		// Seven eighths of screenWidth: 420 pixels on the default 480, 945 on a 1080-pixel screen.
		dialog.getWindow().getAttributes().width = screenWidth * 7 / 8;
		((TextView) dialog.findViewById(com.galnovel.ad.R.id.title)).setText(titleId);
		((TextView) dialog.findViewById(org.cocos2dx.lib.R.id.content)).setText(contentId);
		dialog.findViewById(org.cocos2dx.lib.R.id.queding).setOnClickListener(
				new DialogButtonListener(dialog, listener, true));
		View quxiao = dialog.findViewById(org.cocos2dx.lib.R.id.quxiao);
		if (withCancel) {
			quxiao.setOnClickListener(new DialogButtonListener(dialog, listener, false));
		} else {
			// GONE rather than INVISIBLE, so the one-button layout keeps no space for cancel.
			quxiao.setVisibility(View.GONE);
		}
		dialog.show();
	}

	public static void toastInfo(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	public static void toastInfo(Context context, String info) {
		Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Simplified Chinese to traditional.
	 */
	public static String toLong(String text) {
		// Null passes through unchanged; ConfigBean calls this when YUYAN is 0.
		return text == null ? null : ZhConverterUtil.toTraditional(text);
	}

	public static boolean isAppAlive(Context context, String packageName) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		// A null process list counts as no match; a process name must equal packageName exactly.
		if (processes != null) {
			for (ActivityManager.RunningAppProcessInfo info : processes) {
				if (info.processName.equals(packageName)) {
					return true;
				}
			}
		}
		return false;
	}

	// No analytics SDK is part of this app: the three calls it made have nothing to report.
	public static void onPauseAction(Context context) {
	}

	public static void onResumeAction(Context context) {
	}

	public static void umengSafeExit(Context context) {
	}
}
