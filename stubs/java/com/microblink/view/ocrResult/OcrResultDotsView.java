/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): shows the characters
 * read so far as dots.
 */
package com.microblink.view.ocrResult;

import android.content.Context;
import android.util.AttributeSet;

import com.microblink.hardware.orientation.Orientation;

public class OcrResultDotsView extends OcrResultCharsView {

    public OcrResultDotsView(Context context, AttributeSet attrs, Orientation orientation) {
        super(context, attrs, orientation);
    }

    @Override
    public void addOcrResult(CharSequence ocrResult) {
        super.addOcrResult(ocrResult.toString().replaceAll("\\S", "\u2022"));
    }
}
