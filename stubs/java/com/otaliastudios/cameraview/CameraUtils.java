/*
 * Stand-in for otaliastudios' CameraView 1.x (not served): decoding a taken picture.
 */
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class CameraUtils {

    /**
     * Decodes the JPEG, halving it until it fits maxWidth x maxHeight.
     */
    static Bitmap decodeBitmap(byte[] source, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(source, 0, source.length, options);
        int sampleSize = 1;
        while (options.outWidth / sampleSize > maxWidth || options.outHeight / sampleSize > maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeByteArray(source, 0, source.length, options);
    }
}
