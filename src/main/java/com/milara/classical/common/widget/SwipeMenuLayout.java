/*
 * Places the content and menu children side by side and reveals the menu by scrolling the whole
 * view horizontally, from 0 (closed) to menuWidth (open). onInterceptTouchEvent decides whether a
 * horizontal drag has begun. onTouchEvent then follows the finger and, on release, animates open
 * or closed through the OverScroller and computeScroll. A static weak reference records the open
 * row, so a touch on another row closes it, and a row that is closed or detached clears the
 * record.
 */
package com.milara.classical.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.lang.ref.WeakReference;

/**
 * List row with a swipe menu: the first child is the row's content, the other children are the
 * menu (the delete button), laid out to the right of it. Swiping left opens the menu, swiping
 * right or tapping the content closes it. Only one row of the app is open at a time.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Weak, so this static field does not keep a row in memory once it leaves the screen. It is
     * null when no row is open.
     */
    private static WeakReference<SwipeMenuLayout> openMenu = new WeakReference<>(null);

    private final OverScroller scroller;
    private final int touchSlop;
    /**
     * Sum of the widths of the visible menu children from the last measure, and the furthest
     * scroll position.
     */
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    /**
     * True once a horizontal move past the touch slop has begun; from then on this view takes the
     * gesture.
     */
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        // Distance in pixels a finger must move before a drag starts.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        // The view's own size comes only from the content plus padding; the menus lie outside it
        // and show only when scrolled in.
        int width = resolveSize(content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Menus are forced to the content's inner height; for example, a height of 120px with 10px
        // padding at top and bottom gives menus exactly 100px.
        int menuHeight = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            // A menu's width follows its layout width, capped at the row's width.
            int menuWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0,
                    menu.getLayoutParams().width);
            menu.measure(menuWidthSpec, menuHeight);
            menuWidth += menu.getMeasuredWidth();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children are placed in a row starting at the left padding, so the first menu begins
            // at the content's right edge, outside the visible area until scrolled.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Every new gesture resets the drag state.
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                SwipeMenuLayout other = openMenu.get();
                // A touch on any other row closes the open one first.
                if (other != null && other != this) {
                    other.smoothClose();
                }
                // A tap on the content of an open row only closes it.
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Only a mostly horizontal move past the slop starts a drag, so vertical list
                // scrolling still works. For example, with a slop of 8, dx 30 and dy 10 start a
                // drag, while dx 30 and dy 40 do not.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    startDrag(ev.getX());
                }
                return dragging;
            default:
                return dragging;
        }
    }

    private void startDrag(float x) {
        dragging = true;
        lastX = x;
        if (getParent() != null) {
            // Stops the parent list from taking over the gesture once dragging has begun.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float dx = ev.getX() - downX;
                    if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(ev.getY() - downY)) {
                        return true;
                    }
                    startDrag(ev.getX());
                }
                // Leftward finger movement since the last event adds to the scroll, clamped to the
                // range 0 to menuWidth. For example, scroll 50 with lastX 200 and x 180 gives 70.
                int scrollX = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth, scrollX)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A scroll past half the menu width opens the menu; anything else closes it,
                // including an intercepted tap on the content of an open row.
                if (dragging && getScrollX() > menuWidth / 2) {
                    smoothOpen();
                } else {
                    smoothClose();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void smoothOpen() {
        // Recorded as the open row before the animation starts, so a touch on another row can
        // close it right away.
        openMenu = new WeakReference<>(this);
        smoothScrollTo(menuWidth);
    }

    private void smoothClose() {
        // Clears the record only if it points to this row, so closing a closed row does not forget
        // another open one.
        if (openMenu.get() == this) {
            openMenu = new WeakReference<>(null);
        }
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // Stops any running animation so the new one starts from the current position.
        scroller.abortAnimation();
        // Animates over 200 ms from the current scroll position to x.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Moves one animation step per frame and requests another frame until the animation
        // finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    /**
     * A row leaving the list (removed or recycled) comes back closed.
     */
    @Override
    protected void onDetachedFromWindow() {
        // The animation is stopped first so that computeScroll cannot move the row again after the
        // reset.
        scroller.abortAnimation();
        scrollTo(0, 0);
        if (openMenu.get() == this) {
            openMenu = new WeakReference<>(null);
        }
        super.onDetachedFromWindow();
    }
}
