package com.milara.classical.ui.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import com.milara.classical.bean.RecommendBean;
import com.milara.classical.common.utils.DensityUtils;
import com.milara.classical.common.utils.FragmentNavigator;
import com.milara.classical.databinding.AdapterAlbumNewestBinding;
import com.milara.classical.ui.base.BaseRecyclerAdapter;
import com.milara.classical.ui.base.BindingViewHolder;
import com.milara.classical.ui.fragment.AlbumDetailFragment;

import java.util.List;

/**
 * Horizontal strip of the newest albums; tapping an album opens its detail screen.
 */
public class NewestAlbumAdapter extends BaseRecyclerAdapter<RecommendBean.Recommend> {

    public NewestAlbumAdapter(int layoutResId, int variableId, List<RecommendBean.Recommend> data) {
        super(layoutResId, variableId, data);
    }

    @Override
    public void onBindItem(final BindingViewHolder holder, final int position) {
        AdapterAlbumNewestBinding binding = (AdapterAlbumNewestBinding) holder.getBinding();

        // The params are copied from the current ones without their margins and applied to every
        // row, so a recycled view loses the last row's margin.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(holder.itemView.getLayoutParams());
        // Only the last item gets a 13dp right margin.
        if(position == items.size() -1){
            layoutParams.rightMargin = DensityUtils.dip2px(context, 13.0F);
        }
        holder.itemView.setLayoutParams(layoutParams);
        // This sets the cover URL as the image view's transition name.
        ViewCompat.setTransitionName(binding.image, items.get(position).getCatalogue_img());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlbumDetailFragment fragment = AlbumDetailFragment.newInstance(items.get(position).getCatalogue_id());
                FragmentNavigator.navigate(context, fragment);
            }
        });
    }

}
