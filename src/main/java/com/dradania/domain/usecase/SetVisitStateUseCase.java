/*
 * Sends a new state for a visit to the nightclub REST API. setVisitState reads the device token,
 * builds the request body with the mapper, calls setVisitState on the REST service, and logs any
 * failure before passing it on to the subscriber.
 */
package com.dradania.domain.usecase;

import com.dradania.api.preference.SharedPreferencesService;
import com.dradania.api.rest.service.NightclubApiRestService;
import com.dradania.domain.mapper.NightclubApiMapper;

import io.reactivex.Completable;

import javax.inject.Inject;

import lombok.NonNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SetVisitStateUseCase {

    private static final Logger log = LoggerFactory.getLogger(SetVisitStateUseCase.class);

    private final SharedPreferencesService sharedPreferencesService;

    private final NightclubApiRestService nightclubApiRestService;

    private final NightclubApiMapper nightclubApiMapper;

    @Inject
    public SetVisitStateUseCase(SharedPreferencesService sharedPreferencesService, NightclubApiRestService nightclubApiRestService, NightclubApiMapper nightclubApiMapper) {
        this.sharedPreferencesService = sharedPreferencesService;
        this.nightclubApiRestService = nightclubApiRestService;
        this.nightclubApiMapper = nightclubApiMapper;
    }

    @NonNull
    public final Completable setVisitState(long visitId, String state) {
        // The mapper and the REST call run only once the token Single emits. No observeOn is
        // applied, so they run on whatever thread that Single emits on. Success is whatever the
        // returned Completable reports; the response is not checked here.
        return sharedPreferencesService.getDeviceTokenSingle()
                .flatMapCompletable((deviceToken) -> nightclubApiRestService
                        .setVisitState(deviceToken, nightclubApiMapper
                                .toSetVisitStateRequestBody(visitId, state)))
                .doOnError((error) -> log.error("Couldn't set state to a visit.", error));
    }
}
