package com.milara.classical.bean;

import java.util.List;

/**
 * A category (or composer group) row with its tags. clickCount is the screen's own counter of
 * "change batch" taps, not a server value.
 */
public class CategoryBean {
    private String name;
    /**
     * The snake-case fields match the answer keys, so keep their names.
     */
    private String type_id;
    private String open_type;
    /**
     * Starts at 0 on every new bean and changes only through setClickCount.
     */
    private int clickCount;
    private List<Category> list;

    public String getName() {
        return name;
    }

    public String getType_id() {
        return type_id;
    }

    public String getOpen_type() {
        return open_type;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public List<Category> getList() {
        return list;
    }

    /**
     * Replaces the whole tag list at once.
     */
    public void setList(List<Category> list) {
        this.list = list;
    }

    /**
     * One tag of a category.
     */
    public static class Category {
        private String name;
        private String open_id;

        public String getName() {
            return name;
        }

        public String getOpen_id() {
            return open_id;
        }
    }
}
