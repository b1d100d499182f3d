/*
 * Deprecated fragment that inflates a fixed layout and routes slide-item clicks to activities,
 * test screens, web pages or the shop, depending on the item's type code. The view is created in
 * onCreateView, and initViews runs afterwards from onActivityCreated. createGridItems builds grid
 * entries by pairing image and name resource ids by index.
 */
package com.galnovel.fortune.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnovel.fortunepsy.PsyUtils;
import com.galnovel.login.utils.LoginUtils;
import com.galnovel.login.utils.UserInfoUtils;
import com.galnovel.psychological.R;
import com.galnovel.publicutils.PublicUtils;
import com.galnovel.publicutils.WebPageActivity;
import com.galnovel.publicutils.views.GirdItem;
import com.galnovel.publicutils.views.PublicSlideView;
import com.galnovel.publicutils.views.SlideBean;
import com.galnovel.shop.ShopUtils;

import java.util.ArrayList;

@Deprecated
public class CePingFragment extends Fragment implements PublicSlideView.SlideItemOnClickListener{

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fortune_item1, container, false);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
	}
	
	private void initViews() {
	}
	
	/**
	 * Pairs imageids[i] with nameids[i]; the loop runs to imageids.length, so nameids must hold at
	 * least as many entries or indexing fails.
	 */
	private ArrayList<GirdItem> createGridItems() {
		ArrayList<GirdItem> items = new ArrayList<GirdItem>();
		int[] imageids = new int[] {
		};
		
		int[] nameids = new int[] {
				R.string.xingzuo_xingwen,
				
				R.string.wish_name,
				R.string.bzhh_name,
				R.string.thy_name,
				
				R.string.zhsm_bazi,
				R.string.zhsm_xingming,
				R.string.zhsm_qiming,
				R.string.zhsm_yysm,
				
				R.string.zhsm_sxyc,
				R.string.zhsm_xzlr,
				R.string.zhsm_sxlr,
				R.string.zhsm_xzxg,
				R.string.zhsm_ysyc,
				R.string.zhsm_fexq,
				R.string.zhsm_xqpd,
				
				R.string.suanming_zhougongjiemeng,
				R.string.suanming_tarot,
				R.string.suanming_duxin,
				R.string.suanming_jiuxing,
				R.string.suanming_more,
		};
		for (int i = 0; i < imageids.length; i++) {
			items.add(new GirdItem(imageids[i], nameids[i]));
		}
		return items;
	}

	private class EmptyClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {

		}
	}

	/**
	 * Dispatches on bean.type: 1 opens the activity named by helpInfo, 2 opens a test by numeric
	 * id, 5 opens a web page, and 6 and 7 open the shop; any other type does nothing.
	 */
	@Override
	public void onItemClick(SlideBean.SlideItemBean bean) {
		
		if(bean.type==1){
			// When login is required and the check fails, the method returns before starting
			// anything.
			if(bean.isNeedLogin==1){
				if(LoginUtils.checkLogined(getActivity())){
					
				}else{
					return;
				}
			}
			try {
				Intent intent = new Intent();
				// helpInfo must be a fully qualified activity class name; if it is not, the
				// ClassNotFoundException is printed and nothing opens.
				intent.setClass(getActivity(), Class.forName(bean.helpInfo));
				intent.putExtra("extra",bean.extra);
				startActivity(intent);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}else if(bean.type==2){//PSY
			// extra must parse as an integer here, or parseInt throws NumberFormatException.
			PsyUtils.openPsyTi(getActivity(),Integer.parseInt(bean.extra));
		}else if(bean.type==5){
			Intent intent = new Intent();
			String title = bean.extra;
			intent.putExtra("title", PublicUtils.YUYAN==0?PublicUtils.toLong(title):title);
			StringBuffer buffer = new StringBuffer();
			buffer.append(bean.helpInfo).append("?userid=").append(UserInfoUtils.sUserInfo.getUserId()).append("&channel=").append(PublicUtils.getChannel(this.getActivity()));
			intent.putExtra("pageurl", buffer.toString());
			intent.setClass(getActivity(), WebPageActivity.class);
			getActivity().startActivity(intent);
		}else if(bean.type==6){//商城专区
			ShopUtils.openShop(getActivity(), bean.helpInfo);
		}else if(bean.type==7){//商城
			ShopUtils.openShop(getActivity());
		}
	
	}
}
