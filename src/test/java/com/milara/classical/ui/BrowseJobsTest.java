package com.milara.classical.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.milara.classical.R;
import com.milara.classical.StartApp;
import com.milara.classical.databinding.FragmentAlbumDetailBinding;
import com.milara.classical.databinding.FragmentAlbumListBinding;
import com.milara.classical.databinding.FragmentCategoryBinding;
import com.milara.classical.databinding.RecommendBinding;
import com.milara.classical.databinding.SearchBinding;
import com.milara.classical.databinding.SongSheetBinding;
import com.milara.classical.ui.fragment.AlbumListFragment;
import com.milara.classical.ui.fragment.SearchFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Issue 10: the browse jobs run from the main screen as a user taps through them, against the
 * backend stand-in (catalogue: 24 albums newest first, pages of 20, categories in batches of six).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class BrowseJobsTest {

    /**
     * Reassigned after each tap, settle and back, since those return the activity then in front.
     */
    private Activity main;

    @After
    public void tearDown() {
        // Finishing every activity keeps one test's screens out of the next.
        StartApp.finishAll();
    }

    @Test
    public void homeShowsSectionsHotWordsAndThePagedNewestList() {
        main = StartApp.launch();
        RecommendBinding home = binding(tab());
        assertTrue(StartApp.texts(main).containsAll(List.of("Today", "Album 03: Sonata recordings", "New releases",
                "Album 01: Symphony recordings", "Sonata", "Piano")));
        // The newest list: page one, pulled to refresh it; then the last page, after which a
        // pull loads nothing until a refresh.
        RecyclerView newest = home.recommendList.recyclerView;
        // A full first page holds 20 of the 24 albums.
        assertEquals(20, newest.getAdapter().getItemCount());
        assertTrue(pull(home.refreshLayout, 1));
        // Still 20 after the refresh: it replaces page one rather than appending to it.
        assertEquals(20, newest.getAdapter().getItemCount());
        // Scrolled to the bottom, so the upward drag is taken as load more, not as a scroll of the
        // content.
        home.scrollView.scrollTo(0, Integer.MAX_VALUE);
        assertTrue(pull(home.refreshLayout, -1));
        // 20 from page one plus the last 4.
        assertEquals(24, newest.getAdapter().getItemCount());
        home.scrollView.scrollTo(0, Integer.MAX_VALUE);
        assertFalse(pull(home.refreshLayout, -1));
        // A refresh, once the rejected pull's fling has ended, starts again at page one, and the
        // next page loads once more.
        home.scrollView.scrollTo(0, 0);
        main = StartApp.settle(3000);
        assertTrue(pull(home.refreshLayout, 1));
        assertEquals(20, newest.getAdapter().getItemCount());
        home.scrollView.scrollTo(0, Integer.MAX_VALUE);
        assertTrue(pull(home.refreshLayout, -1));
        assertEquals(24, newest.getAdapter().getItemCount());
        home.scrollView.scrollTo(0, 0);
        // A hot word searches it; the search bar opens an empty search.
        tap("Sonata");
        assertTrue(top() instanceof SearchFragment);
        assertTrue(StartApp.texts(main).containsAll(List.of("Album 03: Sonata recordings", "Album 12: Sonata recordings")));
        main = StartApp.back(main);
        main = StartApp.tap(home.homeSearch.searchBg);
        // The search bar opens a search with an empty keyword.
        assertEquals("", ((SearchBinding) binding(top())).titleSearch.etSearch.getText().toString());
    }

    @Test
    public void categoryRowsChangeToTheNextBatchAndATagOpensItsAlbums() {
        main = StartApp.launch();
        main = StartApp.tap(main.findViewById(R.id.tab_2));
        assertTrue(StartApp.texts(main).containsAll(List.of("Composers", "Composer B", "Genres", "Periods", "Baroque")));
        // "Change batch" on the composers row shows the next six each tap, then wraps round.
        View change = ((FragmentCategoryBinding) binding(tab())).recyclerView.getChildAt(0).findViewById(R.id.iv_change);
        main = StartApp.tap(change);
        assertTrue(StartApp.texts(main).contains("Composer G"));
        assertFalse(StartApp.texts(main).contains("Composer B"));
        // The second tap brings back the first batch, which holds Composer B.
        main = StartApp.tap(change);
        assertTrue(StartApp.texts(main).contains("Composer B"));
        tap("Baroque");
        assertTrue(top() instanceof AlbumListFragment);
        assertTrue(StartApp.texts(main).containsAll(List.of("Album 01: Symphony recordings", "Album 05: Piano solo recordings")));
    }

    @Test
    public void songSheetTopicsOpenTheirAlbumLists() {
        main = StartApp.launch();
        main = StartApp.tap(main.findViewById(R.id.tab_3));
        assertTrue(StartApp.texts(main).containsAll(List.of("Hot playlists", "Piano Hour", "Voices")));
        // The carousel's middle tile is the first topic (T01: albums 01-04).
        RecyclerView carousel = ((SongSheetBinding) binding(tab())).recyclerView.getChildAt(0).findViewById(R.id.recyclerView);
        // The tile under the carousel's centre is tapped, so the screen size set in @Config
        // decides which tile it is.
        main = StartApp.tap(carousel.findChildViewUnder(carousel.getWidth() / 2f, carousel.getHeight() / 2f));
        assertTrue(top() instanceof AlbumListFragment);
        // Topic T01 holds four albums.
        assertEquals(4, ((FragmentAlbumListBinding) binding(top())).recyclerView.getAdapter().getItemCount());
        assertTrue(StartApp.texts(main).containsAll(List.of("Album 01: Symphony recordings", "Album 04: Chamber recordings")));
        main = StartApp.back(main);
        tap("Piano Hour");
        assertTrue(StartApp.texts(main).containsAll(List.of("Album 10: Symphony recordings", "Album 13: Chamber recordings")));
    }

    @Test
    public void albumListPagesACategoryUntilTheLastPageAndGoesBackOrToSearch() {
        main = StartApp.launch();
        main = StartApp.tap(main.findViewById(R.id.tab_2));
        tap("All periods");
        FragmentAlbumListBinding list = binding(top());
        assertEquals(20, list.recyclerView.getAdapter().getItemCount());
        // Position 19 is the last row of page one; scrolling there lets the upward drag load more.
        list.recyclerView.scrollToPosition(19);
        settle();
        assertTrue(pull(list.refreshLayout, -1));
        assertEquals(24, list.recyclerView.getAdapter().getItemCount());
        list.recyclerView.scrollToPosition(23);
        settle();
        assertTrue(StartApp.texts(main).contains("Album 24: Opera recordings"));
        // The stand-in has no more: load more is off (slip S5).
        assertFalse(pull(list.refreshLayout, -1));
        // The title bar's search icon, then its back arrow.
        main = StartApp.tap(((ViewGroup) list.titleBar.getChildAt(2)).getChildAt(1));
        assertTrue(top() instanceof SearchFragment);
        main = StartApp.back(main);
        main = StartApp.tap(list.titleBar.getChildAt(0));
        assertTrue(StartApp.texts(main).contains("All periods"));
    }

    @Test
    public void albumDetailShowsTheAlbumFromTheBackend() {
        main = StartApp.launch();
        tap("Album 03: Sonata recordings");
        FragmentAlbumDetailBinding detail = binding(top());
        assertEquals("Album 03: Sonata recordings", detail.tvName.getText().toString());
        assertEquals("Composer: Composer C", detail.tvComposer.getText().toString());
        // The expected cover colour comes from the hash of "album-A03": each channel is 64 plus 7
        // bits of it (bits 0-6, 8-14, 16-22), so it lies between 64 and 191.
        int h = "album-A03".hashCode();
        assertEquals(Color.rgb(64 + (h & 0x7f), 64 + (h >> 8 & 0x7f), 64 + (h >> 16 & 0x7f)),
                ((BitmapDrawable) detail.ivCover.getDrawable()).getBitmap().getPixel(0, 0));
        assertTrue(StartApp.texts(main).containsAll(List.of("Sonata No. 4 in F major", "Sonata No. 5 in G minor")));
        // The description without its HTML, four lines at most until "more" expands it; this one
        // fits, so "more" stays hidden.
        assertEquals("Placeholder description of album 03.\n\nSonata works from the romantic period.", detail.tvDesc.getText().toString());
        assertEquals(4, detail.tvDesc.getMaxLines());
        assertEquals(View.GONE, detail.ivMore.getVisibility());
        // performClick works on the hidden view too: "more" lifts the four-line limit to
        // Integer.MAX_VALUE.
        detail.ivMore.performClick();
        assertEquals(Integer.MAX_VALUE, detail.tvDesc.getMaxLines());
    }

    @Test
    public void searchFindsPagesAndShowsAnEmptyResult() {
        main = StartApp.launch();
        tap("Search albums, composers, works");
        SearchBinding search = binding(top());
        assertTrue(StartApp.texts(main).containsAll(List.of("Hot searches", "Nocturne")));
        // An empty keyword does nothing.
        List<String> shown = StartApp.texts(main);
        main = StartApp.tap(search.titleSearch.ivSearch);
        // Unchanged texts prove the empty keyword changed nothing.
        assertEquals(shown, StartApp.texts(main));
        // A typed keyword: a full page, then the last, then no more.
        search.titleSearch.etSearch.setText("album");
        main = StartApp.tap(search.titleSearch.ivSearch);
        assertEquals(20, search.recyclerView.getAdapter().getItemCount());
        // The refresh layout's content is scrolled to its end, so the upward drag loads more.
        search.refreshLayout.getChildAt(0).scrollTo(0, Integer.MAX_VALUE);
        assertTrue(pull(search.refreshLayout, -1));
        assertEquals(24, search.recyclerView.getAdapter().getItemCount());
        search.refreshLayout.getChildAt(0).scrollTo(0, Integer.MAX_VALUE);
        assertFalse(pull(search.refreshLayout, -1));
        // No album matches.
        search.titleSearch.etSearch.setText("zzz");
        main = StartApp.tap(search.titleSearch.ivSearch);
        assertEquals(View.VISIBLE, search.noResultLayout.getVisibility());
        assertEquals(View.GONE, search.recyclerView.getVisibility());
        // A hot word searches it.
        tap("Concerto");
        assertEquals("Concerto", search.titleSearch.etSearch.getText().toString());
        assertTrue(StartApp.texts(main).contains("Album 02: Concerto recordings"));
    }

    @Test
    public void failedRequestsToastOrShowTheErrorView() {
        main = StartApp.launch();
        main = StartApp.tap(main.findViewById(R.id.tab_2));
        // The old base URL is kept so it can be restored before Retry.
        String backend = System.getProperty("api.base_url");
        // Port 1 on the loopback address, so the requests fail.
        System.setProperty("api.base_url", "http://127.0.0.1:1/");
        // A failed "change batch": a toast, the icon stops (slip S15), no error view over the rows.
        View change = ((FragmentCategoryBinding) binding(tab())).recyclerView.getChildAt(0).findViewById(R.id.iv_change);
        main = StartApp.tap(change);
        assertEquals("request failed", ShadowToast.getTextOfLatestToast());
        // The change-batch icon's animation is cleared after the failure.
        assertNull(change.getAnimation());
        assertFalse(tab().getView().findViewById(R.id.error_state_view).isShown());
        // A failed album list: the error view, no loading dialog left over it; Retry loads it.
        tap("Baroque");
        // The latest dialog is the loading one; it must be closed.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
        // Only the title, the error message and Retry are shown.
        assertEquals(List.of("Albums", "request failed", "Retry"), StartApp.texts(main));
        // Restored before Retry, so the retry reaches the backend.
        System.setProperty("api.base_url", backend);
        main = StartApp.tap(top().getView().findViewById(R.id.error_button_retry));
        assertTrue(StartApp.texts(main).contains("Album 01: Symphony recordings"));
    }

    private void settle() {
        main = StartApp.settle(300);
    }

    /** A user's tap on the shown text (on the view that takes the tap), then the screen settles. */
    private void tap(String text) {
        View view = StartApp.find(main.getWindow().getDecorView(), TextView.class,
                shown -> shown.isShown() && text.equals(shown.getText().toString()));
        // The text is the failure message, naming the text that was not found.
        assertTrue(text, view != null);
        // The text view itself often has no click listener, so the tap goes to the nearest parent
        // that has one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        main = StartApp.tap(view);
    }

    /**
     * A finger dragging the layout down (direction 1) or up (-1); true when the content followed
     * it (the layout refreshes or loads more), after which the screen settles.
     */
    private boolean pull(ViewGroup layout, int direction) {
        // The drag starts at the layout's centre and moves 80 px every 10 ms for ten steps, ending
        // 800 px away; the finger lifts at 110 ms.
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + direction * i * 80, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + direction * 800, 0));
        // Read right after the release, before settling, since settling returns the content to its
        // place.
        boolean followed = layout.getChildAt(0).getTranslationY() != 0;
        settle();
        return followed;
    }

    private Fragment tab() {
        ViewPager pager = main.findViewById(R.id.viewpager);
        // instantiateItem is used to get the current page's fragment.
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    private Fragment top() {
        return StartApp.top((FragmentActivity) main);
    }

    private static <T extends ViewDataBinding> T binding(Fragment fragment) {
        // getBinding gives null for a view that data binding did not inflate; the caller's type
        // must match the fragment's layout.
        return DataBindingUtil.getBinding(fragment.getView());
    }
}
