package com.milara.classical.bean;

import java.util.List;

/**
 * A song-sheet section (stype "4" is the carousel, "1" a grid) with its topics.
 */
public class TopicBean {
    /**
     * The values "4" and "1" are strings, so compare them by text, not as ints.
     */
    private String stype;
    private String itype;
    private String tag_name_en;
    private List<Topic> list;

    public String getStype() {
        return stype;
    }

    public String getItype() {
        return itype;
    }

    public String getTag_name_en() {
        return tag_name_en;
    }

    /**
     * Null when the answer omits list; check before iterating.
     */
    public List<Topic> getList() {
        return list;
    }

    /**
     * A topic (song sheet) of a section.
     */
    public static class Topic {
        private String catalogue_id;
        private String catalogue_name;
        private String catalogue_img;

        public String getCatalogue_id() {
            return catalogue_id;
        }

        public String getCatalogue_name() {
            return catalogue_name;
        }

        public String getCatalogue_img() {
            return catalogue_img;
        }
    }
}
