// Part of the portal stand-in (PortalServer): the app's portal web server, which can't be had here.
package com.galnovel.portal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The portal stand-in's own data: the latest app version, the pictures it lists, its users.
 */
public class PortalData {
	public static class User {
		public final int id;
		public final String name;
		public final String password;
		public final String authCode;
		public int level;
		public String levelName;
		public int points;
		public int money;
		public int unreadMsg;
		public String face = "";
		/** Where the face picture is served, set when the portal knows its host. */
		public String faceUrl = "";
		/** Ids of the missions the user has done, and the mission the user was last told of. */
		public final List<Integer> missionsDone = new ArrayList<Integer>();
		public int missionTold = 0;

		public User(int id, String name, String password, int level, String levelName, int points, int money) {
			this.id = id;
			this.name = name;
			this.password = password;
			this.authCode = "auth" + id;
			this.level = level;
			this.levelName = levelName;
			this.points = points;
			this.money = money;
		}
	}

	/** The newest app version code and what it brings. */
	public int latestVersion = 1;
	public String latestVersionInfo = "新版本：更多测试";
	public String shopHelpInfo = "商城新品上架";
	public int webVersion = 2;
	/** The full-screen ads a member's splash shows a day. */
	public int fullAdCount = 2;
	/** Picture name to its bytes. */
	public final Map<String, byte[]> pics = new LinkedHashMap<String, byte[]>();
	public final List<User> users = new ArrayList<User>();

	/** A message to one user; addMsg counts it unread until the user's messages are listed. */
	public static class Msg {
		public final int remindId;
		public final int userId;
		public final String content;

		public Msg(int remindId, int userId, String content) {
			this.remindId = remindId;
			this.userId = userId;
			this.content = content;
		}
	}

	/** A daily mission and the points it gives. */
	public static class Mission {
		public final int id;
		public final String title;
		public final int points;

		public Mission(int id, String title, int points) {
			this.id = id;
			this.title = title;
			this.points = points;
		}
	}

	/** A shop item, priced in money, under a category that a shop page names. */
	public static class ShopItem {
		public final String category;
		public final String name;
		public final int price;

		public ShopItem(String category, String name, int price) {
			this.category = category;
			this.name = name;
			this.price = price;
		}
	}

	public final List<Msg> msgs = new ArrayList<Msg>();
	public final List<Mission> missions = new ArrayList<Mission>();
	public final List<ShopItem> shopItems = new ArrayList<ShopItem>();
	/** The points each level starts at: level n needs levelPoints[n - 1]. */
	public int[] levelPoints = { 0, 50, 100, 300, 500, 1000, 2000 };

	public PortalData() {
		users.add(new User(101, "xiaoming", "pass101", 3, "占星学徒", 120, 30));
		users.add(new User(102, "xiaohong", "pass102", 5, "星座达人", 560, 8));
		users.get(1).face = "face102.png";
		addMsg(101, "欢迎来到心理测试");
		addMsg(101, "你的积分已到账");
		addMsg(102, "你有一位新的关注者");
		missions.add(new Mission(1, "完成一次心理测试", 10));
		missions.add(new Mission(2, "阅读一篇星座资讯", 5));
		missions.add(new Mission(3, "分享一次今日运势", 20));
		users.get(1).missionsDone.add(1);
		shopItems.add(new ShopItem("tarot", "塔罗牌解读", 20));
		shopItems.add(new ShopItem("tarot", "塔罗牌占卜", 12));
		shopItems.add(new ShopItem("naming", "宝宝取名", 50));
	}

	public void addMsg(int userId, String content) {
		msgs.add(new Msg(msgs.size() + 1, userId, content));
		for (User user : users) {
			if (user.id == userId) {
				user.unreadMsg++;
			}
		}
	}

	public User user(String id, String authCode) {
		for (User user : users) {
			if (String.valueOf(user.id).equals(id) && user.authCode.equals(authCode)) {
				return user;
			}
		}
		return null;
	}
}
