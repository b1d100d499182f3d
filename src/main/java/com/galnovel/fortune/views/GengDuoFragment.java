package com.galnovel.fortune.views;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovel.login.beans.UserUpdate;
import com.galnovel.login.utils.LoginUtils;
import com.galnovel.login.utils.UserInfoUtils;
import com.galnovel.mission.MissionUtils;
import com.galnovel.psychological.R;
import com.galnovel.publicutils.PublicUtils;
import com.galnovel.publicutils.views.RoundedImageView;

/**
 * Shows the user's face, name, title, level, points, money, unread messages and mission tips. As a
 * Handler.Callback it receives user info update results.
 */
public class GengDuoFragment extends Fragment implements Handler.Callback {
	
	/**
	 * Request codes checked in onActivityResult.
	 */
	public static final int FROM_GENGDUO = 1;
	public static final int USERINFO = 2;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fortune_gengduo, container, false);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
 		bindClickListeners();
	}
	
	private void bindClickListeners() {
		View view = getView();
		view.findViewById(R.id.gengduo_msg_item).setOnClickListener(new MsgClickListener(this));
		((TextView) view.findViewById(R.id.msg_tip)).setOnClickListener(new MessageClickListener(this));
		view.findViewById(R.id.gengduo_xitongshezhi_item).setOnClickListener(new SettingClickListener(this));
		view.findViewById(R.id.gengduo_renwu_item).setOnClickListener(new MissionClickListener(this));
		
		view.findViewById(R.id.gengduo_levelname_layout).setOnClickListener(new PointsClickListener(this));
		view.findViewById(com.galnovel.msg.R.id.level_layout).setOnClickListener(new LevelClickListener(this));
		view.findViewById(R.id.jifen_layout).setOnClickListener(new ScoreClickListener(this));
		view.findViewById(R.id.xingbi_layout).setOnClickListener(new MoneyClickListener(this));
		((TextView) view.findViewById(org.cocos2dx.lib.R.id.info_tip)).setOnClickListener(new ShopClickListener(this));
		view.findViewById(R.id.gengduo_shangcheng_item).setOnClickListener(new OpenShopClickListener(this));
		view.findViewById(R.id.gengduo_userface_layout).setOnClickListener(new UserInfoClickListener(this));
		((TextView) view.findViewById(R.id.gengduo_user_name)).setOnClickListener(new UserNameClickListener(this));
		
	}

	@Override
	public void onStart() {
		// onResume refreshes again, so a normal start redraws twice.
		refreshViews();
		super.onStart();
	}
	
	private String tip = null;
	private boolean inited = false;
	
	/**
	 * Needs the view to exist, since refreshViews uses getView(). The server update is requested
	 * at most once per instance and only when logged in; later calls only redraw.
	 */
	public void updateInfo(String info) {
		tip = info;
		refreshViews();
		if (!inited && UserInfoUtils.isLogined()) {
			inited = true;
			Handler handler = new Handler(this);
			LoginUtils.userInfoUpdate(UserInfoUtils.sUserInfo.getUserId() , UserInfoUtils.sUserInfo.getAuthCode(), handler);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A FROM_GENGDUO result is ignored.
		if(requestCode==FROM_GENGDUO&&data!=null){
		
		}else if(requestCode==USERINFO&&data!=null){
			// data must carry extras here. A "loginout" tag is passed on as a login_action
			// broadcast with type "loginout".
			String tag = data.getExtras().getString("tag");
			if("loginout".equals(tag)){
				Intent i=new Intent();
				i.setAction("login_action");
				i.putExtra("type", "loginout");
				getActivity().sendBroadcast(i);
			}
		}
	}
	
	private void refreshViews() {
		RoundedImageView faceImageView = (RoundedImageView) getView().findViewById(R.id.gengduo_face_imageview);
		ImageView noFaceImageView = (ImageView) getView().findViewById(R.id.gengduo_noface_imageview);
		String faceUrl = UserInfoUtils.sUserInfo.getFaceUrl();
		String fileName = UserInfoUtils.sUserInfo.getFace();
		// With no face file name the default placeholder is shown. Otherwise a cached image is
		// shown at once, or a placeholder until AvatarImageCallback gets the loaded one.
		if (fileName == null || "".equals(fileName)) {
			faceImageView.setVisibility(View.INVISIBLE);
			noFaceImageView.setVisibility(View.VISIBLE);
			noFaceImageView.setBackgroundResource(org.cocos2dx.lib.R.drawable.public_noface_tip);
			
		} else {
			Drawable cachedDrawable = PublicUtils.getImageLoader(getActivity()).loadDrawable(0, faceUrl, 
					new AvatarImageCallback(this,faceImageView,noFaceImageView), false, fileName);
			if (cachedDrawable == null) {
				faceImageView.setVisibility(View.INVISIBLE);
				noFaceImageView.setVisibility(View.VISIBLE);
				noFaceImageView.setBackgroundResource(R.drawable.gengduo_nofaceimage_tip);
			} else {
				// The cached drawable must be a BitmapDrawable, or this cast throws.
				faceImageView.setImageBitmap(((BitmapDrawable)cachedDrawable).getBitmap());
				faceImageView.setVisibility(View.VISIBLE);
				noFaceImageView.setVisibility(View.INVISIBLE);
			}
		}
	
		TextView nicknameTextView = (TextView) getView().findViewById(R.id.gengduo_user_name);
		// An empty auth code also counts as not logged in for the name shown.
		if (UserInfoUtils.sUserInfo.getName() == null || "".equals(UserInfoUtils.sUserInfo.getName()) 
				|| "".equals(UserInfoUtils.sUserInfo.getAuthCode())) {
			nicknameTextView.setText(R.string.gengduo_weidenglu_tip);
		} else {
			nicknameTextView.setText(UserInfoUtils.sUserInfo.getName());
		}
		
		View chenghaoIconView = getView().findViewById(R.id.touxian_layout);
		if (UserInfoUtils.isLogined() && !"".equals(UserInfoUtils.sUserInfo.getLevelName())) {
			chenghaoIconView.setVisibility(View.VISIBLE);
			TextView textView = (TextView) getView().findViewById(R.id.gengduo_levelname_tip);
			textView.setText(UserInfoUtils.sUserInfo.getLevelName());
		} else {
			chenghaoIconView.setVisibility(View.INVISIBLE);
		}
	
		View levelLayout = getView().findViewById(com.galnovel.msg.R.id.level_layout);
		TextView levelTextView = (TextView) levelLayout.findViewById(com.galnovel.msg.R.id.tip_textview);
		levelTextView.setText(R.string.gengduo_level_tip);
		TextView levelInfoTextView = (TextView) levelLayout.findViewById(R.id.info_textview);
		// Level, points and money show "0" when logged out.
		if (UserInfoUtils.isLogined()) {
			levelInfoTextView.setText(String.valueOf(UserInfoUtils.sUserInfo.getLevel()));
		} else {
			levelInfoTextView.setText("0");
		}
		
		View jifenLayout = getView().findViewById(R.id.jifen_layout);
		TextView jifenTextView = (TextView) jifenLayout.findViewById(com.galnovel.msg.R.id.tip_textview);
		jifenTextView.setText(R.string.gengduo_jifen_tip);
		TextView jifenInfoTextView = (TextView) jifenLayout.findViewById(R.id.info_textview);
		if (UserInfoUtils.isLogined()) {
			jifenInfoTextView.setText(String.valueOf(UserInfoUtils.sUserInfo.getUserPoints()));
		} else {
			jifenInfoTextView.setText("0");
		}
		
		TextView xingbiInfoTextView = (TextView) getView().findViewById(R.id.xingbi_textview);
		if (UserInfoUtils.isLogined()) {
			xingbiInfoTextView.setText(String.valueOf(UserInfoUtils.sUserInfo.getUserMoney()));	
		} else {
			xingbiInfoTextView.setText("0");
		}
		
		
		TextView messageTipView = (TextView) getView().findViewById(R.id.msg_tip);
		if (UserInfoUtils.isLogined() && UserInfoUtils.sUserInfo.getUnReadMsg() > 0) {
			messageTipView.setVisibility(View.VISIBLE);
			messageTipView.setText(String.valueOf(UserInfoUtils.sUserInfo.getUnReadMsg()));
		} else {
			messageTipView.setVisibility(View.INVISIBLE);
		}
		
		// This count is shown whether or not the user is logged in. tip is never cleared in this
		// class, so once set it replaces this count and hides the money icon for the fragment's
		// life.
		TextView moneyTipView = (TextView) getView().findViewById(R.id.jinbi_tip);
		moneyTipView.setVisibility(View.VISIBLE);
		moneyTipView.setText(String.valueOf(UserInfoUtils.sUserInfo.getUserMoney()));
		if (tip != null) {
			ImageView moneyIcon = (ImageView) getView().findViewById(R.id.jinbi_tip_icon);
			TextView tipTextView = (TextView) getView().findViewById(org.cocos2dx.lib.R.id.info_tip);
			moneyIcon.setVisibility(View.GONE);
			moneyTipView.setVisibility(View.INVISIBLE);
			tipTextView.setVisibility(View.VISIBLE);
			tipTextView.setText(tip);
		}
		
		((TextView) getView().findViewById(R.id.renwuneirong_tip)).setText(MissionUtils.getMissionTip(this.getActivity()));
		((TextView) getView().findViewById(R.id.renwureward_tip)).setText(MissionUtils.getMissionRewardTip(this.getActivity()));
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		// Only what 1 is handled, and obj must be a UserUpdate. Only status "2" refreshes the
		// views and saves the user info.
		case 1:
			UserUpdate userUpdate = (UserUpdate) msg.obj;
			if ("2".equals(userUpdate.getStatus())) {
				System.out.println("@@@-->>完成用户信息更新！");
				refreshViews();
				UserInfoUtils.updateUserInfos(getActivity());
				if (userUpdate.isNewMissionTip) {
					MissionUtils.tipUserNewMission(this.getActivity());
				}
			}
			break;
		}
		// Returning false lets the Handler's own handleMessage run too; the Handler here is built
		// with only this callback.
		return false;
	}

    @Override
    public void onResume() {
        super.onResume();
        refreshViews();
        System.out.println("@@@---->>>***--->>更多 onResume");
    }

}
