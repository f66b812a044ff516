/*
 * Supplies the Fragment held by a FragmentModule; every path from get() ends in provideFragment,
 * which queries the module each time. Unlike the activity bindings, this one does not depend on
 * attachment, and it fails through checkNotNull only if the module holds a null fragment.
 */
package com.milara.classical.di.provider;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FragmentInstanceFactory implements Factory {
  private final FragmentModule module;

  public FragmentInstanceFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provide();
  }

  public Fragment provide() {
    return provideInstance(module);
  }

  public static Fragment provideInstance(FragmentModule instance) {
    return provideFragment(instance);
  }

  public static FragmentInstanceFactory create(FragmentModule module) {
    return new FragmentInstanceFactory(module);
  }

  public static Fragment provideFragment(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
