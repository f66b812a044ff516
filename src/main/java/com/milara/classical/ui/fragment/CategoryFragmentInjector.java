/*
 * Supplies CategoryFragment with its presenter. create wraps a Provider of DiscoverPresenter, and
 * injectMembers hands one presenter from it to BaseMvpFragment_MembersInjector.injectMPresenter.
 */
package com.milara.classical.ui.fragment;

import com.milara.classical.presenter.DiscoverPresenter;
import com.milara.classical.ui.base.BaseMvpFragment_MembersInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class CategoryFragmentInjector implements MembersInjector<CategoryFragment> {
  private final Provider<DiscoverPresenter> provider;

  public CategoryFragmentInjector(Provider<DiscoverPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<DiscoverPresenter> provider) {
    return new CategoryFragmentInjector(provider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // The provider is queried on every call, and its binding decides whether the same presenter
    // comes back.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, provider.get());
  }
}
