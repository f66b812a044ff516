package com.milara.classical.common.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Format checks of the phone-login fields.
 */
public class ValidateUtils {

    /**
     * A 1, then a digit 3 to 9, then nine more digits, 11 in all (e.g. 13812345678). Spaces and a
     * +86 prefix do not match.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private static final Pattern VERIFY_CODE = Pattern.compile("^\\d{6}$");

    /**
     * An 11-digit mainland mobile number.
     */
    public static boolean isMobile(String phone) {
        // Null and empty input return false before the regex runs.
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone).matches();
    }

    /**
     * A 6-digit SMS verification code.
     */
    public static boolean isVerifyCode(String code) {
        return !TextUtils.isEmpty(code) && VERIFY_CODE.matcher(code).matches();
    }
}
