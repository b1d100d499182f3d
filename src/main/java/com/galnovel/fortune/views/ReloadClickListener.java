/*
 * Rebuilds and reloads the fortune web page on click, using the fragment's current xingzuoId and
 * login state.
 */
package com.galnovel.fortune.views;

import android.view.View;

class ReloadClickListener implements View.OnClickListener
{// ReloadClickListener start
	final YunShiFragment fragment;

	ReloadClickListener(YunShiFragment fragment)
	{
		this.fragment = fragment;
	}//ReloadClickListener end

	@Override
	public void onClick(View v)
	{
		fragment.loadWebUrl();
	}

}
