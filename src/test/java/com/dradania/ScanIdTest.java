/*
 * Drives ScanIdActivity through the test host and reads its result code and result intent through
 * Robolectric's shadow. In the licensed tests, an answer registered for ScanCard supplies one
 * recognition result before ScanIdActivity is started with an idType extra. A valid
 * driving-licence result leads to IdGenderActivity, and the button or back press there decides
 * what is returned. A passport result carries its own sex and returns without that screen. The two
 * tests with no answer let the scan screens themselves run, and each must show the refusal toast
 * and finish cancelled.
 */
package com.dradania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dradania.ui.activity.scan.ScanIdActivity;
import com.dradania.ui.activity.scanid.IdGenderActivity;
import com.microblink.activity.Pdf417ScanActivity;
import com.microblink.activity.ScanActivity;
import com.microblink.activity.ScanCard;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.RecognitionResults;
import com.microblink.recognizers.blinkid.eudl.EUDLRecognitionResult;
import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.Date;

/** ScanIdActivity behind the scanner's licence, and the scanner that refuses it. */
public class ScanIdTest extends AppTestBase {

    /**
     * Must match the scanner's toast text exactly, since the last two tests compare it with
     * ShadowToast's latest toast.
     */
    private static final String REFUSED = "The licence key can't be validated: scanning is not allowed";

    @Before
    public void cameraPermission() {
        // Granted on the application's shadow before every test, so each scan screen starts with
        // the camera permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static Date date(String isoDate) {
        // Turns an ISO date such as 1990-12-10 into the instant of local midnight on that day in
        // the system zone, so a date read back in the same zone is still 1990-12-10.
        return Date.from(LocalDate.parse(isoDate).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    /** What a licensed scan returns. */
    static Intent licensedScan(BaseRecognitionResult result) {
        // Puts the single result into a RecognitionResults array under EXTRAS_RECOGNITION_RESULTS,
        // the intent each ScanCard answer in these tests carries.
        return new Intent().putExtra("EXTRAS_RECOGNITION_RESULTS", new RecognitionResults(new BaseRecognitionResult[]{result}));
    }

    /**
     * Builds a driving-licence result from a Bundle with the keys firstName, lastName and
     * dateOfBirth. With valid set to false, ScanIdActivity returns result code 1 instead of asking
     * for the gender, as the retry test shows.
     */
    static EUDLRecognitionResult drivingLicence(String firstName, String lastName, String dateOfBirth, boolean valid) {
        Bundle data = new Bundle();
        data.putString("firstName", firstName);
        data.putString("lastName", lastName);
        data.putSerializable("dateOfBirth", date(dateOfBirth));
        return new EUDLRecognitionResult(data, valid);
    }

    /**
     * Returns the host's started activity cast to ScanIdActivity, so a test can still read its
     * result after later screens have closed over it.
     */
    private ScanIdActivity startScanId(String idType) {
        host.start(new Intent(RuntimeEnvironment.getApplication(), ScanIdActivity.class).putExtra("idType", idType));
        return (ScanIdActivity) host.started();
    }

    @Test
    public void aDrivingLicenceAsksTheGenderAndReturnsTheGuest() {
        host.answer(ScanCard.class, Activity.RESULT_OK, licensedScan(drivingLicence("Ada", "Lovelace", "1990-12-10", true)));
        ScanIdActivity scanId = startScanId("DL");
        // A driving-licence result stops on the gender screen, so the guest can only be checked
        // after a button there is pressed. The host is given up to 5000 ms to get there.
        assertTrue(host.runUntil(() -> host.top() instanceof IdGenderActivity, 5000));

        // The male button hands the choice back, and the 200 ms run lets ScanIdActivity finish
        // with the assembled guest.
        host.top().findViewById(R.id.maleButton).performClick();
        host.run(200);

        assertTrue(scanId.isFinishing());
        Intent result = shadowOf(scanId).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(scanId).getResultCode());
        // The name is the first and last name joined by one space.
        assertEquals("Ada Lovelace", result.getStringExtra("name"));
        assertEquals("1990-12-10", result.getStringExtra("dob"));
        // The expected age is the number of whole years from 1990-12-10 to today, so the check
        // holds on any run date. The default of -1 makes a missing extra fail.
        assertEquals(Period.between(LocalDate.parse("1990-12-10"), LocalDate.now()).getYears(), result.getIntExtra("age", -1));
        assertEquals("Male", result.getStringExtra("gender"));
        // The idType from the starting intent comes back unchanged.
        assertEquals("DL", result.getStringExtra("idType"));
    }

    @Test
    public void aRotationWhileTheGenderIsAskedStartsNoSecondScanAndKeepsTheGuest() {
        host.answer(ScanCard.class, Activity.RESULT_OK, licensedScan(drivingLicence("Ada", "Lovelace", "1990-12-10", true)));
        startScanId("DL");
        assertTrue(host.runUntil(() -> host.top() instanceof IdGenderActivity, 5000));
        // recreate rebuilds ScanIdActivity as a rotation would while the gender screen is still
        // open. The rebuilt instance must start no second scan for result, and must still hold the
        // scanned guest.
        Activity scanId = host.recreate(host.started());
        assertNull(shadowOf(scanId).getNextStartedActivityForResult());

        host.top().findViewById(R.id.femaleButton).performClick();
        host.run(200);

        // The result is read from the recreated instance, because that is the one that finishes
        // once the female button is pressed.
        assertTrue(scanId.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanId).getResultCode());
        assertEquals("Ada Lovelace", shadowOf(scanId).getResultIntent().getStringExtra("name"));
        assertEquals("Female", shadowOf(scanId).getResultIntent().getStringExtra("gender"));
    }

