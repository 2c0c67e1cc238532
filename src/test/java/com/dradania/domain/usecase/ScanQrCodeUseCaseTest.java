/*
 * Runs ScanQrCodeUseCase over two hand-made services. The first is a REST service whose session is
 * a URL ending in a Base64-encoded QrCodeMsg and which answers session data for a ref id. The
 * second is a subscribe function that replays a given list of statuses. The shared asked list
 * records, in call order, the ref id passed to getSessionData and the session id with subscription
 * passed to subscribe. This shows that the use case takes the ref id out of the QR code before it
 * subscribes.
 */
package com.dradania.domain.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.dradania.api.rest.dto.GetSessionDataResponseBody;
import com.dradania.api.rest.service.YotiApiRestService;
import com.dradania.api.ws.dto.YotiApiSubscribeResponseBody;
import com.dradania.domain.dto.QrCodeMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import okio.ByteString;

/** The Yoti session rules: the ref id inside the QR code, and what each websocket status means. */
@RunWith(RobolectricTestRunner.class)
public class ScanQrCodeUseCaseTest {

    /**
     * Filled by both services built in scan, in the order they are called.
     */
    private final List<String> asked = new ArrayList<>();

    private TestObserver<ScanQrCodeUseCase.Status> scan(String... statuses) {
        // The third field, ref-42, is the ref id the use case must read back out of the encoded
        // message.
        byte[] message = QrCodeMsg.ADAPTER.encode(new QrCodeMsg(1, ByteString.encodeUtf8("share"),
                ByteString.encodeUtf8("ref-42"), ByteString.EMPTY, ByteString.EMPTY));
        // NO_WRAP keeps the Base64 text on one line, so the URL contains no line breaks.
        String qrCodeUrl = "https://code.example/" + Base64.encodeToString(message, Base64.NO_WRAP);
        YotiApiRestService rest = new YotiApiRestService() {
            @Override
            public Single<String> getSession(String appId, String scenarioId) {
                return Single.just(qrCodeUrl);
            }

            @Override
            public Single<GetSessionDataResponseBody> getSessionData(String refId) {
                asked.add(refId);
                return Single.just(new GetSessionDataResponseBody("session-7"));
            }
        };
        List<YotiApiSubscribeResponseBody> answers = new ArrayList<>();
        for (String status : statuses) {
            // Every status is paired with the same token, token-9, which a COMPLETED status hands
            // on.
            answers.add(new YotiApiSubscribeResponseBody(status, "token-9"));
        }
        // Each subscribe call logs the session id next to the body's subscription, then emits the
        // statuses one by one.
        return new ScanQrCodeUseCase(rest, (sessionId, body) -> {
            asked.add(sessionId + "/" + body.getSubscription());
            return Observable.fromIterable(answers);
        }).scanQrCode("app", "scenario").test();
    }

    @Test
    public void acceptedShowsTheCodeAndCompletedHandsOnTheShareToken() {
        TestObserver<ScanQrCodeUseCase.Status> observer = scan("ACCEPTED", "COMPLETED");
        observer.awaitTerminalEvent();
        // Both halves of the second entry are session-7, so the subscription sent is the session
        // id returned by getSessionData.
        assertEquals("[ref-42, session-7/session-7]", asked.toString());
        // ACCEPTED yields an AcceptedStatus holding the QR code URL, and COMPLETED yields a
        // CompletedStatus compared by equality on its token.
        assertEquals(new ScanQrCodeUseCase.CompletedStatus("token-9"), observer.values().get(1));
        assertTrue(((ScanQrCodeUseCase.AcceptedStatus) observer.values().get(0)).getQrCodeUrl()
                .startsWith("https://code.example/"));
    }

    @Test
    public void timedOutAndUnknownStatusesEndTheScanWithTheirErrors() {
        TestObserver<ScanQrCodeUseCase.Status> timedOut = scan("ACCEPTED", "TIMED_OUT");
        timedOut.awaitTerminalEvent();
        // TIMED_OUT ends the stream with TimedOutException. Status matching is case-sensitive, so
        // a lower-case accepted ends with IllegalArgumentException instead.
        timedOut.assertError(ScanQrCodeUseCase.TimedOutException.class);
        TestObserver<ScanQrCodeUseCase.Status> unknown = scan("accepted");
        unknown.awaitTerminalEvent();
        unknown.assertError(IllegalArgumentException.class);
    }
}
