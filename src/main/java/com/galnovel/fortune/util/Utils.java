package com.galnovel.fortune.util;

import java.io.File;

import android.content.Context;

import com.galnovel.publicutils.PublicUtils;
import com.github.houbb.opencc4j.util.ZhConverterUtil;

public class Utils {
	/** Appended below the texts; short screens get a run of newlines. */
	public static String houzhuiStr = "";

	/**
	 * Copies the raw fortune data into the app's folder databasesm on a thread, once.
	 */
	public static void initLocalDatabase(Context context) {
		String path = PublicUtils.getFilePath(context, "databasesm") + File.separator + "fortune";
		new Thread(new FortuneDataCopier(new File(path), context, path)).start();
	}

	public static void vlog(String text) {
		System.out.println("@@@" + text);
	}

	public static String toLong(String text) {
		return ZhConverterUtil.toTraditional(text);
	}

	public static String toSimple(String text) {
		return ZhConverterUtil.toSimple(text);
	}
}
