/*
 * Supplies CollectionPresenter instances through Dagger's raw Factory contract. get and
 * newPresenter delegate to provideCollectionPresenter, and newPresenter_ constructs directly, so
 * each returns a new presenter; provideInstance hands out the one static factory.
 */
package com.milara.classical.presenter;

import dagger.internal.Factory;

/**
 * This class allows to instantiate a presenter.
 */
public final class CollectionPresenterFactory implements Factory {

    private static final CollectionPresenterFactory INSTANCE = new CollectionPresenterFactory();

    @Override
    public Object get() {
        return newPresenter();
    }

    public CollectionPresenter newPresenter() {
        return provideCollectionPresenter();
    }

    public static CollectionPresenter provideCollectionPresenter() {
        return new CollectionPresenter();
    }

    public static CollectionPresenterFactory provideInstance() {
        return INSTANCE;
    }

    public static CollectionPresenter newPresenter_() {
        return new CollectionPresenter();
    }
}
