/*
 * Reports whether the device has a connected mobile or Wi-Fi network by asking the system
 * ConnectivityManager for the legacy NetworkInfo of each network type.
 */
package com.sydeno.velnezo.logic.signal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class ConnectivityChecker {
    static boolean isNetworkConnected(Context context) {
        // Mobile is checked first, and the short-circuit `||` queries Wi-Fi only when mobile is
        // not connected.
        return isMobileConnected(context) || isWifiConnected(context);
    }

    private static boolean isMobileConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager, or a null NetworkInfo when the device lacks that network type, yields
        // false instead of throwing.
        NetworkInfo mobileNetworkInfo = connectivityManager != null ? connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) : null;
        return mobileNetworkInfo != null && mobileNetworkInfo.isConnected();
    }

    private static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivityManager != null ? connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) : null;
        return wifiNetworkInfo != null && wifiNetworkInfo.isConnected();
    }
}
