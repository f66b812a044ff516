/*
 * Supplies a single sectioned-list row with an English tag title over a horizontal strip of the
 * RecommendBean's albums, drawn by NewestAlbumAdapter. The row reuses the
 * view_recommend_list_with_tag layout shared with other home sections. The inner layout manager
 * and adapter are created anew on each bind.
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

public class NewestAlbumSection extends Section {

    private Context context;
    /**
     * The bean provides both the tag title and the list backing the strip. The section keeps it
     * for its whole life.
     */
    private RecommendBean recommendBean;

    public NewestAlbumSection(Context context, RecommendBean recommendBean) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.view_recommend_list_with_tag)
                .build());
        this.context = context;
        this.recommendBean = recommendBean;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new NewestSectionHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewestSectionHolder sectionHolder = (NewestSectionHolder) holder;
        sectionHolder.tagText.setText(recommendBean.getTag_name_en());

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Horizontal orientation turns the shared list layout into a side-scrolling strip. In this
        // direction, the 13dp right margin that NewestAlbumAdapter gives the last item pads the
        // strip's end.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        sectionHolder.recyclerView.setLayoutManager(layoutManager);
        // The adapter binds BR.recommend in the adapter_album_newest layout. It is rebuilt on
        // every bind, which also resets the strip's scroll position.
        BaseRecyclerAdapter adapter = new NewestAlbumAdapter(
                R.layout.adapter_album_newest, BR.recommend, recommendBean.getList());
        sectionHolder.recyclerView.setAdapter(adapter);

    }

    @Override
    public int getContentItemsTotal() {
        // The section always has exactly one content item, because the whole strip sits in one
        // row.
        return 1;
    }

    /**
     * Holds the tag view and the inner RecyclerView, each looked up once per inflated row.
     */
    class NewestSectionHolder extends RecyclerView.ViewHolder {

        private TextView tagText;
        private RecyclerView recyclerView;

        public NewestSectionHolder(@NonNull View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.tv_tag);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
