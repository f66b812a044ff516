/*
 * Folds or expands the first child when a touch ends, if that child is an AppBarLayout, by
 * comparing where the finger lifted with where it went down. An upward swipe wraps the bar's
 * height and offsets it past the ll_cover view. It also shows the page-down, random-player and
 * collection icons and hides cl_page_up. A downward swipe or a still tap fills the height, resets
 * the offset and reverses those visibilities. The nested-scroll overrides only log and then
 * delegate to CoordinatorLayout.
 */
package com.milara.classical.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.milara.classical.R;
import com.milara.classical.common.utils.ALog;

public class AutoFolderCoordinatorLayout extends CoordinatorLayout {
    private boolean folded;
    /**
     * Y of the last ACTION_DOWN, used as the reference point for the next lift or cancel.
     */
    private int lastTouchY;

    public AutoFolderCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public AutoFolderCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int y = (int) ev.getY();
                View view = getChildAt(0);
                // Only a strictly smaller lift Y counts as a swipe up. For example, down at 500
                // and up at 300 folds the bar, while an equal Y falls through to the expand
                // branch.
                if (y < lastTouchY) {
                    // swiped up: fold the app bar down to its cover
                    if (view instanceof AppBarLayout) {
                        // The height is changed first, and the behavior is then read from the same
                        // layout params to apply the offset.
                        LayoutParams lp = (LayoutParams) view.getLayoutParams();
                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        view.setLayoutParams(lp);
                        CoordinatorLayout.Behavior viewBehavior = ((LayoutParams) view.getLayoutParams()).getBehavior();
                        if (viewBehavior instanceof AppBarLayout.Behavior) {
                            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) viewBehavior;
                            // Moves the bar up by the cover's bottom edge. A bottom of 600 px
                            // gives an offset of -600, which pushes that top 600 px out of view.
                            behavior.setTopAndBottomOffset(-view.findViewById(R.id.ll_cover).getBottom());
                            ((LinearLayout) getParent()).findViewById(R.id.iv_page_down).setVisibility(VISIBLE);
                            view.findViewById(R.id.iv_random_player).setVisibility(VISIBLE);
                            view.findViewById(R.id.iv_collection_player).setVisibility(VISIBLE);
                            view.findViewById(R.id.cl_page_up).setVisibility(GONE);
                            folded = true;
                        }
                    }
                } else {
                    // swiped down: expand the app bar to full height
                    if (view instanceof AppBarLayout) {
                        LayoutParams lp = (LayoutParams) view.getLayoutParams();
                        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        view.setLayoutParams(lp);
                        CoordinatorLayout.Behavior viewBehavior = ((LayoutParams) view.getLayoutParams()).getBehavior();
                        if (viewBehavior instanceof AppBarLayout.Behavior) {
                            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) viewBehavior;
                            int topAndBottomOffset = behavior.getTopAndBottomOffset();
                            // When the bar is already at offset 0, the height still becomes
                            // MATCH_PARENT but the icons are left as they are.
                            if (topAndBottomOffset != 0) {
                                behavior.setTopAndBottomOffset(0);
                                ((LinearLayout) getParent()).findViewById(R.id.iv_page_down).setVisibility(GONE);
                                view.findViewById(R.id.iv_random_player).setVisibility(GONE);
                                view.findViewById(R.id.iv_collection_player).setVisibility(GONE);
                                view.findViewById(R.id.cl_page_up).setVisibility(VISIBLE);
                                folded = false;
                            }
                        }
                    }
                }
                // Keeps the lift position until the next ACTION_DOWN overwrites it.
                lastTouchY = y;
                break;
        }
        // Always passes the event on, so CoordinatorLayout's own touch handling still runs.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onStopNestedScroll(View child) {
        super.onStopNestedScroll(child);
        ALog.log("stop scroll-------------");
    }

    @Override
    public boolean onStartNestedScroll(View child, View directTargetChild, int axes, int type) {
        ALog.log("start scroll-------------");
        return super.onStartNestedScroll(child, directTargetChild, axes, type);
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        ALog.log("onNestedFling-------------" + velocityY);
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        ALog.log("onNestedPreFling-------------" + velocityY);
        return super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(target, dx, dy, consumed);
        ALog.log("onNestedPreScroll-------------" + dy);
    }
}
