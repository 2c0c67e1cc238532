/*
 * Builds CropParamsFactory instances for dependency injection from a Resources provider.
 */
package com.dradania.ui.activity.capture;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CropParamsFactory_Factory implements Factory<CropParamsFactory> {
  private final Provider<Resources> resourcesProvider;

  public CropParamsFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CropParamsFactory get() {
    // Each get() creates a new CropParamsFactory with a value from the provider; nothing is cached
    // here.
    return new CropParamsFactory(resourcesProvider.get());
  }

  public static Factory<CropParamsFactory> create(Provider<Resources> resourcesProvider) {
    return new CropParamsFactory_Factory(resourcesProvider);
  }

  /** Proxies {@link CropParamsFactory#CropParamsFactory(Resources)}. */
  public static CropParamsFactory newCropParamsFactory(Resources resources) {
    // Builds the factory directly from a given Resources value without going through a provider.
    return new CropParamsFactory(resources);
  }
}
