package com.dradania.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for exposing {@link DomainModule#providesModel()}.
 */
public final class DomainModule_ProvidesModelFactory implements Factory<String> {
    private final DomainModule module;

    public DomainModule_ProvidesModelFactory(final DomainModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        // A null Build.MODEL fails here with this message instead of reaching injection sites.
        return Preconditions
                .checkNotNull(module.providesModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(final DomainModule module) {
        return new DomainModule_ProvidesModelFactory(module);
    }

    /**
     * Static factory.
     *
     * @param instance Instance of type {@link DomainModule} to return result from.
     * @return see {@link DomainModule#providesModel()}
     */
    public static String proxyProvidesModel(final DomainModule instance) {
        // Skips the null check that get() applies, so this can return null.
        return instance.providesModel();
    }
}
