/*
 * Builds the analytics service from the module's generated factory proxies, sends one screen view
 * and one event, and reads the hits back from Robolectric's log under the tag GAv4.
 */
package com.dradania.api.analytics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoogleAnalyticsServiceTest {

    @Test
    public void sendsAScreenViewAndAnEventThroughTheTrackerOfTheConfiguration() {
        GoogleAnalyticsService service = new GoogleAnalyticsService(
                AnalyticsModule_ProvidesGoogleAnalyticsTrackerFactory.proxyProvidesGoogleAnalyticsTracker(
                        AnalyticsModule_ProvidesGoogleAnalyticsFactory.proxyProvidesGoogleAnalytics(RuntimeEnvironment.getApplication())));

        service.sendScreenViewEvent("Home");
        service.sendEvent("door", "accepted");

        List<String> hits = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAv4")) {
            hits.add(item.msg);
        }
        // Each hit is logged with its parameters in key order. The event hit still carries
        // &cd=Home from the earlier screen view, so the order of the two sends is part of what is
        // checked.
        assertEquals("[Hit: {&cd=Home, &t=screenview, &tid=UA-00000000-1},"
                + " Hit: {&cd=Home, &ea=accepted, &ec=door, &t=event, &tid=UA-00000000-1}]", hits.toString());
    }
}
