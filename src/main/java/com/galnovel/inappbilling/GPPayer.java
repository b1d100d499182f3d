/*
 * Drives one in-app purchase from order creation to delivery, as a singleton tied to the current
 * Activity. pay posts an order request, and the reply comes back to handleMessage as message what
 * 1. An accepted order becomes currentOrder and starts an inventory query; InventoryListener then
 * either consumes an owned copy first or calls launchPurchase. PurchaseFinishListener rewards the
 * order or notifies payListener, and the listeners close the dialog by sending -1 or -2. The
 * hosting Activity forwards its activity results through handleIabHelperActivityResult.
 */
package com.galnovel.inappbilling;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.galnovel.login.utils.UserInfoUtils;
import com.galnovel.publicutils.PublicUtils;

public class GPPayer implements Handler.Callback {
	private static final int PURCHASE_REQUEST_CODE = 10001;
	/**
	 * Message what values -1 and -2, which InventoryListener, PurchaseFinishListener and
	 * RewardResultListener send as literals; changing them breaks those senders.
	 */
	private final int cannotBuyWhat = 0 - 1;
	private final int dismissWhat = 0 - 2;
	Handler handler = null;// createOrder返回，purchase监听里也用到
	public Activity mActivity = null;
	IabHelper iabHelper;// 创建一个过程中需要的工具
	/**
	 * Billing response code of the last failed purchase; it stays -10 until one fails.
	 */
	int lastResponse = -10;// 响应结果
	/**
	 * Order being paid. The listeners read gpname, orderNo, directly and the ids from it, so it
	 * must be set before the inventory query starts.
	 */
	public GPOrder currentOrder;
	private ProgressDialog progressDialog;
	GPPayListener payListener = null;
	private IabHelper.OnIabPurchaseFinishedListener purchaseFinishListener = new PurchaseFinishListener(this);
	IabHelper.QueryInventoryFinishedListener queryListener = new InventoryListener(this);
	IabHelper.OnConsumeFinishedListener consumeListener = new ConsumeListener(this);
	private static GPPayer instance = null;

	public GPPayer(Activity activity) {
		super();
		mActivity =  activity;
		handler = new Handler(this);
		String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
		iabHelper = new IabHelper(activity, base64EncodedPublicKey);
		iabHelper.enableDebugLogging(false);
		iabHelper.startSetup(new SetupListener(this));
	}
	
	/**
	 * 获取单例
	 * @param activity
	 * @return
	 */
	public static GPPayer getInstance(Activity activity) {
		// The first Activity creates the helper; later calls only swap in the new Activity for
		// dialogs, toasts and the purchase flow.
		if (instance == null) {
			instance = new GPPayer(activity);
		}
		instance.mActivity = activity;
		return instance;
	}

	/**
	 * 调用支付请使用此方法
	 * @param purchaseId 商品id
	 */
	public void pay(int purchaseId) {
		// Uses item id 0, direct false and pay type "2", and keeps any earlier payListener.
		showDialog(R.string.public_preparing);
		GPUtils.createOrder(mActivity,  UserInfoUtils.sUserInfo.getUserId(), purchaseId, 0,
				false, "2", handler);
	}

	/**
	 * 调用支付请使用此方法
	 * @param activity
	 * @param purchaseId 商品id
	 * @param buyItemId 子商品id ，0为默认
	 * @param payType 支付类型
	 */
	public void pay(Activity activity,int purchaseId,int buyItemId,boolean directly,String payType,GPPayListener payL) {
		this.mActivity = activity;
		showDialog(R.string.public_preparing);
		payListener=payL;
		GPUtils.createOrder(mActivity,  UserInfoUtils.sUserInfo.getUserId(), purchaseId, buyItemId,
				directly, payType, handler);
	}

	final void launchPurchase() {
		try {
			// The order's gpname is passed as the product id and its orderNo as the last argument;
			// a throw here only closes the dialog.
			iabHelper.launchPurchaseFlow(mActivity, currentOrder.gpname,
					PURCHASE_REQUEST_CODE, purchaseFinishListener,
					currentOrder.orderNo);
		} catch (Exception e) {
			handler.sendEmptyMessage(dismissWhat);
			e.printStackTrace();
		}
	}

	public void showDialog(int src) {
		showDialog(mActivity.getResources().getString(src));
	}

	public void showDialog(String src) {
		progressDialog = new ProgressDialog(mActivity);
		progressDialog.setCanceledOnTouchOutside(false);// 点击屏幕，不让消失
		progressDialog.setMessage(src);
		progressDialog.show();
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Status -1 comes from OrderResponseHandler.onFailure, and -2 from a parse failure in
		// GPOrder.analyseBean.
		if (msg.what == 1) {// createOrder返回
			GPOrder orderBean = (GPOrder) msg.obj;
			if ("-1".equals(orderBean.getStatus())) {
				if (progressDialog!=null) {
					progressDialog.dismiss();
				}
				PublicUtils.toastInfo(mActivity,R.string.public_neterror_tip);
			} else if ("-2".equals(orderBean.getStatus())) {
				if (progressDialog!=null) {
					progressDialog.dismiss();
				}
				PublicUtils.toastInfo(mActivity,R.string.public_analyzeerror_tip);
			} else if (GPOrder.SUCC.equals(orderBean.getStatus())) {// 订单ok

				// The dialog stays open here; a -1 or -2 message from the listeners closes it
				// later.
				currentOrder = orderBean;
				if (iabHelper != null) {
					try {
						iabHelper.flagEndAsync();
						iabHelper.queryInventoryAsync(queryListener);
					} catch (Exception e) {
						e.printStackTrace();
						handler.sendEmptyMessage(cannotBuyWhat);
					}
				} else {
					handler.sendEmptyMessage(cannotBuyWhat);
				}
			} else {
				if (progressDialog!=null) {
					progressDialog.dismiss();
				}
				// Any other status shows the server's statusTxt text.
				PublicUtils.toastInfo(mActivity,orderBean.getStatusInfo());
			}
		} else if (msg.what == cannotBuyWhat) {// 不能购买
			PublicUtils.toastInfo(mActivity, R.string.iab_cannot_buy);
			if (progressDialog!=null) {
				progressDialog.dismiss();
			}
		} else if (msg.what == dismissWhat) {// 关闭进度框
			if (progressDialog!=null) {
				progressDialog.dismiss();
			}
		}
		return false;
	}

	public boolean handleIabHelperActivityResult(int requestCode, int resultCode, Intent data) {
		return iabHelper.handleActivityResult(requestCode, resultCode, data);
	}
	/**
	 * After this, the next getInstance call builds a new payer with a fresh helper.
	 */
	public static  void resDispose() {
		if (instance!=null&&instance.iabHelper!=null) {
			instance.iabHelper.dispose();
			instance.iabHelper = null;// 释放资源
			instance = null;
		}
	}
}
