// Part of the portal stand-in (PortalServer): the app's portal web server, which can't be had here.
package com.galnovel.portal;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;

/**
 * Log-in (main_page=login: name and password), the user's update (main_page=userupdate: user_id and
 * authcode) and the daily rewards of the user's actions (main_page=reward: type 1 opening the app, 5 points;
 * type 12 sharing the day's fortune, 10 points).
 */
class UserEndpoints {
	static PortalServer.Answer userAnswer(String status, PortalData.User user, Object... more) {
		Object[] fields = { "user_id", user.id, "authcode", user.authCode, "name", user.name, "face", user.face,
				"faceurl", user.faceUrl, "level", user.level, "levelname", user.levelName, "points", user.points,
				"money", user.money, "unreadmsg", user.unreadMsg };
		Object[] all = new Object[fields.length + more.length];
		System.arraycopy(fields, 0, all, 0, fields.length);
		System.arraycopy(more, 0, all, fields.length, more.length);
		return PortalServer.xml(status, "", all);
	}

	static void register(PortalServer portal) {
		PortalData data = portal.data;
		portal.mainPage("login", params -> {
			for (PortalData.User user : data.users) {
				if (user.name.equals(params.get("name")) && user.password.equals(params.get("password"))) {
					return userAnswer("2", user, MoreEndpoints.missionFields(data, user, false));
				}
			}
			return PortalServer.xml("-1", "用户名或密码错误");
		});
		portal.mainPage("userupdate", params -> {
			PortalData.User user = data.user(params.get("user_id"), params.get("authcode"));
			return user == null ? PortalServer.xml("-1", "请重新登录")
					: userAnswer("2", user, MoreEndpoints.missionFields(data, user, true));
		});
		Set<String> rewarded = new HashSet<String>();
		portal.mainPage("reward", params -> {
			PortalData.User user = data.user(params.get("user_id"), params.get("authcode"));
			if (user == null) {
				return PortalServer.xml("-1", "请重新登录");
			}
			int points = "1".equals(params.get("type")) ? 5 : "12".equals(params.get("type")) ? 10 : 0;
			if (points == 0) {
				return PortalServer.xml("-2", "没有这项奖励");
			}
			if (!rewarded.add(LocalDate.now() + "/" + user.id + "/" + params.get("type"))) {
				return PortalServer.xml("2", "今天已经领过了");
			}
			user.points += points;
			return PortalServer.xml("1", (points == 5 ? "每日打开应用" : "分享今日运势") + "，奖励" + points + "积分", "points",
					points, "money", 0);
		});
	}
}
