package com.dradania.ui.activity.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no dependencies, so one shared instance serves every create() call.
 */
public final class HomeModule_HomeViewModelModule_HomeViewModelInstallModule_GetAppIdFactory implements Factory<String> {
    private static final HomeModule_HomeViewModelModule_HomeViewModelInstallModule_GetAppIdFactory INSTANCE =
            new HomeModule_HomeViewModelModule_HomeViewModelInstallModule_GetAppIdFactory();

    @Override
    public String get() {
        // Throws NullPointerException with this message if getAppId() ever returns null.
        return Preconditions.checkNotNull(
                HomeModule.HomeViewModelModule.HomeViewModelInstallModule.getAppId(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<String> create() {
        return INSTANCE;
    }

    /**
     * A proxy-static method that allows clients to call {@code HomeModule.HomeViewModelModule.HomeViewModelInstallModule#getAppId()}
     * if it is not possible to use a static method reference.
     */
    public static String proxyGetAppId() {
        return HomeModule.HomeViewModelModule.HomeViewModelInstallModule.getAppId();
    }
}
