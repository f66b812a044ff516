/*
 * Implements ActivityComponent. A Builder collects an ActivityModule and an AppComponent, and
 * build() refuses to proceed if either is missing. The constructor then wires providers once: the
 * activity Context and the Activity come from the module through DoubleCheck, so each is fetched
 * on first use and reused for the life of this component instance. The application Context is
 * instead forwarded to the parent AppComponent on every call. Each inject overload delegates to a
 * private helper that stores a new presenter into the activity's presenter field through
 * BaseActivity_MembersInjector.
 */
package com.milara.classical.di.component;

import android.app.Activity;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.milara.classical.di.provider.ActivityContextFactory;
import com.milara.classical.di.provider.ActivityFactory;
import com.milara.classical.di.provider.ActivityModule;
import com.milara.classical.presenter.LoginPresenter;
import com.milara.classical.presenter.OrderPresenter;
import com.milara.classical.presenter.OrderPresenterImpl;
import com.milara.classical.presenter.PayPresenterImpl;
import com.milara.classical.presenter.PostPresenter;
import com.milara.classical.presenter.EditProfilePresenter;
import com.milara.classical.presenter.SplashPresenter;
import com.milara.classical.presenter.ThirdPartyLoginPresenter;
import com.milara.classical.ui.activity.LoginActivity;
import com.milara.classical.ui.activity.LoginByPhoneActiviyt;
import com.milara.classical.ui.activity.MainActivity;
import com.milara.classical.ui.activity.MemberCenterActivity;
import com.milara.classical.ui.activity.MemberCenterCNActivity;
import com.milara.classical.ui.activity.SplashActivity;
import com.milara.classical.ui.activity.UserEditActivity;
import com.milara.classical.ui.activity.UserInfoActivity;
import com.milara.classical.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<Context> activityContextProvider;

  /**
   * Parent graph, held only to forward applicationContext() calls.
   */
  private AppComponent appComponent;

  private Provider<Activity> activityProvider;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck defers each factory's get() until the first accessor call and caches that result,
   * so activityContext() and activity() hand back the same objects for every later call on this
   * component.
   */
  private void initialize(final Builder builder) {

    this.activityContextProvider =
        DoubleCheck.provider(ActivityContextFactory.create(builder.activityModule));
    this.appComponent = builder.appComponent;
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));
  }

  @Override
  public Context activityContext() {
    return activityContextProvider.get();
  }

  @Override
  public Context applicationContext() {
    // This component does not cache the parent's value, so the check runs on every call. A null
    // from AppComponent throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        appComponent.applicationContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(UserInfoActivity activity) {
    injectUserInfoActivity(activity);
  }

  @Override
  public void inject(MemberCenterActivity activity) {
    injectMemberCenterActivity(activity);
  }

  @Override
  public void inject(UserEditActivity activity) {
    injectUserEditActivity(activity);
  }

  @Override
  public void inject(LoginByPhoneActiviyt activity) {
    injectLoginByPhoneActivity(activity);
  }

  @Override
  public void inject(MemberCenterCNActivity activity) {
    injectMemberCenterCNActivity(activity);
  }

  /**
   * A new ThirdPartyLoginPresenter is created per call and is not scoped, so injecting the same
   * activity twice replaces its presenter with a fresh object, and no two activities share one.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ThirdPartyLoginPresenter());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SplashPresenter());
    return instance;
  }

  /**
   * Each helper fixes one activity-to-presenter pairing (here MainActivity gets OrderPresenter).
   * Changing which presenter an activity receives means editing its helper here.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OrderPresenter());
    return instance;
  }

  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PostPresenter());
    return instance;
  }

  private MemberCenterActivity injectMemberCenterActivity(MemberCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OrderPresenterImpl());
    return instance;
  }

  private UserEditActivity injectUserEditActivity(UserEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new EditProfilePresenter());
    return instance;
  }

  private LoginByPhoneActiviyt injectLoginByPhoneActivity(LoginByPhoneActiviyt instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  private MemberCenterCNActivity injectMemberCenterCNActivity(MemberCenterCNActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PayPresenterImpl());
    return instance;
  }

  /**
   * Both setters must be called before build(). Passing null to either setter fails at once in
   * checkNotNull rather than later in build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the parent, so when both are missing the exception names
     * ActivityModule.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
