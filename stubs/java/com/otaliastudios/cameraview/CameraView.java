/*
 * Stand-in for otaliastudios' CameraView 1.x (a camera device, not served). The picture it takes
 * is the JPEG of the image file that the system property "nightclub.camera.image" names, else a
 * plain grey frame of the view's size.
 */
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends View {

    static final String CAMERA_IMAGE_PROPERTY = "nightclub.camera.image";

    private final List<CameraListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public void removeCameraListener(CameraListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public void destroy() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Does nothing while the camera is stopped; otherwise the listeners get the picture on the
     * main thread.
     */
    public void capturePicture() {
        if (!started) {
            return;
        }
        byte[] jpeg = takePicture();
        handler.post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners)) {
                listener.onPictureTaken(jpeg);
            }
        });
    }

    private byte[] takePicture() {
        String path = System.getProperty(CAMERA_IMAGE_PROPERTY);
        Bitmap picture = path == null ? null : BitmapFactory.decodeFile(path);
        if (picture == null) {
            picture = Bitmap.createBitmap(Math.max(getWidth(), 640), Math.max(getHeight(), 480), Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.GRAY);
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        return jpeg.toByteArray();
    }
}
