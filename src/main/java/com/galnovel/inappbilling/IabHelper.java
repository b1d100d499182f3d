/*
 * Drives the store's in-app billing service for in-app items. startSetup binds the service, and
 * BillingConnection later stores it and sets setupDone; until then every operation's
 * checkSetupDone throws IllegalStateException. The asyncInProgress flag lets only one asynchronous
 * operation run. launchPurchaseFlow sets it and handleActivityResult clears it. The async query
 * and consume start a thread with a Handler made on the caller's thread, which therefore needs a
 * Looper. Failures reach listeners as IabResult or callers as IabException.
 */
package com.galnovel.inappbilling;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过商店的应用内购买服务（版本3）完成：连接、查询已购、购买、消耗。
 * 购买的数据和签名交给门户核对（Rewarder.gpReward）。
 */
public class IabHelper {
	static final int BILLING_RESPONSE_RESULT_OK = 0;
	static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
	/**
	 * The helper's own codes are negative, so they never clash with the store's codes 0 to 8.
	 */
	public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
	public static final int IABHELPER_BAD_RESPONSE = -1002;
	public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
	public static final int IABHELPER_USER_CANCELLED = -1005;
	public static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;
	public static final int IABHELPER_MISSING_TOKEN = -1007;
	static final String ITEM_TYPE_INAPP = "inapp";
	static final String RESPONSE_CODE = "RESPONSE_CODE";
	static final String RESPONSE_BUY_INTENT = "BUY_INTENT";
	static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
	static final String RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE";
	static final String RESPONSE_INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
	static final String RESPONSE_INAPP_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";
	private static final String TAG = "IabHelper";

	boolean debugLog = false;
	boolean setupDone = false;
	/**
	 * Set by dispose; a service connection that arrives afterwards is then ignored.
	 */
	boolean disposed = false;
	/**
	 * True from flagStartAsync until flagEndAsync; asyncOperation names the running operation for
	 * the error message of a second start.
	 */
	boolean asyncInProgress = false;
	String asyncOperation = "";
	/**
	 * Application context from the constructor, used for binding and for the package name; it is
	 * null after dispose.
	 */
	Context context;
	IInAppBillingService service;
	BillingConnection serviceConn;
	/**
	 * Request code of the purchase launched last; handleActivityResult ignores results with any
	 * other code.
	 */
	int requestCode;
	/**
	 * Listener kept from launchPurchaseFlow until handleActivityResult reports to it.
	 */
	OnIabPurchaseFinishedListener purchaseListener;
	String signatureBase64;// 应用的公钥；购买签名由门户核对

	public IabHelper(Context ctx, String base64PublicKey) {
		context = ctx.getApplicationContext();
		signatureBase64 = base64PublicKey;
	}

	public void enableDebugLogging(boolean enable) {
		debugLog = enable;
	}

	void logDebug(String msg) {
		if (debugLog) {
			Log.d(TAG, msg);
		}
	}

