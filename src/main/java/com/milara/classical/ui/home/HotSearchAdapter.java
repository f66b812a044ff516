/*
 * Tunes each hot-search chip for a Flexbox layout. On bind, the item grows to share the leftover
 * width of its line and aligns to the end of the line's cross axis.
 */
package com.milara.classical.ui.home;

import com.google.android.flexbox.AlignSelf;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.milara.classical.bean.HotSearchBean;
import com.milara.classical.ui.base.BaseRecyclerAdapter;
import com.milara.classical.ui.base.BindingViewHolder;

import java.util.List;

public class HotSearchAdapter extends BaseRecyclerAdapter<HotSearchBean> {

    public HotSearchAdapter(int layoutResId, int variableId, List<HotSearchBean> data) {
        super(layoutResId, variableId, data);
    }

    @Override
    public void onBindItem(BindingViewHolder holder, int position) {
        // The cast is guarded, so under any other layout manager the item's params are left
        // untouched.
        if (holder.itemView.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams) {
            FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFlexGrow(1.0F);
            layoutParams.setAlignSelf(AlignSelf.FLEX_END);
        }
    }
}
