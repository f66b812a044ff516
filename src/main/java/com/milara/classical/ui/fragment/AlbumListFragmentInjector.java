/*
 * Supplies AlbumListFragment with its presenter. create wraps a Provider of CategoryPresenter, and
 * injectMembers takes a presenter from it and passes it to the base-fragment injector for the
 * inherited field.
 */
package com.milara.classical.ui.fragment;

import com.milara.classical.presenter.CategoryPresenter;
import com.milara.classical.ui.base.BaseMvpFragment_MembersInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class AlbumListFragmentInjector implements MembersInjector<AlbumListFragment> {
  private final Provider<CategoryPresenter> provider;

  public AlbumListFragmentInjector(
      Provider<CategoryPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<AlbumListFragment> create(
      Provider<CategoryPresenter> provider) {
    return new AlbumListFragmentInjector(provider);
  }

  @Override
  public void injectMembers(AlbumListFragment instance) {
    // A fresh get per call, so the provider's binding decides whether instances are shared.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, provider.get());
  }
}
