/*
 * Wraps MapperModule.providesDomainMapper as a Dagger Factory: create builds one for a module
 * instance, and get calls the module on each request.
 */
package com.dradania.ui.mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvidesDomainMapperFactory implements Factory<DomainMapper> {
  private final MapperModule module;

  public MapperModule_ProvidesDomainMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public DomainMapper get() {
    // A null from the module throws a NullPointerException carrying this message;
    // proxyProvidesDomainMapper calls the module without this check.
    return Preconditions.checkNotNull(
        module.providesDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DomainMapper> create(MapperModule module) {
    return new MapperModule_ProvidesDomainMapperFactory(module);
  }

  /** Proxies {@link MapperModule#providesDomainMapper()}. */
  public static DomainMapper proxyProvidesDomainMapper(MapperModule instance) {
    return instance.providesDomainMapper();
  }
}
