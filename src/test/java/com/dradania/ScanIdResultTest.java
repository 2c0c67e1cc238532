/*
 * Runs the scan result screen as if home had just scanned a document. result() starts it with
 * idType, scanIdFailed and, for a good scan, the guest's fields as extras. Confirming opens the
 * camera twice, once for the document and once for the visitor, each driven by takePhoto(); the
 * visit is then registered on the servers and the entry screen opens. A failed scan opens with a
 * scan error dialog and offers the manual path or a rescan. The @Before method pairs the device,
 * grants the camera and gives it a picture to take, which every test here needs.
 */
package com.dradania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.dradania.ui.activity.adulthood.ConfirmAdulthoodActivity;
import com.dradania.ui.activity.capture.CapturePhotoActivity;
import com.dradania.ui.activity.entry.EntryAcceptedActivity;
import com.dradania.ui.activity.scanid.ScanIdResultActivity;
import com.microblink.activity.ScanCard;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

/** ScanIdResultActivity as home starts it after a scan, through its photos to the entry screen. */
public class ScanIdResultTest extends AppTestBase {

    @Before
    public void pairedDeviceWithCamera() throws Exception {
        pairedDevice();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        cameraSeesAPicture();
    }

    private ScanIdResultActivity result(boolean scanFailed) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanIdResultActivity.class)
                .putExtra("idType", "DL").putExtra("scanIdFailed", scanFailed);
        if (!scanFailed) {
            // age and gender are shown together as "36 | Female"; dob is the value that reaches
            // the server.
            intent.putExtra("firstName", "Ada").putExtra("lastName", "Lovelace").putExtra("name", "Ada Lovelace")
                    .putExtra("dob", "1990-12-10").putExtra("age", 36).putExtra("gender", "Female");
        }
        host.start(intent);
        host.run(300);
        return (ScanIdResultActivity) host.started();
    }

    private String text(int id) {
        return ((TextView) host.top().findViewById(id)).getText().toString();
    }

    /** On the camera screen: take the photo, then confirm it in the preview. */
    private void takePhoto(String buttonText) {
        // Waits for the camera screen to be on top and lets it settle before pressing the button
        // found by its text.
        assertTrue(host.runUntil(() -> host.top() instanceof CapturePhotoActivity, 5000));
        host.run(200);
        click(buttonText);
        assertTrue(host.runUntil(() -> host.top().findViewById(R.id.confirmImageButton).isShown(), 5000));
        host.top().findViewById(R.id.confirmImageButton).performClick();
        // The short run lets the confirmed photo reach the caller before the next step.
        host.run(300);
    }

    @Test
    public void confirmTakesBothPhotosRegistersTheDrivingLicenceVisitAndOpensEntry() {
        ScanIdResultActivity result = result(false);
        assertEquals("Ada Lovelace", text(R.id.nameTextView));
        assertEquals("36 | Female", text(R.id.ageTextView));
        // Confirm turns on only once the screen sees a network, so each test waits for it before
        // clicking.
        assertTrue(host.runUntil(() -> result.findViewById(R.id.confirmButton).isEnabled(), 5000));

        result.findViewById(R.id.confirmButton).performClick();
        takePhoto("Take a photo of the driving licence");
        takePhoto("Take a photo of the visitor");

        assertTrue(host.runUntil(() -> host.top() instanceof EntryAcceptedActivity, 10000));
        // The result screen finishes itself once the entry screen opens.
        assertTrue(result.isFinishing());
        assertEquals("Lovelace", servers.visit(1).guest.familyName);
        assertEquals("1990-12-10", servers.visit(1).guest.dateOfBirth);
        assertNotNull(servers.visit(1).guest.selfieBase64);
        assertNotNull(servers.visit(1).guest.idImageBase64);
    }

    @Test
    public void aRotationBetweenThePhotosKeepsTheIdPhoto() {
        ScanIdResultActivity result = result(false);
        assertTrue(host.runUntil(() -> result.findViewById(R.id.confirmButton).isEnabled(), 5000));
        result.findViewById(R.id.confirmButton).performClick();
        takePhoto("Take a photo of the driving licence");
        // Recreating the screen between the photos, as a rotation does, must keep the first photo,
        // so the visit still gets an ID image.
        host.recreate(result);
        takePhoto("Take a photo of the visitor");

        assertTrue(host.runUntil(() -> host.top() instanceof EntryAcceptedActivity, 10000));
        assertNotNull(servers.visit(1).guest.idImageBase64);
    }

    @Test
    public void afterAFailedScanTheManualPathAsksToConfirmAdulthoodAndRegistersOcrManual() {
        ScanIdResultActivity result = result(true);
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Scan error"));
        // clickIn returns whether a view with that text was found in the dialog and clicked.
        assertTrue(clickIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));

        result.findViewById(R.id.ocrManualImageButton).performClick();
        takePhoto("Take a photo of the driving licence");
        // On the manual path the adulthood question comes between the document photo and the
        // visitor photo.
        assertTrue(host.runUntil(() -> host.top() instanceof ConfirmAdulthoodActivity, 5000));
        host.top().findViewById(R.id.confirmImageButton).performClick();
        takePhoto("Take a photo of the visitor");

        assertTrue(host.runUntil(() -> host.top() instanceof EntryAcceptedActivity, 10000));
        // No name reaches the server on the manual path, and the entry screen shows "Manual entry"
        // instead.
        assertNull(servers.visit(1).guest.givenName);
        assertEquals("Manual entry", text(R.id.nameTextView));
    }

    @Test
    public void withoutADocumentTypeTheManualPathAsksForAPlainPhoto() {
        // No idType extra at all, so the manual path asks for a plain photo with the generic
        // button text.
        host.start(new Intent(RuntimeEnvironment.getApplication(), ScanIdResultActivity.class).putExtra("scanIdFailed", true));
        host.run(300);
        clickIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        host.started().findViewById(R.id.ocrManualImageButton).performClick();
        assertTrue(host.runUntil(() -> host.top() instanceof CapturePhotoActivity, 5000));
        host.run(200);
        assertTrue(AppHost.texts(host.top().getWindow().getDecorView()).contains("Take photo"));
    }

    @Test
    public void rescanShowsTheNewScansGuest() {
        ScanIdResultActivity result = result(true);
        clickIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        // host.answer sets the result the ScanCard activity returns, built with ScanIdTest's
        // helpers, so rescan yields a new guest without a scanner.
        host.answer(ScanCard.class, Activity.RESULT_OK,
                ScanIdTest.licensedScan(ScanIdTest.drivingLicence("Grace", "Hopper", "1986-12-09", true)));

        result.findViewById(R.id.ocrImageButton).performClick();
        host.run(300);
        // The gender is chosen by clicking its label, after which the result screen comes back on
        // top with the new guest.
        click("Female");

        assertTrue(host.runUntil(() -> host.top() == result, 5000));
        assertEquals("Grace Hopper", text(R.id.nameTextView));
        assertTrue(text(R.id.ageTextView).endsWith(" | Female"));
    }

    @Test
    public void anApiErrorShowsTheAlertAndDeletesThePhotos() {
        ScanIdResultActivity result = result(false);
        assertTrue(host.runUntil(() -> result.findViewById(R.id.confirmButton).isEnabled(), 5000));
        servers.venueDown = true;
        result.findViewById(R.id.confirmButton).performClick();
        takePhoto("Take a photo of the driving licence");
        takePhoto("Take a photo of the visitor");

        // The null check comes first, since getLatestDialog gives null until a dialog is shown.
        assertTrue(host.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Server error"), 10000));
        File cache = result.getCacheDir();
        // After the failed registration no .jpg may remain in the cache directory; if one does,
        // the message lists the directory.
        assertEquals(Arrays.toString(cache.list()), 0, cache.list((dir, name) -> name.endsWith(".jpg")).length);
    }

    @Test
    public void confirmIsEnabledOnlyWhileConnected() {
        ScanIdResultActivity result = result(false);
        assertTrue(host.runUntil(() -> result.findViewById(R.id.confirmButton).isEnabled(), 5000));
        ConnectivityManager connectivity = (ConnectivityManager) result.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network and sending the connectivity broadcast makes the screen
        // check again and turn confirm off.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        result.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(host.runUntil(() -> !result.findViewById(R.id.confirmButton).isEnabled(), 5000));
        assertFalse(result.findViewById(R.id.confirmButton).isEnabled());
    }
}
