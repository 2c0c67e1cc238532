/*
 * Decorates a Retrofit request-body converter so the body it produces reports a fixed media type,
 * while its bytes and length still come from the delegate's body. WsModule uses it to relabel
 * Gson's JSON body.
 */
package com.dradania.api.ws.converter;

import android.support.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import retrofit2.Converter;

public class ContentTypeOverridingRequestBodyConverter<REQUEST_BODY> implements Converter<REQUEST_BODY, RequestBody> {
    private final MediaType mediaType;
    private final Converter<REQUEST_BODY, RequestBody> delegate;

    private ContentTypeOverridingRequestBodyConverter(MediaType mediaType, Converter<REQUEST_BODY, RequestBody> delegate) {
        this.mediaType = mediaType;
        this.delegate = delegate;
    }

    public static <REQUEST_BODY> Converter<REQUEST_BODY, RequestBody> wrap(MediaType mediaType, Converter<REQUEST_BODY, RequestBody> delegate) {
        return new ContentTypeOverridingRequestBodyConverter<>(mediaType, delegate);
    }

    /**
     * The delegate converts eagerly here, so its IOException surfaces from convert; the wrapper
     * changes only contentType.
     */
    @Override public RequestBody convert(@NonNull REQUEST_BODY value) throws IOException {
        return new ContentTypeOverridingRequestBody(mediaType, delegate.convert(value));
    }

    private static class ContentTypeOverridingRequestBody extends RequestBody {
        private final MediaType mediaType;
        private final RequestBody delegate;

        public ContentTypeOverridingRequestBody(MediaType mediaType, RequestBody delegate) {
            this.mediaType = mediaType;
            this.delegate = delegate;
        }

        /**
         * Ignores the delegate's own content type; this override is the whole purpose of the
         * wrapper.
         */
        @Override public MediaType contentType() {
            return mediaType;
        }

        @Override public void writeTo(BufferedSink sink) throws IOException {
            delegate.writeTo(sink);
        }

        /**
         * Forwarding the length keeps the delegate's value, including -1 when the length is
         * unknown.
         */
        @Override public long contentLength() throws IOException {
            return delegate.contentLength();
        }
    }
}
