/*
 * Plain holder for one album's basic fields, read only through getters. Nothing in this class sets
 * them, so each value is whatever the parser filled in, and a missing key stays null.
 */
package com.milara.classical.bean;

/**
 * The basic fields of an album (camelCase keys, ids spelt "ID").
 */
public class AlbumBasic {
    private String catalogueID;
    private String catalogueName;
    private String catalogueDesc;
    private String catalogueImg;
    private String smallCatalogueImg;
    private String catLabelID;
    /**
     * A String here, unlike the int collectStatus of ClearCollectionBean, so callers compare it as
     * text.
     */
    private String collectStatus;

    public String getCatalogueID() {
        return catalogueID;
    }

    public String getCatalogueName() {
        return catalogueName;
    }

    /**
     * HTML text.
     */
    public String getCatalogueDesc() {
        return catalogueDesc;
    }

    public String getCatalogueImg() {
        return catalogueImg;
    }

    public String getSmallCatalogueImg() {
        return smallCatalogueImg;
    }

    public String getCatLabelID() {
        return catLabelID;
    }

    public String getCollectStatus() {
        return collectStatus;
    }
}
