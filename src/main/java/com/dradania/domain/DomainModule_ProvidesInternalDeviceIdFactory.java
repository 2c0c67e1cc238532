/*
 * Dagger factory for the String bound by providesInternalDeviceId: each get() passes the module a
 * Context drawn from contextProvider at call time.
 */
package com.dradania.domain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvidesInternalDeviceIdFactory implements Factory<String> {
  private final DomainModule module;

  private final Provider<Context> contextProvider;

  public DomainModule_ProvidesInternalDeviceIdFactory(DomainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Nothing is cached here, so each call runs the module method again; a null id throws
    // NullPointerException with this message before it can be injected.
    return Preconditions.checkNotNull(module.providesInternalDeviceId(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(DomainModule module, Provider<Context> contextProvider) {
    return new DomainModule_ProvidesInternalDeviceIdFactory(module, contextProvider);
  }

  /**
   * Calls the module directly, with no provider and no null check.
   */
  public static String proxyProvidesInternalDeviceId(DomainModule instance, Context context) {
    return instance.providesInternalDeviceId(context);
  }
}
