/*
 * Copies the bundled tarot APK from assets to the given path and starts installing it, and if the
 * copy fails it sends message 0 to the supplied handler.
 */
package com.galnovel.fortune.views;

import android.app.Activity;
import android.os.Handler;

import com.galnovel.publicutils.PublicUtils;

class TarotApkInstallTask implements Runnable
{// TarotApkInstallTask start
	final CePingView view;
	private final StringBuffer apkPath;
	private final Handler handler;

	TarotApkInstallTask(CePingView view, StringBuffer apkPath, Handler handler)
	{
		this.view = view;
		this.apkPath = apkPath;
		this.handler = handler;
	}//TarotApkInstallTask end

	@Override
	public void run()
	{
		boolean result = PublicUtils.copyFileFromAssets(view.context, "tarot.apk", apkPath.toString());
		if (result)
		{
			// This step requires view.context to be an Activity.
			PublicUtils.gotoApkInstall((Activity)view.context, apkPath.toString());
		}
		else
		{
			handler.sendEmptyMessage(0);
		}
	}

}