	/**
	 * The setup result comes asynchronously through BillingConnection; only a failed bind reports
	 * at once, with code 3. A second call after setup completed throws.
	 */
	public void startSetup(OnIabSetupFinishedListener listener) {
		if (setupDone) {
			throw new IllegalStateException("IAB helper is already set up.");
		}
		logDebug("Starting in-app billing setup.");
		serviceConn = new BillingConnection(this, listener);
		Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		intent.setPackage("com.android.vending");
		if (!context.bindService(intent, serviceConn, Context.BIND_AUTO_CREATE)) {
			listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
					"Billing service unavailable on device."));
		}
	}

	/**
	 * Unbinds the service when a connection was made and drops all references. Afterwards
	 * setupDone is false, so every operation that calls checkSetupDone throws.
	 */
	public void dispose() {
		setupDone = false;
		if (serviceConn != null && context != null) {
			context.unbindService(serviceConn);
		}
		disposed = true;
		context = null;
		serviceConn = null;
		service = null;
		purchaseListener = null;
	}

	void checkSetupDone(String operation) {
		if (!setupDone) {
			throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
		}
	}

	/**
	 * Throws when another async operation is running, for example consumeAsync while a purchase
	 * flow waits for its result. The flag must be cleared with flagEndAsync before the next start.
	 */
	void flagStartAsync(String operation) {
		if (asyncInProgress) {
			throw new IllegalStateException("Can't start async operation (" + operation
					+ ") because another async operation (" + asyncOperation + ") is in progress.");
		}
		asyncOperation = operation;
		asyncInProgress = true;
	}

	public void flagEndAsync() {
		asyncOperation = "";
		asyncInProgress = false;
	}

	/**
	 * Asks the store for a buy intent and starts it. The result comes to the activity's
	 * onActivityResult, which must pass it to handleActivityResult. Every early failure clears the
	 * async flag and reports to the listener with a null purchase.
	 */
	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		checkSetupDone("launchPurchaseFlow");
		flagStartAsync("launchPurchaseFlow");
		try {
			Bundle buyIntentBundle = service.getBuyIntent(3, context.getPackageName(), sku, ITEM_TYPE_INAPP,
					extraData);
			int response = getResponseCode(buyIntentBundle);
			if (response != BILLING_RESPONSE_RESULT_OK) {
				flagEndAsync();
				listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item"), null);
				return;
			}
			PendingIntent pendingIntent = buyIntentBundle.getParcelable(RESPONSE_BUY_INTENT);
			// Stored before the intent starts so handleActivityResult can match the result and
			// find the listener.
			this.requestCode = requestCode;
			purchaseListener = listener;
			act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
		} catch (IntentSender.SendIntentException e) {
			flagEndAsync();
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent."),
					null);
		} catch (RemoteException e) {
			flagEndAsync();
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION,
					"Remote exception while starting purchase flow"), null);
		}
	}

	/**
	 * Returns false for a request code that is not the last purchase's, so the caller can handle
	 * it itself. Otherwise it clears the async flag and reports to the kept listener.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != this.requestCode) {
			return false;
		}
		checkSetupDone("handleActivityResult");
		flagEndAsync();
		OnIabPurchaseFinishedListener listener = purchaseListener;
		if (data == null) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result"), null);
			return true;
		}
		int responseCode = getResponseCode(data.getExtras());
		logDebug("Purchase result: " + resultCode + ", response " + getResponseDesc(responseCode));
		// Only a RESULT_OK activity result with store code 0 carries a purchase. RESULT_OK with
		// another code reports that code, cancel gives -1005, and any other result code gives
		// -1006.
		if (resultCode == Activity.RESULT_OK && responseCode == BILLING_RESPONSE_RESULT_OK) {
			String purchaseData = data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA);
			String dataSignature = data.getStringExtra(RESPONSE_INAPP_SIGNATURE);
			try {
				// Missing data or signature is turned into a JSONException so it takes the same
				// bad-response path as unparsable data.
				if (purchaseData == null || dataSignature == null) {
					throw new JSONException("no purchase data or signature");
				}
				Purchase purchase = new Purchase(purchaseData, dataSignature);
				listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
			} catch (JSONException e) {
				listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE,
						"Failed to parse purchase data."), null);
			}
		} else if (resultCode == Activity.RESULT_OK) {
			listener.onIabPurchaseFinished(new IabResult(responseCode, "Problem purchasing item."), null);
		} else if (resultCode == Activity.RESULT_CANCELED) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
		} else {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE,
					"Unknown purchase response."), null);
		}
		return true;
	}

	/**
	 * Blocks on remote calls, so it belongs off the main thread. A non-OK store code throws
	 * IabException with that code, remote errors give -1001 and bad JSON gives -1002.
	 */
	public Inventory queryInventory(boolean querySkuDetails, List moreSkus) throws IabException {
		checkSetupDone("queryInventory");
		try {
			Inventory inventory = new Inventory();
			Bundle owned = service.getPurchases(3, context.getPackageName(), ITEM_TYPE_INAPP, null);
			int response = getResponseCode(owned);
			if (response != BILLING_RESPONSE_RESULT_OK) {
				throw new IabException(response, "Error refreshing inventory (querying owned items).");
			}
			ArrayList<String> dataList = owned.getStringArrayList(RESPONSE_INAPP_PURCHASE_DATA_LIST);
			ArrayList<String> signatureList = owned.getStringArrayList(RESPONSE_INAPP_SIGNATURE_LIST);
			if (dataList == null || signatureList == null) {
				throw new IabException(IABHELPER_BAD_RESPONSE, "Owned items answer lacks its lists.");
			}
			// Data and signature lists are paired by index. Inventory keys purchases by sku, so a
			// later purchase of the same sku replaces an earlier one.
			for (int i = 0; i < dataList.size(); i++) {
				inventory.addPurchase(new Purchase(dataList.get(i), signatureList.get(i)));
			}
			if (querySkuDetails) {
				// Details are asked for every owned sku plus moreSkus; with no owned items and no
				// extra skus, the details call is skipped.
				ArrayList<String> skus = new ArrayList<String>(inventory.purchases.keySet());
				if (moreSkus != null) {
					skus.addAll(moreSkus);
				}
				if (!skus.isEmpty()) {
					Bundle query = new Bundle();
					query.putStringArrayList("ITEM_ID_LIST", skus);
					Bundle details = service.getSkuDetails(3, context.getPackageName(), ITEM_TYPE_INAPP, query);
					response = getResponseCode(details);
					if (response != BILLING_RESPONSE_RESULT_OK) {
						throw new IabException(response, "Error refreshing inventory (querying item details).");
					}
					for (String json : details.getStringArrayList("DETAILS_LIST")) {
						inventory.addSkuDetails(new SkuDetails(ITEM_TYPE_INAPP, json));
					}
				}
			}
			return inventory;
		} catch (RemoteException e) {
			throw new IabException(IABHELPER_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.", e);
		} catch (JSONException e) {
			throw new IabException(IABHELPER_BAD_RESPONSE, "Error parsing JSON while refreshing inventory.", e);
		}
	}

	public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
		checkSetupDone("queryInventory");
		flagStartAsync("refresh inventory");
		// Always asks for item details, with no extra skus; the Handler binds to the calling
		// thread's looper.
		new Thread(new InventoryQueryTask(this, true, null, listener, new Handler())).start();
	}

	/**
	 * Synchronous consume. A token that is null or empty, as when the JSON had no purchaseToken,
	 * throws code -1007 before any remote call.
	 */
	public void consume(Purchase purchase) throws IabException {
		checkSetupDone("consume");
		if (purchase.token == null || purchase.token.length() == 0) {
			throw new IabException(IABHELPER_MISSING_TOKEN, "Purchase is missing its token: " + purchase.getSku());
		}
		try {
			int response = service.consumePurchase(3, context.getPackageName(), purchase.token);
			if (response != BILLING_RESPONSE_RESULT_OK) {
				throw new IabException(response, "Error consuming sku " + purchase.getSku());
			}
		} catch (RemoteException e) {
			throw new IabException(IABHELPER_REMOTE_EXCEPTION, "Remote exception while consuming.", e);
		}
	}

	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
		checkSetupDone("consume");
		flagStartAsync("consume");
		List<Purchase> purchases = new ArrayList<Purchase>();
		purchases.add(purchase);
		new Thread(new ConsumeTask(this, purchases, listener, new Handler(), null)).start();
	}

	/**
	 * A missing bundle or missing code counts as OK. An Integer or Long code is returned as int
	 * (Long 7 gives 7), and any other type throws RuntimeException.
	 */
	static int getResponseCode(Bundle bundle) {
		Object code = bundle == null ? null : bundle.get(RESPONSE_CODE);
		if (code == null) {
			return BILLING_RESPONSE_RESULT_OK;// 商店省略时即为成功
		} else if (code instanceof Integer) {
			return ((Integer) code).intValue();
		} else if (code instanceof Long) {
			return (int) ((Long) code).longValue();
		}
		throw new RuntimeException("Unexpected type for response code: " + code.getClass().getName());
	}

	/**
	 * Text for a store or helper code; unlisted codes give the number with Unknown, so 42 gives
	 * "42:Unknown".
	 */
	public static String getResponseDesc(int code) {
		switch (code) {
		case 0: return "0:OK";
		case 1: return "1:User Canceled";
		case 2: return "2:Unknown";
		case 3: return "3:Billing Unavailable";
		case 4: return "4:Item unavailable";
		case 5: return "5:Developer Error";
		case 6: return "6:Error";
		case 7: return "7:Item Already Owned";
		case 8: return "8:Item not owned";
		case IABHELPER_REMOTE_EXCEPTION: return "-1001:Remote exception during initialization";
		case IABHELPER_BAD_RESPONSE: return "-1002:Bad response received";
		case IABHELPER_SEND_INTENT_FAILED: return "-1004:Send intent failed";
		case IABHELPER_USER_CANCELLED: return "-1005:User cancelled";
		case IABHELPER_UNKNOWN_PURCHASE_RESPONSE: return "-1006:Unknown purchase response";
		case IABHELPER_MISSING_TOKEN: return "-1007:Missing token";
		default: return code + ":Unknown";
		}
	}

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public interface OnConsumeMultiFinishedListener {
		void onConsumeMultiFinished(List purchases, List results);
	}
}
