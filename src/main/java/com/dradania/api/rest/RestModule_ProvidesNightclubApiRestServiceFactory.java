/*
 * Dagger factory for the Nightclub service binding, keeping the module plus Providers for Gson and
 * the logging interceptor. get() fetches both and passes them to
 * RestModule.providesNightclubApiRestService, failing fast on a null result. create is a static
 * shortcut for the constructor, and the proxy calls the module method directly.
 */
package com.dradania.api.rest;

import com.google.gson.Gson;
import com.dradania.api.rest.service.NightclubApiRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RestModule_ProvidesNightclubApiRestServiceFactory
        implements Factory<NightclubApiRestService> {
    private final RestModule module;

    private final Provider<Gson> gsonProvider;

    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    public RestModule_ProvidesNightclubApiRestServiceFactory(
            RestModule module,
            Provider<Gson> gsonProvider,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    }

    /**
     * Each call runs the module method again and returns a newly built service; the factory keeps
     * no instance.
     */
    @Override
    public NightclubApiRestService get() {
        return Preconditions.checkNotNull(
                module.providesNightclubApiRestService(
                        gsonProvider.get(), httpLoggingInterceptorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NightclubApiRestService> create(
            RestModule module,
            Provider<Gson> gsonProvider,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
        return new RestModule_ProvidesNightclubApiRestServiceFactory(module, gsonProvider, httpLoggingInterceptorProvider);
    }

    /**
     * Proxies {@link RestModule#providesNightclubApiRestService(Gson, HttpLoggingInterceptor)}.
     */
    public static NightclubApiRestService proxyProvidesNightclubApiRestService(
            RestModule instance, Gson gson, HttpLoggingInterceptor httpLoggingInterceptor) {
        // Unlike get(), this applies no null check to the result.
        return instance.providesNightclubApiRestService(gson, httpLoggingInterceptor);
    }
}
