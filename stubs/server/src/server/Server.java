// STAND-IN: the local backend stand-in for the Adverts app (stubs/server). It is not the real
// service: it keeps its data in memory, starting from data/seed.json, and listens on 127.0.0.1
// only, over HTTPS with a self-signed key pair made by keytool.
package server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * HTTPS server on 127.0.0.1 with three roots, as the app's BaseUrlModule expects them:
 * /new/ (the new REST API), /old/ (the old *.json API) and /touch/ (web pages), plus /img/ for
 * images and /category/search, which the app asks for at the host root.
 *
 * <p>Start from the command line with stubs/server/run.sh [port], or in a test with
 * {@code try (Server server = Server.start(0)) { ... server.baseUrl() ... }}.
 */
public final class Server implements AutoCloseable {

    /** Password of the generated key store and trust store. */
    public static final String STORE_PASSWORD = "changeit";
    public static final int DEFAULT_PORT = 8089;

    /** What a route does; it returns a JsonElement (sent with status 200), a String (HTML) or a Res. */
    interface Handler {
        Object handle(Http.Req req, Http.Res res) throws Exception;
    }

    private static final class Route {
        final String api;
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String api, String method, String pattern, Handler handler) {
            this.api = api;
            this.method = method;
            this.segments = pattern.isEmpty() ? new String[0] : pattern.split("/");
            this.handler = handler;
        }

