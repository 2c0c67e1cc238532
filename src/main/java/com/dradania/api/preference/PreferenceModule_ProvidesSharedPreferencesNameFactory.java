/*
 * Dagger factory that supplies the String bound by providesSharedPreferencesName: each get() hands
 * the module a Context taken from contextProvider at call time.
 */
package com.dradania.api.preference;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidesSharedPreferencesNameFactory implements Factory<String> {
  private final PreferenceModule module;

  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvidesSharedPreferencesNameFactory(PreferenceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The module runs again on each call, as nothing is cached; a null name throws
    // NullPointerException here rather than reaching the injected code.
    return Preconditions.checkNotNull(module.providesSharedPreferencesName(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(PreferenceModule module, Provider<Context> contextProvider) {
    return new PreferenceModule_ProvidesSharedPreferencesNameFactory(module, contextProvider);
  }

  /**
   * Calls the module directly, with no provider and no null check.
   */
  public static String proxyProvidesSharedPreferencesName(PreferenceModule instance, Context context) {
    return instance.providesSharedPreferencesName(context);
  }
}
