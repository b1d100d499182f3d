// Part of the portal stand-in (PortalServer): the app's portal web server, which can't be had here.
package com.galnovel.portal;

/**
 * The app's config (main_page=config: haveNewVersion when the asking version is older, the day's full-screen ad
 * count), the list of pictures to keep (main_page=pics) and the pictures themselves (/pics/NAME).
 */
class ConfigEndpoints {
	static void register(PortalServer portal) {
		PortalData data = portal.data;
		portal.mainPage("config", params -> {
			int version = Integer.parseInt(params.getOrDefault("version", "0"));
			boolean newer = data.latestVersion > version;
			return PortalServer.xml("1", "", "haveNewVersion", newer ? 1 : 0, "newVersionInfo",
					newer ? data.latestVersionInfo : "", "shopHelpInfo", data.shopHelpInfo, "webVersion", data.webVersion,
					"fullAdCount", data.fullAdCount);
		});
		portal.mainPage("pics", params -> {
			StringBuilder sb = new StringBuilder("<root><status>1</status><statusTxt></statusTxt>");
			for (String name : data.pics.keySet()) {
				sb.append("<pic><url>http://").append(portal.host()).append("/pics/").append(name).append("</url></pic>");
			}
			return PortalServer.Answer.xml(sb.append("</root>").toString());
		});
		portal.path("/pics/", params -> data.pics.containsKey(params.get("file"))
				? new PortalServer.Answer("image/png", data.pics.get(params.get("file"))) : null);
	}
}
