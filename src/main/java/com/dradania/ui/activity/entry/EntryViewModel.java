/*
 * Provides the company logo and background colour streams for the entry screens, both derived from
 * GetCompanyDataUseCase. The use case arrives through setter injection. getPostConstructHook,
 * which is injected after it, then builds the two observables once. Until that happens, both
 * getters return null.
 */
package com.dradania.ui.activity.entry;

import com.dradania.core.dagger.DaggerViewModel;
import com.dradania.domain.dto.CompanyData;
import com.dradania.domain.usecase.GetCompanyDataUseCase;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

public class EntryViewModel
        extends DaggerViewModel {

    private GetCompanyDataUseCase getCompanyDataUseCase;

    /**
     * Each of the two observables calls getCompanyDataObservable separately, so they are two
     * streams over the same company data.
     */
    private Observable<String> companyLogoBase64Observable;

    private Observable<Integer> companyBackgroundColorObservable;

    private final AtomicReference<Object> postConstructHook = new AtomicReference<>();

    @Inject
    void setGetCompanyDataUseCase(
            final GetCompanyDataUseCase getCompanyDataUseCase) {

        this.getCompanyDataUseCase = getCompanyDataUseCase;
    }

    Observable<String> getCompanyLogoBase64Observable() {
        return companyLogoBase64Observable;
    }

    Observable<Integer> getCompanyBackgroundColorObservable() {
        return companyBackgroundColorObservable;
    }

    // Runs onPostConstruct once after injection; the reference itself marks a null result
    @Inject
    Void getPostConstructHook() {
        // Double-checked: once the hook is set, the unlocked read skips the lock. The second read
        // under the lock stops two threads from both running onPostConstruct.
        Object value = postConstructHook.get();
        if (value == null) {
            synchronized (postConstructHook) {
                value = postConstructHook.get();
                if (value == null) {
                    value = onPostConstruct();
                    if (value == null) {
                        value = postConstructHook;
                    }
                    postConstructHook.set(value);
                }
            }
        }
        // Example: the first call runs onPostConstruct, gets null, stores the reference itself and
        // returns null. Every later call reads that stored reference and also returns null,
        // without rebuilding the observables.
        return (Void) (value == postConstructHook ? null : value);
    }

    /**
     * Needs getCompanyDataUseCase to be set first, because both map chains start from it.
     */
    private Void onPostConstruct() {
        companyLogoBase64Observable = getCompanyDataUseCase.getCompanyDataObservable()
                .map(
                        CompanyData::getLogoBase64);

        companyBackgroundColorObservable = getCompanyDataUseCase.getCompanyDataObservable()
                .map(
                        CompanyData::getBackgroundColor);
        return null;
    }
}
