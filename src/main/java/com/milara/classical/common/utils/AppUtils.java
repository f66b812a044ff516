package com.milara.classical.common.utils;

import android.provider.Settings;

import com.milara.classical.MyApp;

/**
 * Device information sent to the backend.
 */
public class AppUtils {

    /**
     * The device id sent as "imei": the Android ID.
     */
    public static String getDeviceId() {
        // On Android 8 and later ANDROID_ID differs per app signing key and user. It changes after
        // a factory reset.
        return Settings.Secure.getString(MyApp.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The device the sign request is made for.
     */
    public static String getCodeTarget() {
        return getDeviceId();
    }
}
