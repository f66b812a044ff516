/*
 * Supplies the fragment's activity as the "Activity"-qualified Context from a FragmentModule, by
 * way of the static provideActivityContext. The module is asked on every call; if the fragment is
 * not attached, its activity is null and checkNotNull throws NullPointerException instead of
 * returning it.
 */
package com.milara.classical.di.provider;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FragmentContextFactory implements Factory {
  private final FragmentModule module;

  public FragmentContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provide();
  }

  public Context provide() {
    return provideInstance(module);
  }

  public static Context provideInstance(FragmentModule instance) {
    return provideActivityContext(instance);
  }

  public static FragmentContextFactory create(FragmentModule module) {
    return new FragmentContextFactory(module);
  }

  public static Context provideActivityContext(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
