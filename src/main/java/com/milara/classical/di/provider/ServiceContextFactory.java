/*
 * Supplies the Service from a ServiceModule as a Context qualified "Service"; get() reaches the
 * static provideServiceContext through provide() and provideInstance. The module is asked on each
 * call, and a null it returns makes checkNotNull throw NullPointerException.
 */
package com.milara.classical.di.provider;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ServiceContextFactory implements Factory {
  private final ServiceModule module;

  public ServiceContextFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provide();
  }

  public Context provide() {
    return provideInstance(module);
  }

  public static Context provideInstance(ServiceModule instance) {
    return provideServiceContext(instance);
  }

  public static ServiceContextFactory create(ServiceModule module) {
    return new ServiceContextFactory(module);
  }

  public static Context provideServiceContext(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideServiceContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
