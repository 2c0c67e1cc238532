/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): the scan screen's base. It sets up the recognizer
 * view and its viewfinder from the extras, then hands the licence key to the recognizer. This
 * stand-in can validate no key, so the licence is always refused: the screen reports it and
 * finishes with RESULT_CANCELED.
 */
package com.microblink.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.microblink.detectors.DetectorResult;
import com.microblink.hardware.orientation.Orientation;
import com.microblink.library.R;
import com.microblink.metadata.DetectionMetadata;
import com.microblink.metadata.Metadata;
import com.microblink.metadata.MetadataSettings;
import com.microblink.recognizers.settings.RecognitionSettings;
import com.microblink.secured.FocusRectangleView;
import com.microblink.util.Log;
import com.microblink.view.recognition.InvalidLicenceKeyException;
import com.microblink.view.recognition.RecognizerView;
import com.microblink.view.viewfinder.PointSetView;
import com.microblink.view.viewfinder.quadview.QuadViewManager;
import com.microblink.view.viewfinder.quadview.QuadViewManagerFactory;
import com.microblink.view.viewfinder.quadview.QuadViewPreset;

public abstract class BaseScanActivity extends Activity {

    public static final String EXTRAS_LICENSE_KEY = "EXTRAS_LICENSE_KEY";
    public static final String EXTRAS_RECOGNITION_SETTINGS = "EXTRAS_RECOGNITION_SETTINGS";

    protected RecognizerView recognizerView;
    protected ViewGroup cameraOverlay;
    protected Button helpButton;
    protected Button backButton;
    protected Button torchButton;
    protected TextView statusTextView;
    protected Intent helpIntent;
    protected RecognitionSettings recognitionSettings;
    protected MetadataSettings metadataSettings = new MetadataSettings();
    protected QuadViewManager detectionQuadViewManager;
    protected PointSetView pointSetView;
    protected FocusRectangleView focusRectangleView;
    protected boolean showFocusRectangle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        recognitionSettings = extras.getParcelable(EXTRAS_RECOGNITION_SETTINGS);
        if (recognitionSettings == null) {
            recognitionSettings = new RecognitionSettings();
        }
        recognizerView = new RecognizerView(this);
        recognizerView.setRecognitionSettings(recognitionSettings);
        readExtras(recognizerView, extras);
        detectionQuadViewManager = createQuadViewManager(recognizerView);
        setupViewfinder(recognizerView);
        setContentView(recognizerView);
        try {
            recognizerView.setLicenseKey(extras.getString(EXTRAS_LICENSE_KEY));
        } catch (InvalidLicenceKeyException e) {
            Log.i(this, "Scanning refused: {}", e.getMessage());
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    protected abstract void setupViewfinder(RecognizerView recognizerView);

    protected void readExtras(RecognizerView recognizerView, Bundle extras) {
    }

    /**
     * Lays the given overlay over the preview; its back button leaves the scan.
     */
    protected void setupDefaultViewfinder(RecognizerView recognizerView, int overlayLayout) {
        cameraOverlay = (ViewGroup) getLayoutInflater().inflate(overlayLayout, null);
        backButton = cameraOverlay.findViewById(R.id.defaultBackButton);
        backButton.setOnClickListener(view -> onBackPressed());
        torchButton = cameraOverlay.findViewById(R.id.defaultTorchButton);
        torchButton.setVisibility(View.GONE);
        recognizerView.addChildView(cameraOverlay, true);
    }

    protected QuadViewManager createQuadViewManager(RecognizerView recognizerView) {
        return QuadViewManagerFactory.createQuadViewFromPreset(recognizerView, QuadViewPreset.DEFAULT_FROM_SCAN_CARD_ACTIVITY);
    }

    /**
     * Shows which test recognition mode runs.
     */
    protected void setupRecognitionModeUi() {
        if (statusTextView != null) {
            statusTextView.setVisibility(View.VISIBLE);
            statusTextView.setText("Recognition mode " + recognitionSettings.getRecognitionMode());
        }
    }

    protected void handleDetectionResult(DetectorResult result) {
        if (pointSetView != null) {
            pointSetView.setPointsDetectionResult(result);
        }
    }

    public void onMetadataAvailable(Metadata metadata) {
        if (metadata instanceof DetectionMetadata) {
            handleDetectionResult(((DetectionMetadata) metadata).getDetectionResult());
        }
    }

    protected void handleScanDone() {
        Log.d(this, "Scan done");
    }

    protected void finishScan() {
        finish();
    }

    public void onActivityFlip() {
        if (cameraOverlay != null) {
            cameraOverlay.requestLayout();
        }
    }

    public boolean isOrientationAllowed(Orientation orientation) {
        return orientation == Orientation.ORIENTATION_PORTRAIT;
    }

    public void onAutofocusFailed() {
        Log.d(this, "Autofocus failed");
    }
}
