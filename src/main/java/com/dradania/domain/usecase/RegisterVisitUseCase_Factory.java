/*
 * Builds RegisterVisitUseCase instances for Dagger from three providers. The constructor or create
 * stores the providers. Each get call takes one value from each provider and passes them to a new
 * use case, whose constructor throws NullPointerException if any value is null.
 */
package com.dradania.domain.usecase;

import com.dradania.api.preference.SharedPreferencesService;
import com.dradania.api.rest.service.NightclubApiRestService;
import com.dradania.domain.mapper.NightclubApiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterVisitUseCase_Factory implements Factory<RegisterVisitUseCase> {
  /**
   * Holding providers means values are fetched when get runs, not when the factory is made.
   */
  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<NightclubApiRestService> nightclubApiRestServiceProvider;

  private final Provider<NightclubApiMapper> nightclubApiMapperProvider;

  public RegisterVisitUseCase_Factory(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<NightclubApiRestService> nightclubApiRestServiceProvider,
      Provider<NightclubApiMapper> nightclubApiMapperProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.nightclubApiRestServiceProvider = nightclubApiRestServiceProvider;
    this.nightclubApiMapperProvider = nightclubApiMapperProvider;
  }

  @Override
  public RegisterVisitUseCase get() {
    return new RegisterVisitUseCase(
        sharedPreferencesServiceProvider.get(),
        nightclubApiRestServiceProvider.get(),
        nightclubApiMapperProvider.get());
  }

  /**
   * Static shortcut for the constructor, typed as Factory so that callers depend only on the
   * interface.
   */
  public static Factory<RegisterVisitUseCase> create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<NightclubApiRestService> nightclubApiRestServiceProvider,
      Provider<NightclubApiMapper> nightclubApiMapperProvider) {
    return new RegisterVisitUseCase_Factory(
        sharedPreferencesServiceProvider,
        nightclubApiRestServiceProvider,
        nightclubApiMapperProvider);
  }
}
