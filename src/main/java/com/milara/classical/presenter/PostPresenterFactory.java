/*
 * Supplies PostPresenter instances through Dagger's raw Factory contract. get delegates to
 * newPresenter and then to providePostPresenter, and newPresenter_ constructs directly, so each
 * gives a fresh presenter; provideInstance returns the one shared factory.
 */
package com.milara.classical.presenter;

import dagger.internal.Factory;

/**
 * This class allows to instantiate a presenter.
 */
public final class PostPresenterFactory implements Factory {

    private static final PostPresenterFactory INSTANCE = new PostPresenterFactory();

    @Override
    public Object get() {
        return newPresenter();
    }

    public PostPresenter newPresenter() {
        return providePostPresenter();
    }

    public static PostPresenter providePostPresenter() {
        return new PostPresenter();
    }

    public static PostPresenterFactory provideInstance() {
        return INSTANCE;
    }

    public static PostPresenter newPresenter_() {
        return new PostPresenter();
    }
}
