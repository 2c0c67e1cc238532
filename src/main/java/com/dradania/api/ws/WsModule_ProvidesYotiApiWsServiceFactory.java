/*
 * Dagger Factory that builds the websocket service by taking Gson from its provider and calling
 * the module's method. get() fails with a NullPointerException if the module returns null, while
 * the static proxy calls the same method without that check.
 */
package com.dradania.api.ws;

import com.google.gson.Gson;
import com.dradania.api.ws.service.YotiApiWsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WsModule_ProvidesYotiApiWsServiceFactory implements Factory<YotiApiWsService> {
  private final WsModule module;

  private final Provider<Gson> gsonProvider;

  public WsModule_ProvidesYotiApiWsServiceFactory(
      WsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public YotiApiWsService get() {
    // Each get() calls the module again, so any single-instance caching must happen outside this
    // class.
    return Preconditions.checkNotNull(
        module.providesYotiApiWsService(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<YotiApiWsService> create(
      WsModule module, Provider<Gson> gsonProvider) {
    return new WsModule_ProvidesYotiApiWsServiceFactory(module, gsonProvider);
  }

  /** Proxies {@link WsModule#providesYotiApiWsService(Gson)}. */
  public static YotiApiWsService proxyProvidesYotiApiWsService(WsModule instance, Gson gson) {
    return instance.providesYotiApiWsService(gson);
  }
}
