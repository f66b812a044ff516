package com.milara.classical.presenter;

import dagger.internal.Factory;

/**
 * Creates LoginPresenter instances; get() returns a new presenter on every call, never a cached one.
 */
public final class LoginPresenterFactory implements Factory {
	@Override
	public Object get() {
		return createPresenter();
	}

	public static LoginPresenter create() {
		return new LoginPresenter();
	}

	public LoginPresenter createPresenter() {
		return create();
	}

	/**
	 * Only the factory itself is shared; each create, createPresenter or provide call builds a
	 * fresh presenter.
	 */
	private static final LoginPresenterFactory instance = new LoginPresenterFactory();

	public static LoginPresenterFactory getInstance() {
		return instance;
	}

	public static LoginPresenter provide() {
		return new LoginPresenter();
	}
}
