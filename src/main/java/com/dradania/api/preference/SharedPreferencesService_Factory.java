/*
 * Dagger factory that builds a new SharedPreferencesService on every get call, using the
 * SharedPreferences provider.
 */
package com.dradania.api.preference;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesService_Factory implements Factory<SharedPreferencesService> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesService_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesService get() {
    // The provider is queried on each call, so each service receives whatever SharedPreferences
    // the provider returns at that moment.
    return new SharedPreferencesService(sharedPreferencesProvider.get());
  }

  /**
   * Static creation method, equivalent to calling the constructor.
   */
  public static Factory<SharedPreferencesService> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesService_Factory(sharedPreferencesProvider);
  }
}
