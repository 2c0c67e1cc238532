/*
 * Supplies the repeat delay used when device pairing is required, as a boxed Long. Each get()
 * pulls Resources from its provider and calls the module's provider method again, with no caching.
 * create builds a factory from a module and a provider. The static proxy calls the module directly
 * with a Resources the caller already holds and returns the primitive value.
 */
package com.dradania.domain;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for exposing {@link DomainModule#providesDevicePairingRequiredRepeatDelay(Resources)}.
 */
public final class DomainModule_ProvidesDevicePairingRequiredRepeatDelayFactory implements Factory<Long> {
    private final DomainModule module;
    private final Provider<Resources> resourcesProvider;

    public DomainModule_ProvidesDevicePairingRequiredRepeatDelayFactory(final DomainModule module,
                                                                        final Provider<Resources> resourcesProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public Long get() {
        // No null check is needed here, because the module returns a primitive long that is
        // autoboxed.
        return module.providesDevicePairingRequiredRepeatDelay(resourcesProvider.get());
    }

    public static Factory<Long> create(final DomainModule module, final Provider<Resources> resourcesProvider) {
        return new DomainModule_ProvidesDevicePairingRequiredRepeatDelayFactory(module, resourcesProvider);
    }

    /**
     * Static factory.
     *
     * @param instance      Instance of type {@link DomainModule} to return result from.
     * @param resources Injected Resources.
     * @return see {@link DomainModule#providesDevicePairingRequiredRepeatDelay(Resources)}
     */
    public static long proxyProvidesDevicePairingRequiredRepeatDelay(final DomainModule instance,
                                                                     final Resources resources) {
        // Bypasses the Resources provider, so the caller decides which Resources instance is read.
        return instance.providesDevicePairingRequiredRepeatDelay(resources);
    }
}
