/*
 * Dagger factory that supplies Resources: each get() takes a Context from contextProvider at that
 * moment and passes it to the module's providesResources.
 */
package com.dradania;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NightclubApplicationModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final NightclubApplicationModule module;

  private final Provider<Context> contextProvider;

  public NightclubApplicationModule_ProvidesResourcesFactory(NightclubApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // No instance is kept, so each call reaches the module again; a null result throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providesResources(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(NightclubApplicationModule module, Provider<Context> contextProvider) {
    return new NightclubApplicationModule_ProvidesResourcesFactory(module, contextProvider);
  }
}
