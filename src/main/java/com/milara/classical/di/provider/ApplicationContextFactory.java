package com.milara.classical.di.provider;

import android.content.Context;

import b.a.m;

/**
 * Factory for the "Application" Context binding; b(), provide() and provideInstance all delegate
 * to provideApplicationContext.
 */
public final class ApplicationContextFactory implements b.a.e_2 {
  private final ApplicationModule module;

  public ApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Object b() {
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
    return m.a(instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
