package com.galnovel.login.beans;

import com.galnovel.publicutils.HttpRetBean;

/**
 * The portal's answer to a user update: status "2" when the user's data came back, then held in user.
 */
public class UserUpdate extends HttpRetBean {
	public final UserInfo user = new UserInfo();
	public boolean isNewMissionTip = false;

	@Override
	protected void readTag(String tag, String text) {
		if ("newmission".equals(tag)) {
			isNewMissionTip = "1".equals(text);
		} else {
			user.readTag(tag, text);
		}
	}
}
