/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): how the scan screen shows OCR results.
 */
package com.microblink.activity;

import android.os.Parcel;
import android.os.Parcelable;

public enum ShowOcrResultMode implements Parcelable {
    ANIMATED_DOTS,
    STATIC_CHARS;

    public static final Creator<ShowOcrResultMode> CREATOR = new Creator<ShowOcrResultMode>() {
        @Override
        public ShowOcrResultMode createFromParcel(Parcel in) {
            return values()[in.readInt()];
        }

        @Override
        public ShowOcrResultMode[] newArray(int size) {
            return new ShowOcrResultMode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
