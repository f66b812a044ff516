/*
 * Keeps a touchable flag that onTouchEvent checks before passing events to the seek bar. When the
 * flag is false, every touch is refused, while progress set from code is still drawn.
 */
package com.milara.classical.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar whose dragging can be switched off; it still shows progress.
 */
public class NoTouchSeekBar extends AppCompatSeekBar {

    private boolean touchable = true;

    public NoTouchSeekBar(Context context) {
        super(context);
    }

    public NoTouchSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The flag is read on each event, so a change applies to the next event. Refused events
        // are reported as unhandled.
        return touchable && super.onTouchEvent(event);
    }
}
