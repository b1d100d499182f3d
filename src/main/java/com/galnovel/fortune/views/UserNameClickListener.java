/*
 * Click handler holding a GengDuoFragment that goes through LoginUtils.gotoUserInfo. That opens
 * the user's info screen, or the log-in screen when nobody is logged in.
 */
package com.galnovel.fortune.views;

import android.view.View;

import com.galnovel.login.utils.LoginUtils;

class UserNameClickListener implements View.OnClickListener
{
	final GengDuoFragment fragment;

	UserNameClickListener(GengDuoFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		LoginUtils.gotoUserInfo(fragment.getActivity());
	}

}
