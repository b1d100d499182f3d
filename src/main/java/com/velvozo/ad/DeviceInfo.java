/*
 * Gathers device and environment data into a DeviceDo whose fields each hold a ready "key=value"
 * fragment, such as "lat=…" or "w=…". getConnectionPara fills the fields one section at a time,
 * and most sections sit in their own try/catch. A failing system service or a missing permission
 * therefore only resets that section to a default such as "0" or an empty value. getTcnSt and
 * getBrandId turn the operator name and the device brand into short codes used in two of those
 * fragments. The context passed in must be an Activity, because screen size is read through its
 * window manager.
 */
package com.velvozo.ad;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.List;

public class DeviceInfo {
    /**
     * Returns a freshly built DeviceDo; apart from the screen-size cast, exceptions from the
     * system services are absorbed into default values rather than thrown.
     */
    public DeviceDo getConnectionPara(Context context) {
        DeviceDo deviceDo = new DeviceDo();

        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            List<String> providers = locationManager.getAllProviders();
            // Defaults are set before the loop, so no enabled provider or no known fix leaves
            // "lat=0" and "lng=0".
            deviceDo.lat = String.format("lat=%s", String.valueOf(0));
            deviceDo.lng = String.format("lng=%s", String.valueOf(0));
            // Providers are tried in list order; the first enabled one with a last known location
            // wins and breaks the loop. An enabled provider without a fix resets the values to 0
            // and moves on.
            for (String provider : providers) {
                if (locationManager.isProviderEnabled(provider)) {
                    Location location = locationManager.getLastKnownLocation(provider);
                    if (location != null) {
                        if (String.valueOf(location.getLatitude()) != null &&
                                String.valueOf(location.getLongitude()) != null) {
                            deviceDo.lat = String.format("lat=%s", String.valueOf(location.getLatitude()));
                            deviceDo.lng = String.format("lng=%s", String.valueOf(location.getLongitude()));
                            break;
                        } else {
                            deviceDo.lat = String.format("lat=%s", String.valueOf(0));
                            deviceDo.lng = String.format("lng=%s", String.valueOf(0));
                        }
                    } else {
                        deviceDo.lat = String.format("lat=%s", String.valueOf(0));
                        deviceDo.lng = String.format("lng=%s", String.valueOf(0));
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from the location service, for example a missing location permission,
            // falls back to zero coordinates.
            deviceDo.lat = String.format("lat=%s", String.valueOf(0));
            deviceDo.lng = String.format("lng=%s", String.valueOf(0));
        }

        try {
            TelephonyManager telephonyManager = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);
            // A null device ID or an exception, such as a missing phone-state permission, gives
            // "anid=0".
            if (telephonyManager.getDeviceId() != null) {
                deviceDo.anID = String.format("anid=%s", telephonyManager.getDeviceId());
            } else {
                deviceDo.anID = String.format("anid=%s", "0");
            }
        } catch (Exception e) {
            deviceDo.anID = String.format("anid=%s", "0");
        }

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            @SuppressWarnings("deprecation")
            NetworkInfo.State mobileState = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
            @SuppressWarnings("deprecation")
            NetworkInfo.State wifiState = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
            // Mobile connected or connecting gives "n=3", Wi-Fi alone gives "n=2", and every other
            // case, including an exception when a network type is absent, gives "n=3". Only Wi-Fi
            // active without mobile yields 2.
            if (mobileState == NetworkInfo.State.CONNECTED || mobileState == NetworkInfo.State.CONNECTING) {
                deviceDo.net = String.format("n=%s", "3");
            } else if (wifiState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTING) {
                deviceDo.net = String.format("n=%s", "2");
            } else {
                deviceDo.net = String.format("n=%s", "3");
            }
        } catch (Exception e) {
            deviceDo.net = String.format("n=%s", "3");
        }

        if (context.getPackageName() != null) {
            deviceDo.appID = String.format("appid=%s", context.getPackageName());
        } else {
            deviceDo.appID = String.format("appid=%s", "0");
        }

        // Fixed values sent with every request.
        deviceDo.osID = String.format("o=%s", "6");
        deviceDo.deviceID = String.format("d=%s", "2");

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getSimOperator gives the SIM's operator code; null or an exception leaves "i=" with
            // an empty value.
            String carrierNum = tm.getSimOperator();
            if (carrierNum != null) {
                deviceDo.ipsID = String.format("i=%s", carrierNum);
            } else {
                deviceDo.ipsID = String.format("i=%s", "");
            }
        } catch (Exception e) {
            deviceDo.ipsID = String.format("i=%s", "");
        }

        // Fixed version string, independent of the app's own version.
        deviceDo.versionNum = String.format("v=%s", "1.1.0");

