/*
 * Creates IsDevicePairedUseCase objects through constructor injection. Each get call asks both
 * providers for one value, first the shared preferences service and then the REST service, and
 * passes them straight to the constructor. create is a static shortcut to the constructor with no
 * state of its own, so repeated get calls return separate use-case instances.
 */
package com.dradania.domain.usecase;

import com.dradania.api.preference.SharedPreferencesService;
import com.dradania.api.rest.service.NightclubApiRestService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDevicePairedUseCase_Factory implements Factory<IsDevicePairedUseCase> {

    private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

    private final Provider<NightclubApiRestService> nightclubApiRestServiceProvider;

    public IsDevicePairedUseCase_Factory(
            Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
            Provider<NightclubApiRestService> nightclubApiRestServiceProvider) {
        this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
        this.nightclubApiRestServiceProvider = nightclubApiRestServiceProvider;
    }

    @Override
    public IsDevicePairedUseCase get() {
        return new IsDevicePairedUseCase(sharedPreferencesServiceProvider.get(), nightclubApiRestServiceProvider.get());
    }

    public static Factory<IsDevicePairedUseCase> create(
            Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
            Provider<NightclubApiRestService> nightclubApiRestServiceProvider) {
        return new IsDevicePairedUseCase_Factory(sharedPreferencesServiceProvider, nightclubApiRestServiceProvider);
    }
}
