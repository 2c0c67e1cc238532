/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): the travel-document recognizer's settings.
 */
package com.microblink.recognizers.blinkid.mrtd;

import android.os.Parcel;

import com.microblink.recognizers.settings.RecognizerSettings;

public class MRTDRecognizerSettings extends RecognizerSettings {

    public static final Creator<MRTDRecognizerSettings> CREATOR = new Creator<MRTDRecognizerSettings>() {
        @Override
        public MRTDRecognizerSettings createFromParcel(Parcel in) {
            return new MRTDRecognizerSettings(in);
        }

        @Override
        public MRTDRecognizerSettings[] newArray(int size) {
            return new MRTDRecognizerSettings[size];
        }
    };

    public MRTDRecognizerSettings() {
    }

    private MRTDRecognizerSettings(Parcel in) {
        super(in);
    }
}
