/*
 * Supplies AlbumDetailFragment with its presenter. create wraps a Provider of AlbumPresenter, and
 * injectMembers takes a presenter from it and hands it to the shared base-fragment injector.
 */
package com.milara.classical.ui.fragment;

import com.milara.classical.presenter.AlbumPresenter;
import com.milara.classical.ui.base.BaseMvpFragment_MembersInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class AlbumDetailFragmentInjector implements MembersInjector<AlbumDetailFragment> {
  private final Provider<AlbumPresenter> provider;

  public AlbumDetailFragmentInjector(Provider<AlbumPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<AlbumDetailFragment> create(
      Provider<AlbumPresenter> provider) {
    return new AlbumDetailFragmentInjector(provider);
  }

  @Override
  public void injectMembers(AlbumDetailFragment instance) {
    // The provider is asked again on each call, so its binding decides whether fragments share one
    // presenter.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, provider.get());
  }
}
