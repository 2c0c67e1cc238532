/*
 * Computes where to cut a photo and how big the output should be, from overlay proportions and
 * output sizes held in resources. getCropParams scales resource fractions for the hole's size and
 * centre by the image size to get a source rectangle. It reads the output width and height into a
 * destination rectangle at the origin. Shape 0 gives a rectangle set by width and aspect ratio,
 * shape 1 gives a square from the circle's diameter, and any other shape throws.
 */
package com.dradania.ui.activity.capture;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;

import com.dradania.R;

import javax.inject.Inject;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Value;
import lombok.experimental.NonFinal;
import lombok.val;

import org.apache.commons.lang3.ObjectUtils;

public class CropParamsFactory {
    private final Resources resources;

    @Inject
    CropParamsFactory(Resources resources) {
        this.resources = resources;
    }

    CropParams getCropParams(
            int cropShape,
            int imageWidth,
            int imageHeight
    ) {
        // One TypedValue is reused, and each getValue call overwrites it, so every value is copied
        // into a local before the next lookup.
        val typedValue = new TypedValue();

        switch (cropShape) {
            // Rectangle
            case 0: {
                resources.getValue(
                        R.dimen.activity_capture_photo__rectangle_overlay__hole_width_percent,
                        typedValue,
                        true
                );
                float srcWidth = imageWidth * typedValue.getFloat();
                resources.getValue(
                        R.dimen.activity_capture_photo__rectangle_overlay__hole_aspect_ratio,
                        typedValue,
                        true
                );
                // Height is derived from width, so the aspect ratio is width divided by height.
                float srcHeight = srcWidth / typedValue.getFloat();
                resources.getValue(
                        R.dimen.activity_capture_photo__rectangle_overlay__hole_pivot_x,
                        typedValue,
                        true
                );
                // Pivot X is scaled by the image width and pivot Y by its height, which places the
                // hole's centre in image pixels.
                float srcPivotX = imageWidth * typedValue.getFloat();
                resources.getValue(
                        R.dimen.activity_capture_photo__rectangle_overlay__hole_pivot_y,
                        typedValue,
                        true
                );
                float srcPivotY = imageHeight * typedValue.getFloat();

                resources.getValue(
                        R.dimen.width__activity_capture_photo__crop_rectangle,
                        typedValue,
                        true
                );

                // Output sizes are read as raw floats and are not scaled by the image, so every
                // crop of this shape comes out the same size.
                val destWidth = typedValue.getFloat();

                resources.getValue(
                        R.dimen.height__activity_capture_photo__crop_rectangle,
                        typedValue,
                        true
                );

                float destHeight = typedValue.getFloat();

                // Example: a 1000x800 image with width fraction 0.8 gives srcWidth 800, and aspect
                // ratio 1.6 gives srcHeight 500. Pivots of 0.5 and 0.5 put the centre at (500,
                // 400), so the source rectangle is (100, 150, 900, 650). Because each edge is
                // rounded separately, a width can differ by one pixel from the unrounded size.
                return new CropParams(
                        new Rect(
                                Math.round(srcPivotX - srcWidth / 2f),
                                Math.round(srcPivotY - srcHeight / 2f),
                                Math.round(srcPivotX + srcWidth / 2f),
                                Math.round(srcPivotY + srcHeight / 2f)
                        ),
                        new Rect(
                                0,
                                0,
                                Math.round(destWidth),
                                Math.round(destHeight)
                        )
                );
            }
            // Circle
            case 1: {
                resources.getValue(
                        R.dimen.activity_capture_photo__circle_overlay__hole_diameter_percent,
                        typedValue,
                        true
                );
                // The diameter is a fraction of the shorter side, so the square keeps the same
                // share of the short side in portrait and in landscape.
                val minSize = ObjectUtils.min(imageWidth, imageHeight);
                float srcSize = minSize * typedValue.getFloat();
                resources.getValue(
                        R.dimen.activity_capture_photo__circle_overlay__hole_pivot_x,
                        typedValue,
                        true
                );
                val srcPivotX = imageWidth * typedValue.getFloat();
                resources.getValue(
                        R.dimen.activity_capture_photo__circle_overlay__hole_pivot_y,
                        typedValue,
                        true
                );
                val srcPivotY = imageHeight * typedValue.getFloat();

                resources.getValue(
                        R.dimen.width__activity_capture_photo__crop_circle,
                        typedValue,
                        true
                );

                val destWidth = typedValue.getFloat();

                resources.getValue(
                        R.dimen.height__activity_capture_photo__crop_circle,
                        typedValue,
                        true
                );

                float destHeight = typedValue.getFloat();

                // Example: a 1000x800 image with diameter fraction 0.5 gives srcSize 400. With
                // pivots of 0.5 the centre is (500, 400), so the source square is (300, 200, 700,
                // 600).
                return new CropParams(
                        new Rect(
                                Math.round(srcPivotX - srcSize / 2f),
                                Math.round(srcPivotY - srcSize / 2f),
                                Math.round(srcPivotX + srcSize / 2f),
                                Math.round(srcPivotY + srcSize / 2f)
                        ),
                        new Rect(
                                0,
                                0,
                                Math.round(destWidth),
                                Math.round(destHeight)
                        )
                );
            }
            default: {
                throw new IllegalArgumentException(String.format(
                        "Unknown crop shape - %s.",
                        cropShape
                ));
            }
        }
    }

    /**
     * Immutable pair of rectangles with generated getters. The private constructor means only the
     * enclosing factory creates instances.
     */
    @Value
    @NonFinal
    @AllArgsConstructor(access = AccessLevel.PRIVATE)
    static class CropParams {
        Rect srcRect;
        Rect destRect;
    }
}
