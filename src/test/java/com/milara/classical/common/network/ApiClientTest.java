package com.milara.classical.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.milara.classical.MyApp;
import com.milara.classical.R;
import com.milara.classical.TestHost;
import com.milara.classical.bean.HttpResult;
import com.milara.classical.common.utils.AppConstants;
import com.milara.classical.common.utils.SocialAuthUtils;
import com.milara.classical.common.utils.SpUtils;
import com.milara.classical.presenter.AlbumPresenter;
import com.milara.classical.presenter.CollectionContract;
import com.milara.classical.presenter.CollectionPresenter;
import com.milara.classical.presenter.PlayContract;
import com.milara.classical.presenter.RecordingView;
import com.milara.classical.profile.UserHolder;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import retrofit2.http.GET;

/** The error paths every request rests on: HTTP errors, server result codes, lost sessions, no network. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /**
     * EventBus adds to this list; assertGuestReplaces clears it before each check.
     */
    private final List<UserHolder> userEvents = new ArrayList<>();

    interface Unknown {
        /**
         * The backend has no such route, so it answers with an HTTP error whose body carries the
         * message checked below.
         */
        @GET("/v1/no/such/path")
        Observable<HttpResult<String>> call();
    }

    @Before
    public void setUp() {
        TestHost.startBackend();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Without unregistering, the default EventBus would keep this test instance and its list
        // for the rest of the run.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onUser(UserHolder holder) {
        userEvents.add(holder);
    }

    @Test
    public void httpErrorBodysMessageReachesTheCallback() {
        List<String> errors = new ArrayList<>();
        ApiClient.request(ApiClient.createService(Unknown.class).call(), new Callback<String>() {
            @Override public void onSuccess(String data) { }
            @Override public void onError(String msg) { errors.add(msg); }
        });
        // waitFor runs the main looper until the first error lands, for at most ten seconds.
        assertTrue(TestHost.waitFor(() -> !errors.isEmpty()));
        assertEquals("no such path: /v1/no/such/path", errors.get(0));
    }

    @Test
    public void serverResultCodesMessageReachesTheView() {
        RecordingView<PlayContract.PlayView> v = RecordingView.of(PlayContract.PlayView.class);
        AlbumPresenter presenter = new AlbumPresenter();
        presenter.attachView(v.view);
        presenter.loadAlbum("X99");
        assertEquals("no such album X99", v.await("showError"));
        // A failed load must not also deliver data.
        assertFalse(v.got("setData"));
    }

    @Test
    public void expiredOrUnknownSessionSignsInANewGuest() {
        String expired = RecordingView.signInAsGuest();
        BackendServer.expireSession(expired);                            // code 601
        assertGuestReplaces(expired);
        // The token goes straight into preferences, and the server never issued it.
        SpUtils.putString(AppConstants.ACCESS_TOKEN_KEY, "no-such-token"); // code 90001
        assertGuestReplaces("no-such-token");
    }

    private void assertGuestReplaces(String lostToken) {
        userEvents.clear();
        RecordingView<CollectionContract.View> v = RecordingView.of(CollectionContract.View.class);
        CollectionPresenter presenter = new CollectionPresenter();
        presenter.attachView(v.view);
        presenter.loadCollection(0, 1);
        // A lost session reaches the view as the connection error, not as the server's message.
        assertEquals(MyApp.getAppContext().getString(R.string.error_connection), v.await("showError"));
        assertTrue(TestHost.waitFor(() -> !userEvents.isEmpty()));
        // The first UserHolder posted carries the new guest and its token.
        String token = userEvents.get(0).getUser().getAccess_token();
        assertNotEquals(lostToken, token);
        assertEquals(token, SocialAuthUtils.getAccessToken());
        presenter.loadCollection(0, 1);
        // A new guest has an empty collection, so the second load with the new token succeeds with
        // no items.
        assertTrue(((List<?>) v.await("setCollectionList")).isEmpty());
    }

    @Test
    public void withoutNetworkTheViewGetsTheConnectionError() {
        ConnectivityManager cm = (ConnectivityManager) MyApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the view gets the same connection error text as for a lost
        // session.
        shadowOf(cm).setActiveNetworkInfo(null);
        RecordingView<PlayContract.PlayView> v = RecordingView.of(PlayContract.PlayView.class);
        AlbumPresenter presenter = new AlbumPresenter();
        presenter.attachView(v.view);
        presenter.loadAlbum("A01");
        assertEquals(MyApp.getAppContext().getString(R.string.error_connection), v.await("showError"));
    }
}
