/*
 * Caches one LiveData per RxJava observable and per lifecycle owner, so repeated binding passes
 * reuse the same LiveData instead of building a new one each time. The first call for an owner
 * adds its inner map to the shared static MAP and attaches an observer that removes that entry on
 * ON_DESTROY. Later calls reuse both. The returned function looks up, or creates and stores, the
 * LiveData for a given observable in that owner's inner map.
 */
package com.dradania.core.util;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.support.annotation.VisibleForTesting;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BindingUtil {

    @VisibleForTesting
    static final Map<LifecycleOwner, Map<Observable<?>, LiveData<?>>> MAP = new ConcurrentHashMap<>();

    private static final String MESSAGE_NO_LIFECYCLE_OWNER =
            "Couldn't create a liveData for the context due to it isn't an " +
                    "instance of LifecycleOwner and it could lead to the memory " +
                    "leak issue.";


    private static final Logger log = LoggerFactory.getLogger(BindingUtil.class);

    private BindingUtil() {
        throw new UnsupportedOperationException("This is a utility class " +
                        "and cannot be instantiated");
    }

    @SuppressWarnings("unchecked")
    public static <T> Function<Observable<T>, LiveData<T>> liveData(final Context context) {
        // Contexts that are not owners are rejected because only the destroy observer ever removes
        // a cache entry.
        if (!(context instanceof LifecycleOwner)) {
            throw new IllegalArgumentException(MESSAGE_NO_LIFECYCLE_OWNER);
        }

        final LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
        if (!MAP.containsKey(lifecycleOwner)) {
            MAP.put(lifecycleOwner, new ConcurrentHashMap<>());

            lifecycleOwner.getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestroyLifecycleEvent() {
                    // Dropping the owner's entry also releases every LiveData cached for it.
                    for (Iterator<Map.Entry<LifecycleOwner, Map<Observable<?>, LiveData<?>>>> iterator = MAP.entrySet().iterator(); iterator.hasNext(); ) {
                        final Map.Entry<LifecycleOwner, Map<Observable<?>, LiveData<?>>> entry = iterator.next();
                        if (lifecycleOwner.equals(entry.getKey())) {
                            iterator.remove();
                        }
                    }
                }
            });
        }

        // Example: two passes that give the same observable for one activity get the same
        // LiveData. If the owner was destroyed after this function was made, the lookup misses and
        // null is returned.
        return observable -> {
            if (MAP.containsKey(lifecycleOwner)) {
                if (!MAP.get(lifecycleOwner).containsKey(observable)) {
                    MAP.get(lifecycleOwner).put(observable, observable.to(LiveDataReactiveStreamsUtil.liveData()));
                }
                return (LiveData<T>) MAP.get(lifecycleOwner).get(observable);
            } else {
                log.info("The lifecycleOwner has been destroyed until now.");
                return null;
            }
        };
    }

    /**
     * Returns a fresh Object on each call, pushed as the event value into subjects that carry no
     * data.
     */
    public static Object newObject() {
        return new Object();
    }
}
