/*
 * Parses the signed purchase JSON once, in the constructor, and keeps the raw string next to the
 * fields read from it. Every field is final, so a purchase does not change after parsing.
 * Malformed JSON throws JSONException, which BillingHelper turns into an IABHELPER_BAD_RESPONSE
 * result.
 */
package com.milara.classical.common.utils.googlePayUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as Google Play reports it: the purchase data (JSON, signed by Play) read into its
 * fields.
 */
public class BillingPurchase {

    private final String mItemType;
    private final String mOriginalJson;
    private final String mSku;
    private final String mDeveloperPayload;
    private final String mToken;

    BillingPurchase(String itemType, String jsonPurchaseInfo) throws JSONException {
        mItemType = itemType;
        mOriginalJson = jsonPurchaseInfo;
        JSONObject o = new JSONObject(jsonPurchaseInfo);
        // A missing key gives an empty string, not null, because optString falls back to "".
        mSku = o.optString("productId");
        mDeveloperPayload = o.optString("developerPayload");
        // Prefers "token" and falls back to "purchaseToken". With neither key it is empty, and
        // consume rejects that as a missing token.
        mToken = o.optString("token", o.optString("purchaseToken"));
    }

    public String getItemType() {
        return mItemType;
    }

    public String getSku() {
        return mSku;
    }

    public String getDeveloperPayload() {
        return mDeveloperPayload;
    }

    public String getToken() {
        return mToken;
    }

    @Override
    public String toString() {
        return "BillingPurchase(type:" + mItemType + "):" + mOriginalJson;
    }
}
