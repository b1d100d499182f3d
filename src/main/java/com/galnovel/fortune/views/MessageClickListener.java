/*
 * Passes the fragment's current host activity to MsgUtils.gotoMsg on click, without changing any
 * state of its own.
 */
package com.galnovel.fortune.views;

import android.view.View;

import com.galnovel.msg.MsgUtils;

class MessageClickListener implements View.OnClickListener
{// MessageClickListener start
	final GengDuoFragment fragment;

	MessageClickListener(GengDuoFragment fragment)
	{
		this.fragment = fragment;
	}//MessageClickListener end

	@Override
	public void onClick(View v)
	{
		MsgUtils.gotoMsg(fragment.getActivity());
	}

}
