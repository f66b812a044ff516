/*
 * Supplies one sectioned-list row whose tag title is hidden and whose nested RecyclerView shows
 * the TopicBean's topics three to a row. The items are drawn by an anonymous BaseRecyclerAdapter
 * over adapter_sheet_composer with the BR.topic variable. The grid manager and adapter are rebuilt
 * on every bind.
 */
package com.milara.classical.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.classical.BR;
import com.milara.classical.R;
import com.milara.classical.bean.TopicBean;
import com.milara.classical.ui.base.BaseRecyclerAdapter;
import com.milara.classical.ui.base.BindingViewHolder;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

public class TopicGridSection extends Section {

    private Context context;
    private TopicBean topicBean;

    public TopicGridSection(Context context, TopicBean topicBean) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.view_recommend_list_with_tag)
                .build());
        this.context = context;
        this.topicBean = topicBean;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new TopicGridHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopicGridHolder sectionHolder = (TopicGridHolder) holder;
        // The tag view is hidden on every bind, so this section shows no title even though the
        // shared layout has one.
        sectionHolder.tagText.setVisibility(View.GONE);

        // With three columns, 8 topics fill rows of 3, 3 and 2.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 3);
        sectionHolder.recyclerView.setLayoutManager(layoutManager);
        // onBindItem is left empty, so any content in each cell comes from what
        // BaseRecyclerAdapter itself does with BR.topic.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<TopicBean.Topic>(R.layout.adapter_sheet_composer, BR.topic,
                topicBean.getList()) {
            @Override
            public void onBindItem(BindingViewHolder holder, int position) {

            }
        };
        sectionHolder.recyclerView.setAdapter(adapter);

    }

    @Override
    public int getContentItemsTotal() {
        // One content item holds the whole grid.
        return 1;
    }

    class TopicGridHolder extends RecyclerView.ViewHolder {

        private TextView tagText;
        private RecyclerView recyclerView;

        public TopicGridHolder(@NonNull View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.tv_tag);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
