package com.milara.classical.ui.fragment;

import com.milara.classical.presenter.SearchPresenterImpl;
import com.milara.classical.ui.base.BaseMvpFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects a SearchPresenterImpl into SearchFragment's mPresenter through the shared base-fragment
 * injector.
 */
public final class SearchFragmentInjector implements b.g<SearchFragment> {
  private final Provider<SearchPresenterImpl> provider;

  public SearchFragmentInjector(Provider<SearchPresenterImpl> provider) {
    this.provider = provider;
  }

  public static b.g<SearchFragment> create(
      Provider<SearchPresenterImpl> provider) {
    return new SearchFragmentInjector(provider);
  }

  @Override
  public void a(SearchFragment instance) {
    // Every call takes a fresh value from the provider, so the provider's scope decides whether
    // presenters are shared.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, provider.get());
  }
}
