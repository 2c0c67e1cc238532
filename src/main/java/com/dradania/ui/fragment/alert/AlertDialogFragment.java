/*
 * Builds and tears down a non-cancellable alert dialog whose title, message and button labels
 * travel as string resource ids in the fragment arguments, with -1 meaning absent. The static show
 * methods fill the arguments and add the fragment under one fixed tag. The static dismiss methods
 * find it by that tag and close it only when its stored request code matches. After injection,
 * each button tap pushes the request code into a subject held by the injected view model, which
 * forwards it to the listener, so callers can tell dialogs apart by code.
 */
package com.dradania.ui.fragment.alert;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

import com.dradania.R;
import com.dradania.core.dagger.DaggerDialogFragment;

import dagger.android.AndroidInjector;

import io.reactivex.subjects.Subject;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;

/**
 * Dialogue that is used to show some alert messages. It allows you to set if you want to see {@code
 * AlertDialogFragment#ARGUMENT_POSITIVE_BUTTON_TEXT} and {@code
 * AlertDialogFragment#ARGUMENT_NEGATIVE_BUTTON_TEXT} or no. By default alert dialog is
 * shown without negative button and sets ok text for positive button.
 * ARGUMENT_REQUEST_CODE argument could be used for identify dialog instance.
 *
 * @see AlertDialogFragment#show(FragmentActivity, int, int, int)
 * @see AlertDialogFragment#show(FragmentActivity, int, int, int, int, int)
 * @see AlertDialogFragment#dismiss(FragmentActivity, int)
 */
public class AlertDialogFragment extends DaggerDialogFragment {

  /**
   * The dismiss methods look the dialog up by this one tag, so each lookup sees a single fragment
   * under it.
   */
  private static final String TAG = "AlertDialogFragment";
  public static final String ARGUMENT_REQUEST_CODE =
      "com.dradania.ui.fragment.alert.AlertDialogFragment.ARGUMENT_REQUEST_CODE";
  public static final String ARGUMENT_TITLE =
      "com.dradania.ui.fragment.alert.AlertDialogFragment.ARGUMENT_TITLE";
  public static final String ARGUMENT_MESSAGE =
      "com.dradania.ui.fragment.alert.AlertDialogFragment.ARGUMENT_MESSAGE";
  public static final String ARGUMENT_POSITIVE_BUTTON_TEXT =
      "com.dradania.ui.fragment.alert.AlertDialogFragment.ARGUMENT_POSITIVE_BUTTON_TEXT";
  public static final String ARGUMENT_NEGATIVE_BUTTON_TEXT =
      "com.dradania.ui.fragment.alert.AlertDialogFragment.ARGUMENT_NEGATIVE_BUTTON_TEXT";

  /**
   * Filled by injection from the ARGUMENT_REQUEST_CODE argument and sent to the button subjects on
   * each tap.
   */
  private int requestCode;
  private AlertDialogViewModel alertDialogViewModel;

  public static void show(
      FragmentActivity activity, @StringRes int title, @StringRes int message) {
    // Integer.MIN_VALUE is the default code, and the one-argument dismiss uses the same value, so
    // the two pair up.
    show(activity, Integer.MIN_VALUE, title, message);
  }

  public static void show(
      FragmentActivity activity,
      int requestCode,
      @StringRes int title,
      @StringRes int message) {
    // -1 for both buttons makes onCreateDialog fall back to the platform OK label and show no
    // negative button.
    show(activity, requestCode, title, message, -1, -1);
  }

  public static void show(
      FragmentActivity activity,
      int requestCode,
      @StringRes int title,
      @StringRes int message,
      @StringRes int positive,
      @StringRes int negative) {

    FragmentManager fm = activity.getSupportFragmentManager();

    Bundle args = new Bundle();
    args.putInt(ARGUMENT_REQUEST_CODE, requestCode);
    args.putInt(ARGUMENT_TITLE, title);
    args.putInt(ARGUMENT_MESSAGE, message);
    args.putInt(ARGUMENT_POSITIVE_BUTTON_TEXT, positive);
    args.putInt(ARGUMENT_NEGATIVE_BUTTON_TEXT, negative);

    AlertDialogFragment dialogFragment = new AlertDialogFragment();
    dialogFragment.setArguments(args);
    // Back press and outside touches cannot close it; the built dialog is also set non-cancellable
    // in onCreateDialog.
    dialogFragment.setCancelable(false);
    dialogFragment.show(fm, TAG);
  }

