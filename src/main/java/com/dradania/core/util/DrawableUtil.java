/*
 * Turns Base64 image text into a Drawable, either directly or through an RxJava Function for a map
 * step. Blank or null input gives a transparent ColorDrawable, so callers always receive a
 * non-null Drawable.
 */
package com.dradania.core.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.Base64;

import io.reactivex.functions.Function;

import org.apache.commons.lang3.StringUtils;

public final class DrawableUtil {

    private DrawableUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    public static Function<String, Drawable> toDrawable(final Resources resources) {
        // Each call of the returned function uses these Resources to set the bitmap's density.
        return data -> toDrawable(resources, data);
    }

    public static Drawable toDrawable(final Resources resources, final @Nullable String data) {
        if (StringUtils.isNotBlank(data)) {
            // Invalid Base64 throws here. Bytes that are not an image give a null bitmap.
            final byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // A null bitmap still gives a BitmapDrawable, which then has nothing to draw.
            return new BitmapDrawable(resources, bitmap);
        } else {
            return new ColorDrawable(Color.TRANSPARENT);
        }

    }
}
