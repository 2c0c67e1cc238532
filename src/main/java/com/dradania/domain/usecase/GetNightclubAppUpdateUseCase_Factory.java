/*
 * Builds a fully set-up GetNightclubAppUpdateUseCase on each get call. It creates one with the
 * empty constructor, then passes it a retry delay, a version name, a details URL and the Google
 * Play REST service through the static methods of GetNightclubAppUpdateUseCase_MembersInjector,
 * each value fetched from its provider. No instance is kept, so every get returns a new object.
 */
package com.dradania.domain.usecase;

import com.dradania.api.rest.service.GooglePlayApiRestService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNightclubAppUpdateUseCase_Factory implements Factory<GetNightclubAppUpdateUseCase> {

    private final Provider<Long> retryDelayProvider;

    private final Provider<String> versionNameProvider;

    private final Provider<String> nightclubAppDetailsUrlProvider;

    private final Provider<GooglePlayApiRestService> googlePlayApiRestServiceProvider;

    public GetNightclubAppUpdateUseCase_Factory(
            Provider<Long> retryDelayProvider,
            Provider<String> versionNameProvider,
            Provider<String> nightclubAppDetailsUrlProvider,
            Provider<GooglePlayApiRestService> googlePlayApiRestServiceProvider) {
        this.retryDelayProvider = retryDelayProvider;
        this.versionNameProvider = versionNameProvider;
        this.nightclubAppDetailsUrlProvider = nightclubAppDetailsUrlProvider;
        this.googlePlayApiRestServiceProvider = googlePlayApiRestServiceProvider;
    }

    @Override
    public GetNightclubAppUpdateUseCase get() {
        // The instance returned by newGetNightclubAppUpdateUseCase has all four fields unset and
        // must not be used until the setters below have run.
        GetNightclubAppUpdateUseCase instance = newGetNightclubAppUpdateUseCase();
        // The boxed Long from the provider is unboxed for the setter's long parameter.
        GetNightclubAppUpdateUseCase_MembersInjector.injectSetRetryDelay(instance, retryDelayProvider.get());
        GetNightclubAppUpdateUseCase_MembersInjector.injectSetVersionName(instance, versionNameProvider.get());
        GetNightclubAppUpdateUseCase_MembersInjector.injectSetNightclubAppDetailsUrl(instance, nightclubAppDetailsUrlProvider.get());
        GetNightclubAppUpdateUseCase_MembersInjector.injectSetGooglePlayApiRestService(instance, googlePlayApiRestServiceProvider.get());
        return instance;
    }

    public static Factory<GetNightclubAppUpdateUseCase> create(Provider<Long> retryDelayProvider,
            Provider<String> versionNameProvider,
            Provider<String> nightclubAppDetailsUrlProvider,
            Provider<GooglePlayApiRestService> googlePlayApiRestServiceProvider) {
        return new GetNightclubAppUpdateUseCase_Factory(retryDelayProvider, versionNameProvider, nightclubAppDetailsUrlProvider, googlePlayApiRestServiceProvider);
    }

    /**
     * Creates a bare instance without touching any provider, for callers that inject the members
     * themselves.
     */
    public static GetNightclubAppUpdateUseCase newGetNightclubAppUpdateUseCase() {
        return new GetNightclubAppUpdateUseCase();
    }
}
