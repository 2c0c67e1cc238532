/*
 * Launches the app as a new install through AppHost and follows it from LoadingActivity to
 * DevicePairingActivity, allowing up to 10000 ms. It then reads the text of the last screen
 * reached and checks that the screens run under the NightclubApplication instance. Startup must
 * also have replaced the slf4j logger factory.
 */
package com.dradania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradania.api.fabric.FabricAndroidLoggerFactory;
import com.dradania.ui.activity.pairing.DevicePairingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.slf4j.LoggerFactory;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void newInstallStartsOnTheLoadingScreenAndOpensPairing() {
        AppHost host = new AppHost(false).launch();
        assertTrue(host.screens().get(0).startsWith("LoadingActivity"));
        assertTrue(host.runUntil(() -> host.top() instanceof DevicePairingActivity, 10000));
        // The extra 500 ms lets the pairing screen fill in its text before the last entry of
        // screens() is searched for it.
        host.run(500);
        String screen = host.screens().get(host.screens().size() - 1);
        assertTrue(screen, screen.contains("Pair this device with your venue"));
        assertTrue(screen, screen.contains("Scan QR code"));
        assertEquals(NightclubApplication.getInstance(), host.top().getApplication());
        // The init services ran: the slf4j factory now hands logs to Crashlytics.
        assertTrue(LoggerFactory.getILoggerFactory() instanceof FabricAndroidLoggerFactory);
    }
}
