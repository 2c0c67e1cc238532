/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): a view that shows the characters read so far.
 */
package com.microblink.view.ocrResult;

import android.view.View;

import com.microblink.hardware.orientation.Orientation;

public interface IOcrResultView {
    View getView();

    void setHostActivityOrientation(Orientation orientation);

    void clearOcrResults();

    void addOcrResult(CharSequence ocrResult);
}
