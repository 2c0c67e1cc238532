/*
 * Supplies the named delay to Dagger by calling providesGetDevicePairedDelay with Resources from
 * its provider and returning the resulting long boxed as a Long.
 */
package com.dradania.ui.activity.loading;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingModule_LoadingViewModelModule_LoadingViewModelInstallModule_ProvidesGetDevicePairedDelayFactory implements Factory<Long> {
  private final Provider<Resources> resourcesProvider;

  public LoadingModule_LoadingViewModelModule_LoadingViewModelInstallModule_ProvidesGetDevicePairedDelayFactory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Nothing is cached, so every get() reads the resource again.
   */
  @Override
  public Long get() {
    return LoadingModule.LoadingViewModelModule.LoadingViewModelInstallModule.providesGetDevicePairedDelay(resourcesProvider.get());
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static Factory<Long> create(Provider<Resources> resourcesProvider) {
    return new LoadingModule_LoadingViewModelModule_LoadingViewModelInstallModule_ProvidesGetDevicePairedDelayFactory(resourcesProvider);
  }

  /** Proxies {@link LoadingModule.LoadingViewModelModule.LoadingViewModelInstallModule#providesGetDevicePairedDelay(Resources)}. */
  public static long proxyProvidesGetDevicePairedDelay(Resources resources) {
    // Takes Resources directly and returns the primitive long, with no provider and no boxing.
    return LoadingModule.LoadingViewModelModule.LoadingViewModelInstallModule.providesGetDevicePairedDelay(resources);
  }
}
