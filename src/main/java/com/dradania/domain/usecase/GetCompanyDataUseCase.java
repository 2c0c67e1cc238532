/*
 * Provides one shared, lazily created Observable of CompanyData that keeps refreshing the
 * company's name, logo and background colour from the REST service. Each cycle reads the device
 * token from shared preferences and requests the company data with it. A missing name or logo
 * becomes an empty string, and an unparsable colour becomes a dark default. All four setters must
 * be injected before the first getCompanyDataObservable call, and creation is double-checked under
 * the AtomicReference's monitor so concurrent callers share one stream.
 */
package com.dradania.domain.usecase;

import android.graphics.Color;

import com.dradania.api.preference.SharedPreferencesService;
import com.dradania.api.rest.service.NightclubApiRestService;
import com.dradania.core.dagger.ApplicationScope;
import com.dradania.domain.DomainModule;
import com.dradania.domain.dto.CompanyData;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApplicationScope
public class GetCompanyDataUseCase {

    private static final Logger log = LoggerFactory.getLogger(GetCompanyDataUseCase.class);

    /**
     * Six-digit hex form, so Color.parseColor gives the opaque ARGB value 0xFF14232A.
     */
    static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#14232a");

    private SharedPreferencesService sharedPreferencesService;
    private NightclubApiRestService nightclubApiRestService;

    private long repeatDelay;

    private long retryDelay;

    /**
     * Holds null until first use, and afterwards either the stream or, when creation yielded null,
     * the reference itself.
     */
    private final AtomicReference<Object> companyDataObservable = new AtomicReference<>();


    @Inject
    public GetCompanyDataUseCase() {
    }

    @Inject
    void setSharedPreferencesService(SharedPreferencesService sharedPreferencesService){
        this.sharedPreferencesService = sharedPreferencesService;
    }

    @Inject
    void setNightclubApiRestService(NightclubApiRestService nightclubApiRestService){
        this.nightclubApiRestService = nightclubApiRestService;
    }

    @Inject
    void setRepeatDelay(@Named(DomainModule.NAME_DEFAULT_REPEAT_DELAY) long repeatDelay){
        this.repeatDelay = repeatDelay;
    }

    @Inject
    void setRetryDelay(@Named(DomainModule.NAME_DEFAULT_RETRY_DELAY) long retryDelay){
        this.retryDelay = retryDelay;
    }

    public Observable<CompanyData> getCompanyDataObservable() {
        Object companyDataObservable = this.companyDataObservable.get();
        if (companyDataObservable == null) {
            synchronized (this.companyDataObservable) {
                companyDataObservable = this.companyDataObservable.get();
                if (companyDataObservable == null) {
                    companyDataObservable = createCompanyDataObservable();
                    if (companyDataObservable == null) {
                        companyDataObservable = this.companyDataObservable;
                    }
                    this.companyDataObservable.set(companyDataObservable);
                }
            }
        }
        // The reference itself stands for a cached null and is returned as null.
        return (Observable<CompanyData>) (companyDataObservable == this.companyDataObservable ? null : companyDataObservable);
    }

    private Observable<CompanyData> createCompanyDataObservable() {
        // The token fetch and API call run again repeatDelay ms after each success and retryDelay
        // ms after each failure, and doOnError logs each failure first. replay(1).refCount() on
        // the Flowable shares one polling loop and replays the latest CompanyData to new
        // subscribers while connected. Converting to Observable afterwards keeps that sharing.
        return sharedPreferencesService.getDeviceTokenSingle()
                .flatMap(deviceToken -> nightclubApiRestService.getCompanyData(deviceToken))
                .map(getCompanyDataResponseBody -> new CompanyData(
                        getCompanyDataResponseBody.getName() == null ? "" : getCompanyDataResponseBody.getName(),
                        getCompanyDataResponseBody.getLogoBase64() == null ? "" : getCompanyDataResponseBody.getLogoBase64(),
                        parseColor(getCompanyDataResponseBody.getBackGroundColor(), DEFAULT_BACKGROUND_COLOR)))
                .doOnError(throwable -> log.error("Couldn't get a company date.", throwable))
                .repeatWhen(completed -> completed.delay(repeatDelay, TimeUnit.MILLISECONDS))
                .retryWhen(completed -> completed.delay(retryDelay, TimeUnit.MILLISECONDS))
                .replay(1)
                .refCount()
                .toObservable();
    }

    /**
     * Any throw from Color.parseColor is logged and replaced by defaultColor. For example, "#fff"
     * is neither a six- nor an eight-digit hex form, so the result is DEFAULT_BACKGROUND_COLOR.
     */
    private int parseColor(final String colorString, final int defaultColor){
        int result;
        try {
            result = Color.parseColor(colorString);
        } catch (final Throwable unknownError) {
            log.error("Couldn't parse the {} color string.", colorString, unknownError);
            result = defaultColor;
        }
        return result;
    }
}
