package com.milara.classical.common.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.milara.classical.R;

/**
 * Page navigation inside MainActivity's fragment_container: the root page, pages pushed on the
 * back stack (start, navigate, startFragment and showFragment are the same push) and popping.
 * The context is the host activity.
 */
public class FragmentNavigator {

    private final FragmentActivity activity;

    private FragmentNavigator(Context context) {
        // The cast throws ClassCastException unless the context is a FragmentActivity, so the
        // application context will not do.
        this.activity = (FragmentActivity) context;
    }

    public static FragmentNavigator from(Context context) {
        return new FragmentNavigator(context);
    }

    public static FragmentNavigator with(Context context) {
        return new FragmentNavigator(context);
    }

    public static FragmentManager getFragmentManager(Context context) {
        return ((FragmentActivity) context).getSupportFragmentManager();
    }

    public static void setRootFragment(FragmentActivity activity, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        // commit runs later on the main thread, and it throws if called after the activity has
        // saved its state.
        transaction.commit();
    }

    /**
     * Adds the page on top of the current one, which is hidden but keeps its view and state.
     */
    public static void start(Context context, Fragment fragment) {
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        // The four animations are enter and exit for the push, then pop-enter and pop-exit for
        // back.
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.f_slide_right_in, R.anim.f_slide_left_out,
                        R.anim.f_slide_left_in, R.anim.f_slide_right_out);
        // Returns the fragment added last to the container, which is the page on top.
        Fragment current = fragmentManager.findFragmentById(R.id.fragment_container);
        if (current != null) {
            // The page is hidden, not removed, so popping shows it again without recreating its
            // view.
            transaction.hide(current);
        }
        // The back-stack entry is named after the page's class, so two pushes of the same class
        // share one name.
        transaction.add(R.id.fragment_container, fragment)
                .addToBackStack(fragment.getClass().getName())
                .commit();
    }

    public static void navigate(Context context, Fragment fragment) {
        start(context, fragment);
    }

    public static void startFragment(Context context, Fragment fragment) {
        start(context, fragment);
    }

    public static void showFragment(FragmentActivity activity, Fragment fragment) {
        start(activity, fragment);
    }

    /**
     * Back to the previous page.
     */
    public void pop() {
        // This runs asynchronously, and with an empty back stack it does nothing.
        activity.getSupportFragmentManager().popBackStack();
    }

    public void back() {
        pop();
    }
}
