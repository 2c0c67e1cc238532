/*
 * Shows and hides one blocking spinner overlay over the injected activity, driven by a nullable
 * on/off flag. The hud field holds the overlay on screen, and show and dismiss share it under the
 * instance lock. Repeated enables therefore keep a single overlay, and repeated disables do
 * nothing once it is gone.
 */
package com.dradania.ui.component;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Inject;

public class HudComponent {

  @Nullable
  private KProgressHUD hud;

  private final Activity activity;

  @Inject
  public HudComponent(Activity activity) {
    this.activity = activity;
  }

  /**
   * Sets hud enabled flag. If the value is true it shows the KProgressHUD, otherwise it dismisses it.
   */
  public void setHudEnabled(@Nullable Boolean active) {
    // Null and false both count as off, so a missing value dismisses any overlay.
    if (Boolean.TRUE.equals(active)) {
      show();
    } else {
      dismiss();
    }
  }

  private synchronized void show() {
    if (hud == null) {
      hud =
          KProgressHUD.create(activity)
              .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
              .setAnimationSpeed(1)
              .setDimAmount(0.5f)
              .setCancellable(false)
              .show();
    }
  }

  private synchronized void dismiss() {
    if (hud != null) {
      hud.dismiss();
      hud = null;
    }
  }
}
