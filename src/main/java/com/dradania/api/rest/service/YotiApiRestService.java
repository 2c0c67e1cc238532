/*
 * Retrofit GETs that open a QR-code session for an app and scenario, then fetch that session's
 * data by its reference id.
 */
package com.dradania.api.rest.service;

import com.dradania.api.rest.dto.GetSessionDataResponseBody;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface YotiApiRestService {
    String PATH_SCENARIO_ID = "scenarioId";
    String PATH_APP_ID = "appId";
    String PATH_REF_ID = "refId";

    @GET("sessions/apps/{" + PATH_APP_ID + "}/scenarios/{" + PATH_SCENARIO_ID + "}?transport=QR_CODE")
    Single<String> getSession(
            @Path(PATH_APP_ID) String appId,
            @Path(PATH_SCENARIO_ID) String scenarioId
    );

    @GET("qrcodes/refs/{" + PATH_REF_ID + "}")
    Single<GetSessionDataResponseBody> getSessionData(
            @Path(PATH_REF_ID) String refId
    );
}
