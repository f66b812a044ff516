package com.milara.classical.presenter;

/**
 * This class allows to instantiate a presenter.
 */
public final class PostPresenterFactory implements b.a.e_2 {

    /**
     * One shared factory instance; the presenters it makes are never shared.
     */
    private static final PostPresenterFactory INSTANCE = new PostPresenterFactory();

    @Override
    public Object b() {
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

    /**
     * Same result as providePostPresenter.
     */
    public static PostPresenter newPresenter_() {
        return new PostPresenter();
    }
}
