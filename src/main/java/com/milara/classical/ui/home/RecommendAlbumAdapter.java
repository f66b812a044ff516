/*
 * Binds each recommended album row with its cover (default_album as placeholder), its name and a
 * description line. Tapping a row opens that album's detail screen.
 */
package com.milara.classical.ui.home;

import android.view.View;

import com.milara.classical.R;
import com.milara.classical.bean.RecommendBean;
import com.milara.classical.common.utils.FragmentNavigator;
import com.milara.classical.common.utils.ImageBindingAdapter;
import com.milara.classical.databinding.AdapterAlbumNormalBinding;
import com.milara.classical.ui.base.BaseRecyclerAdapter;
import com.milara.classical.ui.base.BindingViewHolder;
import com.milara.classical.ui.fragment.AlbumDetailFragment;

import java.util.List;

public class RecommendAlbumAdapter extends BaseRecyclerAdapter<RecommendBean.Recommend> {

    public RecommendAlbumAdapter(int layoutResId, int variableId, List<RecommendBean.Recommend> data) {
        super(layoutResId, variableId, data);
    }


    @Override
    public void onBindItem(final BindingViewHolder holder, final int position) {
        AdapterAlbumNormalBinding binding = (AdapterAlbumNormalBinding) holder.getBinding();
        // The item is read once for binding. The click handler below looks it up again through
        // items at the captured position.
        RecommendBean.Recommend recommend = items.get(position);

        ImageBindingAdapter.setImageUrlWithPlaceholder(binding.coverImage, recommend.getCatalogue_img(), R.drawable.default_album);
        binding.tvName.setText(recommend.getCatalogue_name());
        binding.titleText.setText("Lable: " + recommend.getCatalogue_desc());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FragmentNavigator receives the adapter's context and a detail fragment keyed by
                // the album's catalogue id.
                AlbumDetailFragment fragment = AlbumDetailFragment.newInstance(items.get(position).getCatalogue_id());
                FragmentNavigator.navigate(context, fragment);
            }
        });
    }

}
