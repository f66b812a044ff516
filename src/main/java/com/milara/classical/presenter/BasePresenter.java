/*
 * Keeps the attached view in a protected field that subclasses call directly; detachView sets it
 * back to null.
 */
package com.milara.classical.presenter;

public class BasePresenter<V extends BaseContract.View> implements BaseContract.Presenter<V> {
    protected V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        if(view != null){
            view = null;
        }
    }
}
