/*
 * Supplies a MainActivity with an OrderPresenter for dagger. create or the constructor keeps the
 * provider, and injectMembers fetches a presenter from it and passes it to the base-activity
 * injector, which sets the presenter field.
 */
package com.milara.classical.ui.activity;

import com.milara.classical.presenter.OrderPresenter;
import com.milara.classical.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<OrderPresenter> presenterProvider;

  public MainActivityMembersInjector(Provider<OrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<OrderPresenter> presenterProvider) {
    return new MainActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is read here, at injection time.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
