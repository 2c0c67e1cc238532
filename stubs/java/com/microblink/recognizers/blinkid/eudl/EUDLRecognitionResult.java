/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): a driving licence's result.
 */
package com.microblink.recognizers.blinkid.eudl;

import android.os.Bundle;
import android.os.Parcel;

import com.microblink.recognizers.BaseRecognitionResult;

import java.util.Date;

public class EUDLRecognitionResult extends BaseRecognitionResult {

    public static final Creator<EUDLRecognitionResult> CREATOR = new Creator<EUDLRecognitionResult>() {
        @Override
        public EUDLRecognitionResult createFromParcel(Parcel in) {
            return new EUDLRecognitionResult(in);
        }

        @Override
        public EUDLRecognitionResult[] newArray(int size) {
            return new EUDLRecognitionResult[size];
        }
    };

    public EUDLRecognitionResult(Bundle data, boolean valid) {
        super(data, valid);
    }

    private EUDLRecognitionResult(Parcel in) {
        super(in);
    }

    @Override
    public String getTitle() {
        return "EU Driver's License";
    }

    public String getFirstName() {
        return data.getString("firstName");
    }

    public String getLastName() {
        return data.getString("lastName");
    }

    public Date getDateOfBirth() {
        return (Date) data.getSerializable("dateOfBirth");
    }
}
