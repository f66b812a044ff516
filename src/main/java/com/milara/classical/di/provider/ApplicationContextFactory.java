/*
 * Supplies the Context an ApplicationModule yields, the application context of its stored MyApp,
 * for injection. Factory is raw, so get() returns Object while provide() keeps the Context type.
 * Nothing is cached: each call reaches the module, and a null it returns makes checkNotNull throw
 * NullPointerException.
 */
package com.milara.classical.di.provider;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Factory for the "Application" Context binding; get(), provide() and provideInstance all delegate
 * to provideApplicationContext.
 */
public final class ApplicationContextFactory implements Factory {
  private final ApplicationModule module;

  public ApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provide();
  }

  public Context provide() {
    return provideInstance(module);
  }

  public static Context provideInstance(ApplicationModule instance) {
    return provideApplicationContext(instance);
  }

  public static ApplicationContextFactory create(ApplicationModule module) {
    return new ApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
