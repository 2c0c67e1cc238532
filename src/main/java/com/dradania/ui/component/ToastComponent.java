/*
 * Shows long toasts on the injected activity from either a string resource or plain text. The
 * resource overload resolves its text through the activity and then joins the string path, which
 * keeps at most one toast of its own in the field.
 */
package com.dradania.ui.component;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.widget.Toast;

import javax.inject.Inject;

public class ToastComponent {

  @Nullable private Toast toast;

  private final Activity activity;

  @Inject
  public ToastComponent(Activity activity) {
    this.activity = activity;
  }

  public void showLongToast(@StringRes int message) {
    show(message, Toast.LENGTH_LONG);
  }


  public void showLongToast(String message) {
    show(message, Toast.LENGTH_LONG);
  }

  private void show(@StringRes int message, int toastDuration) {
    show(activity.getString(message), toastDuration);
  }

  private synchronized void show(String message, int toastDuration) {
    // Cancelling the previous toast means rapid calls replace the message instead of each one
    // waiting its turn.
    if (this.toast != null) {
      toast.cancel();
      toast = null;
    }
    toast = Toast.makeText(activity, message, toastDuration);
    toast.show();
  }
}
