/*
 * Passes the fragment's current host activity to WealthUtils.gotoMoney whenever the attached view
 * is clicked, with no local state.
 */
package com.galnovel.fortune.views;

import android.view.View;

import com.galnovel.wealth.WealthUtils;

class MoneyClickListener implements View.OnClickListener
{// MoneyClickListener start
	final GengDuoFragment fragment;

	MoneyClickListener(GengDuoFragment fragment)
	{
		this.fragment = fragment;
	}//MoneyClickListener end

	@Override
	public void onClick(View v)
	{
		WealthUtils.gotoMoney(fragment.getActivity());
	}

}
