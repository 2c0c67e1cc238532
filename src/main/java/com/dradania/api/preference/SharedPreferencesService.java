/*
 * Stores and reads a single device token in SharedPreferences, wrapping each access in a lazy Rx
 * type that runs on the io scheduler.
 */
package com.dradania.api.preference;

import android.content.SharedPreferences;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SharedPreferencesService {
    static final String KEY_DEVICE_TOKEN = "nightclub-token";
    private final SharedPreferences sharedPreferences;

    @Inject
    public SharedPreferencesService(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public Completable setDeviceToken(String token) {
        return Completable
                .create(emitter-> {
                    // apply updates memory at once and persists asynchronously, so completion does
                    // not mean the value has reached disk.
                    sharedPreferences.edit().putString(KEY_DEVICE_TOKEN, token).apply();
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public Single<String> getDeviceTokenSingle() {
        return Single
                .<String>create(emitter -> emitter.onSuccess(sharedPreferences.getString(KEY_DEVICE_TOKEN, "")))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

}
