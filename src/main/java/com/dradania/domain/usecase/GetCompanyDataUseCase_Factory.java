/*
 * Dagger factory for GetCompanyDataUseCase. get() creates an instance with the no-argument
 * constructor and then hands it the preferences service, the REST service and both delays through
 * the members-injector setters, in that order. Every get() call returns a new object. create()
 * only wraps the four providers, and newGetCompanyDataUseCase() builds a bare instance with
 * nothing injected.
 */
package com.dradania.domain.usecase;

import com.dradania.api.preference.SharedPreferencesService;
import com.dradania.api.rest.service.NightclubApiRestService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCompanyDataUseCase_Factory implements Factory<GetCompanyDataUseCase> {
  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<NightclubApiRestService> nightclubApiRestServiceProvider;

  private final Provider<Long> repeatDelayProvider;

  private final Provider<Long> retryDelayProvider;

  public GetCompanyDataUseCase_Factory(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<NightclubApiRestService> nightclubApiRestServiceProvider,
      Provider<Long> repeatDelayProvider,
      Provider<Long> retryDelayProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.nightclubApiRestServiceProvider = nightclubApiRestServiceProvider;
    this.repeatDelayProvider = repeatDelayProvider;
    this.retryDelayProvider = retryDelayProvider;
  }

  @Override
  public GetCompanyDataUseCase get() {
    GetCompanyDataUseCase instance = newGetCompanyDataUseCase();
    // All four setters must complete before getCompanyDataObservable is called, because the first
    // call builds the stream from these fields.
    GetCompanyDataUseCase_MembersInjector.injectSetSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    GetCompanyDataUseCase_MembersInjector.injectSetNightclubApiRestService(instance, nightclubApiRestServiceProvider.get());
    // The Long from each delay provider is unboxed to long for the setter, so a null throws
    // NullPointerException.
    GetCompanyDataUseCase_MembersInjector.injectSetRepeatDelay(instance, repeatDelayProvider.get());
    GetCompanyDataUseCase_MembersInjector.injectSetRetryDelay(instance, retryDelayProvider.get());
    return instance;
  }

  public static Factory<GetCompanyDataUseCase> create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<NightclubApiRestService> nightclubApiRestServiceProvider,
      Provider<Long> repeatDelayProvider,
      Provider<Long> retryDelayProvider) {
    return new GetCompanyDataUseCase_Factory(sharedPreferencesServiceProvider, nightclubApiRestServiceProvider, repeatDelayProvider, retryDelayProvider);
  }

  /**
   * The returned object has null services and zero delays until its setters are called.
   */
  public static GetCompanyDataUseCase newGetCompanyDataUseCase() {
    return new GetCompanyDataUseCase();
  }
}
