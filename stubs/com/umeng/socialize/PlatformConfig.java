/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which Maven Central does not serve:
 * the app keys of the sign-in platforms. The stand-in reaches no platform, so it needs no keys.
 */
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
