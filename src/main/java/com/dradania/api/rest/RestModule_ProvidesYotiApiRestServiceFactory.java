/*
 * Dagger factory behind the Yoti service binding, holding the module and Providers for the
 * Context, Gson and logging interceptor. get() resolves all three in that order and hands them to
 * RestModule.providesYotiApiRestService, rejecting a null result. create mirrors the constructor,
 * and the proxy calls the module method directly.
 */
package com.dradania.api.rest;

import android.content.Context;

import com.google.gson.Gson;
import com.dradania.api.rest.service.YotiApiRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RestModule_ProvidesYotiApiRestServiceFactory
        implements Factory<YotiApiRestService> {
    private final RestModule module;

    private final Provider<Context> contextProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    public RestModule_ProvidesYotiApiRestServiceFactory(
            RestModule module,
            Provider<Context> contextProvider,
            Provider<Gson> gsonProvider,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    }

    /**
     * Each call repeats the module method in full, including the security provider update, so an
     * exception from the module propagates out of get() unchanged and no service is kept between
     * calls.
     */
    @Override
    public YotiApiRestService get() {
        return Preconditions.checkNotNull(
                module.providesYotiApiRestService(
                        contextProvider.get(), gsonProvider.get(), httpLoggingInterceptorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<YotiApiRestService> create(
            RestModule module,
            Provider<Context> contextProvider,
            Provider<Gson> gsonProvider,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
        return new RestModule_ProvidesYotiApiRestServiceFactory(module, contextProvider, gsonProvider, httpLoggingInterceptorProvider);
    }

    /**
     * Proxies {@link RestModule#providesYotiApiRestService(Context, Gson, HttpLoggingInterceptor)}.
     */
    public static YotiApiRestService proxyProvidesYotiApiRestService(
            RestModule instance,
            Context context,
            Gson gson,
            HttpLoggingInterceptor httpLoggingInterceptor) {
        // Skips the Provider lookups and the null check.
        return instance.providesYotiApiRestService(context, gson, httpLoggingInterceptor);
    }
}
