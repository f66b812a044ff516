/*
 * Holds one page of album search hits as parsed JSON: data is the list of hits, and each DataBean
 * carries an album's id, name, image and label id, exposed through getters only.
 */
package com.milara.classical.bean;

import java.util.List;

/**
 * One page of album search results.
 */
public class SearchResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * An album found by the search.
     */
    public static class DataBean {
        private String catalogueID;
        private String catalogueName;
        private String catalogueImg;
        private String catLabelID;

        public String getCatalogueID() {
            return catalogueID;
        }

        public String getCatalogueName() {
            return catalogueName;
        }

        public String getCatalogueImg() {
            return catalogueImg;
        }

        public String getCatLabelID() {
            return catLabelID;
        }
    }
}
