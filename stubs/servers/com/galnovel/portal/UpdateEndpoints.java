// Part of the portal stand-in (PortalServer): the app's portal web server, which can't be had here.
package com.galnovel.portal;

/**
 * The update check (main_page=checkupdate): haveNewVersion when the asking version is older than the latest,
 * with what the latest brings.
 */
class UpdateEndpoints {
	static void register(PortalServer portal) {
		PortalData data = portal.data;
		portal.mainPage("checkupdate", params -> {
			boolean newer = data.latestVersion > Integer.parseInt(params.getOrDefault("version", "0"));
			return PortalServer.xml("1", "", "haveNewVersion", newer ? 1 : 0, "newVersionInfo",
					newer ? data.latestVersionInfo : "");
		});
	}
}
