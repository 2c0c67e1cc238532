/*
 * Supplies subjects that receive the request code of each positive or negative tap.
 */
package com.dradania.ui.fragment.alert;

import io.reactivex.subjects.Subject;

public interface AlertDialogListener {
  Subject<Integer> getAlertDialogPositiveButtonClickSubject();
  Subject<Integer> getAlertDialogNegativeButtonClickSubject();
}
