/*
 * Sends messages to logcat at error, debug or info level. d and debug both log at debug level, and
 * log writes at info level.
 */
package com.milara.classical.common.utils;

import android.util.Log;

/**
 * Thin wrapper around android.util.Log; calls without a tag use "classical".
 */
public class LogUtils {
    private static final String TAG = "classical";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" instead of passing null to Log.
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        dTag(TAG, msg);
    }

    public static void dTag(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        dTag(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        dTag(tag, msg);
    }
}
