/*
 * Binds the activity's layout views to its m_ fields and wires the tick, cross and close-tooltip
 * buttons to their click handlers. It keeps references to both so that unbind can undo them. The
 * constructor is marked @UiThread and needs the layout already set on source. unbind clears
 * everything and may run only once.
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

public class EntryAcceptedActivity_ViewBinding<T extends EntryAcceptedActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Holds the tick button so that unbind can remove its listener; the next two fields do the same
   * for the cross and close-tooltip buttons.
   */
  private View view2131362127;

  private View view2131361879;

  private View view2131361870;

  @UiThread
  public EntryAcceptedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, naming the quoted field or
    // method in its message. The AsType variants also check the view's class.
    target.m_logoImageView = Utils.findRequiredViewAsType(source, R.id.logoImageView, "field 'm_logoImageView'", ImageView.class);
    target.m_logoBackgroundLayout = Utils.findRequiredView(source, R.id.logoBackgroundLayout, "field 'm_logoBackgroundLayout'");
    target.m_minAgeTextView = Utils.findRequiredViewAsType(source, R.id.minAgeTextView, "field 'm_minAgeTextView'", TextView.class);
    target.m_selfieCircleImageView = Utils.findRequiredViewAsType(source, R.id.selfieCircleImageView, "field 'm_selfieCircleImageView'", CircleImageView.class);
    target.m_selfieProgressBar = Utils.findRequiredViewAsType(source, R.id.selfieProgressBar, "field 'm_selfieProgressBar'", ProgressBar.class);
    target.m_selfieLayout = Utils.findRequiredViewAsType(source, R.id.selfieLayout, "field 'm_selfieLayout'", FrameLayout.class);
    target.m_nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'm_nameTextView'", TextView.class);
    target.m_tooltipLayout = Utils.findRequiredView(source, R.id.tooltipLayout, "field 'm_tooltipLayout'");
    view = Utils.findRequiredView(source, R.id.tickImageButton, "method 'onClickTickImageButton'");
    view2131362127 = view;
    // DebouncingOnClickListener filters out rapid repeated taps before doClick forwards the click
    // to the activity.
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
    view = Utils.findRequiredView(source, R.id.closeTooltipImageButton, "method 'onClickCloseTooltipImageButton'");
    view2131361870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseTooltipImageButton();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.m_logoImageView = null;
    target.m_logoBackgroundLayout = null;
    target.m_minAgeTextView = null;
    target.m_selfieCircleImageView = null;
    target.m_selfieProgressBar = null;
    target.m_selfieLayout = null;
    target.m_nameTextView = null;
    target.m_tooltipLayout = null;

    // Removing the listeners drops the anonymous classes that capture target, so the buttons no
    // longer reference the activity.
    view2131362127.setOnClickListener(null);
    view2131362127 = null;
    view2131361879.setOnClickListener(null);
    view2131361879 = null;
    view2131361870.setOnClickListener(null);
    view2131361870 = null;

    this.target = null;
  }
}
