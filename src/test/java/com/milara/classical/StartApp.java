package com.milara.classical;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import backend.BackendServer;

/**
 * The host that starts the app (README). Robolectric creates the manifest's application; this
 * starts the backend stand-in with media for its audio, creates the manifest's launcher activity,
 * answers the permission prompt as a user tapping Allow, starts each activity the app asks for and
 * runs the main looper until the screen settles; then it saves a PNG of the screen (system property
 * start.png, default start.png in the build directory) and prints the texts it shows. Surefire runs
 * it only when asked (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws IOException {
        Activity screen = launch();
        // The start.png property wins. Otherwise the directory is buildDir, falling back to
        // "target", e.g. build/start.png when buildDir is build.
        File png = new File(System.getProperty("start.png", System.getProperty("buildDir", "target") + "/start.png"));
        savePng(screen, png);
        System.out.println(screen.getClass().getName() + ", saved to " + png.getAbsolutePath() + ":");
        for (String text : texts(screen)) {
            System.out.println("  " + text);
        }
    }

    /** The activities the host has created and not yet destroyed, the top one last. */
    private static final List<ActivityController<?>> running = new ArrayList<>();
    /**
     * Robolectric keeps returning the last request it saw. Remembering the one already allowed
     * keeps each pass from answering it again.
     */
    private static ShadowActivity.PermissionsRequest answered;

    /**
     * Starts the stand-in and the manifest's launcher activity and follows the app until the
     * screen has not changed for three seconds; returns the activity on top.
     */
    public static Activity launch() {
        TestHost.startBackend();
        // Audio is registered after the backend starts, because its URLs carry the backend's base
        // URL and port.
        registerCatalogueAudio(2000);
        // Controllers left by an earlier launch are dropped here without being destroyed;
        // finishAll is what ends them.
        running.clear();
        answered = null;
        return openLauncher(3_000);
    }

    /** Creates the manifest's launcher activity, as the launcher does, and settles. */
    public static Activity openLauncher(long quietMs) {
        Application app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), quietMs);
    }

    /** Creates the activity of the intent, as Android does for a startActivity, and settles. */
    public static Activity open(Intent intent, long quietMs) {
        try {
            // The intent must name a component, or getComponent() gives null and this throws.
            // setup() takes the activity through create, start, resume and visible.
            running.add(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return settle(quietMs);
    }

    /**
     * Runs the main looper (its clock following real time), starts each activity the app asks
     * for, ends those it finishes and answers permission prompts with Allow, until what the top
     * activity shows has not changed for quietMs (at most a minute). Returns the top activity,
     * null when the app finished them all.
     */
    public static Activity settle(long quietMs) {
        Application app = RuntimeEnvironment.getApplication();
        List<String> shown = null;
        // last is the wall time the looper clock has caught up to; changed is when the screen last
        // differed.
        long last = System.currentTimeMillis();
        long changed = last;
        long end = last + 60_000;
        // The loop stops after quietMs with no change or after a minute in all. A screen that
        // keeps changing only stops at the minute.
        while (last - changed < quietMs && last < end) {
            sleep(50);
            long now = System.currentTimeMillis();
            // The looper clock moves by the real time that passed, about 50 ms a pass, so delayed
            // posts fall due as they would on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            Intent next = shadowOf(app).getNextStartedActivity();
            // Only intents with a component that the package manager resolves are opened; others
            // are taken from the queue and dropped. The new activity settles with a fresh quiet
            // time and a fresh minute.
            if (next != null && next.getComponent() != null && app.getPackageManager().resolveActivity(next, 0) != null) {
                return open(next, quietMs);
            }
            // This iterates over a copy because finished controllers are removed inside the loop.
            for (ActivityController<?> controller : new ArrayList<>(running)) {
                if (controller.get().isFinishing()) {
                    controller.pause().stop().destroy();
                    running.remove(controller);
                }
            }
            // Every activity has finished, so nothing is left to show.
            if (running.isEmpty()) {
                return null;
            }
            Activity top = running.get(running.size() - 1).get();
            ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
            // Requests are compared by identity, so a new prompt for the same permissions is still
            // answered.
            if (request != null && request != answered) {
                answered = request;
                allow(top, request);
            }
            // Images count as well, so a drawable set into a view restarts the quiet time.
            List<String> screen = describe(top.getWindow().getDecorView(), new ArrayList<>(), true);
            if (!screen.equals(shown)) {
                shown = screen;
                changed = now;
            }
        }
        // With quietMs of zero or less the loop never runs. The top activity is then returned
        // without the looper idling.
        return running.get(running.size() - 1).get();
    }

    /** Ends the activities the host created, for tests done with the app. */
    public static void finishAll() {
        // Activities are ended from the top down, the reverse of creation order.
        for (int i = running.size() - 1; i >= 0; i--) {
            running.get(i).pause().stop().destroy();
        }
        running.clear();
        // This runs the work that the destroy calls posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Media lasting durationMs for every track of these albums of the stand-in's catalogue, of all
     * its albums when none is named (launch gives them two seconds each, as the stand-in serves them).
     */
    public static void registerCatalogueAudio(int durationMs, String... albumIds) {
        JsonArray albums = JsonParser.parseReader(new InputStreamReader(BackendServer.class.getResourceAsStream("catalogue.json"),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("albums");
        for (JsonElement album : albums) {
            String id = album.getAsJsonObject().get("id").getAsString();
            // With no ids given, every album is included.
            if (albumIds.length > 0 && !Arrays.asList(albumIds).contains(id)) {
                continue;
            }
            JsonArray works = album.getAsJsonObject().getAsJsonArray("works");
            for (int w = 0; w < works.size(); w++) {
                for (int t = 0; t < works.get(w).getAsJsonObject().getAsJsonArray("tracks").size(); t++) {
                    // A track id is the album id plus the 1-based work and track numbers. Album
                    // A01, second work, third track gives A01-W2-T3.
                    TestHost.registerAudio(durationMs, id + "-W" + (w + 1) + "-T" + (t + 1));
                }
            }
        }
    }

    /** A user tapping Allow on the permission prompt. */
    private static void allow(Activity activity, ShadowActivity.PermissionsRequest request) {
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        // One GRANTED result per requested permission, in the order requested.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    public static void savePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out; a width or height of 0 makes createBitmap
        // throw. With the configured qualifiers the bitmap is 720 x 1480 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path is resolved against the working directory, and a missing directory is
        // created.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** A user's tap on the view, then the screen settles; the activity then on top. */
    public static Activity tap(View view) {
        // performClick runs the click handling directly; no touch events are dispatched.
        view.performClick();
        return settle(300);
    }

    /** The back key, then the screen settles; the activity then on top. */
    public static Activity back(Activity activity) {
        activity.onBackPressed();
        return settle(300);
    }

    /** The page fragment on top of the activity's fragment container (MainActivity's pages). */
    public static Fragment top(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The first view of the type under view (itself included, layout order), or null. */
    public static <V extends View> V find(View view, Class<V> type) {
        return find(view, type, any -> true);
    }

    /** The first view of the type under view (itself included, layout order) that matches, or null. */
    public static <V extends View> V find(View view, Class<V> type, Predicate<? super V> match) {
        if (type.isInstance(view) && match.test(type.cast(view))) {
            return type.cast(view);
        }
        // Depth first: a child's whole subtree is searched before its next sibling.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type, match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the TextViews shown on the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        return describe(activity.getWindow().getDecorView(), new ArrayList<>(), false);
    }

    /** Adds the texts shown under the view and, with images, what each shown ImageView holds. */
    private static List<String> describe(View view, List<String> out, boolean images) {
        // A view hidden by itself or an ancestor, or with no part on screen, is skipped together
        // with its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return out;
        }
        // Only non-empty texts are listed. Buttons and edit fields are TextViews too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (images && view instanceof ImageView) {
            // identityHashCode tells drawables apart by object, so a new drawable in the same view
            // reads as a change. The number means nothing across runs.
            out.add("image " + System.identityHashCode(((ImageView) view).getDrawable()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out, images);
            }
        }
        return out;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // The interrupt flag is restored. Later sleeps then return at once, and the caller's
            // loop still runs to its own end.
            Thread.currentThread().interrupt();
        }
    }
}
