/*
 * Builds the app's three Retrofit REST clients as application-scoped Dagger bindings, sharing one
 * Gson and one logging interceptor between them. Each provider reads its base URL from a system
 * property with a built-in default, adds converters and an RxJava 2 call adapter, and gives its
 * service a separate OkHttpClient. The Yoti provider first updates the device's security provider
 * and turns any failure into a RuntimeException.
 */
package com.dradania.api.rest;

import android.content.Context;

import com.google.android.gms.security.ProviderInstaller;
import com.google.gson.Gson;
import com.dradania.BuildConfig;
import com.dradania.api.rest.interceptor.GooglePlayApiInterceptor;
import com.dradania.api.rest.service.GooglePlayApiRestService;
import com.dradania.api.rest.service.NightclubApiRestService;
import com.dradania.api.rest.service.YotiApiRestService;
import com.dradania.core.dagger.ApplicationScope;

import dagger.Provides;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@dagger.Module
public class RestModule {

    /**
     * Retrofit rejects a base URL that does not end in "/", and relative endpoint paths resolve
     * against the last segment, so all three keep the trailing slash. Each is the default of a
     * setting (a system property) that can point it elsewhere.
     */
    private static final String BASE_URL_API_NIGHTCLUB = BuildConfig.BASE_URL_REST_NIGHTCLUB_API;
    private static final String BASE_URL_YOTI = BuildConfig.BASE_URL_REST_YOTI_API;
    private static final String BASE_URL_GOOGLE_PLAY_API = "https://play.google.com/store/apps/";

    @ApplicationScope
    @Provides
    YotiApiRestService providesYotiApiRestService(Context context, Gson gson, HttpLoggingInterceptor httpLoggingInterceptor) {
        // ProviderInstaller can throw checked Google Play services exceptions when the provider is
        // missing or needs repair; the catch wraps those, and any failure while building Retrofit,
        // in an unchecked exception.
        try {
            // make sure the device's security provider is up to date before using the yoti api
            ProviderInstaller.installIfNeeded(context);

            return new Retrofit.Builder()
                    .baseUrl(System.getProperty("nightclub.url.yoti-api", BASE_URL_YOTI))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .client(new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor).build())
                    .build()
                    .create(YotiApiRestService.class);
        } catch (Exception e) {
            throw new RuntimeException("Could't to provide the YotiApiRestService instance.", e);
        }
    }

    @ApplicationScope
    @Provides
    NightclubApiRestService providesNightclubApiRestService(Gson gson, HttpLoggingInterceptor httpLoggingInterceptor) {
        // Only Gson is registered here, so String bodies on this service go through JSON
        // conversion, unlike the Yoti client.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("nightclub.url.nightclub-api", BASE_URL_API_NIGHTCLUB))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor).build())
                .build()
                .create(NightclubApiRestService.class);
    }

    @ApplicationScope
    @Provides
    GooglePlayApiRestService providesGooglePlayApiRestService(Gson gson, GooglePlayApiInterceptor googlePlayApiInterceptor,
                                                              HttpLoggingInterceptor httpLoggingInterceptor) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("nightclub.url.google-play", BASE_URL_GOOGLE_PLAY_API))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(new OkHttpClient.Builder()
                        .addInterceptor(googlePlayApiInterceptor)
                        .addInterceptor(httpLoggingInterceptor)
                        .build())
                .build()
                .create(GooglePlayApiRestService.class);
    }

    @ApplicationScope
    @Provides
    Gson providesGson() {
        return new Gson();
    }

    @ApplicationScope
    @Provides
    HttpLoggingInterceptor providesHttpLoggingInterceptor() {
        // Level NONE lets traffic pass through without logging; because all three clients share
        // this one instance, raising the level here turns on logging for every service at once.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
    }
}
