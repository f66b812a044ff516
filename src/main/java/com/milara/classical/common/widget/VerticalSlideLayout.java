/*
 * Stacks its children vertically, each measured and laid out at the full size of this layout, and
 * shows one page at a time by scrolling the content to page times height. A gesture first passes
 * through onInterceptTouchEvent. That method takes the gesture from the children only once
 * shouldSlide finds a mainly vertical move toward the other page that the touched content cannot
 * absorb. onTouchEvent then moves the content with the finger and, on release, picks the page and
 * starts the OverScroller. computeScroll drives that animation frame by frame, and onLayout snaps
 * to the current page only while no animation runs.
 */
package com.milara.classical.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * Two pages on top of each other, each as large as the layout: the first child is page one, the
 * second is page two below it. Dragging up where page one cannot scroll any further slides to
 * page two; dragging down where page two is at its top slides back. A drag of more than a quarter
 * of the height changes the page, a shorter one springs back.
 */
public class VerticalSlideLayout extends ViewGroup {

    private final OverScroller scroller;
    private final int touchSlop;
    /**
     * Index of the shown page. Only the release step changes it, and only to 0 or 1. onLayout and
     * the release step turn it into a scroll offset of page times height.
     */
    private int page;
    /**
     * Position of the last ACTION_DOWN in this layout's own coordinates. Every later move distance
     * is measured from it.
     */
    private float downX;
    private float downY;
    /**
     * Set once this layout has claimed the current gesture. It is reset on each down event and
     * after release.
     */
    private boolean dragging;

    public VerticalSlideLayout(Context context) {
        this(context, null);
    }

    public VerticalSlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Each child is forced to exactly this layout's size, whatever its own layout params ask
        // for.
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            // Child i sits i heights down. With a height of 800, child 0 spans 0 to 800 and child
            // 1 spans 800 to 1600.
            getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
        }
        // While a settle animation runs, the layout keeps the animated offset instead of jumping
        // to the page.
        if (!scroller.isFinished()) {
            return;
        }
        // Re-aligns the content to the current page, for example after a height change. Page 1 at
        // a height of 800 gives scrollY 800.
        scrollTo(0, page * height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = shouldSlide(ev);
                }
                break;
            default:
                break;
        }
        // Once dragging is true, returning it takes the rest of the gesture from the children,
        // which receive a cancel event, and routes it to onTouchEvent.
        return dragging;
    }

    /**
     * A vertical move past the touch slop towards the other page, where the touched content of
     * the current page cannot scroll that way.
     */
    private boolean shouldSlide(MotionEvent ev) {
        if (getChildCount() < 2) {
            return false;
        }
        float dy = ev.getY() - downY;
        // The move must pass the touch slop and be larger vertically than horizontally, so
        // sideways swipes stay with the children.
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(ev.getX() - downX)) {
            return false;
        }
        View current = getChildAt(page);
        // Maps the down point into the current page's coordinates. For example, on page 1 with a
        // height of 800, scrollY 800 and downY 100, y is 100 + 800 - 800 = 100.
        float x = downX + getScrollX() - current.getLeft();
        float y = downY + getScrollY() - current.getTop();
        // On page 0, a finger moving up (negative dy) may slide only if the touched content cannot
        // scroll further down (direction 1). On page 1, a finger moving down is allowed only once
        // the content is at its top.
        if (page == 0 && dy < 0) {
            return !canScroll(current, 1, x, y);
        }
        if (page == 1 && dy > 0) {
            return !canScroll(current, -1, x, y);
        }
        return false;
    }

    /**
     * Depth-first check under the point. It returns true if the view, or any visible descendant
     * containing the point, can still scroll in the given direction.
     */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Walks the children from last to first, the order in which they are drawn on top. The
            // point is shifted into each child's coordinates using the parent's scroll and the
            // child's position.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float childX = x + group.getScrollX() - child.getLeft();
                float childY = y + group.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && childX >= 0 && childX < child.getWidth()
                        && childY >= 0 && childY < child.getHeight() && canScroll(child, direction, childX, childY)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // Claims the down event when no child did, so that later move and up events reach this
            // method.
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = shouldSlide(ev);
                }
                if (dragging) {
                    // The content follows the finger: the target is the page offset minus the
                    // drag, clamped to 0..height. On page 0 with the finger up 200, the target is
                    // 200. On page 1 at a height of 800 with the finger down 300, it is 500.
                    int target = (int) (page * getHeight() - (ev.getY() - downY));
                    scrollTo(0, Math.max(0, Math.min(getHeight(), target)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    float moved = ev.getY() - downY;
                    // A drag longer than a quarter of the height changes the page, for example
                    // more than 200 pixels at a height of 800. A cancel counts the same as an up.
                    if (page == 0 && -moved > getHeight() / 4f) {
                        page = 1;
                    } else if (page == 1 && moved > getHeight() / 4f) {
                        page = 0;
                    }
                    smoothScrollTo(page * getHeight());
                    dragging = false;
                }
                return true;
            default:
                return true;
        }
    }

    private void smoothScrollTo(int y) {
        // Stops any running animation so the new one starts from the current offset. It then runs
        // for 300 ms over the remaining distance.
        scroller.abortAnimation();
        scroller.startScroll(0, getScrollY(), 0, y - getScrollY(), 300);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // While the scroller runs, this applies its current Y and asks for another frame. Once the
        // scroller finishes, the redraws stop.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }
}
