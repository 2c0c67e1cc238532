/*
 * Provides one shared, lazily built Observable that emits a plain Object whenever
 * IsDevicePairedUseCase reports false, and it keeps polling that check. All three setters must be
 * injected before the first getDevicePairingRequiredObservable call, because that call builds the
 * stream from the use case and both delays. Creation is double-checked under the AtomicReference's
 * monitor, so concurrent callers get the same instance. A null result is stored as the reference
 * itself, so null is also cached.
 */
package com.dradania.domain.usecase;

import com.dradania.core.dagger.ApplicationScope;
import com.dradania.domain.DomainModule;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApplicationScope
public class DeviceParingRequiredUseCase {

    private static final Logger log = LoggerFactory.getLogger(DeviceParingRequiredUseCase.class);

    private static final String TAG = "DeviceParingRequiredUseCase";

    private IsDevicePairedUseCase isDevicePairedUseCase;
    private long repeatDelay;
    private long retryDelay;

    private final AtomicReference<Object> devicePairingRequiredObservable = new AtomicReference<>();

    @Inject
    public DeviceParingRequiredUseCase() {
    }

    @Inject
    void setIsDevicePairedUseCase(IsDevicePairedUseCase isDevicePairedUseCase) {
        this.isDevicePairedUseCase = isDevicePairedUseCase;
    }

    @Inject
    void setRepeatDelay(@Named(DomainModule.NAME_DEVICE_PAIRING_REQUIRED_REPEAT_DELAY) long repeatDelay){
        this.repeatDelay = repeatDelay;
    }

    @Inject
    void setRetryDelay(@Named(DomainModule.NAME_DEFAULT_RETRY_DELAY) long retryDelay){
        this.retryDelay = retryDelay;
    }

    public Observable<Object> getDevicePairingRequiredObservable() {
        Object devicePairingRequiredObservable = this.devicePairingRequiredObservable.get();
        if (devicePairingRequiredObservable == null) {
            synchronized (this.devicePairingRequiredObservable) {
                devicePairingRequiredObservable = this.devicePairingRequiredObservable.get();
                if (devicePairingRequiredObservable == null) {
                    devicePairingRequiredObservable = createDevicePairingRequiredObservable();
                    if (devicePairingRequiredObservable == null) {
                        devicePairingRequiredObservable = this.devicePairingRequiredObservable;
                    }
                    this.devicePairingRequiredObservable.set(devicePairingRequiredObservable);
                }
            }
        }
        // Maps the self-reference sentinel back to null; any other value is the cached observable.
        return (Observable<Object>) (devicePairingRequiredObservable == this.devicePairingRequiredObservable ? null : devicePairingRequiredObservable);
    }

    private Observable<Object> createDevicePairingRequiredObservable() {
        // filter turns a true or non-Boolean result into an empty completion, so only false emits.
        // Each completion re-subscribes after repeatDelay ms and each error after retryDelay ms,
        // so polling never stops on its own. replay(1).refCount() shares one poll among
        // subscribers and hands the latest emission to late ones while connected. It disposes the
        // poll when the last subscriber leaves.
        return isDevicePairedUseCase.getDevicePairedSingle()
                .filter(isDevicePairedResponse -> Boolean.FALSE.equals(isDevicePairedResponse))
                .map(isDevicePairedResponse -> new Object())
                .doOnError(throwable -> log.error("Couldn't check if the device pairing is required.", throwable))
                .repeatWhen(completed -> completed.delay(repeatDelay, TimeUnit.MILLISECONDS))
                .retryWhen(completed -> completed.delay(retryDelay, TimeUnit.MILLISECONDS))
                .toObservable()
                .replay(1)
                .refCount();
    }
}
