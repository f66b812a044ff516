/*
 * Checks the browsing presenters' requests against the backend started before each test: home
 * sections, hot words and the newest albums, the category tab, album lists by topic and by
 * category, album detail with history albums, and search. Each presenter reports through a
 * RecordingView, and await picks out the callback to check. Paged loads are called once for the
 * first page and once more for the next, with the expected sizes taken from the backend's fixed
 * data: a full page holds 20 albums, and the category and search lists end with a last page of 4.
 */
package com.milara.classical.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.milara.classical.TestHost;
import com.milara.classical.bean.Album;
import com.milara.classical.bean.AlbumBasic;
import com.milara.classical.bean.AlbumListBean;
import com.milara.classical.bean.CategoryBean;
import com.milara.classical.bean.HotSearchBean;
import com.milara.classical.bean.RecommendBean;
import com.milara.classical.bean.SearchResultBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The browsing tabs' requests (home, categories, album lists, album detail, search, history albums). */
@RunWith(RobolectricTestRunner.class)
public class BrowsePresentersTest {

    @Before
    public void setUp() {
        TestHost.startBackend();
    }

    @Test
    public void homeLoadsSectionsHotWordsAndPagesTheNewestAlbums() {
        RecordingView<HomeContract.HomeView> v = RecordingView.of(HomeContract.HomeView.class);
        HomePresenterImpl presenter = new HomePresenterImpl();
        presenter.attachView(v.view);
        // Sections arrive through setData; the first section's type and its first catalogue id pin
        // the order the backend returns them in.
        presenter.loadRecommendations();
        List<RecommendBean> sections = v.await("setData");
        assertEquals("2", sections.get(0).getItype());
        assertEquals("A03", sections.get(0).getList().get(0).getCatalogue_id());

        presenter.loadHotSearch();
        List<HotSearchBean> words = v.await("setHotSearch");
        assertEquals("Sonata", words.get(0).getCatalogue_name());

        // true loads the first page, 20 albums, and the second argument of setRecentList echoes
        // that flag back.
        presenter.loadRecent(true);
        Object[] first = v.awaitArgs("setRecentList");
        assertEquals(20, ((AlbumListBean) first[0]).getData().size());
        assertEquals(true, first[1]);
        // false asks for the next page, so it starts at A21, right after the first page's 20
        // albums, and the flag comes back false.
        presenter.loadRecent(false);
        Object[] second = v.awaitArgs("setRecentList");
        assertEquals("A21", ((AlbumListBean) second[0]).getData().get(0).getCatalogueID());
        assertEquals(false, second[1]);
    }

    @Test
    public void categoryTabLoadsCategoriesAndTheNextBatchOfTags() {
        RecordingView<DiscoverContract.View> v = RecordingView.of(DiscoverContract.View.class);
        DiscoverPresenter presenter = new DiscoverPresenter();
        presenter.attachView(v.view);
        presenter.loadData();
        List<CategoryBean> categories = v.await("setData");
        assertEquals("1", categories.get(0).getType_id());
        assertEquals("C01", categories.get(0).getList().get(0).getOpen_id());
        // got only sees callbacks not yet taken by await, so hideLoading must already have been
        // recorded by the time setData arrived.
        assertTrue(v.got("hideLoading"));

        // The next batch of tags comes back through setNewAssort, and its first open id is G07.
        presenter.loadNewAssort("2", "1", "1");
        List<CategoryBean.Category> batch = v.await("setNewAssort");
        assertEquals("G07", batch.get(0).getOpen_id());
    }

    @Test
    public void albumListLoadsATopicAndPagesACategory() {
        RecordingView<CategoryContract.View> v = RecordingView.of(CategoryContract.View.class);
        CategoryPresenter presenter = new CategoryPresenter();
        presenter.attachView(v.view);
        // A topic id is answered with a plain album list through setTopicData, with A01 first.
        presenter.loadTopics("T01");
        List<AlbumBasic> topic = v.await("setTopicData");
        assertEquals("A01", topic.get(0).getCatalogueID());

        // Category E05 holds 24 albums: the refreshing call (true) gets the first 20, the
        // following call (false) gets the remaining 4, and each time the flag is echoed back.
        presenter.loadCategory("2", "E05", "2", true);
        Object[] first = v.awaitArgs("setCategoryData");
        assertEquals(20, ((AlbumListBean) first[0]).getData().size());
        assertEquals(true, first[1]);
        presenter.loadCategory("2", "E05", "2", false);
        Object[] last = v.awaitArgs("setCategoryData");
        assertEquals(4, ((AlbumListBean) last[0]).getData().size());
        assertEquals(false, last[1]);
    }

    @Test
    public void albumDetailAndHistoryAlbumsCarryWorksAndTracks() {
        RecordingView<PlayContract.PlayView> detail = RecordingView.of(PlayContract.PlayView.class);
        AlbumPresenter presenter = new AlbumPresenter();
        presenter.attachView(detail.view);
        // The detail carries the album itself, its works with their tracks, and its people; the
        // first track of the first work is A01-W1-T1.
        presenter.loadAlbum("A01");
        Album album = detail.await("setData");
        assertEquals("A01", album.getAblum().getCatalogueID());
        assertEquals("A01-W1-T1", album.getWorks().get(0).getTracks().get(0).getTrackID());
        assertEquals("C01", album.getPersons().getComposers().get(0).getPersonID());

        RecordingView<AlbumContract.AlbumView> history = RecordingView.of(AlbumContract.AlbumView.class);
        AlbumPresenterImpl impl = new AlbumPresenterImpl();
        impl.attachView(history.view);
        // A comma-separated id list is answered in the order given, so A02 comes first and A01
        // second, down to its second work's third track, A01-W2-T3.
        impl.loadAlbums("A02,A01");
        List<Album> albums = history.await("setData");
        assertEquals("A02", albums.get(0).getAblum().getCatalogueID());
        assertEquals("A01-W2-T3", albums.get(1).getWorks().get(1).getTracks().get(2).getTrackID());
    }

    @Test
    public void searchPagesItsResultsAndEndsTheLoadMore() {
        RecordingView<SearchContract.SearchView> v = RecordingView.of(SearchContract.SearchView.class);
        SearchPresenterImpl presenter = new SearchPresenterImpl();
        presenter.attachView(v.view);
        // Page 1 is full with 20 results and the view is also told to finish its refresh or
        // load-more; page 2 holds the remaining 4.
        presenter.searchAlbums(1, "album");
        SearchResultBean first = v.await("setSearchResult");
        assertEquals(20, first.getData().size());
        assertTrue(v.got("finishRefreshOrLoadMore"));
        presenter.searchAlbums(2, "album");
        SearchResultBean second = v.await("setSearchResult");
        assertEquals(4, second.getData().size());
        assertFalse(second.getData().get(0).getCatalogueName().isEmpty());
    }
}
