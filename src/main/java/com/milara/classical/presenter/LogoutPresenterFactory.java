/*
 * Supplies LogoutPresenter instances through Dagger's raw Factory contract. get and newPresenter
 * go through provideLogoutPresenter, and newPresenter_ constructs directly, so each call returns a
 * new presenter, while provideInstance returns the single static factory.
 */
package com.milara.classical.presenter;

import dagger.internal.Factory;

/**
 * This class allows to instantiate a presenter.
 */
public final class LogoutPresenterFactory implements Factory {

    private static final LogoutPresenterFactory INSTANCE = new LogoutPresenterFactory();

    @Override
    public Object get() {
        return newPresenter();
    }

    public LogoutPresenter newPresenter() {
        return provideLogoutPresenter();
    }

    public static LogoutPresenter provideLogoutPresenter() {
        return new LogoutPresenter();
    }

    public static LogoutPresenterFactory provideInstance() {
        return INSTANCE;
    }

    public static LogoutPresenter newPresenter_() {
        return new LogoutPresenter();
    }
}
