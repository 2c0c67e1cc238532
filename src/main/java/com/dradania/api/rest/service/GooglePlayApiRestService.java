/*
 * Declares one Retrofit GET for a fixed app's English store details page, as a path relative to
 * the base URL, returned as a single-shot RxJava Single.
 */
package com.dradania.api.rest.service;

import com.dradania.api.rest.dto.GetNightclubAppDetailsResponseBody;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface GooglePlayApiRestService {
    String URL_BASE = "https://play.google.com/store/apps/";

    String URL_GET_NIGHTCLUB_APP_DETAILS = "details?id=com.renbelia.nightclub&hl=en";

    @GET(URL_GET_NIGHTCLUB_APP_DETAILS)
    Single<GetNightclubAppDetailsResponseBody> getNightclubAppDetails();
}
