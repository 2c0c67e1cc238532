/*
 * Supplies the named update-delay value by reading an integer resource through the static module
 * method, fetching Resources from its provider on each call.
 */
package com.dradania.ui.activity.home;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModule_HomeViewModelModule_HomeViewModelInstallModule_GetNightclubAppUpdateDelayFactory implements Factory<Long> {
    private final Provider<Resources> resourcesProvider;

    public HomeModule_HomeViewModelModule_HomeViewModelInstallModule_GetNightclubAppUpdateDelayFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Not cached: each call asks the provider for Resources, reads the resource again and boxes
     * the result into a Long.
     */
    @Override
    public Long get() {
        return HomeModule.HomeViewModelModule.HomeViewModelInstallModule.getNightclubAppUpdateDelay(resourcesProvider.get());
    }

    /**
     * Each call builds a new factory around the given provider, unlike the app id and scenario id
     * factories, which reuse one shared instance.
     */
    public static Factory<Long> create(Provider<Resources> resourcesProvider) {
        return new HomeModule_HomeViewModelModule_HomeViewModelInstallModule_GetNightclubAppUpdateDelayFactory(resourcesProvider);
    }

    /**
     * A proxy-static method that allows clients to call {@code HomeModule.HomeViewModelModule.HomeViewModelInstallModule#getNightclubAppUpdateDelay(Resources)}
     * if it is not possible to use a static method reference.
     */
    public static long proxyGetNightclubAppUpdateDelay(Resources resources) {
        return HomeModule.HomeViewModelModule.HomeViewModelInstallModule.getNightclubAppUpdateDelay(resources);
    }
}
