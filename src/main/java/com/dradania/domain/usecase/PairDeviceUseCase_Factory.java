/*
 * Builds PairDeviceUseCase objects by creating one with the empty constructor and then filling its
 * six fields through the static methods of PairDeviceUseCase_MembersInjector. Each get call reads
 * each provider once and returns a new instance, so its device strings and services are whatever
 * the providers yield at that moment.
 */
package com.dradania.domain.usecase;

import com.dradania.api.preference.SharedPreferencesService;
import com.dradania.api.rest.service.NightclubApiRestService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairDeviceUseCase_Factory implements Factory<PairDeviceUseCase> {

    /**
     * The four String providers are told apart only by position. The constructor and create
     * arguments must stay in the order internal device id, brand, model, manufacturer; swapping
     * two would put wrong values in the pairing request with no type error.
     */
    private final Provider<String> internalDeviceIdProvider;

    private final Provider<String> brandProvider;

    private final Provider<String> modelProvider;

    private final Provider<String> manufacturerProvider;

    private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

    private final Provider<NightclubApiRestService> nightclubApiRestServiceProvider;

    public PairDeviceUseCase_Factory(
            Provider<String> internalDeviceIdProvider,
            Provider<String> brandProvider,
            Provider<String> modelProvider,
            Provider<String> manufacturerProvider,
            Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
            Provider<NightclubApiRestService> nightclubApiRestServiceProvider) {
        this.internalDeviceIdProvider = internalDeviceIdProvider;
        this.brandProvider = brandProvider;
        this.modelProvider = modelProvider;
        this.manufacturerProvider = manufacturerProvider;
        this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
        this.nightclubApiRestServiceProvider = nightclubApiRestServiceProvider;
    }

    @Override
    public PairDeviceUseCase get() {
        // The fields are set before the instance is returned because pairDevice reads the REST
        // service and the device strings without any checks.
        PairDeviceUseCase instance = newPairDeviceUseCase();
        PairDeviceUseCase_MembersInjector.injectSetInternalDeviceId(instance, internalDeviceIdProvider.get());
        PairDeviceUseCase_MembersInjector.injectSetBrand(instance, brandProvider.get());
        PairDeviceUseCase_MembersInjector.injectSetModel(instance, modelProvider.get());
        PairDeviceUseCase_MembersInjector.injectSetManufacturer(instance, manufacturerProvider.get());
        PairDeviceUseCase_MembersInjector.injectSetSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
        PairDeviceUseCase_MembersInjector.injectSetNightclubApiRestService(instance, nightclubApiRestServiceProvider.get());
        return instance;
    }

    public static Factory<PairDeviceUseCase> create(
            Provider<String> internalDeviceIdProvider,
            Provider<String> brandProvider,
            Provider<String> modelProvider,
            Provider<String> manufacturerProvider,
            Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
            Provider<NightclubApiRestService> nightclubApiRestServiceProvider) {
        return new PairDeviceUseCase_Factory(internalDeviceIdProvider, brandProvider, modelProvider, manufacturerProvider, sharedPreferencesServiceProvider, nightclubApiRestServiceProvider);
    }

    /**
     * Returns a bare instance with every field null. Calling pairDevice on it before injection
     * fails on the null REST service.
     */
    public static PairDeviceUseCase newPairDeviceUseCase() {
        return new PairDeviceUseCase();
    }
}
