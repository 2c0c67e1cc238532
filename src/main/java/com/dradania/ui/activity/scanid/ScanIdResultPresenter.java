/*
 * Runs the register-visit request for the scan-result screen and reports progress, success and
 * failure back through ScanIdResultView. Every subscription is kept in one CompositeDisposable,
 * which is disposed when the observed lifecycle reaches ON_DESTROY.
 */
package com.dradania.ui.activity.scanid;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import com.dradania.domain.dto.NightclubProfileData;
import com.dradania.domain.dto.OcrProfile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScanIdResultPresenter implements LifecycleObserver {
    private static final Logger log = LoggerFactory.getLogger(ScanIdResultPresenter.class);

    private ScanIdResultView scanIdResultView;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    ScanIdResultPresenter(ScanIdResultView scanIdResultView) {
        this.scanIdResultView = scanIdResultView;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyLifecycleEvent() {
        // Disposing cancels any request still in flight, so no view callback fires after destroy;
        // anything added to this container afterwards is disposed immediately.
        compositeDisposable.dispose();
    }

    public void registerVisit(OcrProfile ocrProfile) {
        // onStartApiCall runs before subscribing, and whichever result handler fires calls
        // onEndApiCall first, so each completed request ends its own start. Results are observed
        // on the main thread, so all view methods run there.
        scanIdResultView.onStartApiCall();
        compositeDisposable.add(scanIdResultView.getRegisterVisitUseCase().registerVisit(ocrProfile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOcrVisitsSuccess, this::onOcrVisitsFailure));
    }

    private void onOcrVisitsSuccess(NightclubProfileData nightclubProfileData) {
        scanIdResultView.onEndApiCall();
        scanIdResultView.onRegisterVisitSuccess(nightclubProfileData);
    }

    private void onOcrVisitsFailure(Throwable throwable) {
        scanIdResultView.onEndApiCall();
        scanIdResultView.showApiErrorAlert();
    }
}
