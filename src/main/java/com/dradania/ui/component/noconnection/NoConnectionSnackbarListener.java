/*
 * Supplies the subject that receives one event per snackbar retry tap.
 */
package com.dradania.ui.component.noconnection;

import io.reactivex.subjects.Subject;

public interface NoConnectionSnackbarListener {
  Subject<Object> getNoConnectionSnackbarRetriedSubject();
}
