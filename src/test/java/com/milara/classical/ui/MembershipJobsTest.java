package com.milara.classical.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.milara.classical.R;
import com.milara.classical.StartApp;
import com.milara.classical.TestHost;
import com.milara.classical.common.utils.FragmentNavigator;
import com.milara.classical.common.utils.SocialAuthUtils;
import com.milara.classical.muscilib.manager.MusicManager;
import com.milara.classical.ui.activity.LoginActivity;
import com.milara.classical.ui.activity.LoginByPhoneActiviyt;
import com.milara.classical.ui.activity.MainActivity;
import com.milara.classical.ui.activity.MemberCenterActivity;
import com.milara.classical.ui.activity.MemberCenterCNActivity;
import com.milara.classical.ui.fragment.AlbumDetailFragment;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * Membership jobs (J17-J19) run as a user would, against the backend, billing and pay stand-ins,
 * which answer unpaid unless the test itself reports a payment. The English version's screens
 * (Google Play) are reached with the channel setting app.channel=app_en.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MembershipJobsTest.PlayServicesInstalled.class)
public class MembershipJobsTest {

    /** The device has Google Play services (the host's part: Robolectric's device has none). */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesInstalled {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            // SUCCESS is the availability code that means Play services are present; any other
            // code makes the check report them missing.
            return ConnectionResult.SUCCESS;
        }
    }

    @After
    public void tearDown() {
        StartApp.finishAll();
        // Cleared after each test: the Chinese test sets no channel and expects
        // MemberCenterCNActivity, so a leftover app_en would open the English screen.
        System.clearProperty("app.channel");
        // Drops purchases reported by a test so the next one starts with a store that answers
        // unpaid.
        IInAppBillingService.Stub.reset();
    }

    @Test
    public void previewLimitRechargeDialogBuysThroughGooglePlay() {
        System.setProperty("app.channel", "app_en");
        MainActivity main = (MainActivity) StartApp.launch();
        StartApp.registerCatalogueAudio(120_000, "A01");
        FragmentNavigator.start(main, AlbumDetailFragment.newInstance("A01"));
        StartApp.settle(500);
        RecyclerView works = StartApp.top(main).getView().findViewById(R.id.recyclerView);
        works.findViewHolderForAdapterPosition(1).itemView.performClick();
        StartApp.settle(500);

        // 30 s of listening: the preview stops and the recharge dialog lists the server's goods.
        listen(31);
        assertFalse(MusicManager.isPlaying());
        RecyclerView goods = (RecyclerView) rechargeDialog(main).getView();
        assertEquals(3, goods.getAdapter().getItemCount());

        // A guest choosing a product is sent to sign in first; the dialog stays.
        goods.getChildAt(0).performClick();
        // settle returns the activity now on top: the login screen the guest was sent to.
        signInWithGoogle(StartApp.settle(500));

        // The first purchase, reported by the test, goes from key and setup to the order and the
        // store's purchase screen; the backend verifies it and the stored user is a member.
        IInAppBillingService.Stub.reportPurchase("vip_1_month");
        goods.getChildAt(0).performClick();
        Intent buy = takeBuyIntent();
        // The store screen's result goes back to the activity that started it, and its data
        // carries a copy of the buy intent's extras.
        shadowOf(main).receiveResult(buy, Activity.RESULT_OK, new Intent().putExtras(buy));
        // Membership follows the backend's verification, so the test polls instead of asserting at
        // once.
        assertTrue(TestHost.waitFor(SocialAuthUtils::isVip));
        // Integer division drops the part day: an end time 29 days 23 hours away gives 29, so a
        // 30-day membership that began a moment ago reads 29.
        long days = (Long.parseLong(SocialAuthUtils.getUser().getVip_end_time()) - System.currentTimeMillis()) / 86_400_000L;
        assertEquals(29, days);

        // The preview limit is lifted: play goes on past 30 s with no recharge dialog.
        StartApp.settle(300);
        main.findViewById(R.id.playing_float).performClick();
        StartApp.settle(500);
        StartApp.top(main).getView().findViewById(R.id.btn_play_pause).performClick();
        listen(3);
        assertTrue(MusicManager.isPlaying());
        // A null lookup means no recharge dialog was ever added.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("recharge"));
    }

    @Test
    public void englishMemberCentreFromMineTab() {
        System.setProperty("app.channel", "app_en");
        Activity center = openMemberCentre((MainActivity) StartApp.launch());
        assertTrue(center instanceof MemberCenterActivity);
        RecyclerView goods = center.findViewById(R.id.recyclerView);
        assertEquals(3, goods.getAdapter().getItemCount());

        goods.getChildAt(0).performClick();
        center.findViewById(R.id.btn_join).performClick();
        signInWithGoogle(StartApp.settle(500));

        // The store answers unpaid: nothing is bought, the screen still asks to become a member.
        center.findViewById(R.id.btn_join).performClick();
        StartApp.settle(800);
        assertFalse(SocialAuthUtils.isVip());
        assertEquals(center.getString(R.string.member_center_hint), text(center, R.id.tv_hint));

        // A purchase reported by the test: the backend's pay answer shows on the screen.
        IInAppBillingService.Stub.reportPurchase("vip_1_month");
        center.findViewById(R.id.btn_join).performClick();
        Intent buy = takeBuyIntent();
        shadowOf(center).receiveResult(buy, Activity.RESULT_OK, new Intent().putExtras(buy));
        assertTrue(TestHost.waitFor(SocialAuthUtils::isVip));
        assertEquals(View.VISIBLE, center.findViewById(R.id.vip_tag).getVisibility());
        assertEquals(center.getString(R.string.member_vip_thanks), text(center, R.id.tv_hint));
    }

    @Test
    public void chineseMemberCentrePaysWithWeChatOrAlipay() {
        Activity center = openMemberCentre((MainActivity) StartApp.launch());
        assertTrue(center instanceof MemberCenterCNActivity);
        RecyclerView goods = center.findViewById(R.id.recyclerView);
        assertEquals(3, goods.getAdapter().getItemCount());

        // A guest tapping pay signs in with the phone number and the SMS code first.
        goods.getChildAt(0).findViewById(R.id.tv_pay).performClick();
        Activity login = StartApp.settle(500);
        assertTrue(login instanceof LoginByPhoneActiviyt);
        // Sign-in must land back on the member centre, not leave the login screen on top.
        assertEquals(center, SignIn.byPhone(login, 500));

        // WeChat and Alipay answer cancelled; a failed Alipay payment says so; none is a purchase.
        pay(center, R.id.rl_wx);
        pay(center, R.id.rl_zfb);
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
        // Set before the Alipay tap that should fail; the previous Alipay tap got the cancelled
        // answer.
        PayTask.reportPayResult("4000");
        pay(center, R.id.rl_zfb);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(SocialAuthUtils.isVip());

        // WeChat reports paid (the test's call) but the backend has no payment: the pay status
        // leaves the user a non-member, and the screen says so.
        WXAPIFactory.reportPayResult(0);
        pay(center, R.id.rl_wx);
        assertFalse(SocialAuthUtils.isVip());
        assertEquals(View.INVISIBLE, center.findViewById(R.id.vip_tag).getVisibility());
        assertEquals(center.getString(R.string.member_center_hint), text(center, R.id.tv_hint));

        // Paid on both sides (the test's own calls): the pay status makes the user a member.
        WXAPIFactory.reportPayResult(0);
        long now = System.currentTimeMillis();
        // Kept in long arithmetic: 30 × 86,400,000 = 2,592,000,000 ms, more than an int can hold.
        BackendServer.grantMembership(SocialAuthUtils.getAccessToken(), now, now + 30 * 86_400_000L);
        pay(center, R.id.rl_wx);
        assertTrue(SocialAuthUtils.isVip());
        assertEquals(View.VISIBLE, center.findViewById(R.id.vip_tag).getVisibility());
        assertEquals(center.getString(R.string.member_vip_thanks), text(center, R.id.tv_hint));
    }

    private static Activity openMemberCentre(MainActivity main) {
        StartApp.tap(main.findViewById(R.id.tab_4));
        main.findViewById(R.id.member).performClick();
        return StartApp.settle(500);
    }

    private static void signInWithGoogle(Activity login) {
        assertTrue(login instanceof LoginActivity);
        SignIn.answerGoogle(login, Activity.RESULT_OK, new Intent());
        assertTrue(SocialAuthUtils.isUserLoggedIn());
    }

    /** Main looper time passing while the track plays. */
    private static void listen(int seconds) {
        TestHost.advance(seconds * 1000L);
        StartApp.settle(500);
    }

    private static DialogFragment rechargeDialog(FragmentActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("recharge");
    }

    /** The Play Store's purchase screen, which the app starts through BillingHelper. */
    private static Intent takeBuyIntent() {
        Intent[] buy = new Intent[1];
        // A lambda can capture only effectively final locals, so the started intent is passed out
        // through a one-element array; each getNextStartedActivity call takes the next queued
        // intent, so the poll ends at the first one started.
        assertTrue(TestHost.waitFor(() -> (buy[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        // Checks the started screen is the store's purchase screen and not another activity such
        // as sign-in.
        assertEquals("com.android.vending.billing.PURCHASE", buy[0].getAction());
        return buy[0];
    }

    /** Taps pay on the first product and picks the payment method in the dialog. */
    private static void pay(Activity center, int method) {
        RecyclerView goods = center.findViewById(R.id.recyclerView);
        StartApp.tap(goods.getChildAt(0).findViewById(R.id.tv_pay));
        ((DialogFragment) ((FragmentActivity) center).getSupportFragmentManager().findFragmentByTag("payment")).getDialog()
                .findViewById(method).performClick();
        // Gives the pay answer and the backend's pay status time to reach the screen.
        StartApp.settle(800);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
