/*
 * Callbacks the presenter needs from the screen: the use case to run, start and end notices around
 * the request, and the success or error outcome.
 */
package com.dradania.ui.activity.scanid;

import com.dradania.domain.dto.NightclubProfileData;
import com.dradania.domain.usecase.RegisterVisitUseCase;

public interface ScanIdResultView {
    RegisterVisitUseCase getRegisterVisitUseCase();

    void onStartApiCall();

    void onEndApiCall();

    void showApiErrorAlert();

    void onRegisterVisitSuccess(NightclubProfileData nightclubProfileData);
}
