/*
 * Keeps two in-memory maps that the package's addPurchase and addSkuDetails calls fill: purchases
 * recorded locally, and Google Play product details. Each entry is keyed by the SKU it reports.
 * Callers then look up, test, list or remove entries by SKU. The list methods return new
 * ArrayLists, so changing a returned list leaves the maps unchanged.
 */
package com.milara.classical.common.utils.googlePayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Billing info 信息绑定
 *
 */
public class BillingInventory {

    //本地购买的交易信息
    Map<String, Purchase> purchaseMap = new HashMap();

    //GooglePlay 交易信息
    Map<String, BillingPurchase> skuDetailsMap = new HashMap<>();

    /**
     * Package-private, so only classes in this package can create an inventory.
     */
    BillingInventory() {

    }

    /**
     * addPurchase keys this map by the purchase's SKU, so the argument here, and in hasPurchase
     * and erasePurchase, must be that SKU for a match.
     */
    public Purchase getPurchase(final String purchaseTokenKey) {
        return purchaseMap.get(purchaseTokenKey);
    }


    public BillingPurchase getSkuDetails(final String skuKey) {
        return skuDetailsMap.get(skuKey);
    }

    public boolean hasSkuDetails(final String skuKey) {
        return skuDetailsMap.containsKey(skuKey);
    }

    public boolean hasPurchase(final String purchaseTokenKey) {
        return purchaseMap.containsKey(purchaseTokenKey);
    }

    /**
     * Does nothing when the key is absent.
     */
    public void erasePurchase(final String purchaseTokenKey) {
        if (purchaseMap.containsKey(purchaseTokenKey)) {
            purchaseMap.remove(purchaseTokenKey);
        }
    }

    List<String> getAllSkus() {
        return new ArrayList<>(skuDetailsMap.keySet());
    }

    /**
     * @param itemType
     * @return the SKUs of all entries with the given item type
     */
    List<String> getAllOwnedSkus(String itemType) {
        List<String> result = new ArrayList<>();
        // Walks the purchases, not the product details, and keeps the SKUs whose item type equals
        // the argument exactly.
        for (BillingPurchase d : purchaseMap.values()) {
            if (d.getItemType().equals(itemType)) {
                result.add(d.getSku());
            }
        }
        return result;
    }

    List<BillingPurchase> getAllSkuDetails() {
        return new ArrayList<>(skuDetailsMap.values());
    }

    void addPurchase(Purchase p) {
        // A later purchase with the same SKU replaces the earlier one, and the same holds for
        // addSkuDetails.
        purchaseMap.put(p.getSku(), p);
    }

    void addSkuDetails(BillingPurchase d) {
        skuDetailsMap.put(d.getSku(), d);
    }

}
