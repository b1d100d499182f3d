/*
 * Reads the advertising ID from Google Play services off the main thread and hands it to the
 * AdView handler as a message with what 0. doInBackground runs fetchAdvertisingId, and
 * onPostExecute passes that result to deliverAdId.
 */
package com.velvozo.ad;

import android.os.AsyncTask;
import android.os.Message;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

class AdIdFetchTask extends AsyncTask<Void, Void, String> {

    final AdView.timerTask timerTask;

    AdIdFetchTask(AdView.timerTask timerTask ) {
        this.timerTask = timerTask;
    }

    @Override
    protected String doInBackground(Void... params) {
        return fetchAdvertisingId(params);
    }

    @Override
    protected void onPostExecute(String s) {
        deliverAdId(s);
    }

    /**
     * Any of the three caught service exceptions leaves idInfo null. idInfo.getId() then throws
     * NullPointerException, which is caught, so the method returns null instead of failing the
     * task.
     */
    protected String fetchAdvertisingId(Void... params) {

        AdvertisingIdClient.Info idInfo = null;
        try {
            idInfo = AdvertisingIdClient.getAdvertisingIdInfo(
                            timerTask.adView.getContext());
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String advertId = null;
        try {
            advertId = idInfo.getId();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return advertId;
    }

    /**
     * Message.obtain takes a pooled message. obj carries the ID, possibly null, and the message
     * goes to the handler of the AdView reached through timerTask.
     */
    protected void deliverAdId(String adId) {
        Message adMessage = Message.obtain();
        adMessage.obj = adId;
        adMessage.what = 0;
        timerTask.adView.handler.sendMessage(adMessage);
    }
}
