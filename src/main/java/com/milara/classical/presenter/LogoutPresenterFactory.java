package com.milara.classical.presenter;

/**
 * This class allows to instantiate a presenter.
 */
public final class LogoutPresenterFactory implements b.a.e_2 {

    /**
     * One shared factory instance; the presenters it makes are never shared.
     */
    private static final LogoutPresenterFactory INSTANCE = new LogoutPresenterFactory();

    @Override
    public Object b() {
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

    /**
     * Same result as provideLogoutPresenter.
     */
    public static LogoutPresenter newPresenter_() {
        return new LogoutPresenter();
    }
}
