/*
 * Binds the activity's views and the refuse button click by id, and undoes that in unbind. The
 * constructor writes each view straight into the activity's package-visible fields and keeps the
 * button, so that unbind can later detach its listener. After unbind the target is dropped, and a
 * second call throws.
 */
package com.dradania.ui.activity.entry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradania.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EntryRejectedActivity_ViewBinding<T extends EntryRejectedActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can clear the button's click listener.
   */
  private View view2131362040;

  @UiThread
  public EntryRejectedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.m_logoImageView = Utils.findRequiredViewAsType(source, R.id.logoImageView, "field 'm_logoImageView'", ImageView.class);
    target.m_logoBackgroundLayout = Utils.findRequiredView(source, R.id.logoBackgroundLayout, "field 'm_logoBackgroundLayout'");
    target.m_minAgeTextView = Utils.findRequiredViewAsType(source, R.id.minAgeTextView, "field 'm_minAgeTextView'", TextView.class);
    target.m_selfieCircleImageView = Utils.findRequiredViewAsType(source, R.id.selfieCircleImageView, "field 'm_selfieCircleImageView'", CircleImageView.class);
    target.m_selfieProgressBar = Utils.findRequiredViewAsType(source, R.id.selfieProgressBar, "field 'm_selfieProgressBar'", ProgressBar.class);
    target.m_selfieLayout = Utils.findRequiredViewAsType(source, R.id.selfieLayout, "field 'm_selfieLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.refusedEntryButton, "method 'onClickRefusedEntryButton'");
    view2131362040 = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself after a click,
    // so a quick double tap leads to one onClickRefusedEntryButton call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickRefusedEntryButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a second unbind, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.m_logoImageView = null;
    target.m_logoBackgroundLayout = null;
    target.m_minAgeTextView = null;
    target.m_selfieCircleImageView = null;
    target.m_selfieProgressBar = null;
    target.m_selfieLayout = null;

    // Removing the listener stops the button from holding the old activity through the anonymous
    // callback.
    view2131362040.setOnClickListener(null);
    view2131362040 = null;

    this.target = null;
  }
}
