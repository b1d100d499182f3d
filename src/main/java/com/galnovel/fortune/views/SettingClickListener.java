/*
 * Starts SettingActivity with an explicit intent built from the host activity, launching it
 * through the fragment's own startActivity.
 */
package com.galnovel.fortune.views;

import android.content.Intent;
import android.view.View;

import com.galnovel.fortune.SettingActivity;

class SettingClickListener implements View.OnClickListener
{// SettingClickListener start
	final GengDuoFragment fragment;

	SettingClickListener(GengDuoFragment fragment)
	{
		this.fragment = fragment;
	}//SettingClickListener end

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(fragment.getActivity(), SettingActivity.class);
		fragment.startActivity(intent);
	}

}
