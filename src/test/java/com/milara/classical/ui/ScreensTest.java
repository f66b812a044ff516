package com.milara.classical.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.milara.classical.R;
import com.milara.classical.StartApp;
import com.milara.classical.common.utils.FragmentNavigator;
import com.milara.classical.presenter.OrderPresenter;
import com.milara.classical.ui.activity.MainActivity;
import com.milara.classical.ui.activity.MemberCenterCNActivity;
import com.milara.classical.ui.activity.SplashActivity;
import com.milara.classical.ui.activity.UserEditActivity;
import com.milara.classical.ui.dialog.GoodsRechargeDialog;
import com.milara.classical.ui.dialog.PaymentSelectDialog;
import com.milara.classical.ui.dialog.RechargeCnDialog;
import com.milara.classical.ui.fragment.AlbumDetailFragment;
import com.milara.classical.ui.fragment.AlbumListFragment;
import com.milara.classical.ui.fragment.CategoryFragment;
import com.milara.classical.ui.fragment.CollectionFragment;
import com.milara.classical.ui.fragment.PlayRecordFragment;
import com.milara.classical.ui.fragment.PlayerFragment;
import com.milara.classical.ui.fragment.RecommendFragment;
import com.milara.classical.ui.fragment.SearchFragment;
import com.milara.classical.ui.fragment.SongSheetFragment;
import com.milara.classical.ui.fragment.UserCenterFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Every screen opens, reached the way the app reaches it, without a resource or binding error:
 * each manifest activity by the intent the app starts it with, each page fragment pushed into
 * MainActivity (or shown as its tab) with the app's arguments, each dialog shown as the app shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @After
    public void tearDown() {
        // Runs after every test, passed or failed, so each test begins from its own
        // StartApp.launch().
        StartApp.finishAll();
    }

    @Test
    public void everyActivityOpens() throws Exception {
        // The launcher and MainActivity open as the app starts; the others by the app's intents.
        Activity main = StartApp.launch();
        assertTrue(main instanceof MainActivity);
        List<String> failures = new ArrayList<>();
        for (ActivityInfo info : main.getPackageManager().getPackageInfo(main.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // Both are already open from launch(), and MainActivity was checked just above.
            if (info.name.equals(SplashActivity.class.getName()) || info.name.equals(MainActivity.class.getName())) {
                continue;
            }
            Intent intent = new Intent().setClassName(main, info.name);
            // Only UserEditActivity gets an extra, "nickname"; every other activity is opened with
            // a bare class intent.
            if (info.name.equals(UserEditActivity.class.getName())) {
                intent.putExtra("nickname", "Guest");
            }
            // Catching per activity lets the loop try every activity; all failures then show at
            // once in the assertion below.
            try {
                Activity opened = StartApp.open(intent, 500);
                // An activity that finishes itself at once counts as opened; any other must have
                // put at least one view into its content.
                assertTrue(info.name, opened.isFinishing() || ((ViewGroup) opened.findViewById(android.R.id.content)).getChildCount() > 0);
            } catch (Throwable e) {
                failures.add(info.name + ": " + e);
            }
        }
        assertEquals(List.of(), failures);
    }

    @Test
    public void everyFragmentOpens() {
        MainActivity main = (MainActivity) StartApp.launch();
        List<String> failures = new ArrayList<>();
        // The tabs, as a tap on each shows it.
        ViewPager pager = main.findViewById(R.id.viewpager);
        // pages[i] is the fragment expected after tapping tabs[i], so both arrays must keep the
        // same length and order.
        int[] tabs = {R.id.tab_2, R.id.tab_3, R.id.tab_4, R.id.tab_1};
        Class<?>[] pages = {CategoryFragment.class, SongSheetFragment.class, UserCenterFragment.class, RecommendFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // A copy of i, because the lambda can only capture an effectively final variable.
            int tab = i;
            check(failures, pages[i], () -> {
                main.findViewById(tabs[tab]).performClick();
                StartApp.settle(500);
                return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
            });
        }
        // The pages the app pushes, with the arguments it passes; the player from an album's play.
        for (Fragment page : List.of(SearchFragment.newInstance(), SearchFragment.newInstance("Sonata"),
                AlbumListFragment.newInstance("category_detail", "2", "G01", "1"), AlbumListFragment.newInstance("topic_detail", "T01"),
                CollectionFragment.newInstance(), PlayRecordFragment.newInstance(), AlbumDetailFragment.newInstance("A01"))) {
            check(failures, page.getClass(), () -> {
                FragmentNavigator.start(main, page);
                StartApp.settle(500);
                return page;
            });
        }
        // The play tap goes to the top fragment, which is the AlbumDetailFragment pushed last by
        // the loop above; this check must stay after that loop.
        check(failures, PlayerFragment.class, () -> {
            StartApp.top(main).getView().findViewById(R.id.ll_play).performClick();
            StartApp.settle(500);
            return StartApp.top(main);
        });
        // The dialogs: the recharge dialog of this build, the Google Play goods dialog as the
        // presenter hands MainActivity the goods, the payment choice of the member centre.
        check(failures, RechargeCnDialog.class, () -> {
            main.showRechargeDialog();
            // The two recharge dialogs share the "recharge" tag. This works only because check()
            // dismisses each dialog, so the next lookup cannot find the old one.
            return dialog(main, "recharge");
        });
        check(failures, GoodsRechargeDialog.class, () -> {
            OrderPresenter presenter = new OrderPresenter();
            presenter.attachView(main);
            presenter.loadGoodsList();
            return dialog(main, "recharge");
        });
        check(failures, PaymentSelectDialog.class, () -> {
            // The payment dialog is shown on the member centre's own fragment manager, not on
            // MainActivity's.
            FragmentActivity center = (FragmentActivity) StartApp.open(new Intent(main, MemberCenterCNActivity.class), 500);
            PaymentSelectDialog.newInstance().show(center.getSupportFragmentManager(), "payment");
            return dialog(center, "payment");
        });
        assertEquals(List.of(), failures);
    }

    private static Fragment dialog(FragmentActivity activity, String tag) {
        // Settling first lets a pending show be committed before the lookup. A dialog that was
        // never shown gives null, and check() records that as a failure.
        StartApp.settle(500);
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Notes a failure unless the fragment opened is of the type expected and shown. */
    private static void check(List<String> failures, Class<?> expected, Supplier<Fragment> open) {
        try {
            Fragment fragment = open.get();
            // With a null fragment, isInstance is false and && stops there, so no exception is
            // thrown. A DialogFragment must have its dialog showing; any other fragment must be
            // resumed with its view shown.
            assertTrue(expected.getSimpleName() + ": " + fragment, expected.isInstance(fragment) && (fragment instanceof DialogFragment
                    ? ((DialogFragment) fragment).getDialog().isShowing() : fragment.isResumed() && fragment.getView().isShown()));
            // Dismissing frees the tag for the next dialog. A failed assertion skips this step and
            // goes straight to the catch.
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismiss();
            }
        } catch (Throwable e) {
            failures.add(expected.getSimpleName() + ": " + e);
        }
    }
}
