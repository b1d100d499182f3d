/*
 * Lists the user's portal messages. onCreate binds an adapter to the messages list, then posts the
 * user id and authcode to the msglist page. MsgListResponseHandler passes the parsed answer to
 * showMessages, which refills the list, records each remind id as seen in DataHelper and refreshes
 * the view.
 */
package com.galnovel.msg;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galnovel.login.utils.UserInfoUtils;
import com.galnovel.publicutils.HttpUtils;
import com.loopj.android.http.RequestParams;

/**
 * The user's messages from the portal; the remind id of each one shown is stored as seen.
 */
public class MainActivity extends Activity {
	final List<String> messages = new ArrayList<String>();
	ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.msg_main);
		((TextView) findViewById(R.id.top_title)).setText(R.string.msg_main_title);
		adapter = new ArrayAdapter<String>(this, R.layout.msg_listitem, R.id.msg_content_textview, messages);
		((ListView) findViewById(R.id.msglistview)).setAdapter(adapter);
		RequestParams params = new RequestParams();
		params.put("user_id", String.valueOf(UserInfoUtils.sUserInfo.getUserId()));
		params.put("authcode", UserInfoUtils.sUserInfo.getAuthCode());
		HttpUtils.post("http://" + HttpUtils.sDomainName + "/?main_page=msglist", params,
				new MsgListResponseHandler(this));
	}

	final void showMessages(MsgList list) {
		messages.clear();
		// Reads remindIds at the same index as contents, so the answer needs at least as many
		// remindid tags as content tags.
		for (int i = 0; i < list.contents.size(); i++) {
			messages.add(list.contents.get(i));
			DataHelper.save(this, list.remindIds.get(i));
		}
		// An empty answer shows one no-messages line instead; no id is saved for it.
		if (messages.isEmpty()) {
			messages.add(getString(R.string.msg_nomsg));
		}
		adapter.notifyDataSetChanged();
	}
}
