/*
 * Supplies the Activity held by an ActivityModule, with no qualifier, for injection. Because
 * Factory is used raw here, get() returns Object, and typed callers use provide(). Each call
 * queries the module anew; a null result makes checkNotNull throw NullPointerException.
 */
package com.milara.classical.di.provider;

import android.app.Activity;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Factory for the bare Activity binding; get(), provide() and provideInstance all end in
 * provideActivity.
 */
public final class ActivityFactory implements Factory {
  private final ActivityModule module;

  public ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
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
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
