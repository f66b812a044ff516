/*
 * Stand-in for SectionedRecyclerViewAdapter 3.x's SectionParameters (see
 * SectionedRecyclerViewAdapter.java): the item layout of a section.
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

/**
 * Keeps just the item layout; the library also keeps header and footer layouts.
 */
public final class SectionParameters {

    final int itemResourceId;

    private SectionParameters(Builder builder) {
        this.itemResourceId = builder.itemResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private int itemResourceId;

        private Builder() {
        }

        public Builder itemResourceId(int itemResourceId) {
            this.itemResourceId = itemResourceId;
            return this;
        }

        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}
