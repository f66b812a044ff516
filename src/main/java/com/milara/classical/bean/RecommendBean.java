package com.milara.classical.bean;

import java.util.List;

/**
 * A featured section of the home page; stype and itype choose how it is shown.
 */
public class RecommendBean {
    /**
     * stype and itype are strings, so compare them by text, not as numbers.
     */
    private String stype;
    private String itype;
    private String tag_name_en;
    /**
     * Null when the answer omits list; check before iterating.
     */
    private List<Recommend> list;

    public String getStype() {
        return stype;
    }

    public String getItype() {
        return itype;
    }

    public String getTag_name_en() {
        return tag_name_en;
    }

    public List<Recommend> getList() {
        return list;
    }

    /**
     * An album of a featured section.
     */
    public static class Recommend {
        /**
         * Every album field may be null when the answer lacks that key.
         */
        private String catalogue_id;
        private String catalogue_name;
        private String catalogue_desc;
        private String catalogue_img;

        public String getCatalogue_id() {
            return catalogue_id;
        }

        public String getCatalogue_name() {
            return catalogue_name;
        }

        public String getCatalogue_desc() {
            return catalogue_desc;
        }

        public String getCatalogue_img() {
            return catalogue_img;
        }
    }
}
