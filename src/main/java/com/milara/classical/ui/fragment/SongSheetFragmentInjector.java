package com.milara.classical.ui.fragment;

import com.milara.classical.presenter.TopicPresenter;
import com.milara.classical.ui.base.BaseMvpFragment_MembersInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Injects a TopicPresenter into SongSheetFragment's mPresenter through the shared base-fragment
 * injector.
 */
public final class SongSheetFragmentInjector implements MembersInjector<SongSheetFragment> {
  private final Provider<TopicPresenter> provider;

  public SongSheetFragmentInjector(Provider<TopicPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<SongSheetFragment> create(
      Provider<TopicPresenter> provider) {
    return new SongSheetFragmentInjector(provider);
  }

  @Override
  public void injectMembers(SongSheetFragment instance) {
    // Every call takes a fresh value from the provider, so the provider's scope decides whether
    // presenters are shared.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, provider.get());
  }
}
