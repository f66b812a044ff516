package com.milara.classical.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.milara.classical.MyApp;

/**
 * Sizes in pixels. The display height is the whole screen; the area height leaves out the
 * navigation bar, so the two differ while a navigation bar is shown.
 */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive values to the nearest pixel: 10dp at density 2.75 is 27.5,
        // which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getDisplayHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics includes the system bars, unlike getMetrics in getAreaHeight.
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getAreaHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    private static WindowManager getWindowManager() {
        return (WindowManager) MyApp.getAppContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
