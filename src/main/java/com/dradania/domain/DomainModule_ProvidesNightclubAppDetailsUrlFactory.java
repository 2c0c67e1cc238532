package com.dradania.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for exposing {@link DomainModule#providesNightclubAppDetailsUrl()}.
 */
public final class DomainModule_ProvidesNightclubAppDetailsUrlFactory implements Factory<String> {
    private final DomainModule module;

    public DomainModule_ProvidesNightclubAppDetailsUrlFactory(final DomainModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        // The provider returns a string literal, so this check never fires. It still guards any
        // change that makes the method return null.
        return Preconditions.checkNotNull(
                module.providesNightclubAppDetailsUrl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(final DomainModule module) {
        return new DomainModule_ProvidesNightclubAppDetailsUrlFactory(module);
    }

    /**
     * Static factory.
     *
     * @param instance Instance of type {@link DomainModule} to return result from.
     * @return see {@link DomainModule#providesNightclubAppDetailsUrl()}
     */
    public static String proxyProvidesNightclubAppDetailsUrl(final DomainModule instance) {
        // Unlike get(), this applies no null check.
        return instance.providesNightclubAppDetailsUrl();
    }
}
