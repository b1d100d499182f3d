/*
 * Sends the order-creation request for GPPayer by building the URL and form parameters and posting
 * them. An OrderResponseHandler later hands a GPOrder to the given handler as message what 1.
 */
package com.galnovel.inappbilling;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.galnovel.publicutils.HttpUtils;
import com.loopj.android.http.RequestParams;

public class GPUtils {
	/**
	 * Equals the message what that OrderResponseHandler sends and GPPayer.handleMessage checks.
	 */
	public static final int PAY_CREATEORDER_FLAG = 1;
	public static void createOrder(  Context context, final int userId,
			final int purchaseId,final int buyItemId,final boolean directly,final String payType,Handler handler) {
		OrderResponseHandler responseHandler = new OrderResponseHandler(directly, purchaseId, buyItemId, handler, userId);
		StringBuffer sBuffer = new StringBuffer("http://");
		sBuffer.append(HttpUtils.sDomainName);
		// Direct purchases use pay_addorder_buy and the others pay_addorder, both on the host in
		// HttpUtils.sDomainName.
		if (directly) {
			sBuffer.append("/?main_page=pay_addorder_buy");
		} else {
			sBuffer.append("/?main_page=pay_addorder");
		}
		RequestParams pms = new RequestParams();
		pms.put("user_id", String.valueOf(userId));
		pms.put("paytype", payType);
		pms.put("purchaseid", String.valueOf(purchaseId));
		pms.put("purchaseitemid", String.valueOf(buyItemId));
		
		try {
			ApplicationInfo appInfo = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			// If the package lookup fails or there is no meta-data bundle, the exception is only
			// logged and the request still goes out without a channel.
			pms.put("channel", appInfo.metaData.getString("UMENG_CHANNEL"));
		} catch (Exception e) {			
			e.printStackTrace();
		}
		HttpUtils.post(sBuffer.toString(), pms, responseHandler);
	}
}
