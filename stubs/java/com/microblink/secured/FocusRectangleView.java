/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): the rectangle shown where the camera focuses.
 */
package com.microblink.secured;

import android.content.Context;
import android.view.View;

public class FocusRectangleView extends View {

    public FocusRectangleView(Context context) {
        super(context);
    }
}
