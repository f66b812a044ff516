package com.milara.classical.ui.fragment;

import com.milara.classical.presenter.LogoutPresenter;
import com.milara.classical.ui.base.BaseMvpFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects a LogoutPresenter into UserCenterFragment's mPresenter through the shared base-fragment
 * injector.
 */
public final class UserCenterFragmentInjector implements b.g<UserCenterFragment> {
  private final Provider<LogoutPresenter> provider;

  public UserCenterFragmentInjector(Provider<LogoutPresenter> provider) {
    this.provider = provider;
  }

  public static b.g<UserCenterFragment> create(
      Provider<LogoutPresenter> provider) {
    return new UserCenterFragmentInjector(provider);
  }

  @Override
  public void a(UserCenterFragment instance) {
    // Every call takes a fresh value from the provider, so the provider's scope decides whether
    // presenters are shared.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, provider.get());
  }
}
