package com.milara.classical.common.utils;

import android.widget.TextView;

/**
 * Text of an input or label field, trimmed.
 */
public class EditTextUtils {

    public static String getText(TextView textView) {
        // Leading and trailing whitespace is removed, so text of only spaces gives "".
        return textView.getText().toString().trim();
    }
}
