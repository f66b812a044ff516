/*
 * Supplies RecommendFragment with its presenter. create wraps a Provider of HomePresenterImpl, and
 * injectMembers hands one instance from it to BaseMvpFragment_MembersInjector.injectMPresenter.
 */
package com.milara.classical.ui.fragment;

import com.milara.classical.presenter.HomePresenterImpl;
import com.milara.classical.ui.base.BaseMvpFragment_MembersInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class RecommendFragmentInjector implements MembersInjector<RecommendFragment> {
  private final Provider<HomePresenterImpl> provider;

  public RecommendFragmentInjector(Provider<HomePresenterImpl> provider) {
    this.provider = provider;
  }

  public static MembersInjector<RecommendFragment> create(
      Provider<HomePresenterImpl> provider) {
    return new RecommendFragmentInjector(provider);
  }

  @Override
  public void injectMembers(RecommendFragment instance) {
    // The provider is asked again per call, so its binding decides whether the presenter is
    // shared.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, provider.get());
  }
}
