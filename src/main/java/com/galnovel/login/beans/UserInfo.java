/*
 * Holds the user's fields as the portal sends them; readTag fills one field per tag name. The same
 * tag names are the preference keys in UserInfoUtils, so saved and fresh data pass through one
 * parser. Unset fields stay 0 or empty.
 */
package com.galnovel.login.beans;

/**
 * The logged-in user as the portal describes it; userId 0 means nobody.
 */
public class UserInfo {
	int userId = 0;
	String authCode = "";
	String name = "";
	String face = "";
	String faceUrl = "";
	int level = 0;
	String levelName = "";
	int userPoints = 0;
	int userMoney = 0;
	int unReadMsg = 0;
	String missionTip = "";
	String missionRewardTip = "";

	public int getUserId() {
		return userId;
	}

	public String getAuthCode() {
		return authCode;
	}

	public String getName() {
		return name;
	}

	public String getFace() {
		return face;
	}

	public String getFaceUrl() {
		return faceUrl;
	}

	public int getLevel() {
		return level;
	}

	public String getLevelName() {
		return levelName;
	}

	public int getUserPoints() {
		return userPoints;
	}

	public int getUserMoney() {
		return userMoney;
	}

	public int getUnReadMsg() {
		return unReadMsg;
	}

	/**
	 * The user's current mission and its reward, as the portal last told them.
	 */
	public String getMissionTip() {
		return missionTip;
	}

	public String getMissionRewardTip() {
		return missionRewardTip;
	}

	/**
	 * Takes one tag of the portal's user answer.
	 */
	public void readTag(String tag, String text) {
		// Numeric tags go through Integer.parseInt, so non-numeric text throws
		// NumberFormatException; for example, ("points", "120") sets userPoints to 120. Unknown
		// tags are ignored, so UserUpdate can pass on everything but newmission.
		if ("user_id".equals(tag)) {
			userId = Integer.parseInt(text);
		} else if ("authcode".equals(tag)) {
			authCode = text;
		} else if ("name".equals(tag)) {
			name = text;
		} else if ("face".equals(tag)) {
			face = text;
		} else if ("faceurl".equals(tag)) {
			faceUrl = text;
		} else if ("level".equals(tag)) {
			level = Integer.parseInt(text);
		} else if ("levelname".equals(tag)) {
			levelName = text;
		} else if ("points".equals(tag)) {
			userPoints = Integer.parseInt(text);
		} else if ("money".equals(tag)) {
			userMoney = Integer.parseInt(text);
		} else if ("unreadmsg".equals(tag)) {
			unReadMsg = Integer.parseInt(text);
		} else if ("missiontip".equals(tag)) {
			missionTip = text;
		} else if ("missionreward".equals(tag)) {
			missionRewardTip = text;
		}
	}
}
