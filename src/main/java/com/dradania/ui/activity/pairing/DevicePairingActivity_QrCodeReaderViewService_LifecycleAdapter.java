/*
 * Forwards lifecycle events to the QR service's annotated handlers by direct calls: ON_RESUME goes
 * to onResumeLifecycleEvent, ON_PAUSE goes to onPauseLifecycleEvent, and all other events are
 * ignored.
 */
package com.dradania.ui.activity.pairing;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class DevicePairingActivity_QrCodeReaderViewService_LifecycleAdapter implements GeneratedAdapter {
    final DevicePairingActivity.QrCodeReaderViewService mReceiver;

    DevicePairingActivity_QrCodeReaderViewService_LifecycleAdapter(DevicePairingActivity.QrCodeReaderViewService receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The service has no handler for every event, so the onAny pass has nothing to do.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger, approveCall must allow the call, which lets it suppress a second call
            // of the same method for one event; without a logger the call always happens.
            if (!hasLogger || logger.approveCall("onResumeLifecycleEvent", 1)) {
                this.mReceiver.onResumeLifecycleEvent();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPauseLifecycleEvent", 1)) {
                this.mReceiver.onPauseLifecycleEvent();
            }
            return;
        }
    }
}
