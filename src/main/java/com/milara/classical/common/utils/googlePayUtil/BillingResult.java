package com.milara.classical.common.utils.googlePayUtil;

import android.text.TextUtils;

/**
 * The outcome of a billing operation: a response code (0 is success; Play Store codes are
 * positive, BillingHelper's own are negative) and a readable message.
 */
public class BillingResult {

    private final int mResponse;
    private final String mMessage;

    public BillingResult(int response, String message) {
        mResponse = response;
        String desc = BillingHelper.getResponseDesc(response);
        // An empty message is replaced by the code's description. Otherwise the description is
        // appended, e.g. "User canceled. (response: -1005)".
        mMessage = TextUtils.isEmpty(message) ? desc : message + " (response: " + desc + ")";
    }

    public int getResponse() {
        return mResponse;
    }

    public String getMessage() {
        return mMessage;
    }

    public boolean isSuccess() {
        // Only 0 counts as success. Every other code, positive or negative, is a failure.
        return mResponse == BillingHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "BillingResult: " + mMessage;
    }
}
