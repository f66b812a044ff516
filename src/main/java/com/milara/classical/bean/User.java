package com.milara.classical.bean;

/**
 * The signed-in (or guest) user as the login and profile answers give it; also stored as JSON in
 * the preferences. is_vip "1" means VIP; vip_end_time is epoch ms.
 */
public class User {
    /**
     * user_id and access_token have no setters, so a User keeps the ones it was read with.
     */
    private String user_id;
    private String access_token;
    private String nick_name;
    private String head_img;
    /**
     * This is text, not a boolean. Only "1" means VIP; null or any other value does not.
     */
    private String is_vip;
    private String vip_start_time;
    /**
     * Epoch ms held as text, so it must be parsed as a long before any comparison.
     */
    private String vip_end_time;

    public String getUser_id() {
        return user_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public String getVip_start_time() {
        return vip_start_time;
    }

    public void setVip_start_time(String vip_start_time) {
        this.vip_start_time = vip_start_time;
    }

    public String getVip_end_time() {
        return vip_end_time;
    }

    public void setVip_end_time(String vip_end_time) {
        this.vip_end_time = vip_end_time;
    }
}
