package com.galnovel.msg;

import java.util.ArrayList;
import java.util.List;

import com.galnovel.publicutils.HttpRetBean;

/**
 * The portal's list of messages: each <msg> holds a <remindid> and a <content>.
 */
class MsgList extends HttpRetBean {
	final List<Integer> remindIds = new ArrayList<Integer>();
	final List<String> contents = new ArrayList<String>();

	@Override
	protected void readTag(String tag, String text) {
		if ("remindid".equals(tag)) {
			remindIds.add(Integer.parseInt(text));
		} else if ("content".equals(tag)) {
			contents.add(text);
		}
	}
}
