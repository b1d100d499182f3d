/*
 * Passes the fragment's host activity to MsgUtils.gotoMsg whenever the attached view is clicked,
 * with no local state.
 */
package com.galnovel.fortune.views;

import android.view.View;

import com.galnovel.msg.MsgUtils;

class MsgClickListener implements View.OnClickListener
{// MsgClickListener start
	final GengDuoFragment fragment;

	MsgClickListener(GengDuoFragment fragment)
	{
		this.fragment = fragment;
	}//MsgClickListener end

	@Override
	public void onClick(View v)
	{
		MsgUtils.gotoMsg(fragment.getActivity());
	}

}
