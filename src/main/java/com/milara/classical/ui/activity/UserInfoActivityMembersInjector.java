/*
 * Supplies a UserInfoActivity with a PostPresenter for dagger. The provider kept at construction
 * yields one presenter per injectMembers call, and the base-activity injector stores it in the
 * activity's presenter field.
 */
package com.milara.classical.ui.activity;

import com.milara.classical.presenter.PostPresenter;
import com.milara.classical.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserInfoActivityMembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<PostPresenter> presenterProvider;

  public UserInfoActivityMembersInjector(Provider<PostPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(Provider<PostPresenter> presenterProvider) {
    return new UserInfoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // The provider is read at injection time.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
