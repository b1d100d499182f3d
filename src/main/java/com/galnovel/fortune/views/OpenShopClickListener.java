/*
 * Passes the fragment's current host activity to ShopUtils.openShop whenever the attached view is
 * clicked.
 */
package com.galnovel.fortune.views;

import android.view.View;

import com.galnovel.shop.ShopUtils;

class OpenShopClickListener implements View.OnClickListener
{
	final GengDuoFragment fragment;

	OpenShopClickListener(GengDuoFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		ShopUtils.openShop(fragment.getActivity());
	}

}
