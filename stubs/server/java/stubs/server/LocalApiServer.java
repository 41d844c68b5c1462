// Stand-in for the app's REST API (the maker's server can't be had here): a small working replacement
// that listens on 127.0.0.1 and serves the endpoints the jobs app calls (search and its metadata,
// suggestions, listings, categories, localities, watchlist, buckets, applied jobs, recommendations,
// saved searches, jobs profiles and lookups, saved documents, job applications, member account,
// registration and password reset), computing every reply from the request and the data it holds
// (seeded from stubs/server/data/seed.json, changed by the requests). Member endpoints take
// "Authorization: Bearer <token>" with tokens from issueToken(), which the sign-in stand-in calls.
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stubs.server.Http.ApiError;
import stubs.server.Http.Reply;
import stubs.server.Http.Req;
import stubs.server.Store.Job;
import stubs.server.Store.Member;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalApiServer {
    public static final int DEFAULT_PORT = 18080;
    /** Lifetime of a token from issueToken(int). */
    public static final long TOKEN_TTL_SECONDS = 3600;

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, long[]> tokens = new ConcurrentHashMap<>();
    private volatile com.sun.net.httpserver.Headers lastHeaders;
    private final List<String> requestLog = new java.util.concurrent.CopyOnWriteArrayList<>();

    private LocalApiServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        this.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "local-api");
            t.setDaemon(true);
            return t;
        });
        new SearchHandler(store).register(this);
        new MemberHandler(store).register(this);
        new DocumentsHandler(store).register(this);
        new ProfileHandler(store).register(this);
        new ComplaintsHandler(store).register(this);
        on("GET", "img/{name}", this::image);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static LocalApiServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            LocalApiServer s = new LocalApiServer(http, new Store(Http.JSON.readTree(seedFile())));
            s.store.baseUrl = s.baseUrl();
            http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The seed: system property stubs.seed, else stubs/server/data/seed.json under the working directory or a parent. */
    private static File seedFile() {
        String given = System.getProperty("stubs.seed");
        if (given != null) return new File(given);
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/data/seed.json");
            if (f.isFile()) return f;
        }
        throw new IllegalStateException("stubs/server/data/seed.json not found; set -Dstubs.seed=<path>");
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Back to the seed data (issued tokens stay valid). */
    public void reset() {
        synchronized (store) {
            store.load();
        }
    }

    // ---------------------------------------------------------------- sign-in hooks

    /** A new bearer token for the member, valid for TOKEN_TTL_SECONDS. */
    public String issueToken(int memberId) { return issueToken(memberId, TOKEN_TTL_SECONDS); }

    public String issueToken(int memberId, long ttlSeconds) {
        byte[] raw = new byte[24];
        RANDOM.nextBytes(raw);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
        tokens.put(token, new long[]{memberId, System.currentTimeMillis() + ttlSeconds * 1000});
        return token;
    }

    /** The member a token was issued for, or null when it is unknown, expired or its member is gone. */
    public Integer memberForToken(String token) {
        long[] t = token == null ? null : tokens.get(token);
        if (t == null) return null;
        if (t[1] < System.currentTimeMillis()) {
            tokens.remove(token);
            return null;
        }
        synchronized (store) {
            return store.members.containsKey((int) t[0]) ? (int) t[0] : null;
        }
    }

    /** The member whose email or nickname and password these are, or null. */
    public Integer authenticate(String login, String password) {
        synchronized (store) {
            for (Member m : store.members.values()) {
                if ((login.equalsIgnoreCase(m.s("Email")) || login.equalsIgnoreCase(m.s("Nickname"))) && m.password.equals(password)) return m.id;
            }
            return null;
        }
    }

    /** The token the last password-reset email to this address carried (the stand-in's outbox), or null. */
    public String passwordResetToken(String email) {
        synchronized (store) {
            return store.resetTokens.get(email.toLowerCase(Locale.ROOT));
        }
    }

    /** The complaints about listings that the server took, oldest first. */
    public List<JsonNode> complaints() {
        synchronized (store) {
            return new ArrayList<>(store.complaints);
        }
    }

    /** A header of the last request served (for tests that check what the app sends), or null. */
    public String lastRequestHeader(String name) {
        com.sun.net.httpserver.Headers h = lastHeaders;
        return h == null ? null : h.getFirst(name);
    }

    /** Every request served since start, as "METHOD /path?query" (for tests that check what the app asked for). */
    public List<String> requests() { return new ArrayList<>(requestLog); }

    // ---------------------------------------------------------------- routing

    void on(String method, String pattern, Handler handler) { routes.add(new Route(method, pattern, handler)); }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        lastHeaders = ex.getRequestHeaders();
        requestLog.add(ex.getRequestMethod() + " " + ex.getRequestURI());
        try {
            String raw = ex.getRequestURI().getRawPath();
            String[] segments = (raw.startsWith("/") ? raw.substring(1) : raw).split("/", -1);
            for (int i = 0; i < segments.length; i++) segments[i] = Http.decode(segments[i]);
            byte[] body = ex.getRequestBody().readAllBytes();
            Req req = new Req(ex.getRequestMethod(), String.join("/", segments), ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body, this);
            synchronized (store) {
                reply = dispatch(req, segments);
            }
        } catch (ApiError e) {
            reply = Reply.json(e.status, e.body());
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, new ApiError(500, "InternalError", "Something went wrong: " + e).body());
        }
        if (reply.contentType != null) ex.getResponseHeaders().set("Content-Type", reply.contentType);
        if (reply.etag != null) ex.getResponseHeaders().set("ETag", reply.etag);
        if (reply.body == null) {
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            ex.sendResponseHeaders(reply.status, reply.body.length);
            ex.getResponseBody().write(reply.body);
        }
        ex.close();
    }

    private Reply dispatch(Req req, String[] path) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            if (!matches(route.segments, path, req)) continue;
            pathKnown = true;
            if (!route.method.equalsIgnoreCase(req.method)) continue;
            Object out = route.handler.handle(req);
            return out instanceof Reply ? (Reply) out : Reply.json(200, (JsonNode) out);
        }
        if (pathKnown) throw new ApiError(405, "MethodNotAllowed", req.method + " is not supported on /" + req.path);
        throw Http.notFound("No endpoint /" + req.path);
    }

    /** Matches segments case-insensitively; "{name}" (with an optional fixed suffix such as ".json") captures. */
    private static boolean matches(String[] pattern, String[] path, Req req) {
        if (pattern.length != path.length) return false;
        req.params.clear();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i], s = path[i];
            int open = p.indexOf('{');
            if (open < 0) {
                if (!p.equalsIgnoreCase(s)) return false;
                continue;
            }
            int close = p.indexOf('}');
            String prefix = p.substring(0, open), suffix = p.substring(close + 1);
            if (s.length() <= prefix.length() + suffix.length() || !s.regionMatches(true, 0, prefix, 0, prefix.length())
                    || !s.regionMatches(true, s.length() - suffix.length(), suffix, 0, suffix.length())) return false;
            req.params.put(p.substring(open + 1, close), s.substring(prefix.length(), s.length() - suffix.length()));
        }
        return true;
    }

    // ---------------------------------------------------------------- images

    /** Listing and member photos ("<key>-<size>.png") and the no-photo placeholder, drawn on request. */
    private Object image(Req r) throws IOException {
        String name = r.p("name");
        int dot = name.lastIndexOf('.');
        String format = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        if (!format.equals("png") && !format.equals("gif")) throw Http.notFound("No image " + name);
        String stem = name.substring(0, dot);
        int w = 130, h = 130;
        if (!stem.equals("kiwi130")) {
            int dash = stem.lastIndexOf('-');
            String key = dash < 0 ? "" : stem.substring(0, dash);
            int[] size = size(stem.substring(dash + 1));
            if (size == null || !photoExists(key)) throw Http.notFound("No image " + name);
            w = size[0];
            h = size[1];
        }
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int hash = stem.replaceAll("-[a-z]+$", "").hashCode();
        g.setColor(new Color(Color.HSBtoRGB((hash & 0xff) / 255f, 0.45f, 0.85f)));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.WHITE);
        g.fillOval(w / 3, h / 3, w / 3, h / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, format, out);
        return new Reply(200, out.toByteArray(), "image/" + format);
    }

    private static int[] size(String size) {
        switch (size) {
            case "thumbnail": return new int[]{85, 64};
            case "list": return new int[]{175, 130};
            case "medium": return new int[]{350, 262};
            case "gallery": return new int[]{233, 175};
            case "large": return new int[]{640, 480};
            case "fullsize": return new int[]{1024, 768};
            case "plussize": return new int[]{480, 360};
            default: return null;
        }
    }

    private boolean photoExists(String key) {
        for (Member m : store.members.values()) if (key.equals(m.s("Photo"))) return true;
        int dash = key.lastIndexOf('-');
        Job j = dash < 0 ? null : store.jobs.get(key.substring(0, dash));
        try {
            return j != null && Integer.parseInt(key.substring(dash + 1)) <= j.src.path("Photos").asInt();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        LocalApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        SignInServer signIn = SignInServer.start(s, args.length > 1 ? Integer.parseInt(args[1]) : SignInServer.DEFAULT_PORT);
        System.out.println(s.baseUrl());
        System.out.println(signIn.issuer() + " certificate " + signIn.certificateFile() + " trust store " + signIn.trustStoreFile());
        new CountDownLatch(1).await();
    }
}
