/*
 * Supplies a LoginActivity with its presenter for dagger. The constructor or create keeps a
 * ThirdPartyLoginPresenter provider, and each injectMembers call takes one presenter from it and
 * hands it to the base-activity injector, which sets the activity's presenter field.
 */
package com.milara.classical.ui.activity;

import com.milara.classical.presenter.ThirdPartyLoginPresenter;
import com.milara.classical.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ThirdPartyLoginPresenter> presenterProvider;

  public LoginActivityMembersInjector(Provider<ThirdPartyLoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ThirdPartyLoginPresenter> presenterProvider) {
    return new LoginActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // get() runs once per injection, not once at construction.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
