/*
 * Shows short toasts through one static Toast shared by all three overloads. Each call cancels the
 * toast still showing, so rapid messages replace each other instead of queueing.
 */
package com.milara.classical.common.utils;

import android.content.Context;
import android.widget.Toast;

import com.milara.classical.MyApp;

public class ToastUtils {


    private static Toast toast;

    public static void showToast(Context context, String text) {

        if (context == null) {
            throw new NullPointerException("The context is null!");
        }

        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.show();
    }
    /**
     * Uses the application context, so no caller context is needed.
     */
    public static void showToast(String text) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(MyApp.getAppContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }
    /**
     * Here text is a string resource id.
     */
    public static void showToast(Context context, int text) {

        if (context == null) {
            throw new NullPointerException("The context is null!");
        }

        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
