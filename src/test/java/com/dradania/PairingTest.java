/*
 * Covers pairing a new device by scanning a pairing QR code. openPairing launches the app without
 * pairedDevice(), so it lands on the pairing screen, granting the camera first when asked;
 * cameraSees sets the text the camera will decode next. A good code stores a token that the server
 * lists and marks the code used, while an expired or unknown code ends in a toast or a retry
 * snackbar and stores nothing.
 */
package com.dradania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import com.dradania.ui.activity.home.HomeActivity;
import com.dradania.ui.activity.pairing.DevicePairingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PairingTest extends AppTestBase {

    private DevicePairingActivity openPairing(boolean cameraPermission) {
        if (cameraPermission) {
            // Granted before launch, so the scan button goes to the camera step with no permission
            // request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        host.launch();
        assertTrue(host.runUntil(() -> host.top() instanceof DevicePairingActivity, 10000));
        return (DevicePairingActivity) host.top();
    }

    private static String storedToken() {
        // Empty when no token was stored, which the expired-code test relies on.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Nightclub", Context.MODE_PRIVATE)
                .getString("nightclub-token", "");
    }

    @Test
    public void scanningAnOpenPairingCodePairsTheDeviceAndOpensHome() throws Exception {
        cameraSees("VELVET-PAIR-0001");
        openPairing(true).findViewById(R.id.scanQrCodeButton).performClick();

        assertTrue(host.runUntil(() -> host.top() instanceof HomeActivity, 15000));
        // The stored token must be one the server knows, and the first pairing code, the one
        // scanned, is now marked used.
        assertTrue(servers.data().deviceTokens.contains(storedToken()));
        assertTrue(servers.data().pairingCodes.get(0).used);
    }

    @Test
    public void anExpiredCodeShowsTheExpiredToast() throws Exception {
        cameraSees("VELVET-PAIR-OLD");
        DevicePairingActivity pairing = openPairing(true);
        pairing.findViewById(R.id.scanQrCodeButton).performClick();
        assertTrue(host.runUntil(() -> "QR code expired".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(host.top() instanceof DevicePairingActivity);
        // The expired code leaves the device unpaired: no token was written.
        assertEquals("", storedToken());
    }

    @Test
    public void aServerErrorShowsTheSnackbarAndRetryScansAgain() throws Exception {
        // An unknown code makes the server call fail, which the screen reports as no connection.
        cameraSees("NOT-A-PAIRING-CODE");
        DevicePairingActivity pairing = openPairing(true);
        pairing.findViewById(R.id.scanQrCodeButton).performClick();
        assertTrue(host.runUntil(() -> AppHost.texts(pairing.getWindow().getDecorView())
                .contains("No connection to the server"), 10000));

        // The camera is pointed at a valid code before the retry, so the retry scans again and
        // pairs.
        cameraSees("VELVET-PAIR-0001");
        pairing.findViewById(android.support.design.R.id.snackbar_action).performClick();

        assertTrue(host.runUntil(() -> host.top() instanceof HomeActivity, 15000));
    }

    @Test
    public void aDeniedCameraPermissionShowsItsToast() {
        DevicePairingActivity pairing = openPairing(false);
        pairing.findViewById(R.id.scanQrCodeButton).performClick();
        host.run(200);
        // The scan button asked for the camera, and the test answers with request code 1 and a
        // denial as the system would.
        pairing.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        host.run(200);
        assertEquals("The camera permission is needed to scan the pairing QR code.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backReturnsFromTheCameraStepToTheFirstStep() {
        DevicePairingActivity pairing = openPairing(true);
        View firstStep = pairing.findViewById(R.id.firstScanQrCodeStepConstraintLayout);
        View secondStep = pairing.findViewById(R.id.secondScanQrCodeStepConstraintLayout);
        pairing.findViewById(R.id.scanQrCodeButton).performClick();
        host.run(300);
        assertEquals(View.VISIBLE, secondStep.getVisibility());
        assertEquals(View.INVISIBLE, firstStep.getVisibility());

        // Back on the camera step returns to the first step and keeps the activity open.
        pairing.onBackPressed();
        host.run(300);

        assertEquals(View.VISIBLE, firstStep.getVisibility());
        assertEquals(View.INVISIBLE, secondStep.getVisibility());
        assertFalse(pairing.isFinishing());
    }
}
