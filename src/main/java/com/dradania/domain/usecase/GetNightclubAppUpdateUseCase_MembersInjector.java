/*
 * Sets the four dependencies of an existing GetNightclubAppUpdateUseCase. The providers captured
 * at construction are read once per injectMembers call, and each value goes to one static inject
 * method, which calls the matching package-private setter. GetNightclubAppUpdateUseCase_Factory
 * calls these static inject methods directly after constructing an instance, so they and the
 * setters must keep the same signatures.
 */
package com.dradania.domain.usecase;

import com.dradania.api.rest.service.GooglePlayApiRestService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetNightclubAppUpdateUseCase_MembersInjector
        implements
          MembersInjector<GetNightclubAppUpdateUseCase> {

    private final Provider<Long> retryDelayProvider;

    private final Provider<String> versionNameProvider;

    private final Provider<String> nightclubAppDetailsUrlProvider;

    private final Provider<GooglePlayApiRestService> googlePlayApiRestServiceProvider;

    public GetNightclubAppUpdateUseCase_MembersInjector(
            Provider<Long> retryDelayProvider,
            Provider<String> versionNameProvider,
            Provider<String> nightclubAppDetailsUrlProvider,
            Provider<GooglePlayApiRestService> googlePlayApiRestServiceProvider) {
        this.retryDelayProvider = retryDelayProvider;
        this.versionNameProvider = versionNameProvider;
        this.nightclubAppDetailsUrlProvider = nightclubAppDetailsUrlProvider;
        this.googlePlayApiRestServiceProvider = googlePlayApiRestServiceProvider;
    }

    public static MembersInjector<GetNightclubAppUpdateUseCase> create(
            Provider<Long> retryDelayProvider,
            Provider<String> versionNameProvider,
            Provider<String> nightclubAppDetailsUrlProvider,
            Provider<GooglePlayApiRestService> googlePlayApiRestServiceProvider) {
        return new GetNightclubAppUpdateUseCase_MembersInjector(retryDelayProvider, versionNameProvider, nightclubAppDetailsUrlProvider, googlePlayApiRestServiceProvider);
    }

    /**
     * Runs the setters in the same order as the factory. After this call,
     * getNightclubAppUpdateSingle has every field it reads.
     */
    @Override
    public void injectMembers(GetNightclubAppUpdateUseCase instance) {
        injectSetRetryDelay(instance, retryDelayProvider.get());
        injectSetVersionName(instance, versionNameProvider.get());
        injectSetNightclubAppDetailsUrl(instance, nightclubAppDetailsUrlProvider.get());
        injectSetGooglePlayApiRestService(instance, googlePlayApiRestServiceProvider.get());
    }

    /**
     * Takes a primitive long, so the provider's Long is unboxed before this call.
     */
    public static void injectSetRetryDelay(GetNightclubAppUpdateUseCase instance, long retryDelay) {
        instance.setRetryDelay(retryDelay);
    }

    /**
     * The version name set here is the local one that getNightclubAppUpdateSingle compares against
     * the remote version name.
     */
    public static void injectSetVersionName(GetNightclubAppUpdateUseCase instance,
            String versionName) {
        instance.setVersionName(versionName);
    }

    public static void injectSetNightclubAppDetailsUrl(GetNightclubAppUpdateUseCase instance,
            String nightclubAppDetailsUrl) {
        instance.setNightclubAppDetailsUrl(nightclubAppDetailsUrl);
    }

    public static void injectSetGooglePlayApiRestService(GetNightclubAppUpdateUseCase instance,
            GooglePlayApiRestService googlePlayApiRestService) {
        instance.setGooglePlayApiRestService(googlePlayApiRestService);
    }
}
