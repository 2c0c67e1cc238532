/*
 * Builds the analytics Tracker for the graph from a GoogleAnalytics provider, delegating to the
 * module's static provides method. get resolves the GoogleAnalytics instance on every call and
 * calls newTracker each time, since nothing is stored here; create wraps a provider, and the proxy
 * method takes a ready GoogleAnalytics.
 */
package com.dradania.api.analytics;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesGoogleAnalyticsTrackerFactory implements Factory<Tracker> {
  private final Provider<GoogleAnalytics> googleAnalyticsProvider;

  public AnalyticsModule_ProvidesGoogleAnalyticsTrackerFactory(Provider<GoogleAnalytics> googleAnalyticsProvider) {
    this.googleAnalyticsProvider = googleAnalyticsProvider;
  }

  @Override
  public Tracker get() {
    // A null tracker from the module is turned into an exception here.
    return Preconditions.checkNotNull(AnalyticsModule.providesGoogleAnalyticsTracker(googleAnalyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tracker> create(Provider<GoogleAnalytics> googleAnalyticsProvider) {
    return new AnalyticsModule_ProvidesGoogleAnalyticsTrackerFactory(googleAnalyticsProvider);
  }

  public static Tracker proxyProvidesGoogleAnalyticsTracker(GoogleAnalytics googleAnalytics) {
    return AnalyticsModule.providesGoogleAnalyticsTracker(googleAnalytics);
  }
}
