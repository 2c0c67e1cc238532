/*
 * Builds ScanQrCodeUseCase instances for Dagger from a REST service provider and a WS service
 * provider. get creates a new use case per call from values read from the providers, and
 * newScanQrCodeUseCase does the same from values the caller already holds.
 */
package com.dradania.domain.usecase;

import com.dradania.api.rest.service.YotiApiRestService;
import com.dradania.api.ws.service.YotiApiWsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanQrCodeUseCase_Factory implements Factory<ScanQrCodeUseCase> {
  private final Provider<YotiApiRestService> yotiApiRestServiceProvider;

  private final Provider<YotiApiWsService> yotiApiWsServiceProvider;

  public ScanQrCodeUseCase_Factory(
      Provider<YotiApiRestService> yotiApiRestServiceProvider,
      Provider<YotiApiWsService> yotiApiWsServiceProvider) {
    this.yotiApiRestServiceProvider = yotiApiRestServiceProvider;
    this.yotiApiWsServiceProvider = yotiApiWsServiceProvider;
  }

  @Override
  public ScanQrCodeUseCase get() {
    return new ScanQrCodeUseCase(
        yotiApiRestServiceProvider.get(), yotiApiWsServiceProvider.get());
  }

  public static Factory<ScanQrCodeUseCase> create(
      Provider<YotiApiRestService> yotiApiRestServiceProvider,
      Provider<YotiApiWsService> yotiApiWsServiceProvider) {
    return new ScanQrCodeUseCase_Factory(yotiApiRestServiceProvider, yotiApiWsServiceProvider);
  }

  /**
   * Works because the use case constructor is package-private and this class shares its package;
   * it needs no providers at all.
   */
  public static ScanQrCodeUseCase newScanQrCodeUseCase(
      YotiApiRestService yotiApiRestService, YotiApiWsService yotiApiWsService) {
    return new ScanQrCodeUseCase(yotiApiRestService, yotiApiWsService);
  }
}
