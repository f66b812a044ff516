package com.milara.classical.ui.fragment;

import com.milara.classical.presenter.LogoutPresenter;
import com.milara.classical.ui.base.BaseMvpFragment_MembersInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Injects a LogoutPresenter into UserCenterFragment's mPresenter through the shared base-fragment
 * injector.
 */
public final class UserCenterFragmentInjector implements MembersInjector<UserCenterFragment> {
  private final Provider<LogoutPresenter> provider;

  public UserCenterFragmentInjector(Provider<LogoutPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<UserCenterFragment> create(
      Provider<LogoutPresenter> provider) {
    return new UserCenterFragmentInjector(provider);
  }

  @Override
  public void injectMembers(UserCenterFragment instance) {
    // Every call takes a fresh value from the provider, so the provider's scope decides whether
    // presenters are shared.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, provider.get());
  }
}
