/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): the camera view that recognizes documents. Its
 * licence check stays in force: this stand-in can validate no key, so it refuses every key and never
 * starts a scan.
 */
package com.microblink.view.recognition;

import android.content.Context;
import android.view.View;

import com.microblink.hardware.orientation.Orientation;
import com.microblink.recognizers.settings.RecognitionSettings;
import com.microblink.view.BaseCameraView;

public class RecognizerView extends BaseCameraView {

    private RecognitionSettings recognitionSettings;
    private CameraViewState cameraViewState = CameraViewState.CREATED;

    public RecognizerView(Context context) {
        super(context);
    }

    public void setLicenseKey(String licenseKey) throws InvalidLicenceKeyException {
        throw new InvalidLicenceKeyException("The licence key can't be validated: scanning is not allowed");
    }

    public void setRecognitionSettings(RecognitionSettings recognitionSettings) {
        this.recognitionSettings = recognitionSettings;
    }

    public RecognitionSettings getRecognitionSettings() {
        return recognitionSettings;
    }

    public Orientation getHostScreenOrientation() {
        return getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE
                ? Orientation.ORIENTATION_LANDSCAPE_RIGHT : Orientation.ORIENTATION_PORTRAIT;
    }

    /**
     * Rotatable children follow the device's orientation; the others stay as the preview is.
     */
    public void addChildView(View view, boolean rotatable) {
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAnimateRotation(boolean animateRotation) {
        setLayoutAnimation(null);
    }

    public void pauseScanning() {
    }

    public void resumeScanning(boolean resetState) {
    }

    public CameraViewState getCameraViewState() {
        return cameraViewState;
    }
}
