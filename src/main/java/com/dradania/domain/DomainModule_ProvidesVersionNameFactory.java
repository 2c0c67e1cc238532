package com.dradania.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for exposing {@link DomainModule#providesVersionName()}.
 */
public final class DomainModule_ProvidesVersionNameFactory implements Factory<String> {
    private final DomainModule module;

    public DomainModule_ProvidesVersionNameFactory(final DomainModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        // The provider returns a literal, so this check only matters if that method changes to
        // something that can yield null.
        return Preconditions
                .checkNotNull(module.providesVersionName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(final DomainModule module) {
        return new DomainModule_ProvidesVersionNameFactory(module);
    }

    /**
     * Static factory.
     *
     * @param instance Instance of type {@link DomainModule} to return result from.
     * @return see {@link DomainModule#providesVersionName()}
     */
    public static String proxyProvidesVersionName(final DomainModule instance) {
        // Unlike get(), this applies no null check.
        return instance.providesVersionName();
    }
}
