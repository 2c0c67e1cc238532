/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): one recognizer's result, its fields kept in a Bundle.
 */
package com.microblink.recognizers;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseRecognitionResult implements Parcelable {

    protected final Bundle data;
    private final boolean valid;

    protected BaseRecognitionResult(Bundle data, boolean valid) {
        this.data = data;
        this.valid = valid;
    }

    protected BaseRecognitionResult(Parcel in) {
        this(in.readBundle(BaseRecognitionResult.class.getClassLoader()), in.readInt() != 0);
    }

    public abstract String getTitle();

    public boolean isValid() {
        return valid;
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (String key : data.keySet()) {
            text.append(key).append(": ").append(data.get(key)).append('\n');
        }
        return text.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(data);
        dest.writeInt(valid ? 1 : 0);
    }
}
