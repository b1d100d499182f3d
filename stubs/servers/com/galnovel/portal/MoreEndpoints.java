// Part of the portal stand-in (PortalServer): the app's portal web server, which can't be had here.
package com.galnovel.portal;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Part of the portal stand-in: what the More tab opens. The users' faces (/faces/NAME, a picture drawn in a
 * colour of its name), the user's messages (main_page=msglist: listing marks them read), the user's points
 * and what the next level still needs (main_page=points), the mission tips that log-in and user update carry,
 * the mission page (/mission.php: each mission done or to do for userid) and the shop pages (/shop.php: page
 * index lists every item, another page the items of that category).
 */
class MoreEndpoints {
	static void register(PortalServer portal) {
		PortalData data = portal.data;
		for (PortalData.User user : data.users) {
			if (!user.face.isEmpty()) {
				user.faceUrl = "http://" + portal.host() + "/faces/" + user.face;
			}
		}
		portal.path("/faces/", params -> {
			for (PortalData.User user : data.users) {
				if (user.face.equals(params.get("file"))) {
					return new PortalServer.Answer("image/png", face(user.face));
				}
			}
			return null;
		});
		portal.mainPage("msglist", params -> {
			PortalData.User user = data.user(params.get("user_id"), params.get("authcode"));
			if (user == null) {
				return PortalServer.xml("-1", "请重新登录");
			}
			StringBuilder sb = new StringBuilder("<root><status>1</status><statusTxt></statusTxt>");
			for (PortalData.Msg msg : data.msgs) {
				if (msg.userId == user.id) {
					sb.append("<msg><remindid>").append(msg.remindId).append("</remindid><content>")
							.append(PortalServer.escape(msg.content)).append("</content></msg>");
				}
			}
			user.unreadMsg = 0;
			return PortalServer.Answer.xml(sb.append("</root>").toString());
		});
		portal.mainPage("points", params -> {
			PortalData.User user = data.user(params.get("user_id"), params.get("authcode"));
			if (user == null) {
				return PortalServer.xml("-1", "请重新登录");
			}
			int next = user.level < data.levelPoints.length ? data.levelPoints[user.level] - user.points : 0;
			return PortalServer.xml("1", "", "points", user.points, "level", user.level, "levelname",
					user.levelName, "levelup", Math.max(next, 0));
		});
		portal.path("/mission.php", params -> {
			PortalData.User user = null;
			for (PortalData.User u : data.users) {
				if (String.valueOf(u.id).equals(params.get("userid"))) {
					user = u;
				}
			}
			StringBuilder sb = new StringBuilder("<html><head><title>每日任务</title></head><body><ul>");
			for (PortalData.Mission mission : data.missions) {
				boolean done = user != null && user.missionsDone.contains(mission.id);
				sb.append("<li>").append(PortalServer.escape(mission.title)).append(" +").append(mission.points)
						.append(done ? " 已完成" : " 未完成").append("</li>");
			}
			return PortalServer.Answer.html(sb.append("</ul></body></html>").toString());
		});
		portal.path("/shop.php", params -> {
			String page = params.getOrDefault("page", "index");
			StringBuilder sb = new StringBuilder("<html><head><title>商城</title></head><body><ul>");
			int count = 0;
			for (PortalData.ShopItem item : data.shopItems) {
				if ("index".equals(page) || item.category.equals(page)) {
					sb.append("<li>").append(PortalServer.escape(item.name)).append(' ').append(item.price)
							.append("星币</li>");
					count++;
				}
			}
			return count == 0 ? null : PortalServer.Answer.html(sb.append("</ul></body></html>").toString());
		});
	}

	/**
	 * The mission fields of a user's answer: the first mission not done and its reward; with tell, newmission
	 * says whether that mission is one the user was not told of yet (and marks it told).
	 */
	static Object[] missionFields(PortalData data, PortalData.User user, boolean tell) {
		PortalData.Mission current = null;
		for (PortalData.Mission mission : data.missions) {
			if (current == null && !user.missionsDone.contains(mission.id)) {
				current = mission;
			}
		}
		String tip = current == null ? "" : current.title;
		String reward = current == null ? "" : "奖励" + current.points + "积分";
		if (!tell) {
			return new Object[] { "missiontip", tip, "missionreward", reward };
		}
		boolean isNew = current != null && current.id != user.missionTold;
		if (current != null) {
			user.missionTold = current.id;
		}
		return new Object[] { "missiontip", tip, "missionreward", reward, "newmission", isNew ? 1 : 0 };
	}

	/** A small square picture in a colour taken from the name. */
	static byte[] face(String name) throws IOException {
		BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
		Color color = new Color(name.hashCode() & 0xffffff);
		for (int x = 0; x < 32; x++) {
			for (int y = 0; y < 32; y++) {
				image.setRGB(x, y, color.getRGB());
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}
}
