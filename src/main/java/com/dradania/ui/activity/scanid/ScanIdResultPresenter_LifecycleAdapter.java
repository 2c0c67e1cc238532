/*
 * Routes lifecycle events to ScanIdResultPresenter. Only ON_DESTROY is forwarded, to
 * onDestroyLifecycleEvent; ON_ANY dispatches return early because the presenter has no handler for
 * them.
 */
package com.dradania.ui.activity.scanid;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class ScanIdResultPresenter_LifecycleAdapter implements GeneratedAdapter {
  final ScanIdResultPresenter mReceiver;

  ScanIdResultPresenter_LifecycleAdapter(ScanIdResultPresenter receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // When a logger is supplied, the call runs only if the logger approves it; with no logger,
      // it always runs.
      if (!hasLogger || logger.approveCall("onDestroyLifecycleEvent", 1)) {
        mReceiver.onDestroyLifecycleEvent();
      }
      return;
    }
  }
}
