/*
 * Stand-in for Google Analytics (play-services-analytics, whose served jar lacks these classes):
 * makes trackers from a tracker configuration XML resource.
 */
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final Context context;
    private boolean dryRun;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    public void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }

    boolean isDryRun() {
        return dryRun;
    }

    /**
     * Reads the configuration's &lt;string name="ga_trackingId"&gt; and other string entries.
     */
    public Tracker newTracker(int configResId) {
        Map<String, String> config = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(configResId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "string".equals(parser.getName())) {
                    String name = parser.getAttributeValue(null, "name");
                    config.put(name, parser.nextText());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Couldn't read the tracker configuration", e);
        }
        // Only ga_trackingId is used here, and only string entries are read; the library also
        // applies other entries, such as the bool ga_autoActivityTracking.
        return new Tracker(this, config.get("ga_trackingId"));
    }
}
