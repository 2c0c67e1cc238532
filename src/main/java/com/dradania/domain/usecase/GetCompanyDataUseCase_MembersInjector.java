/*
 * Fills an already constructed GetCompanyDataUseCase with its four dependencies by calling the
 * target's setters. The constructor, or the static create method, captures four providers.
 * injectMembers then asks each provider for a value once per call and hands it to the matching
 * static inject method, which forwards it to one setter. The static inject methods can also be
 * called on their own, with values obtained elsewhere, to set a single dependency.
 */
package com.dradania.domain.usecase;

import com.dradania.api.preference.SharedPreferencesService;
import com.dradania.api.rest.service.NightclubApiRestService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCompanyDataUseCase_MembersInjector
        implements
          MembersInjector<GetCompanyDataUseCase> {

    private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

    private final Provider<NightclubApiRestService> nightclubApiRestServiceProvider;

    /**
     * Both delay providers supply boxed Long values, while the inject methods take a primitive
     * long, so the values are unboxed on the way in.
     */
    private final Provider<Long> repeatDelayProvider;

    private final Provider<Long> retryDelayProvider;

    public GetCompanyDataUseCase_MembersInjector(
            Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
            Provider<NightclubApiRestService> nightclubApiRestServiceProvider,
            Provider<Long> repeatDelayProvider,
            Provider<Long> retryDelayProvider) {
        this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
        this.nightclubApiRestServiceProvider = nightclubApiRestServiceProvider;
        this.repeatDelayProvider = repeatDelayProvider;
        this.retryDelayProvider = retryDelayProvider;
    }

    public static MembersInjector<GetCompanyDataUseCase> create(
            Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
            Provider<NightclubApiRestService> nightclubApiRestServiceProvider,
            Provider<Long> repeatDelayProvider,
            Provider<Long> retryDelayProvider) {
        return new GetCompanyDataUseCase_MembersInjector(sharedPreferencesServiceProvider, nightclubApiRestServiceProvider, repeatDelayProvider, retryDelayProvider);
    }

    /**
     * The order is fixed: shared preferences service, REST service, repeat delay, then retry
     * delay. Each call fetches fresh values from the providers, so whether instances share them
     * depends on how the providers are bound.
     */
    @Override
    public void injectMembers(GetCompanyDataUseCase instance) {
        injectSetSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
        injectSetNightclubApiRestService(instance, nightclubApiRestServiceProvider.get());
        injectSetRepeatDelay(instance, repeatDelayProvider.get());
        injectSetRetryDelay(instance, retryDelayProvider.get());
    }

    public static void injectSetSharedPreferencesService(GetCompanyDataUseCase instance,
            SharedPreferencesService sharedPreferencesService) {
        instance.setSharedPreferencesService(sharedPreferencesService);
    }

    public static void injectSetNightclubApiRestService(GetCompanyDataUseCase instance,
            NightclubApiRestService nightclubApiRestService) {
        instance.setNightclubApiRestService(nightclubApiRestService);
    }

    /**
     * Unboxing happens at the call site in injectMembers, so a provider that returns null throws
     * there before this method runs.
     */
    public static void injectSetRepeatDelay(GetCompanyDataUseCase instance, long repeatDelay) {
        instance.setRepeatDelay(repeatDelay);
    }

    public static void injectSetRetryDelay(GetCompanyDataUseCase instance, long retryDelay) {
        instance.setRetryDelay(retryDelay);
    }
}
