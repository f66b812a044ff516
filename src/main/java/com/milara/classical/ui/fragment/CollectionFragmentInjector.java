/*
 * Supplies CollectionFragment with its presenter. create wraps a Provider of CollectionPresenter,
 * and injectMembers takes one presenter from it and passes it to the base-fragment injector.
 */
package com.milara.classical.ui.fragment;

import com.milara.classical.presenter.CollectionPresenter;
import com.milara.classical.ui.base.BaseMvpFragment_MembersInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class CollectionFragmentInjector implements MembersInjector<CollectionFragment> {
  private final Provider<CollectionPresenter> provider;

  public CollectionFragmentInjector(Provider<CollectionPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<CollectionFragment> create(
      Provider<CollectionPresenter> provider) {
    return new CollectionFragmentInjector(provider);
  }

  @Override
  public void injectMembers(CollectionFragment instance) {
    // Each call asks the provider again, so whether two fragments share a presenter rests on that
    // provider's binding.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, provider.get());
  }
}
