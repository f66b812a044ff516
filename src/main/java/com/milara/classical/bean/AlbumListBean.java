package com.milara.classical.bean;

import java.util.List;

/**
 * One page of albums and the number of pages.
 */
public class AlbumListBean {
    /**
     * totalPage counts pages, and data holds only the albums of one page.
     */
    private int totalPage;
    private List<AlbumBasic> data;

    public int getTotalPage() {
        return totalPage;
    }

    public List<AlbumBasic> getData() {
        return data;
    }
}
