/*
 * Stand-in for the store's in-app billing service (the store app can't be had here). It keeps the purchases the
 * buy screen (BuyStandInActivity) has made and not yet consumed, answers the billing interface from them, and signs
 * each purchase with its own RSA key (publicKey()). It answers unpaid: the buy screen takes no payment unless test
 * code sets sPaid. Register it for binding (e.g. Robolectric's ShadowApplication.setComponentNameAndServiceForBindService).
 */
package com.android.vending.standin;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class BillingStandInService extends Service {
	/** Only test code sets this: then the buy screen takes the payment. */
	public static boolean sPaid = false;
	/** Purchases made and not consumed: token -> {sku, purchase data, signature}. */
	static final Map<String, String[]> owned = new LinkedHashMap<String, String[]>();
	private static KeyPair keys;
	private static int orderCount = 0;

	@Override
	public IBinder onBind(Intent intent) {
		return new StandInBinder(this);
	}

	/** The store's public key (X.509, Base64) that checks the signature of its purchases. */
	public static synchronized String publicKey() {
		return Base64.getEncoder().encodeToString(keyPair().getPublic().getEncoded());
	}

	private static synchronized KeyPair keyPair() {
		if (keys == null) {
			try {
				KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
				generator.initialize(2048);
				keys = generator.generateKeyPair();
			} catch (GeneralSecurityException e) {
				throw new IllegalStateException(e);
			}
		}
		return keys;
	}

	static synchronized String ownedToken(String sku) {
		for (Map.Entry<String, String[]> entry : owned.entrySet()) {
			if (entry.getValue()[0].equals(sku)) {
				return entry.getKey();
			}
		}
		return null;
	}

	/** Records a paid purchase; returns {sku, purchase data, signature}. */
	static synchronized String[] recordPurchase(String packageName, String sku, String payload) {
		try {
			String token = UUID.randomUUID().toString();
			JSONObject json = new JSONObject();
			json.put("orderId", "standin." + (++orderCount));
			json.put("packageName", packageName);
			json.put("productId", sku);
			json.put("purchaseTime", System.currentTimeMillis());
			json.put("purchaseState", 0);
			json.put("developerPayload", payload);
			json.put("purchaseToken", token);
			String data = json.toString();
			Signature signer = Signature.getInstance("SHA1withRSA");
			signer.initSign(keyPair().getPrivate());
			signer.update(data.getBytes("UTF-8"));
			String[] purchase = { sku, data, Base64.getEncoder().encodeToString(signer.sign()) };
			owned.put(token, purchase);
			return purchase;
		} catch (JSONException | GeneralSecurityException | java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	static PendingIntent buyIntent(Service service, String packageName, String sku, String payload) {
		Intent intent = new Intent(service, BuyStandInActivity.class);
		intent.putExtra("packageName", packageName);
		intent.putExtra("sku", sku);
		intent.putExtra("payload", payload);
		return PendingIntent.getActivity(service, sku.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	static synchronized ArrayList<String[]> ownedList() {
		return new ArrayList<String[]>(owned.values());
	}
}
