/*
 * Gives out one connectivity observable per use-case instance, built from the connectivity service
 * on the first request. The AtomicReference starts empty and is filled under a lock by the first
 * caller; later reads skip the lock.
 */
package com.dradania.domain.usecase;

import com.dradania.api.connectivity.ConnectivityService;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

public class HasInternetConnectionUseCase {

    private final ConnectivityService connectivityService;
    /**
     * Holds null before the first call, then holds either the observable or this reference itself
     * when the service returned null.
     */
    private final AtomicReference<Object> hasInternetConnectionObservable;

    @Inject
    public HasInternetConnectionUseCase(ConnectivityService connectivityService) {
        this.connectivityService = connectivityService;
        this.hasInternetConnectionObservable = new AtomicReference<>();
    }

    // Lazily creates the observable once; the reference itself stands in for a null result.
    public Observable<Boolean> getHasInternetConnectionObservable() {
        Object hasInternetConnectionObservable = this.hasInternetConnectionObservable.get();
        if (null == hasInternetConnectionObservable) {
            // Re-reading inside the lock ensures only one thread calls the connectivity service,
            // even if several threads saw an empty reference.
            synchronized (this.hasInternetConnectionObservable) {
                hasInternetConnectionObservable = this.hasInternetConnectionObservable.get();
                if (null == hasInternetConnectionObservable) {
                    hasInternetConnectionObservable = createHasInternetConnectionObservable();
                    if (null == hasInternetConnectionObservable) {
                        hasInternetConnectionObservable = this.hasInternetConnectionObservable;
                    }
                    this.hasInternetConnectionObservable.set(hasInternetConnectionObservable);
                }
            }
        }
        // Maps the self-reference back to null. The unchecked cast holds because only an
        // Observable or the reference itself is ever stored.
        return (Observable<Boolean>) (this.hasInternetConnectionObservable == hasInternetConnectionObservable ? null : hasInternetConnectionObservable);
    }

    private Observable<Boolean> createHasInternetConnectionObservable() {
        return connectivityService.getConnectedOrConnectingObservable();
    }
}
