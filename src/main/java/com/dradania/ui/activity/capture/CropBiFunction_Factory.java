/*
 * Builds CropBiFunction instances for dependency injection, taking a CropParamsFactory from a
 * provider each time.
 */
package com.dradania.ui.activity.capture;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CropBiFunction_Factory implements Factory<CropBiFunction> {
  private final Provider<CropParamsFactory> cropParamsFactoryProvider;

  public CropBiFunction_Factory(Provider<CropParamsFactory> cropParamsFactoryProvider) {
    this.cropParamsFactoryProvider = cropParamsFactoryProvider;
  }

  @Override
  public CropBiFunction get() {
    // Every get() creates a new instance; nothing is cached here.
    return new CropBiFunction(cropParamsFactoryProvider.get());
  }

  public static Factory<CropBiFunction> create(
      Provider<CropParamsFactory> cropParamsFactoryProvider) {
    return new CropBiFunction_Factory(cropParamsFactoryProvider);
  }

  /** Proxies {@link CropBiFunction#CropBiFunction(CropParamsFactory)}. */
  public static CropBiFunction newCropBiFunction(Object cropParamsFactory) {
    // The Object parameter is cast, so a value of the wrong type fails with ClassCastException.
    return new CropBiFunction((CropParamsFactory) cropParamsFactory);
  }
}
