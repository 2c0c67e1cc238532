/*
 * Dagger factory for Gson: each get() calls the module's providesGson, which needs no
 * dependencies, afresh and turns a null result into a NullPointerException with the given message.
 */
package com.dradania.api.rest;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestModule_ProvidesGsonFactory implements Factory<Gson> {
  private final RestModule module;

  public RestModule_ProvidesGsonFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(module.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(RestModule module) {
    return new RestModule_ProvidesGsonFactory(module);
  }
}
