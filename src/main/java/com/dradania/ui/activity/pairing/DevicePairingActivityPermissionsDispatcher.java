/*
 * Checks the camera permission for the pairing activity and sends the outcome to its granted or
 * denied method, asking the system when the permission is not held. needsCameraPermissionWithCheck
 * starts the flow, and onRequestPermissionsResult ends it for request code 1.
 */
package com.dradania.ui.activity.pairing;

import android.os.Build;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

@SuppressWarnings("all")
/* package */ final class DevicePairingActivityPermissionsDispatcher {
  private static final int REQUEST_NEEDSCAMERAPERMISSION = 1;

  private static final String[] PERMISSION_NEEDSCAMERAPERMISSION = new String[] {"android.permission.CAMERA"};

  private DevicePairingActivityPermissionsDispatcher() {
  }

  /* package */ static void needsCameraPermissionWithCheck(DevicePairingActivity target) {
    // When the permission is already held, the granted method is called at once and no dialog is
    // shown.
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSCAMERAPERMISSION)) {
      target.needsCameraPermission();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_NEEDSCAMERAPERMISSION, REQUEST_NEEDSCAMERAPERMISSION);
    }
  }

  /* package */ static void onRequestPermissionsResult(DevicePairingActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_NEEDSCAMERAPERMISSION:
      // For a target SDK below M, a missing permission counts as denied without reading
      // grantResults; otherwise grantResults alone decides.
      if (PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSCAMERAPERMISSION)) {
        target.onCameraPermissionDenied();
      } else {
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.needsCameraPermission();
        } else {
          target.onCameraPermissionDenied();
        }
      }
      break;
      // Results for any other request code are ignored.
      default:
      break;
    }
  }
}
