/*
 * Supplies PlayerFragment with its presenter. create wraps a Provider of RecommendPresenterImpl,
 * and injectMembers takes one instance from it and passes it to the base-fragment injector.
 */
package com.milara.classical.ui.fragment;

import com.milara.classical.presenter.RecommendPresenterImpl;
import com.milara.classical.ui.base.BaseMvpFragment_MembersInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PlayerFragmentInjector implements MembersInjector<PlayerFragment> {
  private final Provider<RecommendPresenterImpl> provider;

  public PlayerFragmentInjector(Provider<RecommendPresenterImpl> provider) {
    this.provider = provider;
  }

  public static MembersInjector<PlayerFragment> create(
      Provider<RecommendPresenterImpl> provider) {
    return new PlayerFragmentInjector(provider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    // Each call queries the provider again, and its binding decides whether the presenter is
    // shared.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, provider.get());
  }
}
