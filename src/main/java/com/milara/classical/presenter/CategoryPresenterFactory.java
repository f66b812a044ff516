/*
 * Supplies CategoryPresenter instances through Dagger's raw Factory contract. get delegates to
 * newPresenter and then to provideCategoryPresenter, and newPresenter_ constructs directly, so
 * each call yields a fresh presenter; provideInstance returns the single shared factory.
 */
package com.milara.classical.presenter;

import dagger.internal.Factory;

/**
 * This class allows to instantiate a presenter.
 */
public final class CategoryPresenterFactory implements Factory {

    private static final CategoryPresenterFactory INSTANCE = new CategoryPresenterFactory();

    @Override
    public Object get() {
        return newPresenter();
    }

    public CategoryPresenter newPresenter() {
        return provideCategoryPresenter();
    }

    public static CategoryPresenter provideCategoryPresenter() {
        return new CategoryPresenter();
    }

    public static CategoryPresenterFactory provideInstance() {
        return INSTANCE;
    }

    public static CategoryPresenter newPresenter_() {
        return new CategoryPresenter();
    }
}
