/*
 * Stand-ins for the servers the app talks to, which can't be had here: the venue's server
 * ("Nightclub API", under /api/), Yoti's REST and websocket services (under /yoti/) with the
 * guest's-phone share call, and the Google Play listing page (under /play/). One MockWebServer
 * (a served package, which also does the websocket upgrade) serves all four on this machine; the
 * state starts from a data file (see venue.json beside this folder).
 *
 * Alone: mvn -B test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=standin.StandInServers
 *        -Dexec.args="stubs/server/venue.json 8080"
 */
package standin;

import com.dradania.domain.dto.QrCodeMsg;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.ws.WebSocket;
import okhttp3.ws.WebSocketListener;
import okio.Buffer;
import okio.ByteString;

/**
 * Routes each request by its first path segment to the api/, yoti/ or play/ handler, all inside
 * one synchronized dispatch; it answers any other path with 404 and any runtime exception with
 * 400. The yoti/ routes form one flow. A sessions request stores a new session under two keys: the
 * ref id carried in the QR code and a session id. A websocket that subscribes with that session id
 * gets ACCEPTED and starts a timer that sends TIMED_OUT unless a share for the ref id arrives
 * first. A share stores the guest under a new token and pushes COMPLETED with that token. A POST
 * to api/qr-visits looks up that token to register a visit, which gets the next number and is
 * checked against the watchlist. Apart from the token check and pairing, api/ routes need a
 * device-token header that is either listed in the data or issued by pairing. While venueDown is
 * set, api/ connections drop, and reset clears all sessions, shares, visits and sockets.
 */
public class StandInServers extends Dispatcher {

    /** The data file's form. */
    public static class Data {
        public Venue venue;
        public List<PairingCode> pairingCodes = new ArrayList<>();
        public List<String> deviceTokens = new ArrayList<>();
        public List<WatchlistEntry> watchlist = new ArrayList<>();
        public String yotiApplicationId;
        public String yotiScenarioId;
        public String listingId;
        public String appVersion;
        public long sessionSeconds;
    }

    public static class Venue {
        public String name;
        public String logoBase64;
        public String backGroundColor;
    }

    public static class PairingCode {
        public String code;
        public String expires;
        public boolean used;
    }

    public static class WatchlistEntry {
        public String givenName;
        public String familyName;
        public String dateOfBirth;
        public String offenceReason;
        public String bannedUntil;
    }

    /** A guest as the phone shares it and as the venue registers them. */
    public static class Guest {
        public String givenName;
        public String familyName;
        public String dateOfBirth;
        public String gender;
        public String selfieBase64;
        public String idImageBase64;
    }

    public static class Visit {
        public long visitId;
        public Guest guest;
        public String state;
    }

    private static class Session {
        final String sessionId = UUID.randomUUID().toString();
        final String refId;
        WebSocket socket;

        Session(String refId) {
            this.refId = refId;
        }
    }

    private static final MediaType JSON = MediaType.parse("application/json");

    private final Gson gson = new Gson();
    private final MockWebServer server = new MockWebServer();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private final Map<String, Session> sessionsByRef = new ConcurrentHashMap<>();
    private final Map<String, Session> sessionsById = new ConcurrentHashMap<>();
    private final Map<String, Guest> shares = new ConcurrentHashMap<>();
    private final Map<Long, Visit> visits = new ConcurrentHashMap<>();
    private final AtomicLong visitIds = new AtomicLong();
    private final Set<Session> openSockets = ConcurrentHashMap.newKeySet();
    private Data data;
    /** While true the venue's server is lost: its connections drop unanswered. */
    public volatile boolean venueDown;

    public StandInServers(Data data) {
        this.data = data;
        server.setDispatcher(this);
    }

