package com.dradania.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for exposing {@link DomainModule#providesBrand()}.
 */
public final class DomainModule_ProvidesBrandFactory implements Factory<String> {
    private final DomainModule module;

    public DomainModule_ProvidesBrandFactory(final DomainModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        // A null Build.BRAND fails here with this message instead of being injected as null.
        return Preconditions
                .checkNotNull(module.providesBrand(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(final DomainModule module) {
        return new DomainModule_ProvidesBrandFactory(module);
    }

    /**
     * Static factory.
     *
     * @param instance Instance of type {@link DomainModule} to return result from.
     * @return see {@link DomainModule#providesBrand()}
     */
    public static String proxyProvidesBrand(final DomainModule instance) {
        // Skips the null check that get() applies, so this can return null.
        return instance.providesBrand();
    }
}
