/*
 * Attaches click listeners for the activity's two gender buttons and detaches them on unbind. The
 * constructor wires the male button and then the female button. Unbind clears both the listeners
 * and the references, and it may run only once.
 */
package com.dradania.ui.activity.scanid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradania.R;

public class IdGenderActivity_ViewBinding<T extends IdGenderActivity> implements Unbinder {
  protected T target;

  private View view2131361985;

  private View view2131361922;

  @UiThread
  public IdGenderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the handler in the description, instead of returning null
    // when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.maleButton, "method 'onMailButtonClick'");
    view2131361985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMailButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.femaleButton, "method 'onClickFemaleButton'");
    view2131361922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFemaleButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks the bindings as already cleared, so a second unbind throws instead of
    // dereferencing the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131361985.setOnClickListener(null);
    view2131361985 = null;
    view2131361922.setOnClickListener(null);
    view2131361922 = null;

    this.target = null;
  }
}
