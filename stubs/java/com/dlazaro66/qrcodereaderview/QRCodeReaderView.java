/*
 * Stand-in for QRCodeReaderView (a camera device, not served). The camera's picture is the image
 * file that the system property "nightclub.camera.image" names: while the camera runs, each frame
 * decodes that picture's QR code with zxing and reports its text and points.
 */
package com.dlazaro66.qrcodereaderview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class QRCodeReaderView extends View {

    public static final String CAMERA_IMAGE_PROPERTY = "nightclub.camera.image";
    static final long FRAME_INTERVAL_MS = 500;

    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text, PointF[] points);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            readFrame();
            handler.postDelayed(this, FRAME_INTERVAL_MS);
        }
    };
    private OnQRCodeReadListener listener;

    public QRCodeReaderView(Context context) {
        this(context, null);
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    public void startCamera() {
        handler.removeCallbacks(frame);
        handler.postDelayed(frame, FRAME_INTERVAL_MS);
    }

    public void stopCamera() {
        handler.removeCallbacks(frame);
    }

    private void readFrame() {
        String path = System.getProperty(CAMERA_IMAGE_PROPERTY);
        Bitmap picture = path == null ? null : BitmapFactory.decodeFile(path);
        if (picture == null || listener == null) {
            return;
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            Result result = new QRCodeReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            ResultPoint[] resultPoints = result.getResultPoints();
            // Points are kept in the picture's pixel coordinates; the library maps them onto the
            // view's coordinates before it calls the listener.
            PointF[] points = new PointF[resultPoints.length];
            for (int i = 0; i < points.length; i++) {
                points[i] = new PointF(resultPoints[i].getX(), resultPoints[i].getY());
            }
            listener.onQRCodeRead(result.getText(), points);
        } catch (ReaderException e) {
            // No QR code in this frame.
        }
    }
}
