package com.dradania.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for exposing {@link DomainModule#providesManufacturer()}.
 */
public final class DomainModule_ProvidesManufacturerFactory implements Factory<String> {
    private final DomainModule module;

    public DomainModule_ProvidesManufacturerFactory(final DomainModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        // A null Build.MANUFACTURER fails here with this message rather than being injected as
        // null.
        return Preconditions
                .checkNotNull(module.providesManufacturer(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(final DomainModule module) {
        return new DomainModule_ProvidesManufacturerFactory(module);
    }

    /**
     * Static factory.
     *
     * @param instance Instance of type {@link DomainModule} to return result from.
     * @return see {@link DomainModule#providesManufacturer()}
     */
    public static String proxyProvidesManufacturer(final DomainModule instance) {
        // Bypasses the null check that get() performs, so a null value passes through.
        return instance.providesManufacturer();
    }
}
