/*
 * Supplies AlbumPresenter instances through Dagger's raw Factory contract. get and newPresenter
 * both go through provideAlbumPresenter, and newPresenter_ constructs directly, so each call
 * returns a new presenter, while provideInstance always returns the one shared factory.
 */
package com.milara.classical.presenter;

import dagger.internal.Factory;

/**
 * This class allows to instantiate a presenter.
 */
public final class AlbumPresenterFactory implements Factory {

    private static final AlbumPresenterFactory INSTANCE = new AlbumPresenterFactory();

    @Override
    public Object get() {
        return newPresenter();
    }

    public AlbumPresenter newPresenter() {
        return provideAlbumPresenter();
    }

    public static AlbumPresenter provideAlbumPresenter() {
        return new AlbumPresenter();
    }

    public static AlbumPresenterFactory provideInstance() {
        return INSTANCE;
    }

    public static AlbumPresenter newPresenter_() {
        return new AlbumPresenter();
    }
}
