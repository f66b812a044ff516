/*
 * A ScrollView that forwards each change in scroll position to an optional ScrollCallbacks
 * listener, after the platform has handled the change.
 */
package com.milara.classical.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {
    /**
     * Public and null by default; while it is null, scroll changes are simply not reported.
     */
    public ScrollCallbacks listener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallbacks(ScrollCallbacks listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // The listener receives the new left and top offsets followed by the old ones, in the same
        // order as onScrollChanged.
        if (listener != null) {
            listener.onScrolled(l, t, oldl, oldt);
        }
    }

    public interface ScrollCallbacks {
        void onScrolled(int l, int t, int oldl, int oldt);
    }
}
