/*
 * Supplies SplashPresenter instances through Dagger's raw Factory contract. get and newPresenter
 * route to provideSplashPresenter, and newPresenter_ constructs directly, so every call yields a
 * new presenter, while provideInstance returns the shared static factory.
 */
package com.milara.classical.presenter;

import dagger.internal.Factory;

/**
 * This class allows to instantiate a presenter.
 */
public final class SplashPresenterFactory implements Factory {

    private static final SplashPresenterFactory INSTANCE = new SplashPresenterFactory();

    @Override
    public Object get() {
        return newPresenter();
    }

    public SplashPresenter newPresenter() {
        return provideSplashPresenter();
    }

    public static SplashPresenter provideSplashPresenter() {
        return new SplashPresenter();
    }

    public static SplashPresenterFactory provideInstance() {
        return INSTANCE;
    }

    public static SplashPresenter newPresenter_() {
        return new SplashPresenter();
    }
}
