/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which Maven Central does not serve:
 * the platforms the app signs in with.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    QQ
}
