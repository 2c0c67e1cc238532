/*
 * Provides one GoogleAnalytics instance and one Tracker per application scope, the tracker being
 * built from the global_tracker XML resource on top of that analytics instance.
 */
package com.dradania.api.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.dradania.R;
import com.dradania.core.dagger.ApplicationScope;

import dagger.Provides;

@dagger.Module
public abstract class AnalyticsModule {

  @ApplicationScope
  @Provides
  static GoogleAnalytics providesGoogleAnalytics(Context context) {
    GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(context);
    // With dry run off, hits are actually dispatched rather than discarded.
    googleAnalytics.setDryRun(false);
    return googleAnalytics;
  }

  @ApplicationScope
  @Provides
  static Tracker providesGoogleAnalyticsTracker(GoogleAnalytics googleAnalytics) {
    return googleAnalytics.newTracker(R.xml.global_tracker);
  }
}
