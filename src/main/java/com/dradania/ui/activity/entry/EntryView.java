/*
 * Callbacks a screen offers for the visit-state call: going home, supplying the use case, toggling
 * the HUD, and the server-error dialog.
 */
package com.dradania.ui.activity.entry;

import com.dradania.domain.usecase.SetVisitStateUseCase;
import com.dradania.ui.fragment.alert.AlertDialogListener;

public interface EntryView
        extends AlertDialogListener {

    void startHomeActivity();

    SetVisitStateUseCase getSetVisitStateUseCase();

    void onStartApiCall();

    void onEndApiCall();

    void showServerErrorAlertDialog();

    void dismissServerErrorAlertDialog();
}
