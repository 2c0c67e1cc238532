/*
 * Checks where launching leads from the loading screen: home for a paired device, a retry snackbar
 * while the venue server fails, and pairing once the server no longer knows the device's token.
 * Each test sets the servers' state first, then launches or starts home and waits for the top
 * activity or a text to appear.
 */
package com.dradania;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dradania.ui.activity.home.HomeActivity;
import com.dradania.ui.activity.loading.LoadingActivity;
import com.dradania.ui.activity.pairing.DevicePairingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoadingTest extends AppTestBase {

    @Test
    public void pairedDeviceOpensHome() {
        pairedDevice();
        host.launch();
        assertTrue(host.runUntil(() -> host.top() instanceof HomeActivity, 10000));
    }

    @Test
    public void lostVenueServerShowsTheSnackbarAndRetryChecksAgain() {
        pairedDevice();
        servers.venueDown = true;
        host.launch();
        assertTrue(host.runUntil(() -> shows("No connection to the server"), 10000));
        assertTrue(host.top() instanceof LoadingActivity);

        servers.venueDown = false;
        // The server is restored before the tap, so the retry's check succeeds and home opens.
        host.top().findViewById(android.support.design.R.id.snackbar_action).performClick();

        assertTrue(host.runUntil(() -> host.top() instanceof HomeActivity, 10000));
    }

    @Test
    public void homeOpensPairingWhenTheVenueNoLongerKnowsTheToken() {
        pairedDevice();
        // With every token cleared, the token stored on the device is unknown to the server, and
        // home started directly has to move to pairing.
        servers.data().deviceTokens.clear();
        host.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        assertTrue(host.runUntil(() -> host.top() instanceof DevicePairingActivity, 10000));
        assertFalse(host.screens().isEmpty());
    }

    boolean shows(String text) {
        // False while no activity is on top, so polling during launch cannot throw.
        return host.top() != null && AppHost.texts(host.top().getWindow().getDecorView()).contains(text);
    }
}
