/*
 * Stand-in for SmartRefreshLayout 1.x's MaterialHeader (see layout/SmartRefreshLayout.java): a
 * spinner in a round disc that grows in while pulling and spins while refreshing.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends FrameLayout implements RefreshHeader {

    private final FrameLayout circle;
    private final GradientDrawable circleBackground = new GradientDrawable();

    public MaterialHeader(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (60 * density));
        circleBackground.setShape(GradientDrawable.OVAL);
        circleBackground.setColor(Color.WHITE);
        circle = new FrameLayout(context);
        circle.setBackground(circleBackground);
        ViewCompat.setElevation(circle, 4 * density);
        int size = (int) (40 * density);
        ProgressBar progress = new ProgressBar(context);
        int padding = (int) (8 * density);
        circle.setPadding(padding, padding, padding, padding);
        circle.addView(progress, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(circle, new LayoutParams(size, size, Gravity.CENTER));
        onMoving(0);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            circleBackground.setColor(colors[1]);
        }
    }

    @Override
    public void onMoving(float percent) {
        float scale = Math.min(1f, percent);
        circle.setScaleX(scale);
        circle.setScaleY(scale);
        circle.setAlpha(scale);
    }

    @Override
    public void onStart() {
        onMoving(1f);
    }

    @Override
    public void onFinish() {
    }
}
