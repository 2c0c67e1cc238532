package com.dradania.ui.fragment.update;

import io.reactivex.subjects.Subject;

/**
 * When implementing {@link AppUpdateDialogListener} interface instance will be injected into
 * {@link AppUpdateDialogViewModel} through its setter.
 *
 * @see AppUpdateDialogViewModel#setAppUpdateDialogListener(AppUpdateDialogListener)
 */

public interface AppUpdateDialogListener {

    /**
     * Receives the request code emitted by the "update now" button.
     */
    Subject<Integer> getAppUpdateDialogAcceptedSubject();

    /**
     * Receives the request code emitted by the "update later" button.
     */
    Subject<Integer> getAppUpdateDialogCanceledSubject();
}
