package com.milara.classical.bean;

/**
 * A hot search word.
 */
public class HotSearchBean {
    private String catalogue_name;

    /**
     * Null when the answer lacks catalogue_name; nothing here defaults it.
     */
    public String getCatalogue_name() {
        return catalogue_name;
    }
}
