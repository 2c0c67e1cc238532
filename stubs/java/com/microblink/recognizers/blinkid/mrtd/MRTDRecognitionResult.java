/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): a machine-readable travel document's result.
 */
package com.microblink.recognizers.blinkid.mrtd;

import android.os.Bundle;
import android.os.Parcel;

import com.microblink.recognizers.BaseRecognitionResult;

import java.util.Date;

public class MRTDRecognitionResult extends BaseRecognitionResult {

    public static final Creator<MRTDRecognitionResult> CREATOR = new Creator<MRTDRecognitionResult>() {
        @Override
        public MRTDRecognitionResult createFromParcel(Parcel in) {
            return new MRTDRecognitionResult(in);
        }

        @Override
        public MRTDRecognitionResult[] newArray(int size) {
            return new MRTDRecognitionResult[size];
        }
    };

    public MRTDRecognitionResult(Bundle data, boolean valid) {
        super(data, valid);
    }

    private MRTDRecognitionResult(Parcel in) {
        super(in);
    }

    @Override
    public String getTitle() {
        return "Machine Readable Travel Document";
    }

    public boolean isMRZParsed() {
        return data.getBoolean("mrzParsed");
    }

    public String getPrimaryId() {
        return data.getString("primaryId");
    }

    public String getSecondaryId() {
        return data.getString("secondaryId");
    }

    public Date getDateOfBirth() {
        return (Date) data.getSerializable("dateOfBirth");
    }

    public String getSex() {
        return data.getString("sex");
    }
}
