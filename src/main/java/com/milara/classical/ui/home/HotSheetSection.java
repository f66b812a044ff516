/*
 * Supplies one sectioned-list row, inflated from view_song_sheet_hot, that holds a tag title and a
 * DiscreteScrollView carousel of the TopicBean's topics. Each bind wraps a new TopicAdapter in an
 * InfiniteScrollAdapter so the carousel loops. The bean passed to the constructor feeds both the
 * title and the carousel.
 */
package com.milara.classical.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.classical.R;
import com.milara.classical.bean.TopicBean;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

public class HotSheetSection extends Section {

    private Context context;
    private TopicBean topicBean;

    public HotSheetSection(Context context, TopicBean topicBean) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.view_song_sheet_hot)
                .build());
        this.context = context;
        this.topicBean = topicBean;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new HotSheetHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        HotSheetHolder sectionHolder = (HotSheetHolder) holder;
        // getContentItemsTotal returns 1, so this binds the section's single row and position is
        // not read.
        sectionHolder.tagText.setText(topicBean.getTag_name_en());

        InfiniteScrollAdapter infiniteAdapter = InfiniteScrollAdapter
                .wrap(new TopicAdapter(R.layout.adapter_sheet_hotest, 0, topicBean.getList()));

        sectionHolder.recyclerView.setAdapter(infiniteAdapter);
        // Items take 150 ms to move when the carousel snaps from one item to the next.
        sectionHolder.recyclerView.setItemTransitionTimeMillis(150);
    }

    @Override
    public int getContentItemsTotal() {
        return 1;
    }

    /**
     * Caches the tag text and the carousel view found in view_song_sheet_hot, so each bind skips
     * the lookups.
     */
    class HotSheetHolder extends RecyclerView.ViewHolder {

        private TextView tagText;
        private DiscreteScrollView recyclerView;

        public HotSheetHolder(@NonNull View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.tv_tag);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
