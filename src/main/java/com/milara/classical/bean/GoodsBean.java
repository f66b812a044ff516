package com.milara.classical.bean;

/**
 * A membership product. selected is the list's own highlight state and is not sent by the server.
 */
public class GoodsBean {
    /**
     * Amounts, discounts and days arrive as strings; parse them before any arithmetic.
     */
    private String product_id;
    private String rule_id;
    private String disamount;
    private String days;
    private String amount;
    private String discount;
    /**
     * transient keeps it out of Java serialisation; every parsed product starts with false.
     */
    private transient boolean selected;

    /**
     * The Google Play SKU.
     */
    public String getProduct_id() {
        return product_id;
    }

    public String getRule_id() {
        return rule_id;
    }

    public String getDisamount() {
        return disamount;
    }

    public String getDays() {
        return days;
    }

    public String getAmount() {
        return amount;
    }

    public String getDiscount() {
        return discount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
