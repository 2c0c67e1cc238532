/*
 * Sends screen views and category/action events through one injected Tracker, with the class
 * marked as a singleton.
 */
package com.dradania.api.analytics;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GoogleAnalyticsService {

  private final Tracker tracker;

  @Inject
  GoogleAnalyticsService(Tracker tracker) {

    this.tracker = tracker;
  }

  public void sendScreenViewEvent(String screenName) {

    // The screen name is set on the tracker itself, so it is kept and also attached to later
    // events until another screen view changes it.
    tracker.setScreenName(screenName);
    tracker.send(new HitBuilders.ScreenViewBuilder().build());
  }

  public void sendEvent(String category, String action) {

    tracker.send(new HitBuilders.EventBuilder()
        .setCategory(category)
        .setAction(action)
        .build());
  }
}
