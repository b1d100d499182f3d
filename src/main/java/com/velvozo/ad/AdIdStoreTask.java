/*
 * Fetches the advertising ID in the background like AdIdFetchTask, but holds the AdView directly
 * and also stores the ID in adView.Andid before notifying the handler with a what-0 message.
 */
package com.velvozo.ad;

import android.os.AsyncTask;
import android.os.Message;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

class AdIdStoreTask extends AsyncTask<Void, Void, String> {

    final AdView adView;

    AdIdStoreTask(AdView adView ) {
        this.adView = adView;
    }

    @Override
    protected String doInBackground(Void... params) {
        return fetchAdvertisingId(params);
    }

    @Override
    protected void onPostExecute(String s) {
        storeAdId(s);
    }

    /**
     * A Play services exception leaves idInfo null. The NullPointerException from getId is caught,
     * so null is the result.
     */
    protected String fetchAdvertisingId(Void... params) {

        AdvertisingIdClient.Info idInfo = null;
        try {
            idInfo = AdvertisingIdClient.getAdvertisingIdInfo(
                    adView.getContext());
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
     * Andid is set before sendMessage, so when the handler reads the message the field already
     * holds the same value as obj, null included.
     */
    protected void storeAdId(String adId) {
        Message adMessage = Message.obtain();
        adMessage.obj = adId;
        adMessage.what = 0;
        adView.Andid=adId;
        adView.handler.sendMessage(adMessage);
    }
}
