package com.milara.classical.common.widget;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.milara.classical.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A plain Application replaces the manifest's, so MyApp's start-up does not run for this
 * inflation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingImageViewTest {

    @Test
    public void inflatedLoadingViewRunsItsAnimationListFromResources() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.item_play_controll_1, null);
        LoadingImageView loading = root.findViewById(R.id.iv_loading);
        assertTrue(loading.getDrawable() instanceof AnimationDrawable);
        // The animation is already running right after inflation, with the view never attached to
        // a window.
        assertTrue(((AnimationDrawable) loading.getDrawable()).isRunning());
    }
}
