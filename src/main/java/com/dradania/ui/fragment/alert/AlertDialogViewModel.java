/*
 * Holds the two button subjects that AlertDialogFragment pushes request codes into. Once injected,
 * it links them to the listener's subjects so each tap reaches the listener. Injection must set
 * the listener before the post-construct hook runs, because onPostConstruct reads it.
 */
package com.dradania.ui.fragment.alert;

import com.dradania.core.dagger.DaggerViewModel;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

public class AlertDialogViewModel extends DaggerViewModel {
  private final Subject<Integer> positiveButtonClickSubject = PublishSubject.create();
  private final Subject<Integer> negativeButtonClickSubject = PublishSubject.create();
  private final AtomicReference<Object> postConstructHook = new AtomicReference<>();
  private AlertDialogListener alertDialogListener;

  @Inject
  void setAlertDialogListener(AlertDialogListener alertDialogListener) {
    this.alertDialogListener = alertDialogListener;
  }

  public Subject<Integer> getPositiveButtonClickSubject() {
    return positiveButtonClickSubject;
  }

  public Subject<Integer> getNegativeButtonClickSubject() {
    return negativeButtonClickSubject;
  }

  // Runs onPostConstruct only once; the reference itself marks a null result.
  @Inject
  Void getPostConstructHook() {
    final AtomicReference<Object> hook = postConstructHook;
    Object read = hook.get();
    // The unlocked read skips locking after the first run, and the second read under the lock
    // stops two threads from both running onPostConstruct.
    if (read == null) {
      synchronized (hook) {
        read = hook.get();
        if (read == null) {
          read = onPostConstruct();
          if (read == null) {
            read = hook;
          }
          hook.set(read);
        }
      }
    }
    // Maps the sentinel back to null; onPostConstruct returns null unconditionally, so every call
    // here yields null.
    return (Void) (read == hook ? null : read);
  }

  private Void onPostConstruct() {
    Subject<Integer> alertDialogPositiveButtonClickSubject =
        alertDialogListener.getAlertDialogPositiveButtonClickSubject();
    Subject<Integer> alertDialogNegativeButtonClickSubject =
        alertDialogListener.getAlertDialogNegativeButtonClickSubject();
    // Subscribing the listener's subjects as observers forwards every value, plus completion or
    // error, from these subjects to them.
    positiveButtonClickSubject.subscribe(alertDialogPositiveButtonClickSubject);
    negativeButtonClickSubject.subscribe(alertDialogNegativeButtonClickSubject);
    return null;
  }
}
