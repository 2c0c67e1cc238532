package com.dradania.ui.activity.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs no dependencies, so one shared instance serves every create() call.
 */
public final class HomeModule_HomeViewModelModule_HomeViewModelInstallModule_GetScenarioIdFactory implements Factory<String> {
    private static final HomeModule_HomeViewModelModule_HomeViewModelInstallModule_GetScenarioIdFactory INSTANCE =
            new HomeModule_HomeViewModelModule_HomeViewModelInstallModule_GetScenarioIdFactory();

    @Override
    public String get() {
        // Throws NullPointerException with this message if getScenarioId() ever returns null.
        return Preconditions.checkNotNull(
                HomeModule.HomeViewModelModule.HomeViewModelInstallModule.getScenarioId(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<String> create() {
        return INSTANCE;
    }

    /**
     * A proxy-static method that allows clients to call {@code HomeModule.HomeViewModelModule.HomeViewModelInstallModule#getScenarioId()}
     * if it is not possible to use a static method reference.
     */
    public static String proxyGetScenarioId() {
        return HomeModule.HomeViewModelModule.HomeViewModelInstallModule.getScenarioId();
    }
}
