/*
 * Shows a persistent no-connection snackbar over the activity's content view and removes it on
 * request. Tapping its retry action pushes a new object into the listener's retried subject, which
 * tells subscribers that the user asked to retry. The snackbar field is guarded by the instance
 * lock and makes show idempotent: a second show while one is up does nothing, and dismiss clears
 * it so the next show builds anew.
 */
package com.dradania.ui.component.noconnection;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.util.TypedValue;
import android.widget.TextView;

import com.dradania.R;

import javax.inject.Inject;

public class NoConnectionSnackbarComponent {

  private final Activity activity;
  private final NoConnectionSnackbarListener noConnectionSnackbarListener;

  @Nullable
  private Snackbar snackbar;

  @Inject
  public NoConnectionSnackbarComponent(
      Activity activity, NoConnectionSnackbarListener noConnectionSnackbarListener) {
    this.activity = activity;
    this.noConnectionSnackbarListener = noConnectionSnackbarListener;
  }

  public synchronized void show() {
    if (snackbar == null) {
      snackbar =
          Snackbar.make(
                  activity.findViewById(android.R.id.content),
                  R.string.component_no_connection_snackbar__message,
                  Snackbar.LENGTH_INDEFINITE)
              .setAction(
                  R.string.all__retry,
                  v -> noConnectionSnackbarListener.getNoConnectionSnackbarRetriedSubject().onNext(new Object()));
      // Shrinks the message to 12sp and allows three lines so longer text fits.
      TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
      textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
      textView.setMaxLines(3);
      snackbar.show();
    }
  }

  public synchronized void dismiss() {
    if (snackbar != null) {
      snackbar.dismiss();
      snackbar = null;
    }
  }
}
