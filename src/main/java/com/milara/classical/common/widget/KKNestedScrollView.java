/*
 * A NestedScrollView that reports each change in scroll position to an optional OnScrollListener,
 * passing new and old offsets. It keeps nested-scrolling behaviour intact because it calls the
 * superclass first.
 */
package com.milara.classical.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class KKNestedScrollView extends NestedScrollView {
    /**
     * Null until setOnScrollListener is called. Passing null later stops the reports.
     */
    private OnScrollListener scrollListener;

    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public KKNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public KKNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KKNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Runs on every position change, whether it comes from a drag, a fling or a programmatic
        // scroll.
        if (scrollListener != null) {
            scrollListener.onScrolled(l, t, oldl, oldt);
        }
    }

    public interface OnScrollListener {
        void onScrolled(int l, int t, int oldl, int oldt);
    }
}
