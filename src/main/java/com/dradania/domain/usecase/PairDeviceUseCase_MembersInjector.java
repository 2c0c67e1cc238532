/*
 * Fills an existing PairDeviceUseCase by calling its six setters with values from Dagger
 * providers. The constructor or create stores one provider per dependency. injectMembers then asks
 * each provider for a value and hands it to the matching static injectSet method, which only calls
 * the setter. Four of the providers share the type Provider<String>, so only their position in the
 * argument list tells the internal device id, brand, model and manufacturer apart.
 */
package com.dradania.domain.usecase;

import com.dradania.api.preference.SharedPreferencesService;
import com.dradania.api.rest.service.NightclubApiRestService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PairDeviceUseCase_MembersInjector
    implements MembersInjector<PairDeviceUseCase> {
  /**
   * Kept as providers, not values, so that values are requested only when injectMembers runs, once
   * per provider per call.
   */
  private final Provider<String> internalDeviceIdProvider;

  private final Provider<String> brandProvider;

  private final Provider<String> modelProvider;

  private final Provider<String> manufacturerProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<NightclubApiRestService> nightclubApiRestServiceProvider;

  /**
   * Arguments are bound by position. Swapping two of the String providers would still compile but
   * would inject the wrong values without any error.
   */
  public PairDeviceUseCase_MembersInjector(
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

  /**
   * Static entry point that does the same as the constructor, returning the instance as the
   * MembersInjector interface.
   */
  public static MembersInjector<PairDeviceUseCase> create(
      Provider<String> internalDeviceIdProvider,
      Provider<String> brandProvider,
      Provider<String> modelProvider,
      Provider<String> manufacturerProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<NightclubApiRestService> nightclubApiRestServiceProvider) {
    return new PairDeviceUseCase_MembersInjector(
        internalDeviceIdProvider,
        brandProvider,
        modelProvider,
        manufacturerProvider,
        sharedPreferencesServiceProvider,
        nightclubApiRestServiceProvider);
  }

  @Override
  public void injectMembers(PairDeviceUseCase instance) {
    // The setters run in this fixed order with one get call each. An exception from any provider
    // stops the sequence, so the later setters are never called.
    injectSetInternalDeviceId(instance, internalDeviceIdProvider.get());
    injectSetBrand(instance, brandProvider.get());
    injectSetModel(instance, modelProvider.get());
    injectSetManufacturer(instance, manufacturerProvider.get());
    injectSetSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    injectSetNightclubApiRestService(instance, nightclubApiRestServiceProvider.get());
  }

  /**
   * Static so that a value can be set without an injector or providers, for example when a caller
   * already holds the device id.
   */
  public static void injectSetInternalDeviceId(
      PairDeviceUseCase instance, String internalDeviceId) {
    instance.setInternalDeviceId(internalDeviceId);
  }

  public static void injectSetBrand(PairDeviceUseCase instance, String brand) {
    instance.setBrand(brand);
  }

  public static void injectSetModel(PairDeviceUseCase instance, String model) {
    instance.setModel(model);
  }

  public static void injectSetManufacturer(
      PairDeviceUseCase instance, String manufacturer) {
    instance.setManufacturer(manufacturer);
  }

  public static void injectSetSharedPreferencesService(
      PairDeviceUseCase instance, SharedPreferencesService sharedPreferencesService) {
    instance.setSharedPreferencesService(sharedPreferencesService);
  }

  public static void injectSetNightclubApiRestService(
      PairDeviceUseCase instance, NightclubApiRestService nightclubApiRestService) {
    instance.setNightclubApiRestService(nightclubApiRestService);
  }
}
