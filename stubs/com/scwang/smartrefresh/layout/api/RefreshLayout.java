/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (see layout/SmartRefreshLayout.java).
 */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorRes;

public interface RefreshLayout {

    /**
     * Colours (resource ids) handed to the header and footer: primary, then accent.
     */
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
