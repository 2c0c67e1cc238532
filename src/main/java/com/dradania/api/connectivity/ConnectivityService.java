/*
 * Publishes whether the device has an active network that is connected or connecting, as one
 * shared Observable that reacts to connectivity broadcasts. The observable is built lazily on
 * first request and cached in an atomic reference. Subscribers share a single broadcast receiver,
 * which is registered when the first subscriber arrives and unregistered when the last one leaves.
 * Each broadcast triggers a fresh query of the ConnectivityManager; the intent's contents are not
 * used for the result.
 */
package com.dradania.api.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dradania.core.dagger.ApplicationScope;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

@ApplicationScope
public class ConnectivityService {
    private final Context context;
    private final ConnectivityManager connectivityManager;
    /**
     * Holds null until the observable is first built, and the cached Observable after that.
     */
    private final AtomicReference<Object> connectedOrConnectingObservable = new AtomicReference<>();

    @Inject
    public ConnectivityService(Context context, ConnectivityManager connectivityManager) {
        this.context = context;
        this.connectivityManager = connectivityManager;
    }

    public Observable<Boolean> getConnectedOrConnectingObservable() {
        // Double-checked locking: the unlocked read serves the common cached case, and the second
        // read under the lock stops two racing callers from each building their own observable.
        Object result = connectedOrConnectingObservable.get();
        if (result == null) {
            synchronized (connectedOrConnectingObservable) {
                result = connectedOrConnectingObservable.get();
                if (result == null) {
                    result = createConnectedOrConnectingObservable();
                    if (result == null) {
                        result = connectedOrConnectingObservable;
                    }
                    connectedOrConnectingObservable.set(result);
                }
            }
        }
        return result == connectedOrConnectingObservable ? null : (Observable<Boolean>) result;
    }

    private Observable<Boolean> createConnectedOrConnectingObservable() {
        // startWith evaluates isConnectedOrConnecting once, when this chain is assembled, so that
        // first value reflects the state at creation time. replay(1) hands each new subscriber the
        // latest value, and refCount keeps one upstream subscription alive while any subscriber
        // remains.
        return createConnectivityActionObservable()
                .map(action -> isConnectedOrConnecting())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .startWith(isConnectedOrConnecting())
                .replay(1)
                .refCount();
    }

    /**
     * The receiver is registered on subscribe and unregistered on disposal.
     */
    private Observable<String> createConnectivityActionObservable() {
        return Observable.create(emitter -> {
            if (!emitter.isDisposed()) {
                BroadcastReceiver receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // Only the action string is emitted; the map step ignores it and re-reads
                        // the current state. Disposal has already unregistered this receiver.
                        emitter.onNext(intent.getAction());
                    }
                };
                context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                emitter.setCancellable(() -> context.unregisterReceiver(receiver));
            }
        });
    }

    /**
     * A null active network info, meaning there is no default network, counts as disconnected.
     */
    private boolean isConnectedOrConnecting() {
        NetworkInfo networkInfo = getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    private NetworkInfo getActiveNetworkInfo() {
        return connectivityManager.getActiveNetworkInfo();
    }
}
