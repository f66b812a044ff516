/*
 * Supplies TopicPresenter instances through Dagger's raw Factory contract. get delegates through
 * newPresenter to provideTopicPresenter, and newPresenter_ constructs directly, so each call
 * returns a new presenter; provideInstance returns the single static factory.
 */
package com.milara.classical.presenter;

import dagger.internal.Factory;

/**
 * This class allows to instantiate a presenter.
 */
public final class TopicPresenterFactory implements Factory {

    private static final TopicPresenterFactory INSTANCE = new TopicPresenterFactory();

    @Override
    public Object get() {
        return newPresenter();
    }

    public TopicPresenter newPresenter() {
        return provideTopicPresenter();
    }

    public static TopicPresenter provideTopicPresenter() {
        return new TopicPresenter();
    }

    public static TopicPresenterFactory provideInstance() {
        return INSTANCE;
    }

    public static TopicPresenter newPresenter_() {
        return new TopicPresenter();
    }
}
