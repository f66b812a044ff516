/*
 * Supplies EditProfilePresenter instances through Dagger's raw Factory contract. get delegates to
 * newPresenter and then to provideEditProfilePresenter, and newPresenter_ constructs directly, so
 * each call makes a fresh presenter; provideInstance always returns the same static factory.
 */
package com.milara.classical.presenter;

import dagger.internal.Factory;

/**
 * This class allows to instantiate a presenter.
 */
public final class EditProfilePresenterFactory implements Factory {

    private static final EditProfilePresenterFactory INSTANCE = new EditProfilePresenterFactory();

    @Override
    public Object get() {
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

    public static EditProfilePresenter newPresenter_() {
        return new EditProfilePresenter();
    }
}
