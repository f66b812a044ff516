/*
 * Supplies one sectioned-list row with a tag title above a horizontal strip of the RecommendBean's
 * albums, shown by TodayAlbumAdapter. It shares the view_recommend_list_with_tag layout with the
 * Newest, Recommend and topic grid sections. It differs from the Newest section only in the row
 * adapter and item layout it hands to the strip.
 */
package com.milara.classical.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.classical.BR;
import com.milara.classical.R;
import com.milara.classical.bean.RecommendBean;
import com.milara.classical.ui.base.BaseRecyclerAdapter;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

public class TodayAlbumSection extends Section {

    private Context context;
    private RecommendBean recommendBean;

    public TodayAlbumSection(Context context, RecommendBean recommendBean) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.view_recommend_list_with_tag)
                .build());
        this.context = context;
        this.recommendBean = recommendBean;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new TodaySectionHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        TodaySectionHolder sectionHolder = (TodaySectionHolder) holder;
        // The title is the bean's English tag name, set again on every bind.
        sectionHolder.tagText.setText(recommendBean.getTag_name_en());

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Horizontal orientation makes the nested list scroll sideways. The 13dp right margin that
        // TodayAlbumAdapter gives the last item pads the end of the strip.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        sectionHolder.recyclerView.setLayoutManager(layoutManager);
        // The adapter binds BR.Recommend in the adapter_album_today layout and is backed by the
        // bean's own list.
        BaseRecyclerAdapter adapter = new TodayAlbumAdapter(
                R.layout.adapter_album_today, BR.Recommend, recommendBean.getList());
        sectionHolder.recyclerView.setAdapter(adapter);

    }

    @Override
    public int getContentItemsTotal() {
        // There is exactly one content item, so the outer adapter shows a single row for this
        // section.
        return 1;
    }

    /**
     * Caches the two views of the shared row layout.
     */
    class TodaySectionHolder extends RecyclerView.ViewHolder {

        private TextView tagText;
        private RecyclerView recyclerView;

        public TodaySectionHolder(@NonNull View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.tv_tag);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
