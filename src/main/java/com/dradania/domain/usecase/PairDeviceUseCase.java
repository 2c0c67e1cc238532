/*
 * Pairs the device with the server from a scanned QR code. Four named device strings and two
 * services are set through the injected setters. pairDevice sends the strings together with the QR
 * code and, on success, stores the token from the response body in shared preferences. The
 * returned Completable therefore completes only after the token is saved; otherwise it fails with
 * QrCodeExpiredException or an HttpException.
 */
package com.dradania.domain.usecase;

import com.dradania.api.preference.SharedPreferencesService;
import com.dradania.api.rest.dto.PairDeviceRequestBody;
import com.dradania.api.rest.service.NightclubApiRestService;
import com.dradania.domain.DomainModule;

import io.reactivex.Completable;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.HttpException;

public class PairDeviceUseCase {

    private static final Logger log = LoggerFactory.getLogger(PairDeviceUseCase.class);

    private String brand;
    private String model;
    private String manufacturer;
    private String internalDeviceId;

    private SharedPreferencesService sharedPreferencesService;
    private NightclubApiRestService nightclubApiRestService;

    @Inject
    public PairDeviceUseCase() {
    }

    @Inject
    void setInternalDeviceId(@Named(DomainModule.NAME_INTERNAL_DEVICE_ID) String internalDeviceId) {
        this.internalDeviceId = internalDeviceId;
    }

    @Inject
    void setBrand(@Named(DomainModule.NAME_BRAND) String brand) {
        this.brand = brand;
    }

    @Inject
    void setModel(@Named(DomainModule.NAME_MODEL) String model) {
        this.model = model;
    }

    @Inject
    void setManufacturer(@Named(DomainModule.NAME_MANUFACTURER) String manufacturer) {
        this.manufacturer = manufacturer;
    }

    @Inject
    void setSharedPreferencesService(SharedPreferencesService sharedPreferencesService) {
        this.sharedPreferencesService = sharedPreferencesService;
    }

    @Inject
    void setNightclubApiRestService(NightclubApiRestService nightclubApiRestService) {
        this.nightclubApiRestService = nightclubApiRestService;
    }

    public Completable pairDevice(String qrCode) {
        // The request body is built when pairDevice is called, so any field still unset at that
        // moment is sent as null.
        return nightclubApiRestService.pairDevice(new PairDeviceRequestBody(internalDeviceId, brand, model, manufacturer, qrCode))
                .flatMapCompletable(response -> {
                    try {
                        // 200 carries the token, and 204 is treated as an expired QR code. Any
                        // other status, including other 2xx codes, becomes an HttpException
                        // holding the response.
                        switch (response.code()) {
                            case 200:
                                return sharedPreferencesService.setDeviceToken(response.body().getToken());
                            case 204:
                                return Completable.error(new QrCodeExpiredException());
                            default:
                                return Completable.error(new HttpException(response));
                        }
                    } catch (Throwable e) {
                        return Completable.error(e);
                    }

                }).doOnError(e -> log.error("Couldn't pair the device.", e));
    }

    /**
     * A checked exception with no fields; callers identify the expired-code case by its type
     * alone.
     */
    public static class QrCodeExpiredException extends Exception {
    }
}
