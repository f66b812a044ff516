/*
 * Builds OrderPresenter objects for Dagger; create, provide and createPresenter each call the
 * no-argument constructor. getInstance returns the one factory held in a static field, while
 * create and provide need no factory.
 */
package com.milara.classical.presenter;

import dagger.internal.Factory;

/**
 * Creates OrderPresenter instances; get() always returns a new presenter.
 */
public final class OrderPresenterFactory implements Factory {
	@Override
	public Object get() {
		return createPresenter();
	}

	public static OrderPresenter create() {
		return new OrderPresenter();
	}

	public OrderPresenter createPresenter() {
		return create();
	}

	private static final OrderPresenterFactory instance = new OrderPresenterFactory();

	public static OrderPresenterFactory getInstance() {
		return instance;
	}

	public static OrderPresenter provide() {
		return new OrderPresenter();
	}
}
