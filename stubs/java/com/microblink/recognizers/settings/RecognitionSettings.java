/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): the recognizers a scan runs and its recognition mode (0 normal, 1 and 2 test modes).
 */
package com.microblink.recognizers.settings;

import android.os.Parcel;
import android.os.Parcelable;

public class RecognitionSettings implements Parcelable {

    public static final Creator<RecognitionSettings> CREATOR = new Creator<RecognitionSettings>() {
        @Override
        public RecognitionSettings createFromParcel(Parcel in) {
            RecognitionSettings settings = new RecognitionSettings();
            Parcelable[] array = in.readParcelableArray(RecognitionSettings.class.getClassLoader());
            settings.recognizerSettingsArray = new RecognizerSettings[array.length];
            System.arraycopy(array, 0, settings.recognizerSettingsArray, 0, array.length);
            settings.recognitionMode = in.readInt();
            return settings;
        }

        @Override
        public RecognitionSettings[] newArray(int size) {
            return new RecognitionSettings[size];
        }
    };

    private RecognizerSettings[] recognizerSettingsArray = new RecognizerSettings[0];
    private int recognitionMode;

    public void setRecognizerSettingsArray(RecognizerSettings[] recognizerSettingsArray) {
        this.recognizerSettingsArray = recognizerSettingsArray;
    }

    public int getRecognitionMode() {
        return recognitionMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelableArray(recognizerSettingsArray, flags);
        dest.writeInt(recognitionMode);
    }
}
