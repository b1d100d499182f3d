/*
 * Click handler that opens the user info screen via LoginUtils, passing the activity its
 * GengDuoFragment holds at click time.
 */
package com.galnovel.fortune.views;

import android.view.View;

import com.galnovel.login.utils.LoginUtils;

class UserInfoClickListener implements View.OnClickListener
{
	final GengDuoFragment fragment;

	UserInfoClickListener(GengDuoFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		LoginUtils.gotoUserInfo(fragment.getActivity());
	}

}
