/*
 * Stand-in for otaliastudios' CameraView 1.x (a camera device, not served): its listener.
 */
package com.otaliastudios.cameraview;

public abstract class CameraListener {

    public void onPictureTaken(byte[] jpeg) {
    }
}
