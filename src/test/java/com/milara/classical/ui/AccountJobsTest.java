/*
 * Drives the account screens end to end: it launches the app, opens the Mine tab and taps through
 * real activities and fragments with the StartApp helpers, while BackendServer, UMShareAPI,
 * LoginManager and GoogleSignIn supply the server and sign-in answers. Each test starts as a
 * guest, and tearDown finishes every activity and signs out so the next test starts from that
 * state again. The helpers at the end find the Mine page inside MainActivity's nested fragments,
 * read its header, hand a finished child's result back to its parent, and provide a one-picture
 * media store with a red image so that an avatar change can be checked by pixel colour.
 */
package com.milara.classical.ui;

import static com.milara.classical.StartApp.back;
import static com.milara.classical.StartApp.tap;
import static com.milara.classical.StartApp.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.milara.classical.R;
import com.milara.classical.StartApp;
import com.milara.classical.TestHost;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.utils.SocialAuthUtils;
import com.milara.classical.common.utils.TimeUtils;
import com.milara.classical.db.PlayHistoryDb;
import com.milara.classical.muscilib.aidl.model.SongInfo;
import com.milara.classical.ui.activity.LoginActivity;
import com.milara.classical.ui.activity.LoginByPhoneActiviyt;
import com.milara.classical.ui.activity.MainActivity;
import com.milara.classical.ui.activity.MemberCenterCNActivity;
import com.milara.classical.ui.activity.PrivacyActivity;
import com.milara.classical.ui.activity.SettingActivity;
import com.milara.classical.ui.activity.UserInfoActivity;
import com.milara.classical.ui.fragment.AlbumDetailFragment;
import com.milara.classical.ui.fragment.SearchFragment;
import com.milara.classical.ui.fragment.UserCenterFragment;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import backend.BackendServer;

