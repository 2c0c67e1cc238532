/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): where a detector found a document, as points in the camera frame.
 */
package com.microblink.detectors;

import android.graphics.PointF;

public class DetectorResult {

    private final PointF[] points;

    public DetectorResult(PointF[] points) {
        this.points = points;
    }

    public PointF[] getPoints() {
        return points;
    }
}
