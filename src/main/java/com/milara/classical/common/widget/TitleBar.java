/*
 * Builds a fixed title bar in the constructor by adding three children to this FrameLayout: a 48dp
 * back button at the start, a centered single-line title, and an end-aligned horizontal row that
 * holds the right text and the right icon. Every size goes through dp, so dimensions follow the
 * screen density. Both click paths read the listener field at tap time and forward to it: the back
 * arrow goes to onLeftClick, and either right view goes to onRightClick. The listener can
 * therefore be set before or after the bar is shown. The setters only change text or visibility
 * and can be called in any order.
 */
package com.milara.classical.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.milara.classical.common.utils.DensityUtils;

/**
 * Page title bar built in code: a back arrow on the left (shown by default), the title in the
 * middle, and on the right an action text and a search icon, each hidden until asked for. The
 * setters return the bar so that calls can be chained.
 */
public class TitleBar extends FrameLayout {

    /**
     * Opaque ARGB color (alpha byte FF) used by both text views and as the color filter that tints
     * both icons, so every part of the bar shares one color.
     */
    private static final int TEXT_COLOR = 0xFF3C425B;

    private final ImageView backView;
    private final TextView titleView;
    private final TextView rightTextView;
    private final ImageView rightIconView;
    /**
     * Null until setOnTitleBarListener is called. Each click handler checks it, so taps before
     * then do nothing instead of throwing.
     */
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Keeps the bar at least as tall as the 48dp back and icon buttons, even when the title
        // text is shorter.
        setMinimumHeight(dp(48));
        int padding = dp(12);

        backView = new ImageView(context);
        // The icon is the appcompat library's own back-arrow drawable, loaded through
        // AppCompatResources so that vector drawables also load on older platforms.
        backView.setImageDrawable(AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material));
        backView.setColorFilter(TEXT_COLOR);
        backView.setPadding(padding, padding, padding, padding);
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftClick(v);
                }
            }
        });
        addView(backView, new LayoutParams(dp(48), dp(48), Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextColor(TEXT_COLOR);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // The 56dp side margins keep the centered title from running under the 48dp back button. A
        // title wider than the remaining space is cut with an ellipsis at the end.
        titleParams.leftMargin = dp(56);
        titleParams.rightMargin = dp(56);
        addView(titleView, titleParams);

        LinearLayout rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        // One handler serves both right views. The listener receives the tapped view, which is how
        // a caller can tell the text from the icon.
        OnClickListener rightClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightClick(v);
                }
            }
        };
        rightTextView = new TextView(context);
        rightTextView.setTextColor(TEXT_COLOR);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setPadding(padding, padding, padding, padding);
        // Uses GONE rather than INVISIBLE, so the hidden view takes no width in the right row
        // until setRightText or showRight makes it visible.
        rightTextView.setVisibility(GONE);
        rightTextView.setOnClickListener(rightClick);
        rightLayout.addView(rightTextView);
        rightIconView = new ImageView(context);
        rightIconView.setImageDrawable(AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_search_api_material));
        rightIconView.setColorFilter(TEXT_COLOR);
        rightIconView.setPadding(padding, padding, padding, padding);
        rightIconView.setVisibility(GONE);
        rightIconView.setOnClickListener(rightClick);
        rightLayout.addView(rightIconView, new LinearLayout.LayoutParams(dp(48), dp(48)));
        // Full-height, content-width row pinned to the end edge. With both right views gone it has
        // no width.
        addView(rightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /**
     * Every size above goes through this helper, so each one follows the context's display density
     * via DensityUtils.
     */
    private int dp(int value) {
        return DensityUtils.dip2px(getContext(), value);
    }

    public TitleBar setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar title(String title) {
        return setTitle(title);
    }

    /**
     * Only sets VISIBLE. The arrow is already visible after construction, so this call matters
     * only if it was hidden.
     */
    public TitleBar showBackButton() {
        backView.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Setting the text also reveals the view, so one call is enough to show a right action.
     */
    public TitleBar setRightText(String text) {
        rightTextView.setText(text);
        rightTextView.setVisibility(VISIBLE);
        return this;
    }

    public TitleBar rightText(String text) {
        return setRightText(text);
    }

    /**
     * Reveals the right text without changing it. With no text set, the view can be visible and
     * tappable yet empty.
     */
    public TitleBar showRight() {
        rightTextView.setVisibility(VISIBLE);
        return this;
    }

    public TitleBar showRightIcon() {
        rightIconView.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Replaces any previous listener. Passing null makes later taps do nothing.
     */
    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnTitleBarListener {
        /**
         * The back arrow was tapped.
         */
        void onLeftClick(View view);

        /**
         * The right text or icon was tapped.
         */
        void onRightClick(View view);
    }
}
