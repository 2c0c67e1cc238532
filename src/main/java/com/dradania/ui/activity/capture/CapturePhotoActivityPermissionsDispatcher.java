/*
 * Routes CAMERA permission checks for CapturePhotoActivity: it starts the camera at once, or asks
 * the user and then acts on the answer.
 */
package com.dradania.ui.activity.capture;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

//@formatter:off

@SuppressWarnings( { "unused", "unchecked" } )
final class CapturePhotoActivityPermissionsDispatcher {
    private static final int REQUEST_STARTCAMERAVIEW = 2;
    
    private static final String[] PERMISSION_STARTCAMERAVIEW = new String[]{"android.permission.CAMERA"};
    
    private CapturePhotoActivityPermissionsDispatcher() {
    }
    
    // Starts the camera right away when CAMERA is already held; otherwise it opens the system
    // request, whose answer comes back to onRequestPermissionsResult with code 2.
    static void startCameraViewWithCheck(CapturePhotoActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCAMERAVIEW)) {
            target.startCameraView();
        } else {
            ActivityCompat.requestPermissions(
                    target,
                    PERMISSION_STARTCAMERAVIEW,
                    REQUEST_STARTCAMERAVIEW
            );
        }
    }
    
    static void onRequestPermissionsResult(CapturePhotoActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTCAMERAVIEW:
                // For a target SDK below 23, a permission that is not actually held counts as
                // denied whatever grantResults say. Otherwise the grant results decide, so
                // {PERMISSION_GRANTED} starts the camera.
                if (
                        PermissionUtils.getTargetSdkVersion(target) < 23 &&
                                !PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCAMERAVIEW)) {
                    target.onCameraPermissionDenied();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startCameraView();
                } else {
                    target.onCameraPermissionDenied();
                }
                break;
            default:
                break;
        }
    }
}
