package com.milara.classical.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * App version, Google Play services availability and the store page.
 */
public class AppVersionUtils {

    /**
     * Play's error dialog reports its result to the Activity's onActivityResult under this request
     * code.
     */
    private static final int REQUEST_GOOGLE_PLAY_SERVICES = 9000;

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 stands for unknown, since real version codes are positive.
            return 0;
        }
    }

    /**
     * True when Google Play services can be used. Otherwise, with showDialog and an Activity,
     * Play's own dialog to fix the problem is shown when the problem can be fixed.
     */
    public static boolean isGooglePlayAvailable(Context context, boolean showDialog) {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int result = availability.isGooglePlayServicesAvailable(context);
        if (result == ConnectionResult.SUCCESS) {
            return true;
        }
        // The dialog needs an Activity. From other contexts, or with showDialog false, the caller
        // only gets false.
        if (showDialog && context instanceof Activity && availability.isUserResolvableError(result)) {
            Dialog dialog = availability.getErrorDialog((Activity) context, result, REQUEST_GOOGLE_PLAY_SERVICES);
            // getErrorDialog can return null, and then nothing is shown.
            if (dialog != null) {
                dialog.show();
            }
        }
        return false;
    }

    /**
     * The check made before a Google Play purchase: Play services must be usable.
     */
    public static boolean checkVersion(Context context, boolean showDialog) {
        return isGooglePlayAvailable(context, showDialog);
    }

    /**
     * Opens this app's store page, in the market app or else in the browser.
     */
    public static void openMarket(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Starting an activity from a non-Activity context requires NEW_TASK; without it
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The same intent and flags are reused with only the data changed to the web page. If
            // no app handles that either, this throws ActivityNotFoundException.
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            context.startActivity(intent);
        }
    }
}
