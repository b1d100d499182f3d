package com.galnovel.publicutils;

/**
 * The portal's config: whether a newer app version exists, its description, the shop's help text and the web
 * pages' version.
 */
public class ConfigBean extends HttpRetBean {
	private boolean newVersion = false;
	private String newVersionInfo = "";
	public String shopHelpInfo = null;
	public int webVersion = -1;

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
		}
	}
}
