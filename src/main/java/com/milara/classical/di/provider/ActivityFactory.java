package com.milara.classical.di.provider;

import android.app.Activity;

import b.a.m;

/**
 * Factory for the bare Activity binding; b(), provide() and provideInstance all end in
 * provideActivity.
 */
public final class ActivityFactory implements b.a.e_2 {
  private final ActivityModule module;

  public ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Object b() {
    return provide();
  }

  public Activity provide() {
    return provideInstance(module);
  }

  public static Activity provideInstance(ActivityModule instance) {
    return provideActivity(instance);
  }

  public static ActivityFactory create(ActivityModule module) {
    return new ActivityFactory(module);
  }

  public static Activity provideActivity(ActivityModule instance) {
    return m.a(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
