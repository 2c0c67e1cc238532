/*
 * Creates NightclubApplicationInitService objects for the injection graph from two providers, one
 * per constructor argument. Each get call asks both providers for a value and builds a fresh
 * service, so whether an instance is reused depends only on how those providers behave. The static
 * helpers either wrap providers into a factory or build the service directly from ready values.
 */
package com.dradania;

import com.dradania.api.fabric.FabricInitService;
import com.dradania.api.microblink.MicroblinkInitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NightclubApplicationInitService_Factory implements Factory<NightclubApplicationInitService> {
  private final Provider<FabricInitService> fabricInitServiceProvider;

  private final Provider<MicroblinkInitService> microblinkInitServiceProvider;

  public NightclubApplicationInitService_Factory(
      Provider<FabricInitService> fabricInitServiceProvider, 
      Provider<MicroblinkInitService> microblinkInitServiceProvider) {
    this.fabricInitServiceProvider = fabricInitServiceProvider;
    this.microblinkInitServiceProvider = microblinkInitServiceProvider;
  }

  @Override
  public NightclubApplicationInitService get() {
    return new NightclubApplicationInitService(fabricInitServiceProvider.get(), microblinkInitServiceProvider.get());
  }

  public static Factory<NightclubApplicationInitService> create(
      Provider<FabricInitService> fabricInitServiceProvider, 
      Provider<MicroblinkInitService> microblinkInitServiceProvider) {
    return new NightclubApplicationInitService_Factory(fabricInitServiceProvider, microblinkInitServiceProvider);
  }

  /**
   * Bypasses providers entirely, for callers that already hold both services.
   */
  public static NightclubApplicationInitService newNightclubApplicationInitService(
      FabricInitService fabricInitService, MicroblinkInitService microblinkInitService) {
    return new NightclubApplicationInitService(fabricInitService, microblinkInitService);
  }
}
