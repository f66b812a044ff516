package com.milara.classical.presenter;

/**
 * This class allows to instantiate a presenter.
 */
public final class EditProfilePresenterFactory implements b.a.e_2 {

    /**
     * One shared factory instance; the presenters it makes are never shared.
     */
    private static final EditProfilePresenterFactory INSTANCE = new EditProfilePresenterFactory();

    @Override
    public Object b() {
        return newPresenter();
    }

    public EditProfilePresenter newPresenter() {
        return provideEditProfilePresenter();
    }

    public static EditProfilePresenter provideEditProfilePresenter() {
        return new EditProfilePresenter();
    }

    public static EditProfilePresenterFactory provideInstance() {
        return INSTANCE;
    }

    /**
     * Same result as provideEditProfilePresenter, built directly.
     */
    public static EditProfilePresenter newPresenter_() {
        return new EditProfilePresenter();
    }
}
