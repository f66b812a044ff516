/*
 * Binds rows of the horizontal Today strip. It adjusts each row's layout params so the final item
 * has trailing space, and makes every row open the detail screen of its album. Nothing beyond the
 * params and the click handler is set on the views here.
 */
package com.milara.classical.ui.home;

import android.view.View;
import android.widget.RelativeLayout;

import com.milara.classical.bean.RecommendBean;
import com.milara.classical.common.utils.DensityUtils;
import com.milara.classical.common.utils.FragmentNavigator;
import com.milara.classical.databinding.AdapterAlbumTodayBinding;
import com.milara.classical.ui.base.BaseRecyclerAdapter;
import com.milara.classical.ui.base.BindingViewHolder;
import com.milara.classical.ui.fragment.AlbumDetailFragment;

import java.util.List;

public class TodayAlbumAdapter extends BaseRecyclerAdapter<RecommendBean.Recommend> {

    public TodayAlbumAdapter(int layoutResId, int variableId, List<RecommendBean.Recommend> data) {
        super(layoutResId, variableId, data);
    }

    @Override
    public void onBindItem(final BindingViewHolder holder, final int position) {
        AdapterAlbumTodayBinding binding = (AdapterAlbumTodayBinding) holder.getBinding();

        // The params are copied without their margins and applied to every row, giving only the
        // last one a 13dp end margin; a recycled view loses it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(holder.itemView.getLayoutParams());
        // With 5 items, only position 4 satisfies 4 == 5 - 1, so only that row gets the margin.
        // DensityUtils converts the 13dp into pixels for the device.
        if(position == items.size() -1){
            layoutParams.rightMargin = DensityUtils.dip2px(context, 13.0F);
        }
        holder.itemView.setLayoutParams(layoutParams);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album is looked up through items at click time, using the position captured
                // at bind, and its catalogue id is passed on.
                AlbumDetailFragment fragment = AlbumDetailFragment.newInstance(items.get(position).getCatalogue_id());
                FragmentNavigator.navigate(context, fragment);
            }
        });
    }

}
