package com.milara.classical.presenter;

/**
 * This class allows to instantiate a presenter.
 */
public final class CategoryPresenterFactory implements b.a.e_2 {

    /**
     * One shared factory instance; the presenters it makes are never shared.
     */
    private static final CategoryPresenterFactory INSTANCE = new CategoryPresenterFactory();

    @Override
    public Object b() {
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

    /**
     * Same result as provideCategoryPresenter.
     */
    public static CategoryPresenter newPresenter_() {
        return new CategoryPresenter();
    }
}
