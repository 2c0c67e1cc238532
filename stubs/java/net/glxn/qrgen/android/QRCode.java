/*
 * Stand-in for QRGen's android module (not served): renders the QR code that the served QRGen
 * core and zxing encode into an Android Bitmap.
 */
package net.glxn.qrgen.android;

import android.graphics.Bitmap;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import net.glxn.qrgen.core.AbstractQRCode;
import net.glxn.qrgen.core.exception.QRGenerationException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Builds the Bitmap pixel by pixel from the zxing matrix in the chosen on and off colours. file()
 * and writeToStream() always write a PNG at quality 100, whatever image type is set, unlike QRGen,
 * which writes in that type.
 */
public class QRCode extends AbstractQRCode {

    private final String text;
    private int onColor = 0xFF000000;
    private int offColor = 0xFFFFFFFF;

    protected QRCode(String text) {
        this.text = text;
        this.qrWriter = new com.google.zxing.qrcode.QRCodeWriter();
    }

    public static QRCode from(String text) {
        return new QRCode(text);
    }

    public QRCode withColor(int onColor, int offColor) {
        this.onColor = onColor;
        this.offColor = offColor;
        return this;
    }

    @Override
    public QRCode withSize(int width, int height) {
        super.withSize(width, height);
        return this;
    }

    @Override
    public QRCode withHint(EncodeHintType hintType, Object value) {
        super.withHint(hintType, value);
        return this;
    }

    public Bitmap bitmap() {
        try {
            BitMatrix matrix = createMatrix(text);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? onColor : offColor;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            throw new QRGenerationException("Failed to create QR image from text due to underlying exception", e);
        }
    }

    @Override
    public File file() {
        return file("QRCode");
    }

    @Override
    public File file(String name) {
        try {
            File file = createTempFile(name);
            try (OutputStream out = new FileOutputStream(file)) {
                writeToStream(out);
            }
            return file;
        } catch (IOException e) {
            throw new QRGenerationException("Failed to create QR image file", e);
        }
    }

    @Override
    protected void writeToStream(OutputStream stream) {
        bitmap().compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
}
