/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): the screen orientations.
 */
package com.microblink.hardware.orientation;

public enum Orientation {
    ORIENTATION_PORTRAIT,
    ORIENTATION_LANDSCAPE_RIGHT,
    ORIENTATION_PORTRAIT_UPSIDE,
    ORIENTATION_LANDSCAPE_LEFT
}
