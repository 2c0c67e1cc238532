/*
 * Connects an EntryWatchlistActivity to its layout. The constructor looks up each view the
 * activity binds, stores six of them in its fields, and attaches debounced click listeners to the
 * tick and cross buttons that call the activity's handlers. unbind reverses this by clearing the
 * fields and listeners, and it may only be called once per binding.
 */
package com.dradania.ui.activity.entry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradania.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EntryWatchlistActivity_ViewBinding<T extends EntryWatchlistActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the tick button's listener; view2131361879 does the same for
   * the cross button.
   */
  private View view2131362127;

  private View view2131361879;

  @UiThread
  public EntryWatchlistActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView lookup fails with its quoted description when the id is missing from
    // source, so a layout lacking any of these views stops construction.
    target.m_logoImageView = Utils.findRequiredViewAsType(source, R.id.logoImageView, "field 'm_logoImageView'", ImageView.class);
    target.m_logoBackgroundLayout = Utils.findRequiredView(source, R.id.logoBackgroundLayout, "field 'm_logoBackgroundLayout'");
    target.m_selfieCircleImageView = Utils.findRequiredViewAsType(source, R.id.selfieCircleImageView, "field 'm_selfieCircleImageView'", CircleImageView.class);
    target.m_selfieProgressBar = Utils.findRequiredViewAsType(source, R.id.selfieProgressBar, "field 'm_selfieProgressBar'", ProgressBar.class);
    target.m_offenceTextView = Utils.findRequiredViewAsType(source, R.id.offenceTextView, "field 'm_offenceTextView'", TextView.class);
    target.m_daysTextView = Utils.findRequiredViewAsType(source, R.id.daysTextView, "field 'm_daysTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tickImageButton, "method 'onClickTickImageButton'");
    view2131362127 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on an earlier one, so a
    // quick double tap does not send the visit state twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTickImageButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.crossImageButton, "method 'onClickCrossImageButton'");
    view2131361879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCrossImageButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here instead of touching already
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.m_logoImageView = null;
    target.m_logoBackgroundLayout = null;
    target.m_selfieCircleImageView = null;
    target.m_selfieProgressBar = null;
    target.m_offenceTextView = null;
    target.m_daysTextView = null;

    // Removing the listeners drops the anonymous classes' references to target, so the views no
    // longer keep the activity reachable.
    view2131362127.setOnClickListener(null);
    view2131362127 = null;
    view2131361879.setOnClickListener(null);
    view2131361879 = null;

    this.target = null;
  }
}
