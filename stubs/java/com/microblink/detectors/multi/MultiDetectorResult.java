/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): the results of several detectors.
 */
package com.microblink.detectors.multi;

import com.microblink.detectors.DetectorResult;

public class MultiDetectorResult extends DetectorResult {

    private final DetectorResult[] detectionResults;

    public MultiDetectorResult(DetectorResult[] detectionResults) {
        super(null);
        this.detectionResults = detectionResults;
    }

    public DetectorResult[] getDetectionResults() {
        return detectionResults;
    }
}
