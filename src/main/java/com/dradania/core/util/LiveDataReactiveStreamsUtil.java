/*
 * Wraps an RxJava Observable as LiveData through a Flowable that keeps only the latest item when
 * the consumer falls behind. The LiveData subscribes while it has active observers.
 */
package com.dradania.core.util;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.LiveDataReactiveStreams;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class LiveDataReactiveStreamsUtil {

    private LiveDataReactiveStreamsUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    public static <T> Function<Observable<T>, LiveData<T>> liveData() {
        return observable ->
                LiveDataReactiveStreams.fromPublisher(observable.toFlowable(BackpressureStrategy.LATEST));

    }
}
