/*
 * Supplies ThirdPartyLoginPresenter objects to Dagger; create, provide and createPresenter each
 * call the no-argument constructor, so no two callers share a presenter.
 */
package com.milara.classical.presenter;

import dagger.internal.Factory;

/**
 * Creates ThirdPartyLoginPresenter instances; get() always returns a new presenter.
 */
public final class ThirdPartyLoginPresenterFactory implements Factory {
	@Override
	public Object get() {
		return createPresenter();
	}

	public static ThirdPartyLoginPresenter create() {
		return new ThirdPartyLoginPresenter();
	}

	public ThirdPartyLoginPresenter createPresenter() {
		return create();
	}

	/**
	 * The one shared factory, built when the class loads and returned by getInstance.
	 */
	private static final ThirdPartyLoginPresenterFactory instance = new ThirdPartyLoginPresenterFactory();

	public static ThirdPartyLoginPresenterFactory getInstance() {
		return instance;
	}

	public static ThirdPartyLoginPresenter provide() {
		return new ThirdPartyLoginPresenter();
	}
}