        /** How many literal segments match, or -1 when the path does not fit. */
        int match(String[] path, Http.Req req) {
            if (segments.length == 1 && segments[0].equals("**")) {
                return 0;
            }
            if (path.length != segments.length) {
                return -1;
            }
            int literal = 0;
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    if (req != null) {
                        req.params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                    }
                } else if (segments[i].equals(path[i])) {
                    literal++;
                } else {
                    return -1;
                }
            }
            return literal;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final HttpsServer httpsServer;
    private final ExecutorService executor;
    final Store store;
    private final boolean log;

    private Server(int port, Path home, boolean log) throws IOException {
        this.log = log;
        this.store = new Store(home.resolve("data").resolve("seed.json"));
        Path keyStore = ensureKeyStore(home.resolve("build"));
        httpsServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        httpsServer.setHttpsConfigurator(new HttpsConfigurator(sslContext(keyStore)));
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "adverts-stand-in");
            t.setDaemon(true);
            return t;
        });
        httpsServer.setExecutor(executor);
        httpsServer.createContext("/", this::serve);
        store.baseUrl = "https://127.0.0.1:" + httpsServer.getAddress().getPort();
        AccountRoutes.register(this, store);
        AdRoutes.register(this, store);
        MessageRoutes.register(this, store);
        TouchRoutes.register(this, store);
        httpsServer.start();
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 picks a free one), with the seed data of the
     * stubs/server folder. If javax.net.ssl.trustStore is not set yet, it is set to the
     * generated trust store, so that this JVM's default SSL context (made later) trusts the server.
     */
    public static Server start(int port) throws IOException {
        Server server = new Server(port, home(), false);
        if (System.getProperty("javax.net.ssl.trustStore") == null) {
            System.setProperty("javax.net.ssl.trustStore", trustStore().toString());
            System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        return server;
    }

    public int port() {
        return httpsServer.getAddress().getPort();
    }

    /** "https://127.0.0.1:PORT"; the app's bases are this plus /new/, /old/ and /touch/. */
    public String baseUrl() {
        return store.baseUrl;
    }

    @Override
    public void close() {
        httpsServer.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger("adverts.server.port", DEFAULT_PORT);
        Server server = new Server(port, home(), true);
        System.out.println("Adverts backend stand-in listening on " + server.baseUrl()
                + " (roots /new/ /old/ /touch/)");
        System.out.println("The app's JVM trusts it with -Djavax.net.ssl.trustStore=" + trustStore()
                + " -Djavax.net.ssl.trustStorePassword=" + STORE_PASSWORD + " -Djavax.net.ssl.trustStoreType=PKCS12");
        Runtime.getRuntime().addShutdownHook(new Thread(server::close));
        Thread.currentThread().join();
    }

    // ---- key material --------------------------------------------------------------------------

    /**
     * The stubs/server folder: the system property adverts.server.home, else stubs/server or
     * the working directory when it holds data/seed.json, else the folder above the compiled
     * classes that holds it.
     */
    public static Path home() {
        String property = System.getProperty("adverts.server.home");
        if (property != null) {
            return Paths.get(property).toAbsolutePath();
        }
        for (Path candidate : new Path[]{Paths.get("stubs", "server"), Paths.get("")}) {
            if (Files.exists(candidate.resolve("data").resolve("seed.json"))) {
                return candidate.toAbsolutePath();
            }
        }
        try {
            Path at = Paths.get(Server.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; at != null; at = at.getParent()) {
                if (Files.exists(at.resolve("stubs/server/data/seed.json"))) {
                    return at.resolve("stubs/server");
                }
                if (Files.exists(at.resolve("data/seed.json"))) {
                    return at;
                }
            }
        } catch (Exception ignored) {
            // falls through to the error below
        }
        throw new IllegalStateException("stubs/server/data/seed.json not found; set -Dadverts.server.home");
    }

    /** The trust store (PKCS12, password changeit) that holds the server's certificate. */
    public static Path trustStore() {
        return home().resolve("build").resolve("truststore.p12");
    }

    /**
     * Makes build/server.p12 (key pair for 127.0.0.1 and localhost) and build/truststore.p12 (its
     * certificate) with keytool when they are missing, and returns the key store.
     */
    public static synchronized Path ensureKeyStore(Path dir) throws IOException {
        Path keyStore = dir.resolve("server.p12");
        Path trustStore = dir.resolve("truststore.p12");
        Path cert = dir.resolve("server.crt");
        Files.createDirectories(dir);
        if (!Files.exists(keyStore)) {
            Files.deleteIfExists(trustStore);
            keytool("-genkeypair", "-alias", "adverts", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=127.0.0.1, O=Adverts stand-in", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
                    "-storetype", "PKCS12", "-keystore", keyStore.toString(),
                    "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD);
        }
        if (!Files.exists(trustStore)) {
            keytool("-exportcert", "-rfc", "-alias", "adverts", "-keystore", keyStore.toString(),
                    "-storepass", STORE_PASSWORD, "-file", cert.toString());
            keytool("-importcert", "-noprompt", "-alias", "adverts", "-file", cert.toString(),
                    "-storetype", "PKCS12", "-keystore", trustStore.toString(), "-storepass", STORE_PASSWORD);
        }
        return keyStore;
    }

    private static void keytool(String... args) throws IOException {
        List<String> command = new ArrayList<>();
        command.add(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString());
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        try {
            String output = new String(Http.readAll(process.getInputStream()));
            if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
                throw new IOException("keytool failed: " + output);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("keytool interrupted", e);
        }
    }

    private static SSLContext sslContext(Path keyStorePath) throws IOException {
        try (InputStream in = Files.newInputStream(keyStorePath)) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, STORE_PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, STORE_PASSWORD.toCharArray());
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
            return context;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException("Cannot read " + keyStorePath, e);
        }
    }

    // ---- routing -------------------------------------------------------------------------------

    void add(String api, String method, String pattern, Handler handler) {
        routes.add(new Route(api, method, pattern, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Http.Res res;
        String method = exchange.getRequestMethod().toUpperCase();
        String rawPath = exchange.getRequestURI().getRawPath();
        try {
            List<String> parts = new ArrayList<>();
            for (String s : rawPath.split("/")) {
                if (!s.isEmpty()) {
                    parts.add(Http.decode(s));
                }
            }
            String api = parts.isEmpty() ? "" : parts.get(0);
            if (!api.equals("new") && !api.equals("old") && !api.equals("touch") && !api.equals("img")) {
                // Root-relative calls such as /category/search belong to the new API.
                api = "new";
            } else {
                parts.remove(0);
            }
            byte[] body = Http.readAll(exchange.getRequestBody());
            Http.Req req = new Http.Req(method, api, String.join("/", parts), exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders(), body, store.baseUrl);
            res = new Http.Res();
            synchronized (store) {
                req.user = store.userByToken(req.token());
                res = dispatch(req, parts.toArray(new String[0]), res);
            }
        } catch (Http.ApiError e) {
            if (rawPath.startsWith("/old/") && e.body.isJsonObject() && !e.body.getAsJsonObject().has("status")) {
                // The old API marks every failure with status 0 as well.
                e.body.getAsJsonObject().addProperty("status", 0);
            }
            res = Http.Res.json(e.status, e.body);
        } catch (Exception e) {
            e.printStackTrace();
            res = Http.Res.json(500, Http.obj("message", "Stand-in error: " + e));
        }
        if (log) {
            System.out.println(method + " " + exchange.getRequestURI() + " -> " + res.status);
        }
        exchange.getResponseHeaders().set("Content-Type", res.contentType);
        res.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        boolean noBody = method.equals("HEAD") || res.status == 204 || res.status == 304;
        exchange.sendResponseHeaders(res.status, noBody ? -1 : res.body.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(res.body);
            }
        }
        exchange.close();
    }

    private Http.Res dispatch(Http.Req req, String[] path, Http.Res res) throws Exception {
        Route best = null;
        int bestScore = -1;
        boolean pathKnown = false;
        for (Route route : routes) {
            if (!route.api.equals(req.api)) {
                continue;
            }
            int score = route.match(path, null);
            if (score < 0) {
                continue;
            }
            pathKnown = true;
            if (route.method.equals(req.method) || route.method.equals("*")) {
                if (score > bestScore) {
                    best = route;
                    bestScore = score;
                }
            }
        }
        if (best == null) {
            throw Http.error(pathKnown ? 405 : 404, pathKnown ? "Method not allowed." : "No such endpoint: " + req.path);
        }
        best.match(path, req);
        Object out = best.handler.handle(req, res);
        if (out instanceof Http.Res) {
            return (Http.Res) out;
        }
        if (out instanceof String) {
            Http.Res html = Http.Res.html(res.status, (String) out);
            html.headers.putAll(res.headers);
            return html;
        }
        Http.Res json = Http.Res.json(res.status, out == null ? Http.obj() : (JsonElement) out);
        json.headers.putAll(res.headers);
        return json;
    }
}
