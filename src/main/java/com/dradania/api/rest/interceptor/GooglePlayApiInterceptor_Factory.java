/*
 * Supplies GooglePlayApiInterceptor instances to Dagger, each built with a Gson taken from the
 * held provider when get is called. It sits in the interceptor's package because that constructor
 * is package-private.
 */
package com.dradania.api.rest.interceptor;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlayApiInterceptor_Factory implements Factory<GooglePlayApiInterceptor> {
  private final Provider<Gson> gsonProvider;

  public GooglePlayApiInterceptor_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GooglePlayApiInterceptor get() {
    // Each call builds a new interceptor, and the provider decides whether the Gson is shared.
    return new GooglePlayApiInterceptor(gsonProvider.get());
  }

  public static Factory<GooglePlayApiInterceptor> create(Provider<Gson> gsonProvider) {
    return new GooglePlayApiInterceptor_Factory(gsonProvider);
  }

  /** Proxies {@link GooglePlayApiInterceptor#GooglePlayApiInterceptor(Gson)}. */
  public static GooglePlayApiInterceptor newGooglePlayApiInterceptor(Gson gson) {
    return new GooglePlayApiInterceptor(gson);
  }
}
