/*
 * Shared lifecycle for the app's activities: onCreate sets the bound layout as content, builds the
 * Dagger activity component from the app component, lets the subclass inject through initInjector,
 * then attaches the presenter if one was set, all before any subclass init hook runs. A reflection
 * scan registers the activity on the default EventBus only when a public @Subscribe method is
 * declared below BaseActivity. onDestroy unregisters it and detaches the presenter before
 * super.onDestroy runs. The BaseContract.View callbacks default to toasting errors and doing
 * nothing for loading or empty states.
 */
package com.milara.classical.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.barlibrary.ImmersionBar;
import com.milara.classical.MyApp;
import com.milara.classical.R;
import com.milara.classical.common.utils.ToastUtils;
import com.milara.classical.di.component.ActivityComponent;
import com.milara.classical.di.component.DaggerActivityComponent;
import com.milara.classical.di.provider.ActivityModule;
import com.milara.classical.presenter.BaseContract;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import javax.inject.Inject;

/**
 * Base of every screen: binds the layout, builds the activity component, attaches the injected
 * presenter and then runs initImmersionBar, initView, initTitleBar and loadData in that order.
 */
public abstract class BaseActivity<P extends BaseContract.Presenter> extends RxAppCompatActivity
        implements BaseContract.View {

    /**
     * Simple name of the concrete subclass, not of BaseActivity, because getClass() is resolved at
     * runtime.
     */
    protected final String TAG = getClass().getSimpleName();

    protected ViewDataBinding dataBinding;

    /**
     * Same object as this, kept as an Activity for helpers such as showToast.
     */
    protected Activity mContext;

    /**
     * Built in onCreate before initInjector, so subclasses can inject from it there; it is null
     * before onCreate.
     */
    protected ActivityComponent mActivityComponent;

    /**
     * Set by BaseActivity_MembersInjector; stays null for screens that are not injected.
     */
    @Inject
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Content has to be set before initView, which reaches its views through dataBinding.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        mActivityComponent = DaggerActivityComponent.builder()
                .setAppComponent(MyApp.getInstance().getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .build();
        // initInjector must run after mActivityComponent is built and before the null check below;
        // otherwise mPresenter is still null at that check and is never attached.
        initInjector();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Subclasses with @Subscribe methods receive their events without registering themselves.
        if (hasSubscriberMethods() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initImmersionBar();
        initView();
        initTitleBar();
        // loadData comes last, so the presenter is attached and the views exist when it starts
        // requests.
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Only an activity registered in onCreate is unregistered, so events stop reaching a
        // screen being destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            // The presenter drops its view before super.onDestroy, while the activity is still in
            // a valid state.
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    private boolean hasSubscriberMethods() {
        // Walks from the concrete class up to, but not including, BaseActivity, because
        // getDeclaredMethods sees only the methods declared on that one class. Example: for A
        // extends B extends BaseActivity, A is checked first, then B.
        for (Class<?> c = getClass(); c != BaseActivity.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                // Non-public annotated methods do not count here.
                if (Modifier.isPublic(method.getModifiers()) && method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected abstract int getLayoutResID();

    protected abstract void initView();

    protected abstract void initTitleBar();

    protected abstract void loadData();

    protected abstract void initInjector();

    /**
     * Overridable; the default applies ImmersionBar with its default settings.
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String msg, boolean flag) {
        // A null or empty message shows nothing, and flag is not used here.
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Lets presenters bind Rx streams to this activity's lifecycle, so their subscriptions end
        // at the matching lifecycle event.
        return bindToLifecycle();
    }

    public void showToast(String msg) {
        ToastUtils.showToast(mContext, msg);
    }

    public void startNewActivity(Intent intent) {
        startActivity(intent);
        // Called right after startActivity so that the shared slide animations apply to the
        // transition just started.
        overridePendingTransition(R.anim.f_slide_right_in, R.anim.f_slide_left_out);
    }

    public void startNewActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
        // Same animations as startNewActivity; the result comes back through onActivityResult with
        // requestCode.
        overridePendingTransition(R.anim.f_slide_right_in, R.anim.f_slide_left_out);
    }
}
