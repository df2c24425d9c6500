package com.sydeno.velnezo.logic.signal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class ConnectivityChecker {

    /**
     * check network connection availability
     *
     * @return bool
     */
    static boolean isNetworkConnected(final Context context) {
        return isMobileConnected(context) || isWifiConnected(context);
    }

    private static boolean isMobileConnected(final Context context) {
        //region checking mobile
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connectivityManager != null ? connectivityManager.getNetworkInfo(
                ConnectivityManager.TYPE_MOBILE) : null;
        return activeNetwork != null && activeNetwork.isConnected();
    }

    private static boolean isWifiConnected(final Context context) {
        //region checking wifi
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getNetworkInfo(
                ConnectivityManager.TYPE_WIFI) : null;
        return networkInfo != null && networkInfo.isConnected();
    }
}
