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
	/** Picture name to its bytes. */
	public final Map<String, byte[]> pics = new LinkedHashMap<String, byte[]>();
	public final List<User> users = new ArrayList<User>();

	public PortalData() {
		users.add(new User(101, "xiaoming", "pass101", 3, "占星学徒", 120, 30));
		users.add(new User(102, "xiaohong", "pass102", 5, "星座达人", 560, 8));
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
