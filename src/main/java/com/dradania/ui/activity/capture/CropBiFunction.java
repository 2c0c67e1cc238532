/*
 * Crops a captured JPEG to the overlay region for a crop shape, scales it to a fixed output size
 * and re-encodes it as JPEG at quality 100. apply decodes the bytes and asks CropParamsFactory for
 * rectangles based on the bitmap's size. It then crops, scales and compresses, recycling each
 * bitmap once the next exists. A failed decode yields an empty array rather than an exception.
 */
package com.dradania.ui.activity.capture;

import android.graphics.Bitmap;

import com.otaliastudios.cameraview.CameraUtils;

import io.reactivex.functions.BiFunction;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

import lombok.SneakyThrows;
import lombok.val;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CropBiFunction implements BiFunction<Integer, byte[], byte[]> {
    private static final Logger log = LoggerFactory.getLogger(CropBiFunction.class);

    private final CropParamsFactory cropParamsFactory;

    @Inject
    CropBiFunction(CropParamsFactory cropParamsFactory) {
        this.cropParamsFactory = cropParamsFactory;
    }

    @Override
    @SneakyThrows
    public byte[] apply(Integer cropShape, byte[] photo) throws Exception {
        // decodeBitmap returns null on any failure, which selects the empty-array branch.
        val bitmap = decodeBitmap(photo);

        if (bitmap != null) {
            val cropParams = cropParamsFactory.getCropParams(
                    cropShape,
                    bitmap.getWidth(),
                    bitmap.getHeight()
            );
            val srcRect = cropParams.getSrcRect();
            val destRect = cropParams.getDestRect();
            // The source rectangle must lie inside the bitmap; otherwise the platform throws
            // IllegalArgumentException here.
            val croppedBitmap = Bitmap.createBitmap(
                    bitmap,
                    srcRect.left,
                    srcRect.top,
                    srcRect.width(),
                    srcRect.height()
            );

            // Each intermediate bitmap is recycled as soon as the next one exists to free memory
            // early. None may be touched after its recycle. The platform returns the same bitmap
            // when there is nothing to crop or scale, and that one is still in use.
            if (croppedBitmap != bitmap) bitmap.recycle();

            val scaledBitmap = Bitmap.createScaledBitmap(
                    croppedBitmap,
                    destRect.width(),
                    destRect.height(),
                    true
            );

            if (scaledBitmap != croppedBitmap) croppedBitmap.recycle();

            try (val byteArrayOutputStream = new ByteArrayOutputStream()) {
                scaledBitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        byteArrayOutputStream
                );

                // toByteArray returns a copy of the encoded bytes, so the finally block can
                // recycle the last bitmap on both the return path and the error path.
                return byteArrayOutputStream.toByteArray();
            } finally {
                scaledBitmap.recycle();
            }
        } else {
            return new byte[0];
        }
    }

    private Bitmap decodeBitmap(byte[] photo) {
        try {
            // Looks up CameraUtils' decodeBitmap(byte[], int, int) by reflection and lifts access
            // checks. Any lookup, access or decode exception is logged and turned into null.
            val method = CameraUtils.class.getDeclaredMethod(
                    "decodeBitmap",
                    byte[].class,
                    int.class,
                    int.class
            );

            method.setAccessible(true);

            return (Bitmap) method.invoke(null, photo, Integer.MAX_VALUE, Integer.MAX_VALUE);
        } catch (Exception e) {
            log.error("Couldn't decode a bitmap.", e);

            return null;
        }
    }
}
