/*
 * Stand-in for the Microblink BlinkID SDK (a camera OCR engine, not served): which metadata a scan reports.
 */
package com.microblink.metadata;

import android.os.Parcel;
import android.os.Parcelable;

public class MetadataSettings {

    /**
     * The OCR-metadata switch is dropped in this stub, so no choice is kept; in the BlinkID SDK it
     * decides whether OcrMetadata is reported while a scan runs.
     */
    public void setOcrMetadataAllowed(boolean ocrMetadataAllowed) {
    }

    public static class ImageMetadataSettings implements Parcelable {

        public static final Creator<ImageMetadataSettings> CREATOR = new Creator<ImageMetadataSettings>() {
            @Override
            public ImageMetadataSettings createFromParcel(Parcel in) {
                ImageMetadataSettings settings = new ImageMetadataSettings();
                settings.dewarpedImageEnabled = in.readInt() != 0;
                return settings;
            }

            @Override
            public ImageMetadataSettings[] newArray(int size) {
                return new ImageMetadataSettings[size];
            }
        };

        private boolean dewarpedImageEnabled;

        public void setDewarpedImageEnabled(boolean dewarpedImageEnabled) {
            this.dewarpedImageEnabled = dewarpedImageEnabled;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(dewarpedImageEnabled ? 1 : 0);
        }
    }
}
