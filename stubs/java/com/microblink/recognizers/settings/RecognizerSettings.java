/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): one recognizer's settings.
 */
package com.microblink.recognizers.settings;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class RecognizerSettings implements Parcelable {

    private boolean showFullDocument;

    protected RecognizerSettings() {
    }

    protected RecognizerSettings(Parcel in) {
        showFullDocument = in.readInt() != 0;
    }

    public void setShowFullDocument(boolean showFullDocument) {
        this.showFullDocument = showFullDocument;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(showFullDocument ? 1 : 0);
    }
}
