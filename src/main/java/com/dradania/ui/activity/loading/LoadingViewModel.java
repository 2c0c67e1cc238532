/*
 * Decides where the loading screen goes by checking whether the device is paired, and checks again
 * on request after a failure. The injected delay and use case feed onPostConstruct.
 * getPostConstructHook runs it at most once, and it builds all five output streams from one shared
 * check; until then the stream getters return null. A check runs once at the start and again for
 * each item on the retried subject. A true result opens home, a false one opens pairing, and a
 * failure opens the no-connection snackbar.
 */
package com.dradania.ui.activity.loading;

import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import com.dradania.core.dagger.DaggerViewModel;
import com.dradania.domain.usecase.IsDevicePairedUseCase;
import com.dradania.ui.component.noconnection.NoConnectionSnackbarListener;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import javax.inject.Named;

public class LoadingViewModel extends DaggerViewModel implements NoConnectionSnackbarListener {
    private long getDevicePairedDelay;

    private IsDevicePairedUseCase isDevicePairedUseCase;

    private Observable<Object> closeNoConnectionSnackbarObservable;
    private Observable<Object> closeScreenObservable;
    /**
     * A PublishSubject passes on only what arrives while something is subscribed. A retry emitted
     * before the streams are connected therefore triggers no check.
     */
    private final Subject<Object> noConnectionSnackbarRetriedSubject = PublishSubject.create();
    private Observable<Object> openDevicePairingScreenObservable;
    private Observable<Object> openHomeScreenObservable;
    private Observable<Object> openNoConnectionSnackbarObservable;
    private final AtomicReference<Object> postConstructHook = new AtomicReference<>();

    @Inject
    void setGetDevicePairedDelay(
            @Named(LoadingModule.NAME_GET_DEVICE_PAIRED_DELAY) long getDevicePairedDelay) {
        this.getDevicePairedDelay = getDevicePairedDelay;
    }

    @Inject
    void setIsDevicePairedUseCase(IsDevicePairedUseCase isDevicePairedUseCase) {
        this.isDevicePairedUseCase = isDevicePairedUseCase;
    }

    public Observable<Object> getOpenHomeScreenObservable() {
        return this.openHomeScreenObservable;
    }

    public Observable<Object> getOpenDevicePairingScreenObservable() {
        return this.openDevicePairingScreenObservable;
    }

    public Observable<Object> getCloseScreenObservable() {
        return this.closeScreenObservable;
    }

    public Observable<Object> getOpenNoConnectionSnackbarObservable() {
        return this.openNoConnectionSnackbarObservable;
    }

    public Observable<Object> getCloseNoConnectionSnackbarObservable() {
        return this.closeNoConnectionSnackbarObservable;
    }

    @Override
    public Subject<Object> getNoConnectionSnackbarRetriedSubject() {
        return noConnectionSnackbarRetriedSubject;
    }

    // Runs onPostConstruct once; the reference itself stands for a null result.
    @Inject
    Void getPostConstructHook() {
        // The unlocked read lets later calls skip the lock. The second read inside the lock stops
        // a thread that lost the race from running onPostConstruct again.
        Object result = postConstructHook.get();
        if (result == null) {
            synchronized (postConstructHook) {
                result = postConstructHook.get();
                if (result == null) {
                    result = onPostConstruct();
                    if (result == null) {
                        result = postConstructHook;
                    }
                    postConstructHook.set(result);
                }
            }
        }
        return (Void) (result == postConstructHook ? null : result);
    }

    @Nullable
    private Void onPostConstruct() {
        // One initial trigger is merged with every retry, and flatMapSingle starts one check per
        // trigger. A result becomes (paired, null) and a failure becomes (null, error), so an
        // error never ends the stream; either one is delayed by the injected milliseconds.
        // replay(1).autoConnect(3) holds back the upstream until three subscribers arrive, which
        // are the three filtered shares below. After that it replays the latest pair to any later
        // subscriber.
        Observable devicePairedSingle =
                Observable.just(new Object()).mergeWith(noConnectionSnackbarRetriedSubject)
                        .flatMapSingle(_Nn -> isDevicePairedUseCase.getDevicePairedSingle()
                                .map(devicePaired -> Pair.create(devicePaired, null))
                                .onErrorReturn(e -> Pair.create(null, e))
                                .delay(getDevicePairedDelay, TimeUnit.MILLISECONDS))
                        .replay(1)
                        .autoConnect(3);
        //noinspection unchecked
        openHomeScreenObservable = devicePairedSingle
                .filter((Predicate<Pair>) devicePairedPair -> Boolean.TRUE.equals(devicePairedPair.first))
                .cast(Object.class)
                .share();
        //noinspection unchecked
        openDevicePairingScreenObservable = devicePairedSingle
                .filter((Predicate<Pair>) devicePairedPair -> Boolean.FALSE.equals(devicePairedPair.first))
                .cast(Object.class)
                .share();
        // Emits on each navigation event, so the screen closes after either open event.
        closeScreenObservable = openHomeScreenObservable.mergeWith(openDevicePairingScreenObservable);
        //noinspection unchecked
        openNoConnectionSnackbarObservable = devicePairedSingle
                .filter((Predicate<Pair>) devicePairedPair -> devicePairedPair.second != null)
                .cast(Object.class)
                .share();
        // Dismisses the snackbar immediately on retry, before the new check's result arrives, and
        // also on any navigation. Example: the first check fails and the snackbar shows. A retry
        // hides it and starts a check that returns true, which opens home, closes the screen and
        // makes this stream emit again.
        closeNoConnectionSnackbarObservable =
                noConnectionSnackbarRetriedSubject.mergeWith(openHomeScreenObservable)
                        .mergeWith(openDevicePairingScreenObservable);
        return null;
    }
}
