/*
 * Supplies PlayRecordFragment with its presenter. create wraps a Provider of AlbumPresenterImpl,
 * and injectMembers hands one instance from it to
 * BaseMvpFragment_MembersInjector.injectMPresenter.
 */
package com.milara.classical.ui.fragment;

import com.milara.classical.presenter.AlbumPresenterImpl;
import com.milara.classical.ui.base.BaseMvpFragment_MembersInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PlayRecordFragmentInjector implements MembersInjector<PlayRecordFragment> {
  private final Provider<AlbumPresenterImpl> provider;

  public PlayRecordFragmentInjector(Provider<AlbumPresenterImpl> provider) {
    this.provider = provider;
  }

  public static MembersInjector<PlayRecordFragment> create(
      Provider<AlbumPresenterImpl> provider) {
    return new PlayRecordFragmentInjector(provider);
  }

  @Override
  public void injectMembers(PlayRecordFragment instance) {
    // The provider is asked on each call, so its binding decides whether fragments end up sharing
    // the same presenter.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, provider.get());
  }
}
