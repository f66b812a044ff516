/*
 * Supplies SearchFragment with its presenter. create wraps a Provider of SearchPresenterImpl, and
 * injectMembers takes one instance from it and passes it to the base-fragment injector.
 */
package com.milara.classical.ui.fragment;

import com.milara.classical.presenter.SearchPresenterImpl;
import com.milara.classical.ui.base.BaseMvpFragment_MembersInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SearchFragmentInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchPresenterImpl> provider;

  public SearchFragmentInjector(Provider<SearchPresenterImpl> provider) {
    this.provider = provider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchPresenterImpl> provider) {
    return new SearchFragmentInjector(provider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Each call asks the provider again, so its binding decides whether fragments share a
    // presenter.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, provider.get());
  }
}
