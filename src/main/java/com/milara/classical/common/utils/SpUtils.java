/*
 * Each method fetches the preferences again through sp() and reads or writes one key. Writes use
 * apply(), which updates memory at once and saves to disk in the background, so no write result is
 * reported.
 */
package com.milara.classical.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.milara.classical.MyApp;

/**
 * The app's preferences (file "config") on the application context.
 */
public class SpUtils {
    private static final String FILE_NAME = "config";

    private static SharedPreferences sp() {
        return MyApp.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        // A missing key yields the caller's defValue.
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
