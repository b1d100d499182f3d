/*
 * Click handler holding a GengDuoFragment. It calls WealthUtils.gotoPoints with the fragment's
 * host activity, exactly as ScoreClickListener does.
 */
package com.galnovel.fortune.views;

import android.view.View;

import com.galnovel.wealth.WealthUtils;

class LevelClickListener implements View.OnClickListener
{// LevelClickListener start
	final GengDuoFragment fragment;

	LevelClickListener(GengDuoFragment fragment)
	{
		this.fragment = fragment;
	}//LevelClickListener end

	@Override
	public void onClick(View v)
	{
		WealthUtils.gotoPoints(fragment.getActivity());
	}

}
