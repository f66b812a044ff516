/*
 * Stand-in for SmartRefreshLayout 1.x (see layout/SmartRefreshLayout.java): what the layout asks
 * of its header and footer views.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshInternal {

    @NonNull
    View getView();

    /**
     * colors[0] is the background of the revealed area, colors[1] (if given) the accent.
     */
    void setPrimaryColors(int... colors);

    /**
     * The pull as a share of the trigger distance: 0 hidden, 1 or more releases into a refresh or
     * load.
     */
    void onMoving(float percent);

    /**
     * The refresh or load has started.
     */
    void onStart();

    /**
     * The refresh or load has finished; the view is about to slide away.
     */
    void onFinish();
}
