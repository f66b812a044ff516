/*
 * Debounces taps through one static timestamp shared by every caller and both isFastClick
 * overloads, so a tap anywhere in the app starts the window for the next check. jumpToMain uses it
 * to drop repeated launches of MainActivity.
 */
package com.milara.classical.common.utils;

import android.content.Context;
import android.content.Intent;

import com.milara.classical.ui.activity.MainActivity;

public class ClickUtils {
    private static long lastClickTime;
    private static long MIN_CLICK_INTERVAL = 1500;

    /**
     * Returns true for a call within 1500 ms of the last accepted one, without moving the
     * timestamp; e.g. with a click accepted at T, a call at T+1000 is fast and one at T+1600 is
     * accepted. A zero timestamp means no click yet, so the first call is always accepted.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFast;
        if (lastClickTime > 0) {
            if (currentTime - lastClickTime < MIN_CLICK_INTERVAL) {
                isFast = true;
            } else {
                lastClickTime = currentTime;
                isFast = false;
            }
        } else {
            lastClickTime = currentTime;
            isFast = false;
        }
        return isFast;
    }

    /**
     * Applies the same rule with a caller-chosen window in milliseconds, checked against the
     * shared timestamp.
     */
    public static boolean isFastClick(long time) {
        long currentTime = System.currentTimeMillis();
        boolean isFast;
        if (lastClickTime > 0) {
            if (currentTime - lastClickTime < time) {
                isFast = true;
            } else {
                lastClickTime = currentTime;
                isFast = false;
            }
        } else {
            lastClickTime = currentTime;
            isFast = false;
        }
        return isFast;
    }

    public static void jumpToMain(Context context, int type, String id) {
        if (!ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra(AppConstants.TYPE_KEY, type);
            intent.putExtra(AppConstants.ID_KEY, id);
            context.startActivity(intent);
        }
    }
}
