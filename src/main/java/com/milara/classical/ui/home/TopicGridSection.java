package com.milara.classical.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.af;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.classical.R;
import com.milara.classical.bean.TopicBean;
import com.milara.classical.ui.base.BaseRecyclerAdapter;
import com.milara.classical.ui.base.BindingViewHolder;

import io.github.luizgrp.sectionedrecyclerviewadapter.c_2;
import io.github.luizgrp.sectionedrecyclerviewadapter.e_2;

/**
 * A grid of topics in three columns with no visible tag title.
 */
public class TopicGridSection extends e_2 {

    private Context context;
    private TopicBean topicBean;

    public TopicGridSection(Context context, TopicBean topicBean) {
        super(c_2.a()
                .a(R.layout.view_recommend_list_with_tag)
                .g());
        this.context = context;
        this.topicBean = topicBean;
    }

    @Override
    public RecyclerView.ViewHolder a(View view) {
        return new TopicGridHolder(view);
    }

    @Override
    public void a(RecyclerView.ViewHolder holder, int position) {
        TopicGridHolder sectionHolder = (TopicGridHolder) holder;
        // The tag view is always hidden, even though the layout contains it.
        sectionHolder.tagText.setVisibility(View.GONE);

        // Three columns; for example, ten topics give four rows.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 3);
        sectionHolder.recyclerView.setLayoutManager(layoutManager);
        // No per-item binding happens here and no click listener is set, so taps on these topics
        // do nothing in this section.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<TopicBean.Topic>(R.layout.adapter_sheet_composer, 4,
                topicBean.getList()) {
            @Override
            public void onBindItem(BindingViewHolder holder, int position) {

            }
        };
        sectionHolder.recyclerView.setAdapter(adapter);

    }

    /**
     * Always one row.
     */
    @Override
    public int a() {
        return 1;
    }

    class TopicGridHolder extends RecyclerView.ViewHolder {

        private TextView tagText;
        private RecyclerView recyclerView;

        public TopicGridHolder(@af View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.tv_tag);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
