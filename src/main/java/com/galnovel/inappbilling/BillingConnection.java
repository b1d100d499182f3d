/*
 * Completes the setup started by IabHelper.startSetup. When the store's billing service connects,
 * it stores the service in the helper and asks whether version 3 in-app billing is supported. Only
 * on an OK answer does it mark the helper set up. Each path after a live connect reports to the
 * setup listener exactly once.
 */
package com.galnovel.inappbilling;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

class BillingConnection implements ServiceConnection {
	final IabHelper helper;
	private final IabHelper.OnIabSetupFinishedListener listener;

	BillingConnection(IabHelper iabhelper, IabHelper.OnIabSetupFinishedListener onsetupfinishedlistener) {
		helper = iabhelper;
		listener = onsetupfinishedlistener;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		// After dispose the helper is left untouched and the listener is not called.
		if (helper.disposed) {
			return;
		}
		helper.service = IInAppBillingService.Stub.asInterface(binder);
		if (helper.service == null) {// 没有商店服务
			listener.onIabSetupFinished(new IabResult(IabHelper.BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
					"Billing service unavailable on device."));
			return;
		}
		try {
			int response = helper.service.isBillingSupported(3, helper.context.getPackageName(),
					IabHelper.ITEM_TYPE_INAPP);
			if (response != IabHelper.BILLING_RESPONSE_RESULT_OK) {
				listener.onIabSetupFinished(new IabResult(response, "Error checking for billing v3 support."));
				return;
			}
			// setupDone is set before the listener runs, so the listener may call helper
			// operations at once.
			helper.setupDone = true;
			helper.logDebug("In-app billing set up.");
			listener.onIabSetupFinished(new IabResult(IabHelper.BILLING_RESPONSE_RESULT_OK, "Setup successful."));
		} catch (RemoteException e) {
			listener.onIabSetupFinished(new IabResult(IabHelper.IABHELPER_REMOTE_EXCEPTION,
					"RemoteException while setting up in-app billing."));
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		helper.service = null;
	}
}
