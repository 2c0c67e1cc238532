/*
 * Runs OCR scanning on top of the shared scan activity and draws live OCR results over the camera
 * preview. readExtras reads whether and how to show those results and allows OCR metadata only for
 * that choice. setupViewfinder then builds the default viewfinder and adds the OCR view and the
 * optional focus rectangle, so the extras only take effect if they are read first. Metadata
 * callbacks feed OCR results into the view and clear it when a detection comes back empty or
 * autofocus fails, and orientation changes are forwarded to it. Multi-detector results are
 * unpacked into single results before they reach the base handling.
 */
package com.microblink.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.microblink.detectors.DetectorResult;
import com.microblink.detectors.multi.MultiDetectorResult;
import com.microblink.library.R;
import com.microblink.metadata.DetectionMetadata;
import com.microblink.metadata.Metadata;
import com.microblink.metadata.OcrMetadata;
import com.microblink.secured.FocusRectangleView;
import com.microblink.util.Log;
import com.microblink.view.ocrResult.IOcrResultView;
import com.microblink.view.ocrResult.OcrResultCharsView;
import com.microblink.view.ocrResult.OcrResultDotsView;
import com.microblink.view.recognition.RecognizerView;

/**
 * This is scan activity for OCR scanning.
 * This activity also provides OCR results viewing.
 */
public class ScanActivity extends BaseScanActivity {

    /**
     * Intent extra passed to scanning activities which tells whether OCR result view should be shown.
     */
    public static final String EXTRAS_SHOW_OCR_RESULT = "EXTRAS_SHOW_OCR_RESULT";
    /**
     * Intent extra passed to scanning activities which tells which OCR result view to use.
     * This extra is not used if {@link #EXTRAS_SHOW_OCR_RESULT} extra is set to false.
     */
    public static final String EXTRAS_SHOW_OCR_RESULT_MODE = "EXTRAS_SHOW_OCR_RESULT_MODE";

    /**
     * Should ocr results be shown on the screen
     */
    protected boolean showOcrResult = true;
    /**
     * What mode should ocr result view be
     */
    protected ShowOcrResultMode ocrResultMode = ShowOcrResultMode.ANIMATED_DOTS;
    /**
     * OcrResultView for displaying ocr information
     */
    protected IOcrResultView ocrResultView = null;


    @Override
    protected void setupViewfinder(RecognizerView recognizerView) {
        // call default setup before doing anything else
        super.setupDefaultViewfinder(recognizerView, R.layout.default_mb_viewfinder);

        helpButton = (Button) cameraOverlay.findViewById(R.id.defaultHelpButton);
        helpButton.setText(R.string.mbHelp);
        helpButton.setVisibility(View.GONE);
        helpButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivity(helpIntent);
            }
        });

        statusTextView = (TextView) cameraOverlay.findViewById(R.id.defaultStatusTextView);

        int mode = recognitionSettings.getRecognitionMode();
        // The quad manager may be null, so durations are set only when one exists; mode 2 disables
        // its animation and any other mode uses a duration of 300.
        if (detectionQuadViewManager != null) {
            if (mode == 2) {
                detectionQuadViewManager.setAnimationDuration(0);
            } else {
                detectionQuadViewManager.setAnimationDuration(300);
            }
        }
        if (mode != 0) {
            setupRecognitionModeUi();
        }

        if (showOcrResult) {
            Log.i(this, "Enabling OCR result view");
            // Any mode other than ANIMATED_DOTS selects OcrResultCharsView.
            if (ocrResultMode == ShowOcrResultMode.ANIMATED_DOTS) {
                ocrResultView = new OcrResultDotsView(this, null, recognizerView.getHostScreenOrientation());
            } else {
                ocrResultView = new OcrResultCharsView(this, null, recognizerView.getHostScreenOrientation());
            }

            recognizerView.addChildView(ocrResultView.getView(), false);
        }

        if (showFocusRectangle) {
            Log.i(this, "Enabling focus rectangle view");
            focusRectangleView = new FocusRectangleView(this);
            recognizerView.addChildView(focusRectangleView, false);
        }
    }

    @Override
    protected void readExtras(RecognizerView recognizerView, Bundle extras) {

        // The bundle is read without a null check, so this override expects extras to be present;
        // a missing or null mode extra falls back to ANIMATED_DOTS below.
        showOcrResult = extras.getBoolean(EXTRAS_SHOW_OCR_RESULT, true);
        ocrResultMode = extras.getParcelable(EXTRAS_SHOW_OCR_RESULT_MODE);
        if (ocrResultMode == null) {
            ocrResultMode = ShowOcrResultMode.ANIMATED_DOTS;
        }

        // OCR metadata is allowed only when OCR results are to be shown.
        metadataSettings.setOcrMetadataAllowed(showOcrResult);
        recognizerView.setAnimateRotation(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Keeps the OCR view aligned with the host orientation after a configuration change;
        // onActivityFlip does the same after a flip.
        if (ocrResultView != null) {
            ocrResultView.setHostActivityOrientation(recognizerView.getHostScreenOrientation());
        }
    }

    @Override
    public void onAutofocusFailed() {
        super.onAutofocusFailed();

        // Drawn OCR results are cleared after the base handling whenever autofocus fails.
        if (ocrResultView != null) {
            ocrResultView.clearOcrResults();
        }
    }

    @Override
    public void onMetadataAvailable(Metadata metadata) {
        // OCR metadata is consumed here and not passed to the base class. A detection with no
        // result clears the drawn characters and still goes to the base class, as does every other
        // kind of metadata. With no result view, all metadata goes straight to the base class.
        if (ocrResultView != null) {
            if (metadata instanceof OcrMetadata) {
                OcrMetadata ocrMetadata = (OcrMetadata) metadata;
                ocrResultView.addOcrResult(ocrMetadata.getOcrResult());
                return;
            } else if (metadata instanceof DetectionMetadata) {
                DetectionMetadata detectionMetadata = (DetectionMetadata) metadata;
                if (detectionMetadata.getDetectionResult() == null) {
                    ocrResultView.clearOcrResults();
                }
            }
        }
        super.onMetadataAvailable(metadata);
    }

    @Override
    protected final void handleDetectionResult(DetectorResult result) {
        // Calls itself for each inner result, so multi-detector results nested inside one another
        // are flattened and only single results reach the base handler.
        if (result instanceof MultiDetectorResult) {
            DetectorResult[] singleResults = ((MultiDetectorResult) result).getDetectionResults();
            for (DetectorResult singleResult : singleResults) {
                handleDetectionResult(singleResult);
            }
        } else {
            super.handleDetectionResult(result);
        }
    }

    @Override
    public void onActivityFlip() {
        super.onActivityFlip();
        if (ocrResultView != null) {
            ocrResultView.setHostActivityOrientation(recognizerView.getHostScreenOrientation());
        }
    }
}
