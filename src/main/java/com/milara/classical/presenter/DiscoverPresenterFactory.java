/*
 * Supplies DiscoverPresenter instances through Dagger's raw Factory contract. get goes through
 * newPresenter to provideDiscoverPresenter, and newPresenter_ constructs directly, so every call
 * yields a new presenter, while provideInstance returns the shared static factory.
 */
package com.milara.classical.presenter;

import dagger.internal.Factory;

/**
 * This class allows to instantiate a presenter.
 */
public final class DiscoverPresenterFactory implements Factory {

    private static final DiscoverPresenterFactory INSTANCE = new DiscoverPresenterFactory();

    @Override
    public Object get() {
        return newPresenter();
    }

    public DiscoverPresenter newPresenter() {
        return provideDiscoverPresenter();
    }

    public static DiscoverPresenter provideDiscoverPresenter() {
        return new DiscoverPresenter();
    }

    public static DiscoverPresenterFactory provideInstance() {
        return INSTANCE;
    }

    public static DiscoverPresenter newPresenter_() {
        return new DiscoverPresenter();
    }
}
