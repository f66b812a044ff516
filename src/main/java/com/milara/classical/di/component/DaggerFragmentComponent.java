/*
 * Implements FragmentComponent. A Builder supplies a FragmentModule and the parent AppComponent,
 * and build() rejects either being absent. The activity Context and Activity come from
 * FragmentModule factories wrapped in DoubleCheck, so each is created on first request and shared
 * for this component's life. The application Context is forwarded to the parent on every call.
 * Each inject overload routes to a private helper that assigns a newly constructed presenter
 * through BaseMvpFragment_MembersInjector.
 */
package com.milara.classical.di.component;

import android.app.Activity;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.milara.classical.di.provider.FragmentActivityFactory;
import com.milara.classical.di.provider.FragmentContextFactory;
import com.milara.classical.di.provider.FragmentModule;
import com.milara.classical.presenter.AlbumPresenter;
import com.milara.classical.presenter.AlbumPresenterImpl;
import com.milara.classical.presenter.CategoryPresenter;
import com.milara.classical.presenter.CollectionPresenter;
import com.milara.classical.presenter.DiscoverPresenter;
import com.milara.classical.presenter.HomePresenterImpl;
import com.milara.classical.presenter.LogoutPresenter;
import com.milara.classical.presenter.RecommendPresenterImpl;
import com.milara.classical.presenter.SearchPresenterImpl;
import com.milara.classical.presenter.TopicPresenter;
import com.milara.classical.ui.base.BaseMvpFragment_MembersInjector;
import com.milara.classical.ui.fragment.AlbumDetailFragment;
import com.milara.classical.ui.fragment.AlbumListFragment;
import com.milara.classical.ui.fragment.CategoryFragment;
import com.milara.classical.ui.fragment.CollectionFragment;
import com.milara.classical.ui.fragment.PlayRecordFragment;
import com.milara.classical.ui.fragment.PlayerFragment;
import com.milara.classical.ui.fragment.RecommendFragment;
import com.milara.classical.ui.fragment.SearchFragment;
import com.milara.classical.ui.fragment.SongSheetFragment;
import com.milara.classical.ui.fragment.UserCenterFragment;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  private AppComponent appComponent;
  /**
   * Backs activityContext(): the "Activity"-qualified Context from FragmentModule, cached after
   * its first get().
   */
  private Provider<Context> contextProvider;
  private Provider<Activity> activityProvider;

  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The providers are only wrapped here, not called. The first activityContext() or activity()
   * call triggers the module lookup, and later calls return that cached object.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = DoubleCheck
        .provider(FragmentContextFactory.create(builder.fragmentModule));
    this.appComponent = builder.appComponent;
    this.activityProvider = DoubleCheck
        .provider(FragmentActivityFactory.create(builder.fragmentModule));
  }

  @Override
  public Context activityContext() {
    return contextProvider.get();
  }

  @Override
  public Context applicationContext() {
    // Not cached locally: each call asks the parent, and a null answer throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        appComponent.applicationContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(RecommendFragment fragment) {
    injectRecommendFragment(fragment);
  }

  @Override
  public void inject(CategoryFragment fragment) {
    injectCategoryFragment(fragment);
  }

  @Override
  public void inject(SongSheetFragment fragment) {
    injectSongSheetFragment(fragment);
  }

  @Override
  public void inject(UserCenterFragment fragment) {
    injectUserCenterFragment(fragment);
  }

  @Override
  public void inject(AlbumDetailFragment fragment) {
    injectAlbumDetailFragment(fragment);
  }

  @Override
  public void inject(AlbumListFragment fragment) {
    injectAlbumListFragment(fragment);
  }

  @Override
  public void inject(PlayerFragment fragment) {
    injectPlayerFragment(fragment);
  }

  @Override
  public void inject(SearchFragment fragment) {
    injectSearchFragment(fragment);
  }

  @Override
  public void inject(PlayRecordFragment fragment) {
    injectPlayRecordFragment(fragment);
  }

  @Override
  public void inject(CollectionFragment fragment) {
    injectCollectionFragment(fragment);
  }

  /**
   * The pairings are fixed per helper: RecommendFragment gets HomePresenterImpl, PlayerFragment
   * gets RecommendPresenterImpl and PlayRecordFragment gets AlbumPresenterImpl. The presenter
   * class a fragment receives is decided only here.
   */
  private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
    // A new presenter object is built on every inject call, so re-injecting a fragment replaces
    // its presenter, and separate fragments never share one.
    BaseMvpFragment_MembersInjector.injectMPresenter(
        instance, new HomePresenterImpl());
    return instance;
  }

  private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(
        instance, new DiscoverPresenter());
    return instance;
  }

  private SongSheetFragment injectSongSheetFragment(SongSheetFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(
        instance, new TopicPresenter());
    return instance;
  }

  /**
   * Same pattern as above; each helper returns the instance it was given, and the inject overloads
   * ignore that return value.
   */
  private UserCenterFragment injectUserCenterFragment(UserCenterFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new LogoutPresenter());
    return instance;
  }

  private AlbumDetailFragment injectAlbumDetailFragment(AlbumDetailFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new AlbumPresenter());
    return instance;
  }

  private AlbumListFragment injectAlbumListFragment(AlbumListFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new CategoryPresenter());
    return instance;
  }

  private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new RecommendPresenterImpl());
    return instance;
  }

  private SearchFragment injectSearchFragment(SearchFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new SearchPresenterImpl());
    return instance;
  }

  private PlayRecordFragment injectPlayRecordFragment(PlayRecordFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new AlbumPresenterImpl());
    return instance;
  }

  private CollectionFragment injectCollectionFragment(CollectionFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new CollectionPresenter());
    return instance;
  }

  /**
   * setFragmentModule and setAppComponent may be called in either order, but both are required
   * before build(). A null argument fails immediately in the setter.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * FragmentModule is checked first, so if both are missing the error names FragmentModule.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder setFragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
