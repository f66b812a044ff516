/*
 * Reports whether a network connection is up. isNetworkConnected uses the application context and
 * isNetworkAvailable uses the given context; both read the active network's NetworkInfo.
 */
package com.milara.classical.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.milara.classical.MyApp;

/**
 * Connectivity checks through ConnectivityManager.
 */
public class NetworkUtils {

    public static boolean isNetworkConnected() {
        return isNetworkAvailable(MyApp.getAppContext());
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network counts as offline, and so does a
        // network that exists but is not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
