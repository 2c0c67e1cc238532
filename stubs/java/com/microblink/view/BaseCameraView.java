/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): the camera preview's base, a frame for the views laid over the preview.
 */
package com.microblink.view;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseCameraView extends FrameLayout {

    public enum CameraViewState {
        DESTROYED,
        CREATED,
        STARTED,
        RESUMED
    }

    protected BaseCameraView(Context context) {
        super(context);
    }
}
