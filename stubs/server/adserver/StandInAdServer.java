// Stand-in for the ad server: answers OSETSDK.init's GET .../app/init/<appKey> with the networks set up here,
// each ad call's POST .../ad/sdk/sequence with the waterfall set up for its advertId and a fresh requestId
// (or code 0 when its appKey is not the one the app was inited with), and answers and records the GET
// .../track/... reports. The project names fixed https://....example and
// http://....example URLs, so start() points the whole JVM at this server with the proxy and trust-store
// system properties. The JDK reads the trust store once, when something first uses SSL: call start() before
// the first request in the JVM. Later starts in the same JVM reuse the same authority and trust store file.
package adserver;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public class StandInAdServer {

    // A wildcard name covers one label only, so every https host the project names is listed.
    private static final String[] HOSTS = {"*.example", "api.adnetwork.example", "api.adservice.example",
            "track.adnetwork.example", "track.adservice.example"};
    private static final String PASSWORD = "stand-in";

    private static HandshakeCertificates certificates;
    private static File trustStore;

    private final MockWebServer server = new MockWebServer();
    private final List<Map<String, Object>> networks = new CopyOnWriteArrayList<Map<String, Object>>();
    private final Map<String, List<Map<String, Object>>> sequences = new ConcurrentHashMap<String, List<Map<String, Object>>>();
    private final Map<String, String> answers = new ConcurrentHashMap<String, String>();
    private final Set<String> failing = ConcurrentHashMap.newKeySet();
    private final List<String> events = new CopyOnWriteArrayList<String>();
    private volatile String appKey;

    public static StandInAdServer start() {
        StandInAdServer adServer = new StandInAdServer();
        // One log line a request drowns what the SDK reports.
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        try {
            makeCertificates();
            adServer.server.useHttps(certificates.sslSocketFactory(), true);
            // HTTP/1.1 only: OkHttp retries a dropped HTTP/2 connection without end, so fail() would never fail.
            adServer.server.setProtocolNegotiationEnabled(false);
            adServer.server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return adServer.dispatch(request);
                }

                @Override
                public MockResponse peek() {
                    return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
                }
            });
            adServer.server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        String port = String.valueOf(adServer.server.getPort());
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        return adServer;
    }

    private static synchronized void makeCertificates() throws Exception {
        if (certificates != null) {
            return;
        }
        HeldCertificate authority = new HeldCertificate.Builder().certificateAuthority(0).build();
        HeldCertificate.Builder builder = new HeldCertificate.Builder().signedBy(authority);
        for (String host : HOSTS) {
            builder.addSubjectAlternativeName(host);
        }
        certificates = new HandshakeCertificates.Builder()
                .heldCertificate(builder.build(), authority.certificate())
                .build();
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("authority", authority.certificate());
        File file = File.createTempFile("stand-in-ad-server", ".p12");
        file.deleteOnExit();
        FileOutputStream out = new FileOutputStream(file);
        store.store(out, PASSWORD.toCharArray());
        out.close();
        trustStore = file;
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Adds a network to the init answer, for any appKey. */
    public void network(String agency, String key, String token) {
        networks.add(entry(agency, key, token));
    }

    /** Appends a network to advertId's waterfall. */
    public void sequence(String advertId, String agency, String key) {
        sequences.putIfAbsent(advertId, new CopyOnWriteArrayList<Map<String, Object>>());
        sequences.get(advertId).add(entry(agency, key, ""));
    }

    /** advertId's sequence requests get this raw body instead. */
    public void answer(String advertId, String body) {
        answers.put(advertId, body);
    }

    /** advertId's sequence requests fail at the network level: the connection closes without an answer. */
    public void fail(String advertId) {
        failing.add(advertId);
    }

    /** Scheme, host, path and query of every /track/ request so far, in arrival order. */
    public List<String> events() {
        return new ArrayList<String>(events);
    }

    private static Map<String, Object> entry(String agency, String key, String token) {
        Map<String, Object> entry = new HashMap<String, Object>();
        entry.put("advertisingAgency", agency);
        entry.put("key", key);
        entry.put("token", token);
        return entry;
    }

    private MockResponse dispatch(RecordedRequest request) {
        if (request.getMethod().equals("CONNECT")) {
            return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
        }
        // Plain http requests come through the proxy with the whole URL on the request line.
        String target = request.getRequestLine().split(" ")[1];
        if (!target.startsWith("/")) {
            target = target.substring(target.indexOf('/', target.indexOf("//") + 2));
        }
        Map<String, Object> answer = new HashMap<String, Object>();
        answer.put("code", 1);
        if (target.startsWith("/track/")) {
            events.add((request.getHandshake() != null ? "https://" : "http://") + request.getHeader("Host") + target);
        } else if (target.startsWith("/app/init/")) {
            appKey = target.substring("/app/init/".length());
            answer.put("data", networks);
        } else if (target.equals("/ad/sdk/sequence")) {
            String advertId;
            try {
                JSONObject body = new JSONObject(request.getBody().readUtf8());
                if (!body.optString("appKey").equals(appKey)) {
                    return new MockResponse().setBody("{\"code\":0,\"message\":\"unknown appKey\"}");
                }
                advertId = body.optString("advertId");
            } catch (JSONException e) {
                return new MockResponse().setResponseCode(400);
            }
            if (failing.contains(advertId)) {
                return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
            }
            if (answers.containsKey(advertId)) {
                return new MockResponse().setBody(answers.get(advertId));
            }
            List<Map<String, Object>> data = sequences.get(advertId);
            answer.put("message", "success");
            answer.put("requestId", UUID.randomUUID().toString());
            answer.put("data", data != null ? data : new ArrayList<Map<String, Object>>());
        } else {
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().setBody(new JSONObject(answer).toString());
    }
}
