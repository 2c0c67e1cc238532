/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): a detected machine-readable zone.
 */
package com.microblink.detectors.mrz;

import android.graphics.PointF;

import com.microblink.detectors.DetectorResult;

public class MrzDetectorResult extends DetectorResult {

    public MrzDetectorResult(PointF[] points) {
        super(points);
    }

    public DetectorResult getPointsDetectorResult() {
        return new DetectorResult(getPoints());
    }
}
