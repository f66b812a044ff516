/*
 * Converts between H:M:S strings, millisecond durations and formatted timestamps.
 */
package com.milara.classical.common.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;

public class TimeUtils {

    /**
     * Splits on the first two colons; e.g. "01:02:03" gives 3723 seconds, or 3723000 ms. Null
     * input, input without two colons, or non-numeric parts return -1.
     */
    public static Long parseDuration(String time) {
        try {
            int firstColon = time.indexOf(":");
            int secondColon = time.indexOf(":", firstColon + 1);
            int hour = Integer.parseInt(time.substring(0, firstColon));
            int minute = Integer.parseInt(time.substring(firstColon + 1, secondColon));
            int second = Integer.parseInt(time.substring(secondColon + 1));
            int total = hour * 60 * 60 + minute * 60 + second;
            return (long) total * 1000;
        } catch (Exception e) {
            e.printStackTrace();
            return -1L;
        }
    }

    /**
     * Produces minutes:seconds with each part padded to two digits. Minutes are not wrapped into
     * hours, so 3723000 ms gives 62:03, and leftover milliseconds are truncated, e.g. 59999 gives
     * 00:59.
     */
    public static String formatDuration(long duration) {
        long minutes = duration / (1000 * 60);
        int seconds = (int) (duration % (1000 * 60));
        seconds = Math.round(seconds / 1000);
        StringBuilder builder = new StringBuilder();
        if (minutes < 10) {
            builder.append("").append("0");
        }
        builder.append(minutes).append(":");
        if (seconds < 10) {
            builder.append("0");
        }
        builder.append(seconds);
        return builder.toString();
    }

    /**
     * Reads the string as epoch milliseconds and formats it in the default time zone; non-numeric
     * input throws.
     */
    public static String formatTimestamp(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Long.parseLong(timestamp));
    }

}