    public static Data read(String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Data.class);
        }
    }

    public StandInServers start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return this;
    }

    public int port() {
        return server.getPort();
    }

    /** Points the app's base-URL settings at these stand-ins. */
    public void setAppSettings() {
        String base = "http://127.0.0.1:" + port() + "/";
        System.setProperty("nightclub.url.nightclub-api", base + "api/");
        System.setProperty("nightclub.url.yoti-api", base + "yoti/");
        System.setProperty("nightclub.url.yoti-ws", "ws://127.0.0.1:" + port() + "/yoti/");
        System.setProperty("nightclub.url.google-play", base + "play/");
    }

    /** Starts again from the given data, forgetting sessions, shares and visits. */
    public synchronized void reset(Data data) {
        this.data = data;
        venueDown = false;
        visitIds.set(0);
        sessionsByRef.clear();
        sessionsById.clear();
        shares.clear();
        visits.clear();
        openSockets.clear();
    }

    public synchronized Data data() {
        return data;
    }

    /** The sessions whose websocket the app holds open. */
    public int openSockets() {
        return openSockets.size();
    }

    public Visit visit(long visitId) {
        return visits.get(visitId);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath();
        String query = path.contains("?") ? path.substring(path.indexOf('?') + 1) : "";
        String[] parts = (path.contains("?") ? path.substring(0, path.indexOf('?')) : path).substring(1).split("/");
        String body = request.getBody().readUtf8();
        try {
            switch (parts[0]) {
                case "api":
                    if (venueDown) {
                        return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
                    }
                    return venue(request.getMethod(), parts, request.getHeader("device-token"), body);
                case "yoti":
                    return yoti(request.getMethod(), parts, body);
                case "play":
                    return play(parts, query);
                default:
                    return new MockResponse().setResponseCode(404);
            }
        } catch (RuntimeException e) {
            return new MockResponse().setResponseCode(400).setBody(String.valueOf(e.getMessage()));
        }
    }

    private MockResponse venue(String method, String[] parts, String deviceToken, String body) {
        String route = method + " " + String.join("/", java.util.Arrays.copyOfRange(parts, 1, parts.length));
        if (route.startsWith("GET devices/token/")) {
            return json(data.deviceTokens.contains(parts[3]));
        }
        if (route.equals("POST devices/request")) {
            return pair(gson.fromJson(body, JsonObject.class).get("activateKey").getAsString());
        }
        if (!data.deviceTokens.contains(deviceToken)) {
            return new MockResponse().setResponseCode(401);
        }
        switch (route) {
            case "GET devices/company":
                return json(data.venue);
            case "POST qr-visits": {
                Guest guest = shares.get(gson.fromJson(body, JsonObject.class).get("yotiId").getAsString());
                boolean noProfile = guest == null
                        || (guest.givenName == null && guest.familyName == null && guest.dateOfBirth == null);
                return noProfile ? new MockResponse().setResponseCode(204) : registerVisit(guest);
            }
            case "POST tag-visits":
            case "POST dl-visits":
            case "POST passport-visits":
            case "POST ocr-manual": {
                JsonObject request = gson.fromJson(body, JsonObject.class);
                Guest guest = new Guest();
                guest.givenName = text(request, "givenName");
                guest.familyName = text(request, "familyName");
                guest.dateOfBirth = text(request, "dateOfBirth");
                guest.gender = text(request, "gender");
                guest.selfieBase64 = text(request, route.equals("POST tag-visits") ? "image" : "personImage");
                guest.idImageBase64 = text(request, "idImage");
                return registerVisit(guest);
            }
            case "POST visit/state": {
                JsonObject request = gson.fromJson(body, JsonObject.class);
                Visit visit = visits.get(request.get("visitId").getAsLong());
                String state = text(request, "state");
                if (visit == null || !("ACCEPTED".equals(state) || "DECLINED".equals(state))) {
                    return new MockResponse().setResponseCode(404);
                }
                visit.state = state;
                return new MockResponse().setResponseCode(200);
            }
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    private MockResponse pair(String activateKey) {
        for (PairingCode code : data.pairingCodes) {
            if (code.code.equals(activateKey)) {
                if (code.used || Instant.parse(code.expires).isBefore(Instant.now())) {
                    return new MockResponse().setResponseCode(204);
                }
                code.used = true;
                String token = UUID.randomUUID().toString();
                data.deviceTokens.add(token);
                JsonObject answer = new JsonObject();
                answer.addProperty("token", token);
                return json(answer);
            }
        }
        return new MockResponse().setResponseCode(404);
    }

    private MockResponse registerVisit(Guest guest) {
        Visit visit = new Visit();
        visit.visitId = visitIds.incrementAndGet();
        visit.guest = guest;
        visits.put(visit.visitId, visit);
        JsonObject answer = new JsonObject();
        answer.addProperty("visitId", visit.visitId);
        answer.addProperty("givenName", guest.givenName);
        answer.addProperty("familyName", guest.familyName);
        answer.addProperty("gender", guest.gender);
        answer.addProperty("age", guest.dateOfBirth == null ? 0
                : Period.between(LocalDate.parse(guest.dateOfBirth), LocalDate.now()).getYears());
        answer.addProperty("selfieBase64", guest.selfieBase64);
        answer.addProperty("selfieMimeType", "image/jpeg");
        WatchlistEntry listed = watchlisted(guest);
        answer.addProperty("onWatchlist", listed != null);
        if (listed != null) {
            answer.addProperty("offenceReason", listed.offenceReason);
            answer.addProperty("remainingDays", ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(listed.bannedUntil)));
        }
        return json(answer);
    }

    private WatchlistEntry watchlisted(Guest guest) {
        for (WatchlistEntry entry : data.watchlist) {
            if (entry.givenName.equalsIgnoreCase(String.valueOf(guest.givenName))
                    && entry.familyName.equalsIgnoreCase(String.valueOf(guest.familyName))
                    && entry.dateOfBirth.equals(guest.dateOfBirth)
                    && !LocalDate.parse(entry.bannedUntil).isBefore(LocalDate.now())) {
                return entry;
            }
        }
        return null;
    }

    private MockResponse yoti(String method, String[] parts, String body) {
        if (method.equals("GET") && parts.length == 6 && parts[1].equals("sessions")) {
            boolean known = parts[3].equals(data.yotiApplicationId) && parts[5].equals(data.yotiScenarioId);
            return known ? openSession() : new MockResponse().setResponseCode(404);
        }
        if (method.equals("GET") && parts.length == 4 && parts[1].equals("qrcodes")) {
            Session session = sessionsByRef.get(parts[3]);
            if (session == null) {
                return new MockResponse().setResponseCode(404);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("session_data", session.sessionId);
            return json(answer);
        }
        if (method.equals("GET") && parts.length == 3 && parts[1].equals("connect-sessions")) {
            Session session = sessionsById.get(parts[2]);
            return session == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().withWebSocketUpgrade(listener(session));
        }
        if (method.equals("POST") && parts.length == 3 && parts[1].equals("share")) {
            return share(parts[2], gson.fromJson(body, Guest.class));
        }
        return new MockResponse().setResponseCode(404);
    }

    private MockResponse openSession() {
        String refId;
        String qrCode;
        do {
            refId = UUID.randomUUID().toString().replace("-", "");
            qrCode = Base64.getEncoder().encodeToString(qrCodeMessage(refId));
        } while (qrCode.contains("/"));
        Session session = new Session(refId);
        sessionsByRef.put(refId, session);
        sessionsById.put(session.sessionId, session);
        return new MockResponse().setHeader("Content-Type", "text/plain").setBody("https://code.yoti.example/" + qrCode);
    }

    /** The QR code's message: 1 issuer, 2 sharing token, 3 ref id, 4 policy, 5 public key. */
    private static byte[] qrCodeMessage(String refId) {
        return new QrCodeMsg.Builder().issuer(1)
                .sharing_token(ByteString.encodeUtf8(UUID.randomUUID().toString()))
                .ref_id(ByteString.encodeUtf8(refId))
                .build().encode();
    }

    private WebSocketListener listener(Session session) {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (StandInServers.this) {
                    session.socket = webSocket;
                    openSockets.add(session);
                }
            }

            @Override
            public void onMessage(ResponseBody message) {
                JsonObject subscription;
                try {
                    subscription = gson.fromJson(message.string(), JsonObject.class);
                } catch (IOException e) {
                    return;
                }
                if (session.sessionId.equals(text(subscription, "subscription"))) {
                    send(session, "ACCEPTED", null);
                    timer.schedule(() -> expire(session), data.sessionSeconds, TimeUnit.SECONDS);
                }
            }

            @Override
            public void onPong(Buffer payload) {
            }

            @Override
            public void onClose(int code, String reason) {
                synchronized (StandInServers.this) {
                    session.socket = null;
                    openSockets.remove(session);
                }
            }

            @Override
            public void onFailure(IOException e, Response response) {
                onClose(0, null);
            }
        };
    }

    private synchronized void expire(Session session) {
        if (sessionsByRef.remove(session.refId) != null) {
            sessionsById.remove(session.sessionId);
            send(session, "TIMED_OUT", null);
        }
    }

    /** The guest's phone shares the guest's data for the session whose QR code carries refId. */
    private MockResponse share(String refId, Guest guest) {
        Session session = sessionsByRef.remove(refId);
        if (session == null) {
            return new MockResponse().setResponseCode(404);
        }
        sessionsById.remove(session.sessionId);
        String token = UUID.randomUUID().toString();
        shares.put(token, guest);
        send(session, "COMPLETED", token);
        return new MockResponse().setBody(token);
    }

    private synchronized void send(Session session, String status, String token) {
        if (session.socket == null) {
            return;
        }
        JsonObject message = new JsonObject();
        message.addProperty("status", status);
        message.addProperty("token", token);
        try {
            session.socket.sendMessage(RequestBody.create(WebSocket.TEXT, gson.toJson(message)));
        } catch (IOException | IllegalStateException e) {
            session.socket = null;
        }
    }

    private MockResponse play(String[] parts, String query) {
        if (parts.length == 2 && parts[1].equals("details") && query.contains("id=" + data.listingId)) {
            return new MockResponse().setHeader("Content-Type", "text/html").setBody(
                    "<html><body><div><span>Updated</span><span>today</span></div>"
                            + "<div><span>Current Version</span><span>" + data.appVersion + "</span></div></body></html>");
        }
        return new MockResponse().setResponseCode(404);
    }

    private MockResponse json(Object value) {
        return new MockResponse().setHeader("Content-Type", JSON).setBody(gson.toJson(value));
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    public static void main(String[] args) throws IOException {
        StandInServers servers = new StandInServers(read(args.length > 0 ? args[0] : "stubs/server/venue.json"))
                .start(args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Stand-in servers on http://127.0.0.1:" + servers.port() + "/ (api/, yoti/, play/)");
    }
}
