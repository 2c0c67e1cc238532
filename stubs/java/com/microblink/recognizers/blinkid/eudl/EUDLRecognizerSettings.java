/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): the driving-licence recognizer's settings.
 */
package com.microblink.recognizers.blinkid.eudl;

import android.os.Parcel;

import com.microblink.recognizers.settings.RecognizerSettings;

public class EUDLRecognizerSettings extends RecognizerSettings {

    public static final Creator<EUDLRecognizerSettings> CREATOR = new Creator<EUDLRecognizerSettings>() {
        @Override
        public EUDLRecognizerSettings createFromParcel(Parcel in) {
            return new EUDLRecognizerSettings(in);
        }

        @Override
        public EUDLRecognizerSettings[] newArray(int size) {
            return new EUDLRecognizerSettings[size];
        }
    };

    private final EUDLCountry country;

    public EUDLRecognizerSettings(EUDLCountry country) {
        this.country = country;
    }

    private EUDLRecognizerSettings(Parcel in) {
        super(in);
        country = EUDLCountry.values()[in.readInt()];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(country.ordinal());
    }
}
