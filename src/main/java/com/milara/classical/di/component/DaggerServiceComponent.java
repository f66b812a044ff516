/*
 * Implements ServiceComponent. A Builder takes a ServiceModule and the parent AppComponent, and
 * build() fails with IllegalStateException if either was never set. The "Service" Context comes
 * from the module through a DoubleCheck provider, so it is created once per component and then
 * reused. The application Context is forwarded to the parent on every call.
 */
package com.milara.classical.di.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.milara.classical.di.provider.ServiceContextFactory;
import com.milara.classical.di.provider.ServiceModule;

import javax.inject.Provider;

public final class DaggerServiceComponent implements ServiceComponent {
  private AppComponent appComponent;

  private Provider<Context> contextProvider;

  private DaggerServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Wrapping in DoubleCheck means ServiceModule is asked for the Context only on the first
    // serviceContext() call, and that result is returned thereafter.
    this.contextProvider = DoubleCheck.provider(ServiceContextFactory.create(builder.serviceModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public Context serviceContext() {
    return contextProvider.get();
  }

  @Override
  public Context applicationContext() {
    // Each call reaches the parent; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        appComponent.applicationContext(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private ServiceModule serviceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * serviceModule is validated before appComponent, so with both missing the message names
     * ServiceModule.
     */
    public ServiceComponent build() {
      if (serviceModule == null) {
        throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceComponent(this);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setServiceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }
  }
}
