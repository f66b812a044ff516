package com.milara.classical;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.milara.classical.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Started as the README's command starts it, the app opens the home tab with the backend's data. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void tearDown() {
        // This ends the activities launch created, so the next test starts with none running.
        StartApp.finishAll();
    }

    @Test
    public void startsOnTheHomeTabWithTheBackendsData() {
        Activity screen = StartApp.launch();
        // On failure the message names the activity that ended on top, or null.
        assertTrue(String.valueOf(screen), screen instanceof MainActivity);
        List<String> texts = StartApp.texts(screen);
        // The stand-in's "Today" section and its first album.
        assertTrue(texts.toString(), texts.contains("Today") && texts.contains("Album 03: Sonata recordings"));
    }
}
