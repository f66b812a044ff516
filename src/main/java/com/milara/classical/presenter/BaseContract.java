/*
 * Defines the base presenter and view contracts that the feature contracts here extend; a
 * presenter holds one view from attachView until detachView.
 */
package com.milara.classical.presenter;

import com.trello.rxlifecycle3.LifecycleTransformer;

public class BaseContract {
    public interface Presenter<T extends View> {
        void attachView(T view);

        void detachView();
    }

    public interface View {

        void showLoading();

        void hideLoading();

        void showError(String msg, boolean flag);

        void showEmptyState();

        <T> LifecycleTransformer<T> bindToLife();
    }
}
