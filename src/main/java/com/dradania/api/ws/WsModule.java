/*
 * Dagger module that supplies one application-scoped websocket service for subscribing to a
 * session. It builds Gson converters for the subscribe request and response, relabels the request
 * body's media type as WebSocket.TEXT, and hands both to WsService. It then returns a lambda that
 * builds the connection URL from the session id on each call.
 */
package com.dradania.api.ws;

import com.dradania.BuildConfig;
import com.google.gson.Gson;
import com.dradania.api.ws.converter.ContentTypeOverridingRequestBodyConverter;
import com.dradania.api.ws.dto.YotiApiSubscribeRequestBody;
import com.dradania.api.ws.dto.YotiApiSubscribeResponseBody;
import com.dradania.api.ws.service.WsService;
import com.dradania.api.ws.service.YotiApiWsService;
import com.dradania.core.dagger.ApplicationScope;

import dagger.Module;
import dagger.Provides;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.ws.WebSocket;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class WsModule {

    /**
     * The first %s takes the base URL (BuildConfig's, or the setting's), the second the session id
     * as the last path segment. For "abc" the URL ends in ".../connect-sessions/abc".
     */
    private static final String URL_WS_YOTI_API_TPL = "%sconnect-sessions/%s";

    @Provides
    @ApplicationScope
    @SuppressWarnings("unchecked")
    YotiApiWsService providesYotiApiWsService(final Gson gson) {
        final GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);

        // Gson's body carries a JSON media type; the wrapper swaps it for WebSocket.TEXT so the
        // message is sent as a text frame.
        final Converter<YotiApiSubscribeRequestBody, RequestBody> yotiApiSubscribeRequestBodyConverter =
                ContentTypeOverridingRequestBodyConverter.wrap(
                        WebSocket.TEXT,
                        (Converter<YotiApiSubscribeRequestBody, RequestBody>)
                                gsonConverterFactory.requestBodyConverter(YotiApiSubscribeRequestBody.class, null, null, null)
                );

        final Converter<ResponseBody, YotiApiSubscribeResponseBody> yotiApiSubscribeResponseBodyConverter =
                (Converter<ResponseBody, YotiApiSubscribeResponseBody>)
                        gsonConverterFactory.responseBodyConverter(YotiApiSubscribeResponseBody.class, null, null);

        final WsService<YotiApiSubscribeRequestBody, YotiApiSubscribeResponseBody> wsService = new WsService<>(
                yotiApiSubscribeRequestBodyConverter,
                yotiApiSubscribeResponseBodyConverter
        );

        return (sessionId, yotiApiSubscribeRequestBody) -> wsService.subscribe(
                String.format(URL_WS_YOTI_API_TPL,
                        System.getProperty("nightclub.url.yoti-ws", BuildConfig.BASE_URL_WS_YOTI_API), sessionId),
                yotiApiSubscribeRequestBody
        );
    }
}
