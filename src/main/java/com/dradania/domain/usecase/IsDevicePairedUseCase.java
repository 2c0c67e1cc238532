/*
 * Reports whether this device is paired by reading the stored device token and, if there is one,
 * asking the REST service about it.
 */
package com.dradania.domain.usecase;

import com.dradania.api.preference.SharedPreferencesService;
import com.dradania.api.rest.service.NightclubApiRestService;

import io.reactivex.Single;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IsDevicePairedUseCase {

    private static final Logger log = LoggerFactory.getLogger(IsDevicePairedUseCase.class);

    private final SharedPreferencesService sharedPreferencesService;
    private final NightclubApiRestService nightclubApiRestService;

    @Inject
    public IsDevicePairedUseCase(SharedPreferencesService sharedPreferencesService,
                                 NightclubApiRestService nightclubApiRestService) {
        this.sharedPreferencesService = sharedPreferencesService;
        this.nightclubApiRestService = nightclubApiRestService;
    }

    public Single<Boolean> getDevicePairedSingle() {
        return sharedPreferencesService.getDeviceTokenSingle()
                .flatMap(deviceToken -> {
                    // A null, empty or whitespace-only token is treated as unpaired, so the answer
                    // is false without any network call.
                    if (StringUtils.isBlank(deviceToken)) {
                        return Single.just(false);
                    } else {
                        return nightclubApiRestService.isDevicePaired(deviceToken);
                    }
                })
                .doOnError(e -> log.error("Couldn't check if the device is paired.", e));
    }
}
