/*
 * Supplies a UserEditActivity with an EditProfilePresenter for dagger. Each injectMembers call
 * takes one from the provider held since construction and gives it to the base-activity injector,
 * which sets the activity's presenter field.
 */
package com.milara.classical.ui.activity;

import com.milara.classical.presenter.EditProfilePresenter;
import com.milara.classical.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserEditActivityMembersInjector implements MembersInjector<UserEditActivity> {
  private final Provider<EditProfilePresenter> presenterProvider;

  public UserEditActivityMembersInjector(Provider<EditProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<UserEditActivity> create(Provider<EditProfilePresenter> presenterProvider) {
    return new UserEditActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
