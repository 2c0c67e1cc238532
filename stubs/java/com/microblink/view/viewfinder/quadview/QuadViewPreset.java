/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): the looks of the detection frame.
 */
package com.microblink.view.viewfinder.quadview;

public enum QuadViewPreset {
    DEFAULT_FROM_SCAN_CARD_ACTIVITY,
    DEFAULT_CORNERS_FROM_PDF417_SCAN_ACTIVITY
}
