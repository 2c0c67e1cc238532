/*
 * Supplies the default retry delay as a boxed Long. Each get() pulls Resources from its provider
 * and calls the module's provider method again, with no caching. create builds a factory from a
 * module and a provider. The static proxy calls the module directly with a Resources the caller
 * already holds and returns the primitive value.
 */
package com.dradania.domain;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for exposing {@link DomainModule#providesDefaultRetryDelay(Resources)}.
 */
public final class DomainModule_ProvidesDefaultRetryDelayFactory implements Factory<Long> {
    private final DomainModule module;
    private final Provider<Resources> resourcesProvider;

    public DomainModule_ProvidesDefaultRetryDelayFactory(final DomainModule module,
                                                         final Provider<Resources> resourcesProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public Long get() {
        // No null check is needed here, because the module returns a primitive long that is
        // autoboxed.
        return module.providesDefaultRetryDelay(resourcesProvider.get());
    }

    public static Factory<Long> create(final DomainModule module, final Provider<Resources> resourcesProvider) {
        return new DomainModule_ProvidesDefaultRetryDelayFactory(module, resourcesProvider);
    }

    /**
     * Static factory.
     *
     * @param instance      Instance of type {@link DomainModule} to return result from.
     * @param resources Injected Resources.
     * @return see {@link DomainModule#providesDefaultRetryDelay(Resources)}
     */
    public static long proxyProvidesDefaultRetryDelay(final DomainModule instance, final Resources resources) {
        return instance.providesDefaultRetryDelay(resources);
    }
}
