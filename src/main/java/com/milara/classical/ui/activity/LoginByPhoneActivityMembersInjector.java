/*
 * Supplies a LoginByPhoneActiviyt with a LoginPresenter for dagger. Each injectMembers call takes
 * one presenter from the stored provider and hands it to the base-activity injector, which sets
 * the activity's presenter field.
 */
package com.milara.classical.ui.activity;

import com.milara.classical.presenter.LoginPresenter;
import com.milara.classical.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginByPhoneActivityMembersInjector implements MembersInjector<LoginByPhoneActiviyt> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginByPhoneActivityMembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<LoginByPhoneActiviyt> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginByPhoneActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginByPhoneActiviyt instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
