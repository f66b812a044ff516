package com.milara.classical.bean;

/**
 * The start page: the splash image URL.
 */
public class SplashBean {
    private String start_img;

    /**
     * Null when the answer lacks start_img; nothing here defaults it.
     */
    public String getStart_img() {
        return start_img;
    }
}
