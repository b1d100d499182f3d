package com.galnovel.publicutils;

/**
 * The portal's config: whether a newer app version exists, its description, the shop's help text, the web
 * pages' version and the day's full-screen ad count.
 */
public class ConfigBean extends HttpRetBean {
	private boolean newVersion = false;
	private String newVersionInfo = "";
	public String shopHelpInfo = null;
	public int webVersion = -1;
	public int fullAdCount = -1;

	public boolean haveNewVersion() {
		return newVersion;
	}

	public String getNewVersionInfo() {
		return newVersionInfo;
	}

	@Override
	protected void readTag(String tag, String text) {
		if ("haveNewVersion".equals(tag)) {
			newVersion = "1".equals(text);
		} else if ("newVersionInfo".equals(tag)) {
			newVersionInfo = PublicUtils.YUYAN == 0 ? PublicUtils.toLong(text) : text;
		} else if ("shopHelpInfo".equals(tag)) {
			shopHelpInfo = PublicUtils.YUYAN == 0 ? PublicUtils.toLong(text) : text;
		} else if ("webVersion".equals(tag)) {
			webVersion = Integer.parseInt(text);
		} else if ("fullAdCount".equals(tag)) {
			fullAdCount = Integer.parseInt(text);
		}
	}
}
