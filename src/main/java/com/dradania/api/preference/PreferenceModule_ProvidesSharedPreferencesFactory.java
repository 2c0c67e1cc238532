/*
 * Dagger factory that delegates to PreferenceModule.providesSharedPreferences, resolving the
 * Context and the named preferences string from providers on every get call.
 */
package com.dradania.api.preference;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidesSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final PreferenceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> sharedPreferencesNameProvider;

  public PreferenceModule_ProvidesSharedPreferencesFactory(
      PreferenceModule module,
      Provider<Context> contextProvider,
      Provider<String> sharedPreferencesNameProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesNameProvider = sharedPreferencesNameProvider;
  }

  @Override
  public SharedPreferences get() {
    // A provides method not marked @Nullable must not return null; a null here throws a
    // NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.providesSharedPreferences(
            contextProvider.get(), sharedPreferencesNameProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor.
   */
  public static Factory<SharedPreferences> create(
      PreferenceModule module,
      Provider<Context> contextProvider,
      Provider<String> sharedPreferencesNameProvider) {
    return new PreferenceModule_ProvidesSharedPreferencesFactory(
        module, contextProvider, sharedPreferencesNameProvider);
  }

  /**
   * Calls the module method directly with the supplied arguments, skipping the providers and the
   * null check.
   */
  public static SharedPreferences proxyProvidesSharedPreferences(
      PreferenceModule instance, Context context, String sharedPreferencesName) {
    return instance.providesSharedPreferences(context, sharedPreferencesName);
  }
}
