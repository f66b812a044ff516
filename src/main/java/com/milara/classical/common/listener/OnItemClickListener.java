package com.milara.classical.common.listener;

import com.milara.classical.ui.base.BindingViewHolder;

/**
 * Tap on a row of a BaseRecyclerAdapter.
 */
public interface OnItemClickListener {
    /**
     * holder is the tapped row's holder; position is the row's index in the adapter.
     */
    void onClick(BindingViewHolder holder, int position);
}