    @Test
    public void aPassportTakesTheSexFromTheDocument() {
        // An MRTD result with mrzParsed true. primaryId is the surname and secondaryId the given
        // name, giving "Ada Lovelace", and sex F gives Female. No gender screen is waited for, so
        // a 200 ms run is enough.
        Bundle data = new Bundle();
        data.putBoolean("mrzParsed", true);
        data.putString("primaryId", "Lovelace");
        data.putString("secondaryId", "Ada");
        data.putSerializable("dateOfBirth", date("1990-12-10"));
        data.putString("sex", "F");
        host.answer(ScanCard.class, Activity.RESULT_OK, licensedScan(new MRTDRecognitionResult(data, true)));
        ScanIdActivity scanId = startScanId("PASSPORT");
        host.run(200);
        assertEquals(Activity.RESULT_OK, shadowOf(scanId).getResultCode());
        assertEquals("Female", shadowOf(scanId).getResultIntent().getStringExtra("gender"));
        assertEquals("Ada Lovelace", shadowOf(scanId).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void anInvalidResultAsksForARetryAndAnUnansweredGenderReturnsNothing() {
        // A result marked not valid makes ScanIdActivity answer with result code 1 and the same
        // idType, so the caller can ask for that document again.
        host.answer(ScanCard.class, Activity.RESULT_OK, licensedScan(drivingLicence("Ada", "Lovelace", "1990-12-10", false)));
        ScanIdActivity invalid = startScanId("DL");
        host.run(200);
        assertEquals(1, shadowOf(invalid).getResultCode());
        assertEquals("DL", shadowOf(invalid).getResultIntent().getStringExtra("idType"));
        // close ends the first round before the second ScanIdActivity is started on the same host.
        host.close();

        host.answer(ScanCard.class, Activity.RESULT_OK, licensedScan(drivingLicence("Ada", "Lovelace", "1990-12-10", true)));
        ScanIdActivity noGender = startScanId("DL");
        assertTrue(host.runUntil(() -> host.top() instanceof IdGenderActivity, 5000));
        // Backing out of the gender screen makes ScanIdActivity finish cancelled with no result
        // intent, so a guest without a gender is never returned.
        host.top().onBackPressed();
        host.run(200);
        assertTrue(noGender.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(noGender).getResultCode());
        assertNull(shadowOf(noGender).getResultIntent());
    }

    @Test
    public void theScannerRefusesTheLicenceAndScanIdFinishes() {
        // No answer is registered here, so the real ScanCard opens as the second screen and
        // refuses the licence.
        ScanIdActivity scanId = startScanId("DL");
        assertTrue(host.runUntil(scanId::isFinishing, 5000));
        // The whole screen list is the failure message, showing every screen reached if the second
        // one is not ScanCard.
        assertTrue(host.screens().toString(), host.screens().get(1).startsWith("ScanCard"));
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanId).getResultCode());
    }

    @Test
    public void theOtherScanScreensOpenAndRefuseTheLicence() {
        // ScanActivity and Pdf417ScanActivity are started directly. The toast is reset in each
        // round so the second round can't pass on the first round's toast, and close ends each
        // round before the next one starts.
        for (Class<? extends Activity> screen : new Class[]{ScanActivity.class, Pdf417ScanActivity.class}) {
            ShadowToast.reset();
            host.start(new Intent(RuntimeEnvironment.getApplication(), screen));
            Activity scan = host.started();
            assertTrue(host.runUntil(scan::isFinishing, 5000));
            assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());
            assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
            host.close();
        }
    }
}
