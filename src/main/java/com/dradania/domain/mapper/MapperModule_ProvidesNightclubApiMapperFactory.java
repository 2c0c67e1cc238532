/*
 * Dagger factory for the NightclubApiMapper binding: each get() asks the Context provider for a
 * Context, runs MapperModule.providesNightclubApiMapper with it and rejects a null result.
 */
package com.dradania.domain.mapper;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvidesNightclubApiMapperFactory
        implements Factory<NightclubApiMapper> {
  private final MapperModule module;

  private final Provider<Context> contextProvider;

  public MapperModule_ProvidesNightclubApiMapperFactory(
      MapperModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NightclubApiMapper get() {
    // A null from the provides method throws NullPointerException here with this message, because
    // the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.providesNightclubApiMapper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NightclubApiMapper> create(
      MapperModule module, Provider<Context> contextProvider) {
    return new MapperModule_ProvidesNightclubApiMapperFactory(module, contextProvider);
  }

  /** Proxies {@link MapperModule#providesNightclubApiMapper(Context)}. */
  public static NightclubApiMapper proxyProvidesNightclubApiMapper(
      MapperModule instance, Context context) {
    // Calls the module method directly, with no null check and no Provider.
    return instance.providesNightclubApiMapper(context);
  }
}
