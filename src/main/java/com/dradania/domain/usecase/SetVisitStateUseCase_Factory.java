/*
 * Builds SetVisitStateUseCase instances for Dagger from three providers. The constructor or create
 * keeps the providers, and each get call reads one value from each and passes them to a new use
 * case.
 */
package com.dradania.domain.usecase;

import com.dradania.api.preference.SharedPreferencesService;
import com.dradania.api.rest.service.NightclubApiRestService;
import com.dradania.domain.mapper.NightclubApiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetVisitStateUseCase_Factory implements Factory<SetVisitStateUseCase> {
  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<NightclubApiRestService> nightclubApiRestServiceProvider;

  private final Provider<NightclubApiMapper> nightclubApiMapperProvider;

  public SetVisitStateUseCase_Factory(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<NightclubApiRestService> nightclubApiRestServiceProvider,
      Provider<NightclubApiMapper> nightclubApiMapperProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.nightclubApiRestServiceProvider = nightclubApiRestServiceProvider;
    this.nightclubApiMapperProvider = nightclubApiMapperProvider;
  }

  @Override
  public SetVisitStateUseCase get() {
    return new SetVisitStateUseCase(
        sharedPreferencesServiceProvider.get(),
        nightclubApiRestServiceProvider.get(),
        nightclubApiMapperProvider.get());
  }

  /**
   * Static shortcut for the constructor, typed as the Factory interface so that callers depend
   * only on get.
   */
  public static Factory<SetVisitStateUseCase> create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<NightclubApiRestService> nightclubApiRestServiceProvider,
      Provider<NightclubApiMapper> nightclubApiMapperProvider) {
    return new SetVisitStateUseCase_Factory(
        sharedPreferencesServiceProvider,
        nightclubApiRestServiceProvider,
        nightclubApiMapperProvider);
  }
}
