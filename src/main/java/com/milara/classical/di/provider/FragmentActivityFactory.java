/*
 * Supplies the Activity of the fragment in a FragmentModule: get() passes through provide() and
 * provideInstance to provideActivity, which asks the module each time. Before the fragment
 * attaches, getActivity() is null, and checkNotNull then throws NullPointerException.
 */
package com.milara.classical.di.provider;

import android.app.Activity;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FragmentActivityFactory implements Factory {
  private final FragmentModule module;

  public FragmentActivityFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provide();
  }

  public Activity provide() {
    return provideInstance(module);
  }

  public static Activity provideInstance(FragmentModule instance) {
    return provideActivity(instance);
  }

  public static FragmentActivityFactory create(FragmentModule module) {
    return new FragmentActivityFactory(module);
  }

  public static Activity provideActivity(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
