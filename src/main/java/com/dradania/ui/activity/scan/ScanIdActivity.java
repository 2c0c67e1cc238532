/*
 * Runs an identity-document scan and returns the person's details to its caller. onCreate picks
 * passport or driving-licence mode from the idType extra and launches the ScanCard scanner
 * activity, and onActivityResult routes each answer by request code. A valid passport (MRTD)
 * result fills m_intent, gender included, and finishes with RESULT_OK. A valid UK licence (EUDL)
 * result fills m_intent without gender and first asks IdGenderActivity, whose answer is added
 * before finishing. If no result is usable, the activity finishes with RESULT_RETRY and the
 * idType; m_intent survives recreation through the saved instance state.
 */
package com.dradania.ui.activity.scan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.microblink.activity.ScanCard;
import com.microblink.activity.ShowOcrResultMode;
import com.microblink.metadata.MetadataSettings;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.RecognitionResults;
import com.microblink.recognizers.blinkid.eudl.EUDLCountry;
import com.microblink.recognizers.blinkid.eudl.EUDLRecognitionResult;
import com.microblink.recognizers.blinkid.eudl.EUDLRecognizerSettings;
import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;
import com.microblink.recognizers.blinkid.mrtd.MRTDRecognizerSettings;
import com.microblink.recognizers.settings.RecognitionSettings;
import com.microblink.recognizers.settings.RecognizerSettings;
import com.dradania.R;
import com.dradania.core.common.NCDateUtils;
import com.dradania.core.common.NCUtils;
import com.dradania.ui.activity.scanid.IdGenderActivity;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScanIdActivity extends DaggerAppCompatActivity {

    private static final Logger log = LoggerFactory.getLogger(ScanIdActivity.class);

    /**
     * Request codes that onActivityResult uses to tell the scanner's answer from the gender
     * picker's answer.
     */
    private static final int RC_BLINKID = 1;
    private static final int RC_GENDER = 2;

    /**
     * Activity.RESULT_FIRST_USER, so it cannot be mistaken for RESULT_OK or RESULT_CANCELED.
     */
    private static final int RESULT_RETRY = RESULT_FIRST_USER;

    /**
     * Result extras built from a valid scan; shared between the scan result and the gender result,
     * and saved in onSaveInstanceState.
     */
    private Intent m_intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Any idType other than "passport" (case ignored), or a missing one, scans a driving
        // licence.
        boolean passport = false;
        String idType = getIntent().getStringExtra("idType");
        if (idType != null)
            passport = idType.equalsIgnoreCase("passport");
        else
            log.warn("onCreate() no extra idType");

        // A recreated activity (e.g. after a rotation) keeps the scan already started and the
        // result built so far.
        if (savedInstanceState == null)
            startBlinkIdScan(passport);
        else
            m_intent = savedInstanceState.getParcelable("result");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the licence data across recreation while IdGenderActivity is open, since the
        // gender result only adds to m_intent.
        outState.putParcelable("result", m_intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Unknown request codes are ignored.
        switch (requestCode) {
            case RC_BLINKID:
                onActivityResultBlinkId(resultCode, data);
                break;
            case RC_GENDER:
                onActivityResultGender(resultCode, data);
                break;
            default:
                break;
        }
    }

    private void onActivityResultBlinkId(int resultCode, Intent data) {
        // Any non-OK code, such as backing out of the scanner, finishes without setResult, so the
        // caller receives RESULT_CANCELED.
        if (resultCode == RESULT_OK)
            onActivityResultBlinkIdOk(data);
        else
            onActivityResultBlinkIdCancelled();
    }

    private boolean onRecognitionResultDrivingLicense(BaseRecognitionResult recognitionResult) {

        // The caller checks instanceof before calling, so this cast holds.
        EUDLRecognitionResult result = (EUDLRecognitionResult) recognitionResult;
        // Only a valid, non-empty result is used; returning false lets the caller try the next
        // result.
        if (result.isValid() && !result.isEmpty()) {
            final String  firstName = result.getFirstName();
            final String  lastName = result.getLastName();
            final Date dob = result.getDateOfBirth();
            final int     age = NCUtils.calculateAge(dob);

            log.debug("Scan result: firstName={}, age={}.", firstName, age);

            m_intent = new Intent();
            m_intent.putExtra("firstName", firstName);
            m_intent.putExtra("lastName", lastName);
            // Example: first name "Jo" and last name "Smith" give name "Jo Smith"; dob is written
            // as yyyy-MM-dd, such as 1990-04-07.
            m_intent.putExtra("name", firstName + " " + lastName);
            m_intent.putExtra("dob", NCDateUtils.stringFromDate(dob, "yyyy-MM-dd"));
            m_intent.putExtra("age", age);
            // idType is echoed back unchanged from the launching intent, null if it was missing.
            String idType = getIntent().getStringExtra("idType");
            m_intent.putExtra("idType", idType);
            return true;
        }

        return false;
    }

    private boolean onRecognitionResultPassport(BaseRecognitionResult recognitionResult) {

        MRTDRecognitionResult result = (MRTDRecognitionResult) recognitionResult;
        // Passports additionally need isMRZParsed() to be true.
        if (result.isValid() && !result.isEmpty() && result.isMRZParsed()) {
            // The secondary id fills firstName and the primary id fills lastName.
            final String firstName = result.getSecondaryId();
            final String lastName = result.getPrimaryId();
            final Date dob = result.getDateOfBirth();

            final String gender;
            // Only "M" maps to Male; every other value maps to Female.
            if (result.getSex().equals("M")) {
                gender = "Male";
            } else {
                gender = "Female";
            }
            final int age = NCUtils.calculateAge(dob);

            log.debug("Scan result: firstName={}, age={}.", firstName, age);

            m_intent = new Intent();
            m_intent.putExtra("firstName", firstName);
            m_intent.putExtra("lastName", lastName);
            m_intent.putExtra("name", firstName + " " + lastName);
            m_intent.putExtra("dob", NCDateUtils.stringFromDate(dob, "yyyy-MM-dd"));
            m_intent.putExtra("age", age);
            // Passport results carry gender, so they skip the IdGenderActivity step.
            m_intent.putExtra("gender", gender);
            String idType = getIntent().getStringExtra("idType");
            m_intent.putExtra("idType", idType);
            return true;
        }

        return false;
    }

    private void onActivityResultBlinkIdOk(Intent data) {

        if (data != null) {
            BaseRecognitionResult[] results =
                    ((RecognitionResults) data.getParcelableExtra("EXTRAS_RECOGNITION_RESULTS"))
                            .getRecognitionResults();

            // The first result that fills m_intent wins and returns; example: [invalid EUDL, valid
            // MRTD] takes the passport path.
            for (BaseRecognitionResult res : results) {
                if (res instanceof EUDLRecognitionResult) {
                    if (onRecognitionResultDrivingLicense(res)) {
                        // Licence data has no gender, so m_intent is kept while IdGenderActivity
                        // asks for it; its answer arrives under RC_GENDER.
                        Intent intent = new Intent(this, IdGenderActivity.class);
                        startActivityForResult(intent, RC_GENDER);
                        return;
                    }
                } else if (res instanceof MRTDRecognitionResult){
                    if (onRecognitionResultPassport(res)) {
                        setResult(RESULT_OK, m_intent);
                        finish();
                        return;
                    }
                }
            }

            // Reached when the array is empty or no result passed its checks.
            log.warn("Scan did not get all data, try again");
            Intent intent = new Intent();
            intent.putExtra("idType", getIntent().getStringExtra("idType"));
            // RESULT_RETRY carries the idType so the caller can start the same kind of scan again.
            setResult(RESULT_RETRY, intent);
            finish();
        }
    }

    private void onActivityResultBlinkIdCancelled() {
        finish();
    }

    private void onActivityResultGender(int resultCode, Intent data) {
        if (resultCode == RESULT_OK)
            onActivityResultGenderOk(data);
        else
            onActivityResultGenderCancelled();
    }

    private void onActivityResultGenderOk(Intent data) {
        // Adds the picked gender to the licence data built earlier; m_intent must still be set
        // here, which the saved instance state keeps true across recreation.
        m_intent.putExtra("gender", data.getStringExtra("gender"));
        setResult(RESULT_OK, m_intent);
        finish();
    }

    private void onActivityResultGenderCancelled() {
        finish();
    }

    /**
     * Launches ScanCard under RC_BLINKID, with recognition settings for just one document type.
     */
    void startBlinkIdScan(boolean scanPassport) {
        final Intent intent = new Intent(this, ScanCard.class);

        intent.putExtra("EXTRAS_LICENSE_KEY", "YOUR-BLINKID-LICENSE-KEY");
        // The cast selects the Parcelable overload of putExtra.
        intent.putExtra("EXTRAS_SHOW_OCR_RESULT_MODE", (Parcelable) ShowOcrResultMode.STATIC_CHARS);

        // custom splash screen layout
        intent.putExtra("EXTRAS_SPLASH_SCREEN_LAYOUT_RESOURCE", R.layout.nc_camera_splash);

        // set settings for captured image metadata -- dewarped image enabled
        intent.putExtra("EXTRAS_IMAGE_METADATA_SETTINGS", getMetadataSettings());

        // set the recognition settings
        intent.putExtra("EXTRAS_RECOGNITION_SETTINGS", new RecognizerSettingsProvider().getRecognitionSettings(scanPassport));

        // start activity for result
        startActivityForResult(intent, RC_BLINKID);
    }

    private MetadataSettings.ImageMetadataSettings getMetadataSettings() {
        MetadataSettings.ImageMetadataSettings settings = new MetadataSettings.ImageMetadataSettings();
        settings.setDewarpedImageEnabled(true);

        return settings;
    }

    // We provide the recognition settings in this class.
    public static class RecognizerSettingsProvider {

        // We provide the settings for desired recognizers.
        public RecognitionSettings getRecognitionSettings(boolean scanPassport) {

            // Here we construct the recognition settings object
            RecognitionSettings settings = new RecognitionSettings();
            // Each mode gets a one-element array: MRTD for passports, UK EUDL otherwise.
            settings.setRecognizerSettingsArray(scanPassport ? getRecognizerSettingsPassport() :
                    getRecognizerSettingsDrivingLicense());

            return settings;
        }


        private RecognizerSettings[] getRecognizerSettingsDrivingLicense() {

            // settings object for EUDL recognizer - driving license
            EUDLRecognizerSettings eudlSettings = new EUDLRecognizerSettings(EUDLCountry.EUDL_COUNTRY_UK);
            eudlSettings.setShowFullDocument(true);

            return  new RecognizerSettings[]{ eudlSettings };
        }

        private RecognizerSettings[] getRecognizerSettingsPassport() {

            // settings object to MRTD recognizer - Passport
            MRTDRecognizerSettings mrtdSettings = new MRTDRecognizerSettings();
            mrtdSettings.setShowFullDocument(true);

            return  new RecognizerSettings[]{ mrtdSettings };
        }
    }
}
