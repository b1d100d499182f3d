package com.galnovel.publicutils.views;

/**
 * The items of a slide view.
 */
public class SlideBean {
	/**
	 * One slide: what a click opens (type), whether it needs a logged-in user (isNeedLogin 1), and the
	 * target's data (helpInfo, extra).
	 */
	public static class SlideItemBean {
		public int type;
		public int isNeedLogin;
		public String helpInfo;
		public String extra;
	}
}
