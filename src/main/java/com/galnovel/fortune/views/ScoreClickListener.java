/*
 * Click handler holding a GengDuoFragment. It calls WealthUtils.gotoPoints with the fragment's
 * host activity, exactly as LevelClickListener does.
 */
package com.galnovel.fortune.views;

import android.view.View;

import com.galnovel.wealth.WealthUtils;

class ScoreClickListener implements View.OnClickListener
{// ScoreClickListener start
	final GengDuoFragment fragment;

	ScoreClickListener(GengDuoFragment fragment)
	{
		this.fragment = fragment;
	}//ScoreClickListener end

	@Override
	public void onClick(View v)
	{
		WealthUtils.gotoPoints(fragment.getActivity());
	}

}
