package com.milara.classical.common.utils.googlePayUtil;

import org.json.JSONException;

/**
 * An owned purchase as BillingInventory holds it. It is a BillingPurchase, so it goes to
 * BillingHelper.consumeAsync like the one a purchase flow returns.
 */
public class Purchase extends BillingPurchase {

    /**
     * Package-private, like BillingPurchase's constructor, so only this package creates purchases.
     */
    Purchase(String itemType, String jsonPurchaseInfo) throws JSONException {
        super(itemType, jsonPurchaseInfo);
    }
}
