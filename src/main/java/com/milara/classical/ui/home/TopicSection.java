/*
 * Supplies one sectioned-list row, laid out from view_song_sheet_list_with_tag, with an optional
 * tag title over a three-column grid of the TopicBean's topics. Each bind builds a fresh grid
 * layout manager and an anonymous BaseRecyclerAdapter over adapter_sheet_composer. It then wires
 * an item click listener that opens the album list for the tapped topic. The showTag flag, fixed
 * at construction, decides whether the title shows.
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
import com.milara.classical.common.listener.OnItemClickListener;
import com.milara.classical.common.utils.FragmentNavigator;
import com.milara.classical.ui.base.BaseRecyclerAdapter;
import com.milara.classical.ui.base.BindingViewHolder;
import com.milara.classical.ui.fragment.AlbumListFragment;

import java.util.List;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

public class TopicSection extends Section {

    private Context context;
    /**
     * Set once in the constructor: true shows the bean's English tag name, and false hides the
     * title view.
     */
    private boolean showTag;
    private TopicBean topicBean;

    public TopicSection(Context context, boolean showTag, TopicBean topicBean) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.view_song_sheet_list_with_tag)
                .build());
        this.context = context;
        this.showTag = showTag;
        this.topicBean = topicBean;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new TopicSectionHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopicSectionHolder sectionHolder = (TopicSectionHolder) holder;
        // Both branches set visibility explicitly, so the title ends up correct whatever state the
        // inflated view was in.
        if(showTag) {
            sectionHolder.tagText.setVisibility(View.VISIBLE);
            sectionHolder.tagText.setText(topicBean.getTag_name_en());
        }
        else
            sectionHolder.tagText.setVisibility(View.GONE);

        // With three columns, 7 topics fill rows of 3, 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        sectionHolder.recyclerView.setLayoutManager(layoutManager);
        // Kept final so the click listener reads the same list that backs the adapter.
        final List<TopicBean.Topic> topics = topicBean.getList();
        // The anonymous adapter binds nothing itself. Item content relies on what the base adapter
        // does with the topic variable of the layout.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<TopicBean.Topic>(R.layout.adapter_sheet_composer, BR.topic,
                topics) {
            @Override
            public void onBindItem(BindingViewHolder holder, int position) {

            }
        };
        sectionHolder.recyclerView.setAdapter(adapter);
        // The adapter is new on each bind, so the listener is attached again each time.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(BindingViewHolder holder, int position) {
                // This opens the topic's album list using the TYPE_TOPIC key and the topic's
                // catalogue id.
                AlbumListFragment fragment = AlbumListFragment.newInstance(AlbumListFragment.TYPE_TOPIC,
                        topics.get(position).getCatalogue_id());
                FragmentNavigator.navigate(context, fragment);
            }
        });
    }

    @Override
    public int getContentItemsTotal() {
        // One content item carries the whole grid.
        return 1;
    }

    /**
     * Caches the tag view and the grid RecyclerView of the section layout.
     */
    class TopicSectionHolder extends RecyclerView.ViewHolder {

        private TextView tagText;
        private RecyclerView recyclerView;

        public TopicSectionHolder(@NonNull View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.tv_tag);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
