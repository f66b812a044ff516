/*
 * Plain holder of four public String fields with no logic.
 */
package com.milara.classical.bean;

public class Paystatus {

    public String paystatus;
    public String vip_start_time;
    public String vip_end_time;
    public String is_vip;
}
