package com.dradania.api.ws.service;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.ws.WebSocket;
import okhttp3.ws.WebSocketCall;
import okhttp3.ws.WebSocketListener;

import okio.Buffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Converter;

/**
 * Opens one OkHttp web socket per subscription and exposes it as an Observable. Outgoing and
 * incoming bodies go through the two Retrofit converters given here.
 */
public final class WsService<REQUEST_BODY, RESPONSE_BODY> {


    /**
     * Status code sent when the socket is closed because the subscription was disposed.
     */
    static final int NORMAL_CLOSURE = 1000;

    private static final Logger log = LoggerFactory.getLogger(WsService.class);

    private final Converter<REQUEST_BODY, RequestBody> requestBodyConverter;
    private final Converter<ResponseBody, RESPONSE_BODY> responseBodyConverter;


    public WsService(@NonNull Converter<REQUEST_BODY, RequestBody> requestBodyConverter,
                     @NonNull Converter<ResponseBody, RESPONSE_BODY> responseBodyConverter) {
        this.requestBodyConverter = requestBodyConverter;
        this.responseBodyConverter = responseBodyConverter;
    }


    @NonNull
    public Observable<RESPONSE_BODY> subscribe(@NonNull String url, @Nullable REQUEST_BODY requestBody) {
        // subscribeOn runs socket setup on the io scheduler. observeOn delivers items on io
        // threads rather than on OkHttp dispatcher threads. unsubscribeOn closes the socket on an
        // io thread too, never on the thread that disposes (often the main thread).
        return createResponseBodyObservable(url, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /*
        Creates an Observable that observes messages received from a web socket server.
        Automatically closes the web socket when the consumer is disposed.
     */
    private Observable<RESPONSE_BODY> createResponseBodyObservable(@NonNull String url, @Nullable REQUEST_BODY requestBody) {
        return Observable.create(emitter -> {
            // Holds the open socket. It is null before onOpen and after the socket has been closed
            // once, so getAndSet(null) lets only one caller close it.
            AtomicReference<WebSocket> webSocketAtomicReference = new AtomicReference<>();

            // Runs the given Runnable only while the emitter is not disposed; once disposed, closes the web socket instead.
            final Consumer<Runnable> disposeAwareConsumer = runnable -> {
                // Disposal closes the socket at once (see setCancellable below); a socket that
                // opens only after disposal is closed here, on its first callback.
                if (emitter.isDisposed()) {
                    // Send the close message, if the web socket was not closed yet. Otherwise (if it was already
                    // closed - to determine this we rely on the AtomicReference.getAndSet(...) result) don't close again.
                    final WebSocket webSocket = webSocketAtomicReference.getAndSet(null);
                    if (webSocket != null) {
                        try {
                            webSocket.close(NORMAL_CLOSURE, "emitter is disposed");
                        } catch (IOException e) {
                            // Closing failed; don't notify the consumer, just log a warning.
                            log.warn("Couldn't close a WebSocket.", e);
                        }
                    }
                } else {
                    try {
                        runnable.run();
                    } catch (final Throwable throwable) {
                        // Any unhandled throwable is passed to the consumer of the web socket as an error notification.
                        emitter.onError(throwable);
                    }
                }
            };

            final WebSocketListener listener = new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    // Stored before the disposal check, so a subscription disposed before the open
                    // still gets this socket closed.
                    webSocketAtomicReference.set(webSocket);

                    disposeAwareConsumer.accept(() -> {
                        // Send the initial request body, if any, once the socket is open.
                        if (requestBody != null) {
                            try {
                                webSocket.sendMessage(requestBodyConverter.convert(requestBody));
                            } catch (final IOException ioException) {
                                emitter.onError(ioException);
                            }
                        }
                    });
                }

                @Override
                public void onFailure(final IOException exception, final Response response) {
                    disposeAwareConsumer.accept(() -> {
                        emitter.onError(exception);
                    });
                }

                @Override
                public void onMessage(final ResponseBody jsonMessage) {
                    disposeAwareConsumer.accept(() -> {
                        try {
                            final RESPONSE_BODY messageParsed = responseBodyConverter.convert(jsonMessage);
                            // The payload is closed only after a successful conversion and before
                            // the item is emitted.
                            jsonMessage.close();

                            emitter.onNext(messageParsed);
                        } catch (final IOException ioException) {
                            emitter.onError(ioException);
                        }
                    });
                }


                @Override
                public void onClose(final int code, final String reason) {
                    disposeAwareConsumer.accept(emitter::onComplete);
                }

                @Override
                public void onPong(final Buffer payload) {
                    // The Observer<RESPONSE_BODY> doesn't have an equivalent method - hence ignore this method.
                }
            };

            // Each subscription builds its own client and dispatcher, so the dispatcher's threads
            // can route failures to this listener. Read and write timeouts of zero disable those
            // timeouts, so a quiet socket is not dropped.
            final WebSocketCall webSocketCall = WebSocketCall.create(
                    new OkHttpClient.Builder()
                            .readTimeout(0, TimeUnit.SECONDS)
                            .writeTimeout(0, TimeUnit.SECONDS)
                            .dispatcher(createDispatcher(listener))
                            .build(),
                    new Request.Builder().url(url).build());
            // Disposal closes the open socket through the same wrapper, which runs nothing else
            // once the emitter is disposed.
            emitter.setCancellable(() -> disposeAwareConsumer.accept(() -> { }));
            // Connects asynchronously; the Observable emits only through the listener callbacks.
            webSocketCall.enqueue(listener);
        });
    }

    @NonNull
    private Dispatcher createDispatcher(@NonNull WebSocketListener webSocketListener) {
        // Thread factory that adds an UncaughtExceptionHandler to each dispatcher thread
        ThreadFactory threadFactory = new ThreadFactory() {
            private final ThreadFactory delegate = Util.threadFactory("OkHttp Dispatcher", false);

            @Override
            public Thread newThread(@NonNull Runnable runnable) {
                Thread thread = delegate.newThread(runnable);
                final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
                thread.setUncaughtExceptionHandler((thread1, throwable) -> {
                    // Only a throwable with exactly this message becomes an onFailure call, with a
                    // null response. Any other throwable goes to the thread's previous handler.
                    if ("Listener failed to call close on message payload.".equals(throwable.getMessage())) {
                        // notify the consumer about this failure as an IOException
                        webSocketListener.onFailure(new IOException(throwable), null);
                    } else {
                        // Fall back to the thread's original handler.
                        uncaughtExceptionHandler.uncaughtException(thread1, throwable);
                    }
                });
                return thread;
            }
        };
        // No core threads and a hand-off queue: each task gets an idle thread or a new one, and
        // idle threads end after 60 seconds.
        ExecutorService executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<>(), threadFactory);

        return new Dispatcher(executorService);
    }


    /**
     * Minimal callback type used by the dispose-aware wrapper, which takes Runnables.
     */
    @FunctionalInterface
    private interface Consumer<T> {
        void accept(T t);
    }

}
