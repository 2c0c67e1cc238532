/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): adds a detection frame to a recognizer view.
 */
package com.microblink.view.viewfinder.quadview;

import android.view.View;

import com.microblink.view.recognition.RecognizerView;

public final class QuadViewManagerFactory {

    private QuadViewManagerFactory() {
    }

    public static QuadViewManager createQuadViewFromPreset(RecognizerView recognizerView, QuadViewPreset preset) {
        View quadView = new View(recognizerView.getContext());
        recognizerView.addChildView(quadView, preset == QuadViewPreset.DEFAULT_FROM_SCAN_CARD_ACTIVITY);
        return new QuadViewManager(quadView);
    }
}
