package com.microblink.activity;

import android.os.Bundle;
import android.view.View;

import com.microblink.detectors.DetectorResult;
import com.microblink.detectors.mrz.MrzDetectorResult;
import com.microblink.hardware.orientation.Orientation;
import com.microblink.library.R;
import com.microblink.metadata.DetectionMetadata;
import com.microblink.metadata.Metadata;
import com.microblink.view.recognition.RecognizerView;
import com.microblink.view.viewfinder.PointSetView;
import com.microblink.view.viewfinder.quadview.QuadViewManager;
import com.microblink.view.viewfinder.quadview.QuadViewManagerFactory;
import com.microblink.view.viewfinder.quadview.QuadViewPreset;

/**
 * Activity that can scan card OCR, and also can draw MRZ points.
 */
public class ScanCard extends ScanActivity {

    /**
     * Read in readExtras and defaults to true when missing.
     */
    public static final String EXTRAS_SHOW_MRZ_DETECTION = "EXTRAS_SHOW_MRZ_DETECTION";
    /**
     * The manager which updates the contour of the detected document.
     */
    private QuadViewManager quadViewManager = null;

    /**
     * The manager which updates the visible MRZ points.
     */
    private PointSetView mrzPointsView = null;

    /**
     * Should we show MRZ detection? If true, animated MRZ image will be displayed above scanned document.
     */
    private boolean showMrzDetection = true;

    /**
     * Shows MRZ points for MRZ detections; other metadata is passed to the super method.
     */
    @Override
    public void onMetadataAvailable(Metadata metadata) {
        // MRZ detections stop here. Other detections go to super, and any non-detection metadata
        // resets the points before going to super.
        if(mrzPointsView != null) {
        	if(metadata instanceof DetectionMetadata) {
        		DetectionMetadata detectionMetadata = (DetectionMetadata)metadata;
        		DetectorResult detectionResult = detectionMetadata.getDetectionResult();
        		if(detectionResult instanceof MrzDetectorResult) {
        			mrzPointsView.setPointsDetectionResult(((MrzDetectorResult)detectionResult).getPointsDetectorResult());
        		} else {
            		// MRZ detections are consumed here, other detections are passed to the super callback
            		super.onMetadataAvailable(metadata);
        		}
        	} else {
        		// metadata is not a detection, so reset the point set so animation can be triggered on next successful detection.
        		mrzPointsView.setPointsDetectionResult(null);
                super.onMetadataAvailable(metadata);
        	}
        } else {
            super.onMetadataAvailable(metadata);
        }
    }

    @Override
    protected final void readExtras(RecognizerView recognizerView, Bundle extras) {
        // super runs first so the OCR extras are read. extras must not be null.
        super.readExtras(recognizerView, extras);
        showMrzDetection = extras.getBoolean(EXTRAS_SHOW_MRZ_DETECTION, true);
    }

    @Override
    protected final void setupViewfinder(RecognizerView recognizerView) {
        // super builds the overlay and statusTextView that are used below. INVISIBLE hides the
        // status text but keeps its space in the layout.
        super.setupViewfinder(recognizerView); // this will prepare default viewfinder layout
        quadViewManager = QuadViewManagerFactory.createQuadViewFromPreset(recognizerView, QuadViewPreset.DEFAULT_FROM_SCAN_CARD_ACTIVITY);
        statusTextView.setVisibility(View.INVISIBLE);
        // add point set view for animating MRZ points
        if(showMrzDetection) {
            mrzPointsView = new PointSetView(this, null, recognizerView.getHostScreenOrientation(), 7, getResources().getColor(R.color.mrz_point_color));
            recognizerView.addChildView(mrzPointsView, false);
        }
    }

    /**
     * The base class gets no quad view manager from this method. This class creates its own from
     * the scan-card preset in setupViewfinder.
     */
    @Override
    protected final QuadViewManager createQuadViewManager(RecognizerView rv) { return null; }

    @Override
    public boolean isOrientationAllowed(Orientation orientation) {
        // Every orientation is allowed.
        return true;
    }
}
