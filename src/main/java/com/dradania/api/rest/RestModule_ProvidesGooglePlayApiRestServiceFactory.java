/*
 * Wraps RestModule.providesGooglePlayApiRestService as a Dagger Factory that holds the module and
 * one Provider for each of the three dependencies. Each get() pulls current values from those
 * providers, calls the module method and rejects a null result. The static create builds the same
 * factory, and the proxy calls the module directly with values the caller already has.
 */
package com.dradania.api.rest;

import com.google.gson.Gson;
import com.dradania.api.rest.interceptor.GooglePlayApiInterceptor;
import com.dradania.api.rest.service.GooglePlayApiRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RestModule_ProvidesGooglePlayApiRestServiceFactory
        implements Factory<GooglePlayApiRestService> {
    private final RestModule module;

    private final Provider<Gson> gsonProvider;

    private final Provider<GooglePlayApiInterceptor> googlePlayApiInterceptorProvider;

    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    public RestModule_ProvidesGooglePlayApiRestServiceFactory(
            RestModule module,
            Provider<Gson> gsonProvider,
            Provider<GooglePlayApiInterceptor> googlePlayApiInterceptorProvider,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.googlePlayApiInterceptorProvider = googlePlayApiInterceptorProvider;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    }

    @Override
    public GooglePlayApiRestService get() {
        // checkNotNull throws a NullPointerException with this message if the module method
        // returns null.
        return Preconditions.checkNotNull(
                module.providesGooglePlayApiRestService(
                        gsonProvider.get(),
                        googlePlayApiInterceptorProvider.get(),
                        httpLoggingInterceptorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GooglePlayApiRestService> create(
            RestModule module,
            Provider<Gson> gsonProvider,
            Provider<GooglePlayApiInterceptor> googlePlayApiInterceptorProvider,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
        return new RestModule_ProvidesGooglePlayApiRestServiceFactory(module, gsonProvider, googlePlayApiInterceptorProvider, httpLoggingInterceptorProvider);
    }

    /**
     * Proxies {@link RestModule#providesGooglePlayApiRestService(Gson, GooglePlayApiInterceptor, HttpLoggingInterceptor)}.
     */
    public static GooglePlayApiRestService proxyProvidesGooglePlayApiRestService(
            RestModule instance,
            Gson gson,
            GooglePlayApiInterceptor googlePlayApiInterceptor,
            HttpLoggingInterceptor httpLoggingInterceptor) {
        // Skips the Provider lookups and the null check, so a null from the module is returned as
        // is.
        return instance.providesGooglePlayApiRestService(gson, googlePlayApiInterceptor, httpLoggingInterceptor);
    }
}
