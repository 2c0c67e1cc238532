/*
 * Lets the injection graph obtain GoogleAnalytics by reading a Context from its provider and
 * calling the module's static provides method. The factory itself caches nothing, so each get
 * calls the module again; create wraps a provider, and the proxy method takes a ready Context.
 */
package com.dradania.api.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesGoogleAnalyticsFactory implements Factory<GoogleAnalytics> {
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvidesGoogleAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAnalytics get() {
    return Preconditions.checkNotNull(AnalyticsModule.providesGoogleAnalytics(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleAnalytics> create(Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvidesGoogleAnalyticsFactory(contextProvider);
  }

  /**
   * Direct call without a provider or the null check.
   */
  public static GoogleAnalytics proxyProvidesGoogleAnalytics(Context context) {
    return AnalyticsModule.providesGoogleAnalytics(context);
  }
}
