package com.milara.classical.muscilib.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class BaseUtil {

    private BaseUtil() {
    }

    /**
     * The name of the process this runs in, looked up by pid; empty when it is not listed.
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
        // A null process list falls through to the empty name, the same as a pid that is not
        // listed.
        if (processInfoList != null) {
            for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return "";
    }
}
