/*
 * Retrofit interface for the backend's device pairing and visit calls, each returned as an RxJava
 * Single or Completable. A device is checked by a token in the URL path, or paired by sending a
 * request body; every later call sends that token in the device-token header. Visit registrations
 * return the full Retrofit Response, so callers can read the status code and error body instead of
 * only getting an error on a non-2xx reply.
 */
package com.dradania.api.rest.service;

import com.dradania.api.rest.dto.GetCompanyDataResponseBody;
import com.dradania.api.rest.dto.PairDeviceRequestBody;
import com.dradania.api.rest.dto.PairDeviceResponseBody;
import com.dradania.api.rest.dto.RegisterOcrVisitRequestBody;
import com.dradania.api.rest.dto.RegisterVisitResponseBody;
import com.dradania.api.rest.dto.RegisterYotiTagVisitRequestBody;
import com.dradania.api.rest.dto.RegisterYotiVisitRequestBody;
import com.dradania.api.rest.dto.SetVisitStateRequestBody;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface NightclubApiRestService {
    /**
     * Must equal the {deviceToken} placeholder on isDevicePaired, or Retrofit rejects that method
     * when it builds the call.
     */
    String PATH_DEVICE_TOKEN = "deviceToken";

    String HEADER_DEVICE_TOKEN = "device-token";

    @GET("devices/token/{deviceToken}")
    Single<Boolean> isDevicePaired(
            @Path(PATH_DEVICE_TOKEN) String deviceToken
    );

    @GET("devices/company")
    Single<GetCompanyDataResponseBody> getCompanyData(
            @Header(HEADER_DEVICE_TOKEN) String deviceToken
    );

    @POST("devices/request")
    Single<Response<PairDeviceResponseBody>> pairDevice(
            @Body PairDeviceRequestBody pairDeviceRequestBody
    );

    /**
     * A Completable carries no body: it completes on success and errors on failure, so callers
     * learn only whether the state change went through.
     */
    @POST("visit/state")
    Completable setVisitState(
            @Header(HEADER_DEVICE_TOKEN) String deviceToken,
            @Body SetVisitStateRequestBody setVisitStateRequestBody
    );

    @POST("qr-visits")
    Single<Response<RegisterVisitResponseBody>> registerYotiVisit(
            @Header(HEADER_DEVICE_TOKEN) String deviceToken,
            @Body RegisterYotiVisitRequestBody registerYotiVisitRequestBody
    );

    @POST("tag-visits")
    Single<Response<RegisterVisitResponseBody>> registerYotiTagVisit(
            @Header(HEADER_DEVICE_TOKEN) String deviceToken,
            @Body RegisterYotiTagVisitRequestBody getRegisterYotiTagVisitRequestBody
    );

    /**
     * These three calls share RegisterOcrVisitRequestBody and differ only in path, so choosing the
     * method is what chooses the endpoint.
     */
    @POST("dl-visits")
    Single<Response<RegisterVisitResponseBody>> registerOcrDlVisit(
            @Header(HEADER_DEVICE_TOKEN) String deviceToken,
            @Body RegisterOcrVisitRequestBody registerOcrVisitRequestBody
    );

    @POST("passport-visits")
    Single<Response<RegisterVisitResponseBody>> registerOcrPassportVisit(
            @Header(HEADER_DEVICE_TOKEN) String deviceToken,
            @Body RegisterOcrVisitRequestBody registerOcrVisitRequestBody
    );

    @POST("ocr-manual")
    Single<Response<RegisterVisitResponseBody>> registerOcrManualVisit(
            @Header(HEADER_DEVICE_TOKEN) String deviceToken,
            @Body RegisterOcrVisitRequestBody registerOcrVisitRequestBody
    );
}
