/*
 * Supplies Context to the graph, returning the NightclubApplication instance through the module's
 * providesContext method. Each get reads the application from its provider and calls the module
 * again, so no Context is cached here; create wraps the providers into a factory and the proxy
 * calls the module directly.
 */
package com.dradania;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NightclubApplicationModule_ProvidesContextFactory implements Factory<Context> {
  private final NightclubApplicationModule module;

  private final Provider<NightclubApplication> nightclubApplicationProvider;

  public NightclubApplicationModule_ProvidesContextFactory(NightclubApplicationModule module, Provider<NightclubApplication> nightclubApplicationProvider) {
    this.module = module;
    this.nightclubApplicationProvider = nightclubApplicationProvider;
  }

  @Override
  public Context get() {
    // Rejects a null Context with the stated message instead of handing it to dependants.
    return Preconditions.checkNotNull(module.providesContext(nightclubApplicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(NightclubApplicationModule module, Provider<NightclubApplication> nightclubApplicationProvider) {
    return new NightclubApplicationModule_ProvidesContextFactory(module, nightclubApplicationProvider);
  }

  public static Context proxyProvidesContext(NightclubApplicationModule instance, NightclubApplication nightclubApplication) {
    return instance.providesContext(nightclubApplication);
  }
}
