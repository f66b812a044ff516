package com.milara.classical;

/**
 * Variable ids of the bindings (what the data-binding compiler would generate).
 */
public class BR {
    /**
     * Ids are distinct, and convertBrIdToString in the mapper must return each field's exact name
     * for its id.
     */
    public static final int _all = 0;
    // HotSearchBean of item_search_tag
    public static final int hotSearch = 1;
    // TopicBean.Topic of item_playing_link_album
    public static final int album = 3;
    public static final int topic = 4;
    public static final int work = 5;
    // RecommendBean.Recommend of adapter_album_today
    public static final int Recommend = 6;
    // RecommendBean.Recommend of adapter_album_newest
    public static final int recommend = 7;
}
