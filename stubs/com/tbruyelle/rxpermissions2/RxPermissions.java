/*
 * Stand-in for RxPermissions 0.10 (com.tbruyelle.rxpermissions2), which Maven Central does not
 * serve. It asks the host for runtime permissions through the Activity's permission API, from a
 * headless fragment that receives onRequestPermissionsResult, and reports what the host answered.
 */
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class RxPermissions {

    static final String TAG = RxPermissions.class.getSimpleName();

    private final RxPermissionsFragment fragment;

    public RxPermissions(FragmentActivity activity) {
        fragment = getFragment(activity.getSupportFragmentManager());
    }

    private static RxPermissionsFragment getFragment(FragmentManager fragmentManager) {
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /**
     * Requests the permissions when subscribed and emits one Permission for all of them.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<List<Permission>>>() {
            @Override
            public ObservableSource<List<Permission>> call() {
                return fragment.request(permissions);
            }
        }).map(new Function<List<Permission>, Permission>() {
            @Override
            public Permission apply(List<Permission> list) {
                return Permission.combine(list);
            }
        });
    }
}
