/*
 * Shared lifecycle for page fragments. On the first onCreateView it inflates the bound layout,
 * builds the Dagger fragment component, runs initInjector and attaches the presenter. It then
 * calls initView, wires the retry button, and calls initTitle, loadData and initImmersionBar.
 * Later onCreateView calls return the kept rootView untouched. The View callbacks switch among the
 * loading, error and empty views that subclasses assign in initView; each view is null-checked, so
 * a fragment may provide any subset. onDestroy detaches the presenter after super.onDestroy.
 */
package com.milara.classical.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milara.classical.MyApp;
import com.milara.classical.R;
import com.milara.classical.common.utils.ToastUtils;
import com.milara.classical.di.component.DaggerFragmentComponent;
import com.milara.classical.di.component.FragmentComponent;
import com.milara.classical.di.provider.FragmentModule;
import com.milara.classical.presenter.BaseContract;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxFragment;

import javax.inject.Inject;

/**
 * Base of every page fragment. The root view is inflated once and kept: when the fragment's view
 * is recreated (back from the back stack, pager pages) the same root comes back and the init
 * steps do not run again.
 */
public abstract class BaseFragment<P extends BaseContract.Presenter> extends RxFragment
        implements BaseContract.View {

    protected ViewDataBinding dataBinding;

    protected View rootView;

    /**
     * The host activity.
     */
    protected Context mContext;

    /**
     * Built once together with the root view, and usable from initInjector onward.
     */
    protected FragmentComponent mFragmentComponent;

    /**
     * Set by BaseMvpFragment_MembersInjector; stays null for fragments that are not injected.
     */
    @Inject
    protected P mPresenter;

    // Page-loading views of common_page_loading, looked up by the subclasses.
    protected View errorView;
    protected TextView errorTextView;
    /**
     * Clicking it hides errorView and calls loadData again; the listener is set only if initView
     * assigned this view.
     */
    protected View errorButtonRetry;
    protected View emptyStateView;
    protected View loadingView;
    protected TextView loadingTextView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // This guard makes all init one-shot: a later onCreateView on the same instance skips
        // inflation, injection and loadData, so returning from the back stack does not reload
        // data.
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = dataBinding.getRoot();
            // Host activity at the first view creation; later calls do not refresh it.
            mContext = getActivity();
            mFragmentComponent = DaggerFragmentComponent.builder()
                    .setAppComponent(MyApp.getInstance().getAppComponent())
                    .setFragmentModule(new FragmentModule(this))
                    .build();
            initInjector();
            if (mPresenter != null) {
                mPresenter.attachView(this);
            }
            initView();
            // Checked after initView because that is where subclasses assign errorButtonRetry.
            if (errorButtonRetry != null) {
                errorButtonRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hiding the error view before retrying lets the next showLoading,
                        // showError or showEmptyState decide what shows.
                        errorView.setVisibility(View.GONE);
                        loadData();
                    }
                });
            }
            initTitle();
            loadData();
            // Abstract here, so each fragment sets up its own bar, after loadData has been
            // started.
            initImmersionBar();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching in onDestroy rather than onDestroyView matches the kept rootView: the
        // presenter stays attached while the view is off screen.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initInjector();

    protected abstract void initTitle();

    protected abstract void loadData();

    public abstract void initImmersionBar();

    @Override
    public void showLoading() {
        // The error and empty views are hidden so that only the loading view shows.
        setVisible(errorView, false);
        setVisible(emptyStateView, false);
        setVisible(loadingView, true);
    }

    @Override
    public void hideLoading() {
        setVisible(loadingView, false);
    }

    @Override
    public void showError(String msg, boolean flag) {
        setVisible(loadingView, false);
        setVisible(emptyStateView, false);
        // Whether errorView exists decides between an in-page error and a toast.
        if (errorView == null) {
            // Fragments without the page-loading views only get a toast.
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.showToast(msg);
            }
            return;
        }
        if (errorTextView != null) {
            // msg is set as given, even when it is empty.
            errorTextView.setText(msg);
        }
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        setVisible(loadingView, false);
        setVisible(errorView, false);
        setVisible(emptyStateView, true);
    }

    /**
     * Skipping null views is what lets fragments leave out any of the page-loading views; hidden
     * means GONE, so they take no space.
     */
    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return bindToLifecycle();
    }

    public void startNewActivity(Context context, Intent intent) {
        context.startActivity(intent);
        // The animation is applied only when the context is an Activity; any other context still
        // starts the activity, without the animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.f_slide_right_in, R.anim.f_slide_left_out);
        }
    }
}
