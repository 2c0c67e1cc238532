/*
 * Supplies Application to the graph by passing the provided NightclubApplication through the
 * module's providesApplication method. get fetches the application from its provider at call time,
 * while create and the proxy method offer a factory-building path and a direct call that skips the
 * provider.
 */
package com.dradania;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NightclubApplicationModule_ProvidesApplicationFactory implements Factory<Application> {
  private final NightclubApplicationModule module;

  private final Provider<NightclubApplication> nightclubApplicationProvider;

  public NightclubApplicationModule_ProvidesApplicationFactory(NightclubApplicationModule module, Provider<NightclubApplication> nightclubApplicationProvider) {
    this.module = module;
    this.nightclubApplicationProvider = nightclubApplicationProvider;
  }

  @Override
  public Application get() {
    // A null result raises a NullPointerException with this message, because the provides method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(module.providesApplication(nightclubApplicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(NightclubApplicationModule module, Provider<NightclubApplication> nightclubApplicationProvider) {
    return new NightclubApplicationModule_ProvidesApplicationFactory(module, nightclubApplicationProvider);
  }

  public static Application proxyProvidesApplication(NightclubApplicationModule instance, NightclubApplication nightclubApplication) {
    return instance.providesApplication(nightclubApplication);
  }
}
