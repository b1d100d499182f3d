package com.galnovel.wealth;

import com.galnovel.publicutils.HttpRetBean;

/**
 * The portal's count of the user's points: status "1" with points, level, levelname and levelup (the points the
 * next level still needs).
 */
class Points extends HttpRetBean {
	int points = 0;
	int level = 0;
	String levelName = "";
	int levelUp = 0;

	@Override
	protected void readTag(String tag, String text) {
		if ("points".equals(tag)) {
			points = Integer.parseInt(text);
		} else if ("level".equals(tag)) {
			level = Integer.parseInt(text);
		} else if ("levelname".equals(tag)) {
			levelName = text;
		} else if ("levelup".equals(tag)) {
			levelUp = Integer.parseInt(text);
		}
	}
}
