package com.milara.classical.bean;

/**
 * Answer of the key, order and pay requests: the billing public key, the order id, or the VIP
 * state after payment (vip_end_time in epoch ms).
 */
public class OrderBean {
    private String key;
    private String order_id;
    /**
     * A string, not a boolean; compare its text.
     */
    private String is_vip;
    private String vip_start_time;
    /**
     * Epoch ms as a string; parse it to long, since an int overflows above 2147483647.
     */
    private String vip_end_time;

    public String getKey() {
        return key;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public String getVip_start_time() {
        return vip_start_time;
    }

    public String getVip_end_time() {
        return vip_end_time;
    }
}
