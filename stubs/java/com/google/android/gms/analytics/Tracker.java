/*
 * Stand-in for Google Analytics' Tracker: sends each hit, with the tracking id and the current
 * screen name, to the device log (tag "GAv4"); no analytics service is reached from here.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {

    private final GoogleAnalytics analytics;
    private final String trackingId;
    private String screenName;

    Tracker(GoogleAnalytics analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new TreeMap<>(params);
        hit.put("&tid", trackingId);
        if (screenName != null) {
            hit.put("&cd", screenName);
        }
        Log.i("GAv4", (analytics.isDryRun() ? "Dry run, hit not sent: " : "Hit: ") + hit);
    }
}
