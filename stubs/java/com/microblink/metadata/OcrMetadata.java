/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): the characters read so far.
 */
package com.microblink.metadata;

public class OcrMetadata extends Metadata {

    private final CharSequence ocrResult;

    public OcrMetadata(CharSequence ocrResult) {
        this.ocrResult = ocrResult;
    }

    public CharSequence getOcrResult() {
        return ocrResult;
    }
}
