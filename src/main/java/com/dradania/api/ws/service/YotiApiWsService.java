/*
 * Declares the subscribe contract: a server URL plus an optional request body yields an Observable
 * stream of subscribe response bodies.
 */
package com.dradania.api.ws.service;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dradania.api.ws.dto.YotiApiSubscribeRequestBody;
import com.dradania.api.ws.dto.YotiApiSubscribeResponseBody;

import io.reactivex.Observable;

public interface YotiApiWsService {

    @NonNull
    Observable<YotiApiSubscribeResponseBody> subscribe(@NonNull String url, @Nullable YotiApiSubscribeRequestBody requestBody);

}