/**
 * The account jobs (issue 12), run as a user runs them from the Mine tab against the backend
 * stand-in and the sign-in stand-ins: sign-in by phone, WeChat/QQ, Facebook and Google (each with
 * a cancel), sign-out, an expired session, the Mine header, profile changes, collection, history,
 * settings and the update prompt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {

    @After
    public void tearDown() {
        // Closing every screen and dropping the session keeps one test's activities and user from
        // reaching the next test.
        StartApp.finishAll();
        SocialAuthUtils.logout();
    }

    @Test
    public void phoneSignInChecksItsFieldsThenSignsInWithTheSmsCode() {
        MainActivity main = mineTab();
        // While signed out, the Mine header opens the phone sign-in screen; tap returns the
        // activity it started.
        Activity login = tap(mine(main).findViewById(R.id.user_info));
        assertTrue(login instanceof LoginByPhoneActiviyt);
        // The policy link opens the privacy policy; a tap beside the fields hides the keyboard.
        Activity policy = tap(login.findViewById(R.id.tv_policy));
        assertTrue(policy instanceof PrivacyActivity);
        policy.finish();
        EditText phone = login.findViewById(R.id.et_phone);
        EditText code = login.findViewById(R.id.et_code);
        InputMethodManager keyboard = (InputMethodManager) login.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first so that the tap on the root view has something to hide.
        keyboard.showSoftInput(phone, 0);
        login.findViewById(R.id.root_view).performClick();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        // An empty phone asks for nothing; a malformed one is refused with its message.
        ShadowToast.reset();
        // With no phone number typed, tapping get-code must show no toast at all.
        tap(login.findViewById(R.id.tv_get_code));
        assertNull(ShadowToast.getTextOfLatestToast());
        // Eleven digits that are refused as a phone number get the error toast, and no code is
        // recorded on the backend for them.
        phone.setText("12345678901");
        tap(login.findViewById(R.id.tv_get_code));
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());
        assertNull(BackendServer.lastSmsCode("12345678901"));
        // A valid number gets a code sent, and the get-code button is disabled afterwards.
        phone.setText(SignIn.PHONE);
        tap(login.findViewById(R.id.tv_get_code));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertFalse(login.findViewById(R.id.tv_get_code).isEnabled());

        // An empty code logs in nothing; a malformed one and a wrong one are refused.
        ShadowToast.reset();
        // With no code typed, tapping login must show no toast at all.
        tap(login.findViewById(R.id.tv_login));
        assertNull(ShadowToast.getTextOfLatestToast());
        // A code containing a letter is refused on the screen with its own message.
        code.setText("12345a");
        tap(login.findViewById(R.id.tv_login));
        assertEquals("请检查验证码是否正确!", ShadowToast.getTextOfLatestToast());
        String sent = BackendServer.lastSmsCode(SignIn.PHONE);
        // Picks a six-digit code that is sure to differ from the one sent, so the backend rejects
        // it and the screen stays open.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        tap(login.findViewById(R.id.tv_login));
        assertEquals("wrong or expired verification code", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        // The real code finishes the screen and signs in, and the Mine tab then shows the masked
        // number and the logout entry.
        code.setText(sent);
        tap(login.findViewById(R.id.tv_login));
        assertTrue(login.isFinishing());
        assertTrue(SocialAuthUtils.isUserLoggedIn());
        assertTrue(StartApp.texts(main).contains("138****8000"));
        assertTrue(mine(main).findViewById(R.id.logout).isShown());
    }

    @Test
    public void weChatSignInAfterACancelledQqSignIn() {
        MainActivity main = mineTab();
        String guest = header(main);
        Activity login = tap(mine(main).findViewById(R.id.user_info));
        // Only the next auth through UMShareAPI is cancelled, so the QQ tap ends with the cancel
        // toast while the guest header stays the same.
        UMShareAPI.cancelNextAuth();
        tap(login.findViewById(R.id.iv_qq));
        assertEquals("取消了", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(SocialAuthUtils.isUserLoggedIn());
        assertEquals(guest, header(main));

        // This time the WeChat auth goes through, so the screen finishes and the header starts
        // with the test account's name.
        tap(login.findViewById(R.id.iv_wx));
        assertTrue(login.isFinishing());
        assertTrue(SocialAuthUtils.isUserLoggedIn());
        assertTrue(header(main).startsWith(UMShareAPI.TEST_NAME));
        assertNotEquals(guest, header(main));
    }

    @Test
    public void facebookAndGoogleSignInAfterCancelledOnes() {
        MainActivity main = mineTab();
        String guest = header(main);
        // This build's Mine header leads to the phone sign-in; the app starts this screen with this
        // intent elsewhere (English build, goods bought while signed out). Its back arrow closes it.
        Activity login = StartApp.open(new Intent(main, LoginActivity.class), 300);
        tap(login.findViewById(R.id.iv_back));
        assertTrue(login.isFinishing());

        login = StartApp.open(new Intent(main, LoginActivity.class), 300);
        // The twitter button is expected to show a toast of 64 lowercase hex characters and sign
        // nobody in.
        tap(login.findViewById(R.id.twitter));
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).matches("[0-9a-f]{64}"));
        // Only the next Facebook login is cancelled, so the tap right after shows "cancel" and the
        // later tap succeeds.
        LoginManager.cancelNextLogin();
        tap(login.findViewById(R.id.facebook));
        assertEquals("cancel", ShadowToast.getTextOfLatestToast());
        // A cancelled Google result handed straight to the screen must leave it open, the user
        // signed out and the guest header unchanged.
        SignIn.answerGoogle(login, Activity.RESULT_CANCELED, null);
        assertFalse(login.isFinishing());
        assertFalse(SocialAuthUtils.isUserLoggedIn());
        assertEquals(guest, header(main));

        // This Facebook login is not cancelled, so the screen finishes and the header reads the
        // test user's name followed by " ID: ".
        tap(login.findViewById(R.id.facebook));
        assertTrue(login.isFinishing());
        String facebook = header(main);
        assertTrue(facebook, facebook.startsWith(LoginManager.TEST_USER_NAME + " ID: "));
        assertNotEquals(guest, facebook);

        // Signs out before the Google attempt, and the Google header is then checked to differ
        // from the Facebook one.
        tap(mine(main).findViewById(R.id.logout));
        login = StartApp.open(new Intent(main, LoginActivity.class), 300);
        // An OK result with an empty intent signs in as the GoogleSignIn test account and finishes
        // the screen.
        SignIn.answerGoogle(login, Activity.RESULT_OK, new Intent());
        assertTrue(login.isFinishing());
        String google = header(main);
        assertTrue(google, google.startsWith(GoogleSignIn.TEST_DISPLAY_NAME + " ID: "));
        assertNotEquals(facebook, google);
    }

    @Test
    public void signOutFallsBackToAGuest() {
        MainActivity main = mineTab();
        // Signs in first so that there is a real user for the sign-out to leave.
        signInByPhone(main);
        String user = SocialAuthUtils.getUser().getUser_id();
        // Sign-out is expected to make a new guest at once: the header then reads the visitor
        // label, " ID: " and the guest's id, the no-login hint shows, and the logout entry is
        // hidden.
        tap(mine(main).findViewById(R.id.logout));
        assertFalse(SocialAuthUtils.isUserLoggedIn());
        String guest = SocialAuthUtils.getUser().getUser_id();
        assertNotEquals(user, guest);
        assertEquals(main.getString(R.string.visitor) + " ID: " + guest, header(main));
        assertTrue(StartApp.texts(main).contains(main.getString(R.string.user_center_hint_no_login)));
        assertFalse(mine(main).findViewById(R.id.logout).isShown());
    }

    @Test
    public void anExpiredSessionLeavesTheMineTabWithANewGuest() {
        MainActivity main = mineTab();
        signInByPhone(main);
        String user = SocialAuthUtils.getUser().getUser_id();
        // Expiring the token on the backend makes the collection request fail, so the page shows
        // the connection error.
        BackendServer.expireSession(SocialAuthUtils.getAccessToken());
        tap(mine(main).findViewById(R.id.collection));
        assertTrue(StartApp.texts(main).contains(main.getString(R.string.error_connection)));
        // Back on the Mine tab, the session has been replaced by a new guest with a different id.
        back(main);
        String guest = SocialAuthUtils.getUser().getUser_id();
        assertNotEquals(user, guest);
        assertEquals(main.getString(R.string.visitor) + " ID: " + guest, header(main));
        // Signed out: the header leads to the sign-in screen again.
        assertTrue(tap(mine(main).findViewById(R.id.user_info)) instanceof LoginByPhoneActiviyt);
    }

    @Test
    public void mineTabShowsTheMembershipPeriodAndOpensItsEntries() {
        MainActivity main = mineTab();
        signInByPhone(main);
        // One day is 86,400,000 ms, so the period runs from one day ago to 31 days after that
        // start.
        long start = System.currentTimeMillis() - 86_400_000L;
        long end = start + 31 * 86_400_000L;
        BackendServer.grantMembership(SocialAuthUtils.getAccessToken(), start, end);
        // Signing out and back in loads the user again, so the Mine tab shows the period granted
        // after the first sign-in.
        tap(mine(main).findViewById(R.id.logout));
        signInByPhone(main);
        // Both ends are formatted by TimeUtils and placed into the vip_time string; the hat icon
        // must show for the member too.
        assertTrue(StartApp.texts(main).contains(main.getString(R.string.vip_time,
                TimeUtils.formatTimestamp(String.valueOf(start)), TimeUtils.formatTimestamp(String.valueOf(end)))));
        assertTrue(mine(main).findViewById(R.id.iv_hat).isShown());

        // The member entry opens the Chinese member centre, which is finished again so the Mine
        // tab is back on top.
        Activity center = tap(mine(main).findViewById(R.id.member));
        assertTrue(center instanceof MemberCenterCNActivity);
        center.finish();
        // The search bar opens the search fragment, and back returns to the Mine tab before the
        // hot word is tried.
        tap(mine(main).findViewById(R.id.search_bg));
        assertTrue(top(main) instanceof SearchFragment);
        back(main);
        RecyclerView hot = mine(main).findViewById(R.id.recycler_hot);
        // Tapping the first hot word opens search for it, and "Sonata" must appear among the
        // results after a short settle.
        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        StartApp.settle(500);
        assertTrue(top(main) instanceof SearchFragment);
        assertTrue(StartApp.texts(main).contains("Sonata"));
    }

    @Test
    public void avatarFromThePickerAndANicknameChangeTheProfile() throws IOException {
        MainActivity main = mineTab();
        signInByPhone(main);
        // The picture must exist and the provider must be registered under MediaStore's authority
        // before the picker queries the media store.
        MediaProvider.image = pictureOnTheDevice();
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        Activity info = tap(mine(main).findViewById(R.id.user_info));
        assertTrue(info instanceof UserInfoActivity);

        // The avatar: the picker lists the device's picture, the user picks it and applies.
        Activity picker = tap(info.findViewById(R.id.header));
        // The picker's grid must list exactly the one picture the provider reports.
        GridView grid = StartApp.find(picker.getWindow().getDecorView(), GridView.class);
        assertEquals(1, grid.getAdapter().getCount());
        grid.getChildAt(0).performClick();
        // The Apply label counts the selected pictures, so one pick reads Apply(1).
        tap(text(picker.getWindow().getDecorView(), "Apply(1)"));
        // The picker's result goes back to the info screen, which uploads the picture; success
        // shows as a new /avatar/ URL on the user and a red centre pixel in the Mine avatar.
        returnResult(picker, info);
        assertTrue(TestHost.waitFor(() -> SocialAuthUtils.getUser().getHead_img().startsWith(BackendServer.baseUrl() + "/avatar/")));
        assertTrue(TestHost.waitFor(() -> showsRed(mine(main).findViewById(R.id.iv_head))));

        // The nickname: an empty one is refused, a new one comes back to both screens.
        Activity edit = tap(info.findViewById(R.id.nickname));
        EditText name = edit.findViewById(R.id.editText);
        // The editor opens with the current nickname, the masked phone number.
        assertEquals("138****8000", name.getText().toString());
        // An empty name gets the input hint as a toast and keeps the editor open.
        name.setText("");
        tap(text(edit.getWindow().getDecorView(), edit.getString(R.string.btn_ok)));
        assertEquals(edit.getString(R.string.input_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        name.setText("Anna");
        tap(text(edit.getWindow().getDecorView(), edit.getString(R.string.btn_ok)));
        // Returning the editor's result puts the new name on the info screen; closing that screen
        // then brings it to the Mine header and the saved user.
        returnResult(edit, info);
        assertTrue(StartApp.texts(info).contains("Anna"));
        info.finish();
        StartApp.settle(500);
        assertTrue(header(main).startsWith("Anna ID: "));
        assertEquals("Anna", SocialAuthUtils.getUser().getNick_name());
    }

    @Test
    public void myCollectionListsOpensRemovesOneAndClearsAll() {
        MainActivity main = mineTab();
        // Collections are made straight through the API and each call is blocked on, so all four
        // exist before the page opens.
        ApiService api = ApiClient.createService(ApiService.class);
        for (String album : new String[]{"A01", "A02", "A03", "A04"}) {
            api.setAlbumCollection(SocialAuthUtils.getAccessToken(), album, 1).blockingFirst();
        }
        tap(mine(main).findViewById(R.id.collection));
        View page = top(main).getView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        assertEquals(4, list.getAdapter().getItemCount());
        // Two deletes, the second before the first's reply.
        row(list, 1).findViewById(R.id.delete).performClick();
        tap(row(list, 2).findViewById(R.id.delete));
        List<String> texts = StartApp.texts(main);
        assertTrue(texts.toString(), texts.contains("Album 04: Chamber recordings") && texts.contains("Album 01: Symphony recordings")
                && !texts.contains("Album 03: Sonata recordings") && !texts.contains("Album 02: Concerto recordings"));

        // After both deletes row 1 is album 01, and its image opens that album's detail page.
        row(list, 1).findViewById(R.id.rl_img).performClick();
        StartApp.settle(500);
        assertTrue(top(main) instanceof AlbumDetailFragment);
        assertTrue(StartApp.texts(main).contains("Album 01: Symphony recordings"));
        back(main);

        // Clear all must empty the adapter and show "Success".
        tap(text(page, main.getString(R.string.clear_all)));
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
        // Read back through the API, the backend's collection is empty too.
        assertTrue(api.getCollectedAlbums(SocialAuthUtils.getAccessToken(), 0, 1, 20).blockingFirst().getData().isEmpty());
    }

    @Test
    public void playHistoryListsOpensRemovesOneAndClearsAll() {
        MainActivity main = mineTab();
        // Three songs of different albums are written straight into PlayHistoryDb, in the order
        // A04, A05, A06.
        for (String album : new String[]{"A04", "A05", "A06"}) {
            SongInfo song = new SongInfo();
            song.setAlbumId(album);
            song.setAlbumName("Album " + album);
            PlayHistoryDb.addSong(song);
        }
        tap(mine(main).findViewById(R.id.play_record));
        View page = top(main).getView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 1 holds A05, the middle album, so deleting it leaves A04 and A06 on screen and two
        // entries in the database.
        tap(row(list, 1).findViewById(R.id.delete));
        List<String> texts = StartApp.texts(main);
        assertTrue(texts.toString(), texts.contains("Album A04") && texts.contains("Album A06") && !texts.contains("Album A05"));
        assertEquals(2, PlayHistoryDb.getHistory().size());

        // Row 1 now opens the detail of album 06, so the list keeps the order the songs were added
        // in.
        row(list, 1).findViewById(R.id.rl_img).performClick();
        StartApp.settle(500);
        assertTrue(top(main) instanceof AlbumDetailFragment);
        assertTrue(StartApp.texts(main).contains("Album 06: Opera recordings"));
        back(main);

        // Clear all must empty both the list and PlayHistoryDb.
        tap(text(page, main.getString(R.string.clear_all)));
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(PlayHistoryDb.getHistory().isEmpty());
    }

    @Test
    public void settingsClearTheCacheAndLeadToAboutUsAndThePrivacyPolicy() throws IOException {
        MainActivity main = mineTab();
        // A 3 KB file in the cache directory gives the settings screen a non-zero size, shown as
        // digits with two decimals and KB.
        File cached = new File(main.getCacheDir(), "cached");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3 * 1024]);
        }
        Activity settings = tap(mine(main).findViewById(R.id.setting));
        assertTrue(settings instanceof SettingActivity);
        TextView size = settings.findViewById(R.id.tv_cache);
        assertTrue(size.getText().toString(), size.getText().toString().matches("\\d+\\.\\d\\dKB"));
        // Clearing resets the label to "0K" and deletes the file.
        tap(settings.findViewById(R.id.clear_cache));
        assertEquals("0K", size.getText().toString());
        assertFalse(cached.exists());

        Activity about = tap(settings.findViewById(R.id.about_us));
        assertTrue(StartApp.texts(about).contains(about.getString(R.string.about_us_content)));
        // The privacy link on About us loads the policy page into a WebView, and the last URL
        // loaded is checked.
        Activity privacy = tap(about.findViewById(R.id.tv_privacy));
        assertEquals("https://api-music.example/v1/user/ucenter/protocol",
                shadowOf(StartApp.find(privacy.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void aNewerVersionPromptsAnUpdateThatOpensTheStore() {
        // This test opens the launcher itself, so it starts the backend here before raising the
        // app version it reports to 2.
        TestHost.startBackend();
        // The release notes are sent as HTML, and the dialog must show them as plain text without
        // the tags.
        BackendServer.setAppVersion(2, 0, "<p>Faster <b>search</b></p>");
        StartApp.openLauncher(2_000);
        Application app = RuntimeEnvironment.getApplication();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        View content = prompt.getWindow().getDecorView();
        assertNotNull(text(content, "Faster search"));
        // Update opens the market page for this package and dismisses the prompt.
        text(content, app.getString(R.string.update)).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        assertFalse(prompt.isShowing());
    }

    // ------------------------------------------------------------------ the user's moves

    /** Starts the app and opens the Mine tab, as a guest. */
    private static MainActivity mineTab() {
        // launch starts the app as a guest, and tab_4 is the tab that holds the Mine page.
        MainActivity main = (MainActivity) StartApp.launch();
        tap(main.findViewById(R.id.tab_4));
        return main;
    }

    /** Signs in from the Mine header with the phone number and the code the stand-in sent. */
    private static void signInByPhone(MainActivity main) {
        // SignIn.byPhone walks through the code steps on the screen the header opens, allowing 300
        // for the requests.
        SignIn.byPhone(tap(mine(main).findViewById(R.id.user_info)), 300);
        assertTrue(SocialAuthUtils.isUserLoggedIn());
    }

    /** The name and ID lines of the Mine header. */
    private static String header(MainActivity main) {
        // Joins the two lines with one space; tests compare the result with the user's name, " ID:
        // " and the id.
        return ((TextView) mine(main).findViewById(R.id.tv_name)).getText() + " " + ((TextView) mine(main).findViewById(R.id.tv_userid)).getText();
    }

    /** Hands the finished child's result to the activity that started it for one, as Android does. */
    private static void returnResult(Activity child, Activity parent) {
        // Lets the child finish its work first, and it must be finishing, or there is no result to
        // hand on.
        StartApp.settle(300);
        assertTrue(child.isFinishing());
        // receiveResult matches the child's start intent to the parent's request and calls its
        // onActivityResult with the child's result code and data.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // Settles again so the requests the parent starts on the result can finish.
        StartApp.settle(300);
    }

    /** The Mine tab's page. */
    private static View mine(MainActivity main) {
        // The Mine page is a child fragment of one of the activity's top fragments, so both levels
        // are searched.
        for (Fragment root : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : root.getChildFragmentManager().getFragments()) {
                if (page instanceof UserCenterFragment) {
                    return page.getView();
                }
            }
        }
        throw new AssertionError("no Mine tab");
    }

    private static View row(RecyclerView list, int position) {
        // Only rows already laid out have a view holder; for a row off screen this lookup finds
        // none.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The shown text view under view that reads text (blank ends aside), or null. */
    private static TextView text(View view, String text) {
        // Only shown views count and both ends are trimmed, so padding spaces around a label still
        // match.
        return StartApp.find(view, TextView.class, shown -> shown.isShown() && shown.getText().toString().trim().equals(text));
    }

    // ------------------------------------------------------------------ the device's picture

    private static boolean showsRed(ImageView image) {
        // A drawable that is not a bitmap, or none at all, counts as not red.
        if (!(image.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Only the centre pixel is checked, so a rounded or cropped avatar still reads red.
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == Color.RED;
    }

    /** A red photo in the device's Pictures folder. */
    private static File pictureOnTheDevice() throws IOException {
        // The image goes into the public Pictures folder, and the provider reports its absolute
        // path in the DATA column.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File photo = new File(pictures, "IMG_0001.png");
        // A 64 by 64 solid red bitmap, written as PNG at full quality.
        Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** The device's media store, as far as it holds that one picture. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Set by the test before the provider is registered; query reads its path from here.
         */
        static File image;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The columns follow the caller's projection, and any URI other than external images
            // gets an empty cursor.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                // One row: _ID is 1, DATA is the picture's path, and every other requested column
                // is null.
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = projection[i].equals(MediaStore.Images.Media._ID) ? (Object) 1L
                            : projection[i].equals(MediaStore.Images.Media.DATA) ? image.getAbsolutePath() : null;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Nothing to set up, and true reports that the provider loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports PNG, the format of the one picture.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The provider does not store writes: insert gives back no URI, and delete and update
            // report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
