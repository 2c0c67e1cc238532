/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): the results of one scan.
 */
package com.microblink.recognizers;

import android.os.Parcel;
import android.os.Parcelable;

public class RecognitionResults implements Parcelable {

    public static final Creator<RecognitionResults> CREATOR = new Creator<RecognitionResults>() {
        @Override
        public RecognitionResults createFromParcel(Parcel in) {
            Parcelable[] results = in.readParcelableArray(RecognitionResults.class.getClassLoader());
            BaseRecognitionResult[] recognitionResults = new BaseRecognitionResult[results.length];
            System.arraycopy(results, 0, recognitionResults, 0, results.length);
            return new RecognitionResults(recognitionResults);
        }

        @Override
        public RecognitionResults[] newArray(int size) {
            return new RecognitionResults[size];
        }
    };

    private final BaseRecognitionResult[] recognitionResults;

    public RecognitionResults(BaseRecognitionResult[] recognitionResults) {
        this.recognitionResults = recognitionResults;
    }

    public BaseRecognitionResult[] getRecognitionResults() {
        return recognitionResults;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelableArray(recognitionResults, flags);
    }
}
