/*
 * Passes the fragment's current host activity to WealthUtils.gotoPoints whenever the attached view
 * is clicked, with no local state.
 */
package com.galnovel.fortune.views;

import android.view.View;

import com.galnovel.wealth.WealthUtils;

class PointsClickListener implements View.OnClickListener
{// PointsClickListener start
	final GengDuoFragment fragment;

	PointsClickListener(GengDuoFragment fragment)
	{
		this.fragment = fragment;
	}//PointsClickListener end

	@Override
	public void onClick(View v)
	{
		WealthUtils.gotoPoints(fragment.getActivity());
	}

}
