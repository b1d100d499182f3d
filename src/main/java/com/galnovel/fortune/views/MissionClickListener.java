/*
 * Passes the fragment's current host activity to MissionUtils.gotoMission whenever the attached
 * view is clicked, with no local state.
 */
package com.galnovel.fortune.views;

import android.view.View;

import com.galnovel.mission.MissionUtils;

class MissionClickListener implements View.OnClickListener
{// MissionClickListener start
	final GengDuoFragment fragment;

	MissionClickListener(GengDuoFragment fragment)
	{
		this.fragment = fragment;
	}//MissionClickListener end

	@Override
	public void onClick(View v)
	{
		MissionUtils.gotoMission(fragment.getActivity());
	}

}
