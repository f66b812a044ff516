/*
 * Supplies a MemberCenterCNActivity with a PayPresenterImpl for dagger. The provider given to the
 * constructor or create is asked once per injectMembers call, and the result goes to the
 * base-activity injector, which sets the activity's presenter field.
 */
package com.milara.classical.ui.activity;

import com.milara.classical.presenter.PayPresenterImpl;
import com.milara.classical.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MemberCenterCNActivityMembersInjector implements MembersInjector<MemberCenterCNActivity> {
  private final Provider<PayPresenterImpl> presenterProvider;

  public MemberCenterCNActivityMembersInjector(Provider<PayPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemberCenterCNActivity> create(
      Provider<PayPresenterImpl> presenterProvider) {
    return new MemberCenterCNActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MemberCenterCNActivity instance) {
    // The presenter is fetched at injection time, not at construction.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

}
