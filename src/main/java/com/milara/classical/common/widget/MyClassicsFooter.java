/*
 * Builds its children in code: a hidden spinner followed by a grey label, centred in one
 * horizontal row. Through the RefreshFooter callbacks, onMoving sets the pull hint, onStart shows
 * the spinner with a loading text, and onFinish hides it again. The spinner's visibility is the
 * state that tells onMoving whether a load is running.
 */
package com.milara.classical.common.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * The app's load-more footer: a hint that follows the pull and a spinner while loading.
 */
public class MyClassicsFooter extends LinearLayout implements RefreshFooter {

    private final ProgressBar progressBar;
    private final TextView textView;

    public MyClassicsFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Sizes are dp values scaled by the density; for example, 50dp at density 3 gives 150px.
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (50 * density));
        int size = (int) (20 * density);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.rightMargin = (int) (8 * density);
        addView(progressBar, progressParams);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(0xFF9B9B9B);
        addView(textView);
        // Sets the initial "Pull up" hint, since a percent of 0 is below 1.
        onMoving(0);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Only the first colour is used, as the background; an empty array leaves the background
        // unchanged.
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
    }

    @Override
    public void onMoving(float percent) {
        // While the spinner shows, movement does not overwrite the loading text.
        if (progressBar.getVisibility() == VISIBLE) {
            return;
        }
        // A percent of 1 or more means the footer is pulled far enough to load on release.
        textView.setText(percent >= 1f ? "Release to load more" : "Pull up to load more");
    }

    @Override
    public void onStart() {
        progressBar.setVisibility(VISIBLE);
        textView.setText("Loading...");
    }

    @Override
    public void onFinish() {
        progressBar.setVisibility(GONE);
        textView.setText("Load finished");
    }
}
