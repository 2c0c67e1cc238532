/*
 * Makes sure the camera permission is held before a scan starts, asking for it when absent and
 * keeping the pending scan so the permission result can finish or deny it. startScanIdWithCheck
 * either calls startScanId at once or stores a request and prompts; onRequestPermissionsResult,
 * forwarded by HomeActivity, then grants or denies that stored request and clears it.
 */
package com.dradania.ui.activity.home;

import android.os.Build;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class HomeActivityPermissionsDispatcher {

    private static final int REQUEST_STARTSCANID = 0;

    private static final String[] PERMISSION_STARTSCANID = new String[]{"android.permission.CAMERA"};

    /**
     * Static, so shared by all activity instances; only one pending scan is kept, and a second
     * request before the result replaces the first one's idType.
     */
    private static GrantableRequest PENDING_STARTSCANID;

    private HomeActivityPermissionsDispatcher() {
    }

    static void startScanIdWithCheck(HomeActivity target, String idType) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTSCANID)) {
            target.startScanId(idType);
        } else {
            PENDING_STARTSCANID = new StartScanIdPermissionRequest(target, idType);
            ActivityCompat.requestPermissions(target, PERMISSION_STARTSCANID, REQUEST_STARTSCANID);
        }
    }

    static void onRequestPermissionsResult(HomeActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTSCANID:
                // For apps targeting below M the permission is checked directly instead of relying
                // on grantResults.
                if (PermissionUtils.getTargetSdkVersion(target) < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTSCANID)) {
                    target.onCameraPermissionDenied();
                    break;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_STARTSCANID != null) {
                        PENDING_STARTSCANID.grant();
                    }
                } else {
                    target.onCameraPermissionDenied();
                }
                PENDING_STARTSCANID = null;
                break;
        }
    }

    private static final class StartScanIdPermissionRequest implements GrantableRequest {
        /**
         * The weak reference keeps a pending request from holding on to a destroyed activity; each
         * method does nothing once the activity has been collected.
         */
        private final WeakReference<HomeActivity> weakTarget;
        private final String idType;

        private StartScanIdPermissionRequest(HomeActivity target, String idType) {
            this.weakTarget = new WeakReference<>(target);
            this.idType = idType;
        }

        @Override
        public void proceed() {
            HomeActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_STARTSCANID, REQUEST_STARTSCANID);
        }

        @Override
        public void cancel() {
            HomeActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.onCameraPermissionDenied();
        }

        @Override
        public void grant() {
            HomeActivity target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.startScanId(idType);
        }
    }
}