  public static void dismiss(@NonNull FragmentActivity activity) {
    dismiss(activity, Integer.MIN_VALUE);
  }

  public static void dismiss(@NonNull FragmentActivity activity, int requestCode) {
    FragmentManager fm = activity.getSupportFragmentManager();
    Fragment fragment = fm.findFragmentByTag(TAG);
    Class<AlertDialogFragment> dialogFragmentClass = AlertDialogFragment.class;
    // isInstance is false for null, so a missing fragment or one of another type is ignored.
    if (dialogFragmentClass.isInstance(fragment)) {
      AlertDialogFragment dialogFragment = dialogFragmentClass.cast(fragment);
      Bundle args = dialogFragment.getArguments();
      // Example: a dialog shown with code 7 stays open on dismiss(activity), because MIN_VALUE
      // differs, and closes on dismiss(activity, 7); a missing code reads as 0.
      if (args != null && args.getInt(ARGUMENT_REQUEST_CODE) == requestCode) {
        dialogFragment.dismiss();
      }
    }
  }

  /**
   * These accessors delegate to the injected view model, so they fail if called before injection
   * sets it.
   */
  public AndroidInjector<Activity> activityInjector() {
    return alertDialogViewModel.activityInjector();
  }

  public Subject<Integer> getNegativeButtonClickSubject() {
    return alertDialogViewModel.getNegativeButtonClickSubject();
  }

  public Subject<Integer> getPositiveButtonClickSubject() {
    return alertDialogViewModel.getPositiveButtonClickSubject();
  }

  public AndroidInjector<Fragment> supportFragmentInjector() {
    return alertDialogViewModel.supportFragmentInjector();
  }

  /**
   * Called by the members injector with the code read from this fragment's arguments, which is 0
   * when there are none.
   */
  @Inject
  void setRequestCode(@Named(AlertDialogModule.NAME_REQUEST_CODE) int requestCode) {
    this.requestCode = requestCode;
  }

  @Inject
  void setAlertDialogViewModel(AlertDialogViewModel alertDialogViewModel) {
    this.alertDialogViewModel = alertDialogViewModel;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Each label is resolved from its resource id; an absent id (-1) yields an empty string.
    String title = getString(AlertDialogFragment.ARGUMENT_TITLE);
    String message = getString(AlertDialogFragment.ARGUMENT_MESSAGE);
    String positive = getString(AlertDialogFragment.ARGUMENT_POSITIVE_BUTTON_TEXT);
    String negative = getString(AlertDialogFragment.ARGUMENT_NEGATIVE_BUTTON_TEXT);

    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Alert);
    builder.setTitle(title);
    builder.setMessage(message);

    // Blank or absent positive text falls back to the platform OK label, and either way the button
    // emits requestCode.
    if (StringUtils.isNotBlank(positive)) {
      builder.setPositiveButton(
          positive, (dialog, which) -> getPositiveButtonClickSubject().onNext(requestCode));
    } else {
      builder.setPositiveButton(
          android.R.string.ok, (dialog, which) -> getPositiveButtonClickSubject().onNext(requestCode));
    }
    // No negative button appears unless a non-blank label was given.
    if (StringUtils.isNotBlank(negative)) {
      builder.setNegativeButton(
          negative, (dialog, which) -> getNegativeButtonClickSubject().onNext(requestCode));
    }
    AlertDialog alertDialog = builder.create();
    alertDialog.setCancelable(false);
    return alertDialog;
  }

  private String getString(String keyId) {
    int resId = getStringResId(keyId);
    // Calls the Fragment's getString(int) overload, not this one; -1 returns an empty string
    // instead.
    return resId > -1 ? getString(resId) : "";
  }

  @StringRes
  private int getStringResId(String keyId) {
    // Gives -1 when the arguments or the key are missing, which getString turns into an empty
    // string.
    return getArguments() != null ? getArguments().getInt(keyId, -1) : -1;
  }
}
