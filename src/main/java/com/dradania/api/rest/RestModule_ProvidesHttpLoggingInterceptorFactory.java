/*
 * Dagger factory for the HttpLoggingInterceptor: each get() calls the module's
 * providesHttpLoggingInterceptor, which takes no dependencies.
 */
package com.dradania.api.rest;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestModule_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final RestModule module;

  public RestModule_ProvidesHttpLoggingInterceptorFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // No instance is kept, so each call yields whatever the module builds then; a null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.providesHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(RestModule module) {
    return new RestModule_ProvidesHttpLoggingInterceptorFactory(module);
  }
}
