/*
 * Dagger factory for FabricInitService. Because that constructor initialises Fabric and rewires
 * logging, every get call or newFabricInitService call repeats those side effects.
 */
package com.dradania.api.fabric;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FabricInitService_Factory implements Factory<FabricInitService> {
  private final Provider<Context> contextProvider;

  public FabricInitService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FabricInitService get() {
    return new FabricInitService(contextProvider.get());
  }

  public static Factory<FabricInitService> create(Provider<Context> contextProvider) {
    return new FabricInitService_Factory(contextProvider);
  }

  /**
   * Builds the service directly from a Context, bypassing the provider.
   */
  public static FabricInitService newFabricInitService(Context context) {
    return new FabricInitService(context);
  }
}
