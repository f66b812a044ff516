package com.milara.classical.di.provider;

import android.content.Context;

import b.a.m;

/**
 * Factory for the module's "Activity" Context; b() and provide() both delegate to the static path.
 */
public final class ActivityContextFactory implements b.a.e_2 {
  private final ActivityModule module;

  public ActivityContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Object b() {
    return provide();
  }

  public Context provide() {
    return provideInstance(module);
  }

  public static Context provideInstance(ActivityModule instance) {
    return provideContext(instance);
  }

  public static ActivityContextFactory create(ActivityModule module) {
    return new ActivityContextFactory(module);
  }

  public static Context provideContext(ActivityModule instance) {
    return m.a(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
