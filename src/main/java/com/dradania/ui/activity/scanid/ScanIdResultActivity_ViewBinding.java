/*
 * Wires a ScanIdResultActivity to its layout. The constructor looks up each view under source by
 * id, stores it in the activity's fields, and attaches click listeners that forward to the
 * activity's handler methods; unbind later undoes all of this. The three clickable views are also
 * kept in this object's own fields, because unbind must detach their listeners after the
 * activity's fields have been cleared. ocrImageButton gets a listener but has no activity field.
 */
package com.dradania.ui.activity.scanid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradania.R;

public class ScanIdResultActivity_ViewBinding<T extends ScanIdResultActivity> implements Unbinder {
  protected T target;

  private View confirmButtonView;

  private View ocrManualImageButtonView;

  private View ocrImageButtonView;

  @UiThread
  public ScanIdResultActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logoImageView, "field 'logoImageView'", ImageView.class);
    target.logoBackgroundView = Utils.findRequiredView(source, R.id.logoBackgroundView, "field 'logoBackgroundView'");
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.ageTextView = Utils.findRequiredViewAsType(source, R.id.ageTextView, "field 'ageTextView'", TextView.class);
    // A single lookup serves both the field cast and the click listener, so the same View is
    // stored and wired.
    view = Utils.findRequiredView(source, R.id.confirmButton, "field 'confirmButton' and method 'onConfirmButtonClick'");
    target.confirmButton = Utils.castView(view, R.id.confirmButton, "field 'confirmButton'", Button.class);
    confirmButtonView = view;
    // The debouncing listener drops repeat clicks that arrive quickly after the first, so rapid
    // taps don't queue several onConfirmButtonClick calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ocrManualImageButton, "field 'ocrManualImageButton' and method 'onOcrManualImageButtonClick'");
    target.ocrManualImageButton = Utils.castView(view, R.id.ocrManualImageButton, "field 'ocrManualImageButton'", ImageButton.class);
    ocrManualImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOcrManualImageButtonClick();
      }
    });
    // Only a listener is bound here; the activity holds no field for this button.
    view = Utils.findRequiredView(source, R.id.ocrImageButton, "method 'onOcrImageButtonClick'");
    ocrImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOcrImageButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.logoImageView = null;
    target.logoBackgroundView = null;
    target.nameTextView = null;
    target.ageTextView = null;
    target.confirmButton = null;
    target.ocrManualImageButton = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    ocrManualImageButtonView.setOnClickListener(null);
    ocrManualImageButtonView = null;
    ocrImageButtonView.setOnClickListener(null);
    ocrImageButtonView = null;

    // This is cleared last, so the null check above marks the binding as spent.
    this.target = null;
  }
}
