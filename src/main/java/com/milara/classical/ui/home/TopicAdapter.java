/*
 * Binds topic cards that show a cover image (default_loop placeholder) and open a topic-filtered
 * album list on tap. HotSheetSection wraps this adapter in an InfiniteScrollAdapter for its
 * looping carousel.
 */
package com.milara.classical.ui.home;

import android.view.View;

import com.milara.classical.R;
import com.milara.classical.bean.TopicBean;
import com.milara.classical.common.utils.FragmentNavigator;
import com.milara.classical.common.utils.ImageBindingAdapter;
import com.milara.classical.databinding.AdapterSheetHotestBinding;
import com.milara.classical.ui.base.BaseRecyclerAdapter;
import com.milara.classical.ui.base.BindingViewHolder;
import com.milara.classical.ui.fragment.AlbumListFragment;

import java.util.List;

public class TopicAdapter extends BaseRecyclerAdapter<TopicBean.Topic> {

    public TopicAdapter(int layoutResId, int variableId, List<TopicBean.Topic> data) {
        super(layoutResId, variableId, data);
    }

    @Override
    public void onBindItem(final BindingViewHolder holder, final int position) {
        AdapterSheetHotestBinding binding = (AdapterSheetHotestBinding) holder.getBinding();
        TopicBean.Topic topic = items.get(position);

        ImageBindingAdapter.setImageUrlWithPlaceholder(binding.imageView, topic.getCatalogue_img(), R.drawable.default_loop);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AlbumListFragment gets TYPE_TOPIC plus the topic's catalogue id, so the list it
                // opens is scoped to this topic. The item is read through items at the position
                // captured when the card was bound.
                AlbumListFragment fragment = AlbumListFragment.newInstance(AlbumListFragment.TYPE_TOPIC, items.get(position).getCatalogue_id());
                FragmentNavigator.navigate(context, fragment);
            }
        });
    }
}
