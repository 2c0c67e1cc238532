/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): a detected document's metadata.
 */
package com.microblink.metadata;

import com.microblink.detectors.DetectorResult;

public class DetectionMetadata extends Metadata {

    private final DetectorResult detectionResult;

    public DetectionMetadata(DetectorResult detectionResult) {
        this.detectionResult = detectionResult;
    }

    public DetectorResult getDetectionResult() {
        return detectionResult;
    }
}
