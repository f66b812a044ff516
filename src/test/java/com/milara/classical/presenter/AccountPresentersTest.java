/*
 * Drives the account presenters (splash, phone and third-party sign-in, sign-out and profile
 * edits) against a backend started before each test. Each presenter reports to a RecordingView
 * proxy that records the view callbacks it makes. A test attaches a presenter, calls one request
 * method, then blocks on the named callback with await, which waits until that callback arrives
 * and returns its first argument. Session state lives in SocialAuthUtils and carries from step to
 * step, so a user saved there decides which token the next sign-in or sign-out works with.
 */
package com.milara.classical.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.milara.classical.TestHost;
import com.milara.classical.bean.SplashBean;
import com.milara.classical.bean.User;
import com.milara.classical.common.utils.SocialAuthUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Splash, sign-in (phone, third party), sign-out and profile requests. */
@RunWith(RobolectricTestRunner.class)
public class AccountPresentersTest {

    @Before
    public void setUp() {
        // Every test here sends real requests, so the backend must be up before any presenter is
        // attached.
        TestHost.startBackend();
    }

    @Test
    public void splashLoadsItsImageAndSignsInAsGuestThenAsTheSavedUser() {
        RecordingView<SplashContract.View> v = RecordingView.of(SplashContract.View.class);
        SplashPresenter presenter = new SplashPresenter();
        // The view has to be attached before any request, because its recorded callbacks are what
        // await waits for.
        presenter.attachView(v.view);
        presenter.loadSplashData();
        // The splash image URL is expected to sit under the running backend's base URL, so the
        // check holds whatever port the server got.
        SplashBean splash = v.await("getSplashDataSuccess");
        assertEquals(BackendServer.baseUrl() + "/img/splash.png", splash.getStart_img());

        // With no saved user, the first login is expected to create a guest and save it, so the
        // token read next belongs to that guest.
        presenter.login();
        v.await("loginSuccess");
        User guest = SocialAuthUtils.getUser();
        assertEquals(guest.getAccess_token(), SocialAuthUtils.getAccessToken());
        // A second login now finds the saved guest and must sign back in as the same user id
        // instead of making a new guest.
        presenter.login();
        v.await("loginSuccess");
        assertEquals(guest.getUser_id(), SocialAuthUtils.getUser().getUser_id());
    }

    @Test
    public void phoneSignInWithTheSmsCodeThenSignOutFallsBackToAGuest() {
        RecordingView<LoginContract.View> login = RecordingView.of(LoginContract.View.class);
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(login.view);
        // The backend keeps the code it sends, and lastSmsCode reads it back below as the code to
        // sign in with.
        presenter.sendCode("13800138000");
        login.await("getCodeSuccess");
        // Type "3" with the phone number and the SMS code signs in by phone; the nickname comes
        // back with the middle four digits masked, so 13800138000 becomes 138****8000.
        presenter.loginWithThirdParty("3", "13800138000", BackendServer.lastSmsCode("13800138000"), "", "");
        User user = login.await("loginSuccess");
        assertEquals("138****8000", user.getNick_name());
        // Saved so that the sign-out below has a signed-in user to leave.
        SocialAuthUtils.saveUser(user);

        RecordingView<LogoutContract.LogoutView> mine = RecordingView.of(LogoutContract.LogoutView.class);
        LogoutPresenter logout = new LogoutPresenter();
        logout.attachView(mine.view);
        // Signing out is expected to start a new guest session, so both the user id and the token
        // must change.
        logout.logout();
        mine.await("logOut");
        assertNotEquals(user.getUser_id(), SocialAuthUtils.getUser().getUser_id());
        assertNotEquals(user.getAccess_token(), SocialAuthUtils.getAccessToken());
    }

    @Test
    public void thirdPartySignInAndTheSignString() {
        RecordingView<ThirdPartyLoginContract.View> v = RecordingView.of(ThirdPartyLoginContract.View.class);
        ThirdPartyLoginPresenter presenter = new ThirdPartyLoginPresenter();
        presenter.attachView(v.view);
        // Type "2" signs in with a third-party id, a nickname and an avatar URL, and the nickname
        // and avatar URL must come back unchanged on the user.
        presenter.loginWithThirdParty("2", "fb-42", "Ann", "https://example.org/ann.png");
        User user = v.await("postSuccess");
        assertEquals("Ann", user.getNick_name());
        assertEquals("https://example.org/ann.png", user.getHead_img());

        // requestSignInfo reports its result only as a toast, so the check polls for a toast of
        // exactly 64 lowercase hex characters.
        presenter.requestSignInfo("device-1");
        assertTrue(TestHost.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("[0-9a-f]{64}")));
    }

    @Test
    public void nicknameAndAvatarChangesComeBackOnTheUser() {
        // Both profile requests need a session, so a guest is signed in first and its token goes
        // to both presenters.
        String token = RecordingView.signInAsGuest();
        RecordingView<EditProfileContract.View> edit = RecordingView.of(EditProfileContract.View.class);
        EditProfilePresenter editPresenter = new EditProfilePresenter();
        editPresenter.attachView(edit.view);
        editPresenter.updateProfile(token, "Anna");
        assertEquals("Anna", ((User) edit.await("onEditSuccess")).getNick_name());

        RecordingView<PostContract.View> post = RecordingView.of(PostContract.View.class);
        PostPresenter postPresenter = new PostPresenter();
        postPresenter.attachView(post.view);
        // Three bytes are enough as the uploaded file; the returned user is expected to carry an
        // avatar URL under the backend's /avatar/ path.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), new byte[]{1, 2, 3});
        postPresenter.post(token, MultipartBody.Part.createFormData("file", "me.jpg", body));
        User user = post.await("postSuccess");
        assertTrue(user.getHead_img(), user.getHead_img().startsWith(BackendServer.baseUrl() + "/avatar/"));
        // The avatar upload must keep the nickname that was set just before it.
        assertEquals("Anna", user.getNick_name());
    }
}
