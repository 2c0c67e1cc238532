/*
 * Encodes a string as a 100 by 100 pixel QR code bitmap, with black modules on a transparent
 * background and no margin around the code.
 */
package com.dradania.core.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.EncodeHintType;

import net.glxn.qrgen.android.QRCode;

public final class QrCodeUtil {
    private QrCodeUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    public static Bitmap toBitmap(final String data) {
        return QRCode.from(data)
                .withColor(Color.BLACK, Color.TRANSPARENT)
                .withSize(100, 100)
                .withHint(EncodeHintType.MARGIN, 0)
                .bitmap();
    }
}
