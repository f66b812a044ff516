/*
 * Binds search hits into the same album row layout as RecommendAlbumAdapter: a cover with the
 * default_album placeholder, the album name, and the label id formatted through the lable string
 * resource. Tapping a row opens the album detail screen for that hit's catalogue id.
 */
package com.milara.classical.ui.home;

import android.view.View;

import com.milara.classical.R;
import com.milara.classical.bean.SearchResultBean;
import com.milara.classical.common.utils.FragmentNavigator;
import com.milara.classical.common.utils.ImageBindingAdapter;
import com.milara.classical.databinding.AdapterAlbumNormalBinding;
import com.milara.classical.ui.base.BaseRecyclerAdapter;
import com.milara.classical.ui.base.BindingViewHolder;
import com.milara.classical.ui.fragment.AlbumDetailFragment;

import java.util.List;

public class SearchResultAdapter extends BaseRecyclerAdapter<SearchResultBean.DataBean> {

    public SearchResultAdapter(int layoutResId, int variableId, List<SearchResultBean.DataBean> data) {
        super(layoutResId, variableId, data);
    }

    @Override
    public void onBindItem(final BindingViewHolder holder, final int position) {
        AdapterAlbumNormalBinding binding = (AdapterAlbumNormalBinding) holder.getBinding();
        SearchResultBean.DataBean dataBean = items.get(position);

        ImageBindingAdapter.setImageUrlWithPlaceholder(binding.coverImage, dataBean.getCatalogueImg(), R.drawable.default_album);
        binding.tvName.setText(dataBean.getCatalogueName());
        // The format string comes from the text view's own context, while the click handler uses
        // the adapter's context field instead.
        binding.titleText.setText(binding.titleText.getContext().getString(R.string.lable, dataBean.getCatLabelID()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound.
                AlbumDetailFragment fragment = AlbumDetailFragment.newInstance(items.get(position).getCatalogueID());
                FragmentNavigator.navigate(context, fragment);
            }
        });
    }

}
