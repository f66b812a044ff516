/*
 * Supplies one sectioned-list row with a tag title above a vertical list of the RecommendBean's
 * albums. The list is rendered by RecommendAlbumAdapter in the adapter_album_normal layout. The
 * layout manager and adapter are built again on every bind.
 */
package com.milara.classical.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.classical.R;
import com.milara.classical.bean.RecommendBean;
import com.milara.classical.ui.base.BaseRecyclerAdapter;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

public class RecommendAlbumSection extends Section {

    private Context context;
    private RecommendBean recommendBean;

    public RecommendAlbumSection(Context context, RecommendBean recommendBean) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.view_recommend_list_with_tag)
                .build());
        this.context = context;
        this.recommendBean = recommendBean;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new RecommendSectionHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendSectionHolder sectionHolder = (RecommendSectionHolder) holder;
        sectionHolder.tagText.setText(recommendBean.getTag_name_en());

        // LinearLayoutManager defaults to vertical, so, unlike the Newest and Today sections, this
        // list stacks its rows downward inside the single section row.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        sectionHolder.recyclerView.setLayoutManager(layoutManager);
        BaseRecyclerAdapter adapter = new RecommendAlbumAdapter(
                R.layout.adapter_album_normal, 0, recommendBean.getList());
        sectionHolder.recyclerView.setAdapter(adapter);

    }

    @Override
    public int getContentItemsTotal() {
        // There is one content item, because the whole list lives in a single row of the outer
        // adapter.
        return 1;
    }

    /**
     * Keeps the tag view and the nested RecyclerView from view_recommend_list_with_tag, so each
     * bind skips findViewById.
     */
    class RecommendSectionHolder extends RecyclerView.ViewHolder {

        private TextView tagText;
        private RecyclerView recyclerView;

        public RecommendSectionHolder(@NonNull View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.tv_tag);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
