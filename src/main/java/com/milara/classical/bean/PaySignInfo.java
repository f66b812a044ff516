/*
 * Plain holder of eight public String fields, with no methods or validation; each field starts
 * null.
 */
package com.milara.classical.bean;

public class PaySignInfo {
    public String appid;
    public String noncestr;
    public String packageValue;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;
    public String info;
}
