/*
 * Holds shared constant values: platform app identifiers, channel names, preference and
 * intent-extra key strings, flag values, and paging and timeout settings.
 */
package com.milara.classical.common.utils;

public class AppConstants {

    public static final String OPEN_PLATFORM_APP_KEY = "YOUR_APP_KEY";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String OPEN_PLATFORM_APP_SECRET = "YOUR_APP_SECRET";
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    /**
     * isEnglishVersion uses CHANNEL_CN as the default channel and compares it against
     * CHANNEL_CN_DEFAULT; both hold the same value, so an unset channel counts as not English.
     */
    public static final String CHANNEL_CN = "app_cn";
    public static final String CHANNEL_CN_DEFAULT = "app_cn";
    public static final String CHANNEL_EN = "app_en";
    public static final int CODE_1001 = 1001;

    /**
     * These key strings name values read and written through SpUtils; changing the string, rather
     * than the constant name, makes values saved under the old string unreachable.
     */
    public static final String ACCESS_TOKEN_KEY = "access_token";
    public static final String TIMESTAMP_REQUEST_KEY = "timestemp_request";
    public static final String TIMESTAMP_DIFF_KEY = "timestemp_diff";
    public static final String IS_LOGIN_KEY = "isLgoin";
    public static final String NICKNAME_KEY = "nickname";
    public static final String USER_INFO_KEY = "user_info";

    /**
     * OPTION_1 is the is_vip value that SocialAuthUtils.isVip treats as a member.
     */
    public static final String OPTION_1 = "1";
    public static final String OPTION_2 = "2";
    public static final String OPTION_3 = "3";
    public static final String FLAG_1 = "1";
    public static final String FLAG_2 = "2";
    public static final String FLAG_3 = "1";

    public static final String ALBUM_ID_KEY = "album_id";
    /**
     * ID_KEY and TYPE_KEY name the String and int extras that ClickUtils.jumpToMain puts on its
     * intent.
     */
    public static final String ID_KEY = "id";
    public static final String ALBUM_COVER_KEY = "album_cover";
    public static final float DEFAULT_RATIO = 400f;
    public static final int PAGE_SIZE = 20;
    /**
     * Thirty seconds, in milliseconds.
     */
    public static final int TIMEOUT_MS = 1000 * 30;
    public static final String TYPE_KEY = "type";
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";
}