        String cphoneProd = getBrandId();
        if (cphoneProd != null) {
            deviceDo.deviceBrand = String.format("dn=%s", cphoneProd);
        } else {
            deviceDo.deviceBrand = String.format("dn=%s", "0");
        }


        // The context is cast to Activity here without a catch, so a non-Activity context makes
        // this method throw ClassCastException.
        DisplayMetrics dMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dMetrics);
        if (String.valueOf(dMetrics.widthPixels) != null) {
            deviceDo.screenWidth = String.format("w=%s", String.valueOf(dMetrics.widthPixels));
        } else {
            deviceDo.screenWidth = String.format("w=%s", "0");
        }

        if (String.valueOf(dMetrics.heightPixels) != null) {
            deviceDo.screenHigh = String.format("h=%s", String.valueOf(dMetrics.heightPixels));
        } else {
            deviceDo.screenHigh = String.format("h=%s", "0");
        }

        // Density comes from the resources' display metrics rather than from the window metrics
        // read above.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        String nDensity = String.valueOf(metrics.densityDpi);

        if (nDensity != null) {
            deviceDo.dip = String.format("dip=%s", nDensity);
        } else {
            deviceDo.dip = String.format("dip=%s", "0");
        }

        try {
            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService
                            (Context.TELEPHONY_SERVICE);
            String strTcn = getTcnSt(telephonyManager);
            if (strTcn != null) {
                // %S upper-cases the code; a null operator name throws inside getTcnSt and is
                // caught below as "tcn=0".
                deviceDo.strTcn = String.format("tcn=%S", strTcn);
            } else {
                deviceDo.strTcn = String.format("tcn=%s", "0");
            }
        } catch (Exception e) {
            deviceDo.strTcn = String.format("tcn=%s", "0");
        }

        return deviceDo;

    }

    /**
     * Maps the network operator name to a short code by exact string match; two different names
     * both map to "TCC", and any unknown name returns "0".
     */
    public String getTcnSt(TelephonyManager telephonyManager)
    {
        String strOpeTcn = telephonyManager.getNetworkOperatorName();

        if (strOpeTcn.equals("遠傳電信")) {
            return "FET";
        } else if (strOpeTcn.equals("台灣大哥大")) {
            return "TCC";
        } else if (strOpeTcn.equals("中華電信")) {
            return "CHT";
        } else if (strOpeTcn.equals("亞太電信")) {
            return "APBW";
        } else if (strOpeTcn.equals("威寶電信")) {
            return "VIBO";
        } else if (strOpeTcn.equals("TW Mobile")) {
            return "TCC";
        } else {
            return "0";
        }
    }

    /**
     * Upper-cases Build.BRAND and maps it to a numeric brand code. For example, "samsung" becomes
     * "SAMSUNG" and returns "3", while an unlisted brand returns "0".
     */
    public String getBrandId() {
        {
            String cphoneProd = "0";
            String manufacturer = Build.BRAND;

            manufacturer = manufacturer.toUpperCase();
            if (manufacturer.equals("HTC")) {
                cphoneProd = "2";
            } else if (manufacturer.equals("SAMSUNG")) {
                cphoneProd = "3";
            } else if (manufacturer.equals("SONY")) {
                cphoneProd = "4";
            } else if (manufacturer.equals("ASUS")) {
                cphoneProd = "5";
            } else if (manufacturer.equals("LG")) {
                cphoneProd = "6";
            } else if (manufacturer.equals("HUAWEI")) {
                cphoneProd = "7";
            } else if (manufacturer.equals("MI")) {
                cphoneProd = "8";
            } else if (manufacturer.equals("INFOCUS")) {
                cphoneProd = "9";
            } else if (manufacturer.equals("OPPO")) {
                cphoneProd = "10";
            } else if (manufacturer.equals("NOKIA")) {
                cphoneProd = "11";
            } else if (manufacturer.equals("MOTOROLA")) {
                cphoneProd = "12";
            } else if (manufacturer.equals("NEXUS")) {
                cphoneProd = "13";
            } else {
                return "0";
            }
            return cphoneProd;
        }
    }

    /**
     * Plain holder of query fragments; each field already contains its key prefix, so callers can
     * join the values directly.
     */
    public class DeviceDo {
        public DeviceDo() {
        }

        public String versionNum;
        public String lat;
        public String lng;
        public String anID;
        public String net;
        public String appID;
        public String osID;
        public String deviceID;
        public String ipsID;
        public String deviceBrand;
        public String screenWidth;
        public String screenHigh;
        public String dip;
        public String strTcn;

        /**
         * adID is left null by getConnectionPara.
         */
        public String adID;

    }

}
