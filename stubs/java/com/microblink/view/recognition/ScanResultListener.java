/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): told when a scan has finished.
 */
package com.microblink.view.recognition;

import com.microblink.recognizers.RecognitionResults;

public interface ScanResultListener {
    void onScanningDone(RecognitionResults results);
}
