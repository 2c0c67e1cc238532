/*
 * Dispatches lifecycle events to EntryPresenter: ON_DESTROY runs onDestroyLifecycleEvent, and
 * every other event, as well as the onAny pass, is ignored.
 */
package com.dradania.ui.activity.entry;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class EntryPresenter_LifecycleAdapter implements GeneratedAdapter {

  final EntryPresenter mReceiver;

  EntryPresenter_LifecycleAdapter(EntryPresenter receiver) {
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
      // When a logger is supplied, it must approve the call first, so the method is not run twice
      // for the same event.
      if (!hasLogger || logger.approveCall("onDestroyLifecycleEvent", 1)) {
        mReceiver.onDestroyLifecycleEvent();
      }
      return;
    }
  }
}
