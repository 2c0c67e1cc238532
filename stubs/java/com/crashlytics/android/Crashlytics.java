/*
 * Stand-in for Crashlytics (crash-report service, not served): once Fabric has started it, what
 * it is handed goes to the device log under the tag "Crashlytics"; no report leaves the device.
 */
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    private static final String TAG = "Crashlytics";
    private static volatile boolean started;

    @Override
    protected void onStart(Context context, boolean debuggable) {
        started = true;
    }

    public static void log(String message) {
        if (started) {
            Log.i(TAG, message);
        }
    }

    public static void logException(Throwable throwable) {
        if (started) {
            Log.w(TAG, "Non-fatal", throwable);
        }
    }
}
