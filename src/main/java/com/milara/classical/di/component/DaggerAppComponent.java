/*
 * Implements AppComponent as the root graph. The Builder requires an ApplicationModule. The
 * application Context it provides is wrapped in DoubleCheck, so it is obtained from the module
 * once and then reused by this component and by every dependent component that forwards to
 * applicationContext().
 */
package com.milara.classical.di.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.milara.classical.di.provider.ApplicationContextFactory;
import com.milara.classical.di.provider.ApplicationModule;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Only the factory is created here; the module is first asked for the Context on the first
    // applicationContext() call.
    this.contextProvider = DoubleCheck.provider(ApplicationContextFactory.create(builder.appModule));
  }

  @Override
  public Context applicationContext() {
    return contextProvider.get();
  }

  public static final class Builder {
    private ApplicationModule appModule;

    private Builder() {}

    /**
     * Throws IllegalStateException if setAppModule was never called. A null passed to setAppModule
     * fails earlier, inside checkNotNull.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder setAppModule(ApplicationModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
