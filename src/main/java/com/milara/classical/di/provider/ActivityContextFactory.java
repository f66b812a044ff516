/*
 * Supplies the activity stored in an ActivityModule as an injectable Context. The module is fixed
 * when the factory is made, directly or through create(), and each call asks the module again
 * rather than caching. A null from the module makes Dagger's checkNotNull throw
 * NullPointerException with the message shown.
 */
package com.milara.classical.di.provider;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Factory for the module's "Activity" Context; get() and provide() both delegate to the static path.
 */
public final class ActivityContextFactory implements Factory {
  private final ActivityModule module;

  public ActivityContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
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
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
