/*
 * Exercises collecting an album through the player's recommend presenter and managing the list
 * through the collection presenter, against a backend started and a guest signed in before each
 * test. Collections are kept on the backend for the session, so albums collected through one
 * presenter show up when the other loads the list. The last steps expire the session to check that
 * a failing clear still hides its loading indicator and that a new guest session replaces the
 * expired one.
 */
package com.milara.classical.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milara.classical.TestHost;
import com.milara.classical.bean.Album;
import com.milara.classical.bean.ClearCollectionBean;
import com.milara.classical.bean.TopicBean;
import com.milara.classical.common.utils.SocialAuthUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;

/** Collecting from the player and the "My collection" screen. */
@RunWith(RobolectricTestRunner.class)
public class CollectionPresentersTest {

    @Before
    public void setUp() {
        TestHost.startBackend();
        // Collect and status requests act for the signed-in session, so every test gets a newly
        // made guest to work with.
        RecordingView.signInAsGuest();
    }

    @Test
    public void playerCollectsTheAlbumAndLoadsRecommendations() {
        RecordingView<RecommendContract.RecommendView> v = RecordingView.of(RecommendContract.RecommendView.class);
        RecommendPresenterImpl presenter = new RecommendPresenterImpl();
        presenter.attachView(v.view);
        // A01 starts uncollected with status 0, and the same query must read 1 after
        // collect("A01", 1).
        presenter.getCollectionStatus("A01");
        assertEquals(0, ((ClearCollectionBean) v.await("getCollectionStatusSuccess")).getCollectStatus());
        presenter.collect("A01", 1);
        v.await("collectSuccess");
        presenter.getCollectionStatus("A01");
        assertEquals(1, ((ClearCollectionBean) v.await("getCollectionStatusSuccess")).getCollectStatus());

        // The player's recommendations come back as topics, and A02 is the first album of the
        // first topic.
        presenter.loadRecommendAlbums();
        List<TopicBean> topics = v.await("setRecommendAlbums");
        assertEquals("A02", topics.get(0).getList().get(0).getCatalogue_id());
    }

    @Test
    public void collectionListsDeletesOneAndClearsAll() {
        RecordingView<RecommendContract.RecommendView> player = RecordingView.of(RecommendContract.RecommendView.class);
        RecommendPresenterImpl playerPresenter = new RecommendPresenterImpl();
        playerPresenter.attachView(player.view);
        for (String id : new String[]{"A01", "A02", "A03"}) {
            playerPresenter.collect(id, 1);
            // Each collect is awaited before the next one, so the three are stored in the order
            // A01, A02, A03.
            player.await("collectSuccess");
        }

        RecordingView<CollectionContract.View> v = RecordingView.of(CollectionContract.View.class);
        CollectionPresenter presenter = new CollectionPresenter();
        presenter.attachView(v.view);
        // The list comes back newest first, so A03, collected last, heads it with collect status
        // "1".
        presenter.loadCollection(0, 1);
        List<Album> albums = v.await("setCollectionList");
        assertEquals("A03", albums.get(0).getAblum().getCatalogueID());
        assertEquals("1", albums.get(0).getAblum().getCollectStatus());
        assertEquals(3, albums.size());

        // Removing A03 leaves two albums; clearCollection below then leaves none.
        presenter.deleteCollection("A03", 0);
        v.await("deleteSuccess");
        presenter.loadCollection(0, 1);
        assertEquals(2, ((List<?>) v.await("setCollectionList")).size());

        presenter.clearCollection();
        v.await("clearCollectionSuccess");
        presenter.loadCollection(0, 1);
        assertTrue(((List<?>) v.await("setCollectionList")).isEmpty());

        // A clear that fails hides the spinner it showed.
        v.awaitArgs("hideLoading");
        String expired = SocialAuthUtils.getAccessToken();
        // With the token expired the clear fails on the backend, yet its showLoading must still be
        // followed by a hideLoading.
        BackendServer.expireSession(expired);
        presenter.clearCollection();
        v.await("showLoading");
        v.await("hideLoading");
        // The guest sign-in that the expired session starts lands here, not in the next test.
        assertTrue(TestHost.waitFor(() -> !SocialAuthUtils.getAccessToken().isEmpty()
                && !SocialAuthUtils.getAccessToken().equals(expired)));
    }
}
