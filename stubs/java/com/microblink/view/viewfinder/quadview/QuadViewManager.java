/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): the frame drawn round a detected document.
 */
package com.microblink.view.viewfinder.quadview;

import android.view.View;

public class QuadViewManager {

    private final View quadView;

    QuadViewManager(View quadView) {
        this.quadView = quadView;
    }

    public void setAnimationDuration(int duration) {
        quadView.animate().setDuration(duration);
    }
}
