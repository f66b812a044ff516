/*
 * Supplies a MemberCenterActivity with an OrderPresenterImpl for dagger. Each injectMembers call
 * takes one from the provider stored at construction and gives it to the base-activity injector,
 * which sets the activity's presenter field.
 */
package com.milara.classical.ui.activity;

import com.milara.classical.presenter.OrderPresenterImpl;
import com.milara.classical.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MemberCenterActivityMembersInjector implements MembersInjector<MemberCenterActivity> {

  private final Provider<OrderPresenterImpl> presenterProvider;

  public MemberCenterActivityMembersInjector(Provider<OrderPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemberCenterActivity> create(
      Provider<OrderPresenterImpl> presenterProvider) {
    return new MemberCenterActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MemberCenterActivity instance) {
    // There is one provider lookup for each injected activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

}
