/*
 * Exposes the company logo, background colour and confirm-button state to the scan-result screen
 * as observables built from injected use cases. The use cases arrive through @Inject setters, and
 * the @Inject method getPostConstructHook then runs onPostConstruct once they are set. Until
 * injection has finished, the three getters return null.
 */
package com.dradania.ui.activity.scanid;

import com.dradania.core.dagger.DaggerViewModel;
import com.dradania.domain.dto.CompanyData;
import com.dradania.domain.usecase.GetCompanyDataUseCase;
import com.dradania.domain.usecase.HasInternetConnectionUseCase;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

public class ScanIdResultViewModel extends DaggerViewModel {
    private Observable<String> companyLogoBase64Observable;

    private Observable<Integer> companyBackgroundColorObservable;

    /**
     * This simply mirrors the internet-connection observable, so the confirm button's enabled
     * state follows connectivity.
     */
    private Observable<Boolean> confirmButtonEnabledObservable;

    /**
     * <b>CAUTION: DO NOT REMOVE THIS FIELD!!!!!</b>
     */
    private final AtomicReference<Object> postConstructHook = new AtomicReference<>();

    private GetCompanyDataUseCase getCompanyDataUseCase;

    private HasInternetConnectionUseCase hasInternetConnectionUseCase;

    @Inject
    public void setGetCompanyDataUseCase(GetCompanyDataUseCase getCompanyDataUseCase) {
        this.getCompanyDataUseCase = getCompanyDataUseCase;
    }

    @Inject
    public void setHasInternetConnectionUseCase(HasInternetConnectionUseCase hasInternetConnectionUseCase) {
        this.hasInternetConnectionUseCase = hasInternetConnectionUseCase;
    }

    public Observable<String> getCompanyLogoBase64Observable() {
        return companyLogoBase64Observable;
    }

    public Observable<Integer> getCompanyBackgroundColorObservable() {
        return companyBackgroundColorObservable;
    }

    public Observable<Boolean> getConfirmButtonEnabledObservable() {
        return confirmButtonEnabledObservable;
    }

    /**
     * <b>CAUTION: DO NOT REMOVE THIS METHOD!!!!!</b>
     * <p/>
     * Invoked after dependency (excluding "this" {@link ScanIdResultViewModel}) injection has finished
     * and before a call to {@link javax.inject.Provider#get()} returns
     */
    @SuppressWarnings("WeakerAccess")
    @Inject
    Void getPostConstructHook() {
        // Double-checked run-once: the unlocked read skips the lock once a value is stored, and
        // the reread under the lock stops two threads from both running onPostConstruct. Because
        // onPostConstruct returns null, the AtomicReference itself is stored as a marker meaning
        // "ran, result null". For example, the first call stores the marker and returns null, and
        // every later call sees the marker and returns null without running it again.
        Object objectValue = this.postConstructHook.get();
        if (objectValue != null) {
            return objectValue != this.postConstructHook ? (Void) objectValue : null;
        } else {
            synchronized (this.postConstructHook) {
                objectValue = this.postConstructHook.get();
                if (objectValue == null) {
                    objectValue = onPostConstruct();
                    if (objectValue == null) {
                        objectValue = this.postConstructHook;
                    }

                    this.postConstructHook.set(objectValue);
                }

                return objectValue != this.postConstructHook ? (Void) objectValue : null;
            }
        }
    }

    private Void onPostConstruct() {
        // Each stream calls getCompanyDataObservable on its own, so the logo and colour streams
        // are separate chains over the company data. Both use-case fields are read here, so they
        // must be set before this runs.
        companyLogoBase64Observable = getCompanyDataUseCase.getCompanyDataObservable()
            .map(CompanyData::getLogoBase64);
        companyBackgroundColorObservable = getCompanyDataUseCase.getCompanyDataObservable()
            .map(CompanyData::getBackgroundColor);
        confirmButtonEnabledObservable = hasInternetConnectionUseCase.getHasInternetConnectionObservable();

        return null;
    }
}
