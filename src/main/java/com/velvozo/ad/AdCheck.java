/*
 * Records an ad click on the clipboard and later matches it to report the click back to a tracking
 * server. writeClipboard stores one "!"-separated record: package name, current time in
 * milliseconds, zone ID and a report URL. matchDownloadData reads that record back. It requires
 * the package to match this app, the record to be under 30 days old and the URL host to match the
 * feedback server host. It then clears the clipboard and hands the zone ID and URL to
 * feedBackAppTrack. Both clipboard methods need API 11 or higher; below that they do nothing or
 * return false.
 */
package com.velvozo.ad;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;

@SuppressLint("NewApi")
public class AdCheck {
	private Context mContext;
	/**
	 * 30 days in milliseconds: 30*24*60*60 is 2,592,000 as an int, and multiplying by 1000L gives
	 * 2,592,000,000 as a long. That result is above Integer.MAX_VALUE, so the final factor must
	 * stay long.
	 */
	static final long DAYs_MILLIS = 30 * 24 * 60 * 60 * 1000L;

	public AdCheck(Context context) {
		mContext = context;
	}

	@SuppressLint("NewApi")
	public void writeClipboard(String packageName, String zoneID, String
			clickFR) {
		// 格式: 套件名稱!時間!zoneID!回傳網址
		String clipText = packageName + "!" + new Date().getTime() + "!" +
				zoneID + "!" + clickFR;

		// The record is written only on API 11+; older devices silently skip it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ClipboardManager clipboard = (ClipboardManager) mContext
					.getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("AdTracker", clipText);
			clipboard.setPrimaryClip(clip);
		}
	}

	@SuppressLint("NewApi")
	public boolean matchDownloadData() {
		boolean bRet = false;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

			ClipboardManager clipboard = (ClipboardManager) mContext
					.getSystemService(Context.CLIPBOARD_SERVICE);


			if (null != clipboard.getPrimaryClip()) {

				for (int i = 0; i < clipboard.getPrimaryClip().getItemCount();
				     i++) {

					CharSequence csGetClip = clipboard.getPrimaryClip().getItemAt
							(i).getText();
					String strGetClip = null != csGetClip ? csGetClip.toString() : null;

					// indexOf > 0 rejects text with no "!" or with "!" first, and more than three
					// split parts guarantees indexes 0 to 3 exist. For example, "pkg!1000!z!u"
					// splits into four parts and passes.
					if (null != strGetClip && 0 < strGetClip.indexOf("!") &&
							strGetClip.split("!").length > 3) {
						String[] strClipGet = strGetClip.split("!");

						// 套件名稱不符即結束比對
						if (null == strClipGet[0] || "".equals(strClipGet[0]) ||
								!mContext.getApplicationInfo().packageName
								.equals(strClipGet[0])) {
							// A package mismatch on any clip item ends the whole scan with false;
							// later items are not checked.
							return bRet;
						}

						// A non-numeric second field makes Long.parseLong throw
						// NumberFormatException out of this method.
						Date dFaClick = new Date(Long.parseLong(strClipGet[1]));
						final long timeDiff = new Date().getTime() - dFaClick
								.getTime();
						// 只回報到統計回報網址的主機
						if (timeDiff < DAYs_MILLIS && Uri.parse(WebServiceDO.SERVER_FEEBACK_APP_TRACK_URL)
								.getHost().equals(Uri.parse(strClipGet[3]).getHost())) {
							// Clearing the clip before reporting means a later call finds empty
							// text, fails the "!" check and cannot report the same click twice.
							clipboard.setPrimaryClip(ClipData.newPlainText("AdTracker",""));
							feedBackAppTrack(strClipGet[2], strClipGet[3]);
							return true;
						}
					}
				}
			}
		}
		return bRet;
	}


	/**
	 * Formats the report URL from device data and sends it asynchronously through
	 * WebServiceConnect with the feedback parser; nothing is returned to the caller.
	 */
	private void feedBackAppTrack(String zoneID,String trackUrl) {

		String osVersion = Build.VERSION.RELEASE;
		String deviceId = ((TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		final WebServiceConnect ws = new WebServiceConnect(mContext, null);

		WebServiceDO webServiceDO = new WebServiceDO();
		WebServiceDO.WebServiceFuncDO wsfdo = webServiceDO.new
				WebServiceFuncDO();

		wsfdo.FuncName = "apptrack";
		wsfdo.ParserType = WebServiceDO.ParserType.ParserFeeBack;
		// trackUrl is a MessageFormat pattern: {0} receives the zone ID, {1} the OS release and
		// {2} the telephony device ID. Single quotes in the URL act as MessageFormat quoting.
		wsfdo.WebServiceUrl = MessageFormat.format(trackUrl, zoneID,
				osVersion, deviceId);
		// An empty parameter list, since every value travels inside the formatted URL.
		wsfdo.lstParams = new ArrayList<>();

		ws.execute(wsfdo);
	}

}
