/*
 * Drives a QR code session. It fetches the session's QR code URL over REST, decodes a reference id
 * from that URL to fetch session data, then subscribes through YotiApiWsService and turns each
 * status message into a Status value or an error. AcceptedStatus carries the QR code URL and
 * CompletedStatus carries the message token. A timed-out status ends the stream with
 * TimedOutException and any other status ends it with IllegalArgumentException.
 */
package com.dradania.domain.usecase;

import android.support.v4.util.Pair;
import android.util.Base64;

import com.dradania.api.rest.service.YotiApiRestService;
import com.dradania.api.ws.dto.YotiApiSubscribeRequestBody;
import com.dradania.api.ws.dto.YotiApiSubscribeResponseBody;
import com.dradania.api.ws.service.YotiApiWsService;
import com.dradania.domain.dto.QrCodeMsg;

import io.reactivex.Observable;

import java.io.IOException;

import javax.inject.Inject;

import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScanQrCodeUseCase {

    private static final Logger log = LoggerFactory.getLogger(ScanQrCodeUseCase.class);

    private final YotiApiRestService yotiApiRestService;

    private final YotiApiWsService yotiApiWsService;

    @Inject
    ScanQrCodeUseCase(YotiApiRestService yotiApiRestService, YotiApiWsService yotiApiWsService) {
        this.yotiApiRestService = yotiApiRestService;
        this.yotiApiWsService = yotiApiWsService;
    }

    public Observable<ScanQrCodeUseCase.Status> scanQrCode(String sessionId, String nonce) {
        // The Pair keeps the QR code URL next to the session data so that a later AcceptedStatus
        // can still return it. A getRefId failure, including IOException, is delivered as an error
        // and is not thrown from scanQrCode.
        return this.yotiApiRestService.getSession(sessionId, nonce)
                .flatMap((qrCodeUrl) -> this.yotiApiRestService.getSessionData(this.getRefId(qrCodeUrl))
                        .map((sessionData) -> Pair.create(qrCodeUrl, sessionData)))
                .toObservable().flatMap((pair) -> this.yotiApiWsService
                        .subscribe(pair.second.getSessionData(),
                                new YotiApiSubscribeRequestBody(pair.second.getSessionData()))
                        .flatMap((status) -> {
                            // Status comparisons are case-sensitive.
                            switch (status.getStatus()) {
                                case YotiApiSubscribeResponseBody.STATUS_ACCEPTED:
                                    return Observable.just(new AcceptedStatus(pair.first));
                                case YotiApiSubscribeResponseBody.STATUS_COMPLETED:
                                    return Observable.just(new CompletedStatus(status.getToken()));
                                case YotiApiSubscribeResponseBody.STATUS_TIMED_OUT:
                                    return Observable.error(new TimedOutException());
                                default:
                                    return Observable.error(new IllegalArgumentException());
                            }
                        }))
                .doOnError((error) -> {
                    // Only the log call is skipped for timeouts; the error still reaches the
                    // subscriber.
                    if (!(error instanceof ScanQrCodeUseCase.TimedOutException)) {
                        log.error("Couldn't scan a qr code.", error);
                    }

                });
    }

    /**
     * For "a/b/XYZ", lastIndexOf returns 3, so decoding starts at index 4 and reads "XYZ". The
     * decoded bytes are parsed by QrCodeMsg.ADAPTER, which declares IOException, and ref_id is
     * read as UTF-8 text.
     */
    private String getRefId(String qrCodeUrl) throws IOException {
        // Takes the text after the last '/'. With no '/', lastIndexOf returns -1 and the whole URL
        // is decoded. Malformed Base64 throws IllegalArgumentException.
        String base64QrCode = qrCodeUrl.substring(qrCodeUrl.lastIndexOf("/") + 1, qrCodeUrl.length());
        byte[] encodedQrCode = Base64.decode(base64QrCode, Base64.DEFAULT);
        QrCodeMsg qrCodeMsg = QrCodeMsg.ADAPTER.decode(encodedQrCode);
        return qrCodeMsg.ref_id.utf8();
    }

    public interface Status {
    }

    /**
     * A checked exception with no message, so subscribers can tell a timeout apart with
     * instanceof.
     */
    public static class TimedOutException extends Exception {
    }

    @Data
    public static class AcceptedStatus implements ScanQrCodeUseCase.Status {
        private final String qrCodeUrl;
    }

    @Data
    public static class CompletedStatus implements ScanQrCodeUseCase.Status {
        private final String yotiToken;
    }
}
