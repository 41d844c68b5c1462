// Stand-in for the sign-in (OpenID Connect) service: the maker's service can't be had here, so this is a plain
// provider over https on 127.0.0.1 for the app's AppAuth flow (authorization code + PKCE in a WebView):
// discovery, a sign-in form as the authorize endpoint (session cookie "idsrv", prompt=none for silent login),
// the token endpoint (authorization_code with the PKCE check, refresh_token with rotation), end session and
// JWKS. Access tokens come from LocalApiServer.issueToken, so the API accepts exactly the tokens issued here;
// ID tokens are RS256 JWTs. The TLS certificate for 127.0.0.1 is self-signed, made at start with the JDK's
// keytool (or reused from -Dstubs.tls.dir); a run trusts it through sslContext() or the trust store files.
package stubs.server;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class SignInServer {
    public static final int DEFAULT_PORT = 18443;
    public static final String SESSION_COOKIE = "idsrv";
    static final String AUTHORIZE = "/sign-in", TOKEN = "/connect/token", END_SESSION = "/connect/endsession",
            JWKS = "/.well-known/jwks", DISCOVERY = "/.well-known/openid-configuration";
    private static final char[] PASS = "changeit".toCharArray();
    private static final long CODE_TTL_MS = 60_000, ID_TOKEN_TTL_S = 3600;
    private static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** What a one-time code or a refresh token stands for. */
    private static final class Grant {
        final int member;
        final long authTime;
        final String clientId, redirectUri, scope, challenge, nonce;
        final long expires;

        Grant(int member, long authTime, String clientId, String redirectUri, String scope, String challenge, String nonce, long expires) {
            this.member = member;
            this.authTime = authTime;
            this.clientId = clientId;
            this.redirectUri = redirectUri;
            this.scope = scope;
            this.challenge = challenge;
            this.nonce = nonce;
            this.expires = expires;
        }
    }

    private final LocalApiServer api;
    private final HttpsServer server;
    private final ExecutorService pool;
    private final SSLContext trusting;
    private final PrivateKey signingKey;
    private final RSAPublicKey publicKey;
    private final String kid;
    private final File tlsDir;
    /** session id (cookie value) -> {member, auth time in seconds} */
    private final Map<String, long[]> sessions = new ConcurrentHashMap<>();
    private final Map<String, Grant> codes = new ConcurrentHashMap<>();
    private final Map<String, Grant> refreshTokens = new ConcurrentHashMap<>();

    private SignInServer(LocalApiServer api, int port) throws IOException, GeneralSecurityException {
        this.api = api;
        String dir = System.getProperty("stubs.tls.dir");
        tlsDir = dir != null ? new File(dir) : Files.createTempDirectory("signin-tls").toFile();
        if (dir == null) {
            tlsDir.deleteOnExit();
            for (String f : new String[]{"signin.p12", "signin-trust.p12", "signin.pem"}) new File(tlsDir, f).deleteOnExit();
        }
        KeyStore keys = keyStore(tlsDir);
        signingKey = (PrivateKey) keys.getKey("signin", PASS);
        X509Certificate cert = (X509Certificate) keys.getCertificate("signin");
        publicKey = (RSAPublicKey) cert.getPublicKey();
        kid = Http.sha1(publicKey.getEncoded()).substring(0, 16);

        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("signin", cert);
        try (OutputStream out = new FileOutputStream(trustStoreFile())) {
            trust.store(out, PASS);
        }
        Files.writeString(new File(tlsDir, "signin.pem").toPath(), "-----BEGIN CERTIFICATE-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(cert.getEncoded())
                + "\n-----END CERTIFICATE-----\n");
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        trusting = SSLContext.getInstance("TLS");
        trusting.init(null, tmf.getTrustManagers(), null);

        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASS);
        SSLContext serving = SSLContext.getInstance("TLS");
        serving.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serving));
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "local-sign-in");
            t.setDaemon(true);
            return t;
        });
        server.createContext("/", this::handle);
        server.setExecutor(pool);
    }

    /** Starts on https://127.0.0.1:port (0 = any free port), issuing access tokens through the given API server. */
    public static SignInServer start(LocalApiServer api, int port) {
        try {
            SignInServer s = new SignInServer(api, port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The keystore with the key and self-signed certificate for 127.0.0.1: reused from dir, else made by keytool. */
    private static KeyStore keyStore(File dir) throws IOException, GeneralSecurityException {
        File file = new File(dir, "signin.p12");
        if (!file.isFile()) {
            dir.mkdirs();
            String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "signin", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "825", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12",
                    "-keystore", file.getPath(), "-storepass", new String(PASS), "-keypass", new String(PASS))
                    .redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            try {
                if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) throw new IOException("keytool failed: " + out);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException(e);
            }
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            ks.load(in, PASS);
        }
        return ks;
    }

    public int port() { return server.getAddress().getPort(); }

    /** The issuer, which is also the auth domain the app's local environment names: https://127.0.0.1:port */
    public String issuer() { return "https://127.0.0.1:" + port(); }

    /** A TLS context that trusts this server's certificate (and only it). */
    public SSLContext sslContext() { return trusting; }

    /** A PKCS12 trust store (password "changeit") holding the certificate, for -Djavax.net.ssl.trustStore. */
    public File trustStoreFile() { return new File(tlsDir, "signin-trust.p12"); }

    /** The certificate in PEM form, e.g. for curl --cacert. */
    public File certificateFile() { return new File(tlsDir, "signin.pem"); }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- requests

    private static final class Out {
        int status = 200;
        String contentType, location, cookie;
        byte[] body;
    }

    private void handle(HttpExchange ex) throws IOException {
        Out out = new Out();
        try {
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            Map<String, String> body = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            if (path.equals(DISCOVERY) && method.equals("GET")) json(out, 200, discovery());
            else if (path.equals(JWKS) && method.equals("GET")) json(out, 200, jwks());
            else if (path.equals(AUTHORIZE) && (method.equals("GET") || method.equals("POST"))) authorize(ex, query, method.equals("POST") ? body : null, out);
            else if (path.equals(TOKEN) && method.equals("POST")) token(body, out);
            else if (path.equals(END_SESSION) && method.equals("GET")) endSession(ex, query, out);
            else page(out, 404, "Not found", "<p>There is no page here.</p>");
        } catch (Exception e) {
            e.printStackTrace();
            page(out, 500, "Something went wrong", "<p>" + esc(e.toString()) + "</p>");
        }
        if (out.contentType != null) ex.getResponseHeaders().set("Content-Type", out.contentType);
        if (out.location != null) ex.getResponseHeaders().set("Location", out.location);
        if (out.cookie != null) ex.getResponseHeaders().add("Set-Cookie", out.cookie);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        if (out.body == null) {
            ex.sendResponseHeaders(out.status, -1);
        } else {
            ex.sendResponseHeaders(out.status, out.body.length);
            ex.getResponseBody().write(out.body);
        }
        ex.close();
    }

    private ObjectNode discovery() {
        ObjectNode d = Http.obj();
        d.put("issuer", issuer());
        d.put("authorization_endpoint", issuer() + AUTHORIZE);
        d.put("token_endpoint", issuer() + TOKEN);
        d.put("end_session_endpoint", issuer() + END_SESSION);
        d.put("jwks_uri", issuer() + JWKS);
        d.putArray("response_types_supported").add("code");
        d.putArray("subject_types_supported").add("public");
        d.putArray("id_token_signing_alg_values_supported").add("RS256");
        d.putArray("grant_types_supported").add("authorization_code").add("refresh_token");
        d.putArray("code_challenge_methods_supported").add("S256");
        d.putArray("token_endpoint_auth_methods_supported").add("none");
        return d;
    }

    private ObjectNode jwks() {
        ObjectNode set = Http.obj();
        set.putArray("keys").addObject().put("kty", "RSA").put("use", "sig").put("alg", "RS256").put("kid", kid)
                .put("n", unsigned(publicKey.getModulus())).put("e", unsigned(publicKey.getPublicExponent()));
        return set;
    }

    private static String unsigned(BigInteger i) {
        byte[] b = i.toByteArray();
        return B64.encodeToString(b[0] == 0 ? Arrays.copyOfRange(b, 1, b.length) : b);
    }

    // ---------------------------------------------------------------- authorize (the sign-in page)

    /** GET shows the form or, with a session, redirects with a code; POST checks the credentials from the form. */
    private void authorize(HttpExchange ex, Map<String, String> q, Map<String, String> posted, Out out) {
        String clientId = q.get("client_id"), redirectUri = q.get("redirect_uri");
        // Any client_id and any absolute redirect_uri are accepted here, whereas an OpenID Connect
        // provider only accepts a client it knows and a redirect_uri registered for that client.
        if (clientId == null || redirectUri == null || !isAbsolute(redirectUri)) {
            page(out, 400, "Sign-in request not valid", "<p>client_id and an absolute redirect_uri are required.</p>");
            return;
        }
        if (!"code".equals(q.get("response_type"))) {
            redirectError(out, q, "unsupported_response_type", "Only response_type=code is supported");
            return;
        }
        if (q.get("code_challenge") == null || !"S256".equals(q.get("code_challenge_method"))) {
            redirectError(out, q, "invalid_request", "PKCE with code_challenge_method=S256 is required");
            return;
        }
        String prompt = q.getOrDefault("prompt", "");
        if (posted != null) {
            String login = posted.getOrDefault("login", "").trim(), password = posted.getOrDefault("password", "");
            Integer member = login.isEmpty() ? null : api.authenticate(login, password);
            if (member == null) {
                form(out, q, login, "The email or password is not right.");
                return;
            }
            byte[] raw = new byte[24];
            RANDOM.nextBytes(raw);
            String sid = B64.encodeToString(raw);
            long[] session = {member, System.currentTimeMillis() / 1000};
            sessions.put(sid, session);
            out.cookie = SESSION_COOKIE + "=" + sid + "; Path=/; Secure; HttpOnly; SameSite=Lax";
            redirectCode(out, q, session);
            return;
        }
        String sid = cookie(ex, SESSION_COOKIE);
        long[] session = sid == null ? null : sessions.get(sid);
        if (session != null && !prompt.contains("login")) redirectCode(out, q, session);
        else if (prompt.contains("none")) redirectError(out, q, "login_required", "The member is not signed in");
        else form(out, q, q.getOrDefault("login_hint", ""), null);
    }

    private void redirectCode(Out out, Map<String, String> q, long[] session) {
        byte[] raw = new byte[24];
        RANDOM.nextBytes(raw);
        String code = B64.encodeToString(raw);
        codes.put(code, new Grant((int) session[0], session[1], q.get("client_id"), q.get("redirect_uri"), q.getOrDefault("scope", ""),
                q.get("code_challenge"), q.get("nonce"), System.currentTimeMillis() + CODE_TTL_MS));
        redirect(out, q.get("redirect_uri"), "code", code, "state", q.get("state"));
    }

    private void redirectError(Out out, Map<String, String> q, String error, String description) {
        redirect(out, q.get("redirect_uri"), "error", error, "error_description", description, "state", q.get("state"));
    }

    private void form(Out out, Map<String, String> q, String login, String error) {
        String scheme = URI.create(q.get("redirect_uri")).getScheme();
        StringBuilder action = new StringBuilder(AUTHORIZE);
        char sep = '?';
        for (Map.Entry<String, String> e : q.entrySet()) {
            action.append(sep).append(enc(e.getKey())).append('=').append(enc(e.getValue()));
            sep = '&';
        }
        page(out, 200, "Sign in", (error == null ? "" : "<p class=\"error\">" + esc(error) + "</p>")
                + "<form method=\"post\" action=\"" + esc(action.toString()) + "\">"
                + "<p><label>Email or nickname<br><input name=\"login\" type=\"text\" value=\"" + esc(login) + "\"></label></p>"
                + "<p><label>Password<br><input name=\"password\" type=\"password\"></label></p>"
                + "<p><button type=\"submit\">Sign in</button></p></form>"
                + "<p><a href=\"" + esc(scheme) + "://forgot-password\">Forgot your password?</a></p>"
                + "<p><a href=\"" + esc(scheme) + "://register\">Register</a></p>");
    }

    // ---------------------------------------------------------------- token

    private void token(Map<String, String> p, Out out) throws GeneralSecurityException {
        String grantType = p.getOrDefault("grant_type", ""), clientId = p.get("client_id");
        Grant grant;
        if (grantType.equals("authorization_code")) {
            String code = p.get("code"), verifier = p.get("code_verifier");
            grant = code == null ? null : codes.remove(code);
            if (grant == null || grant.expires < System.currentTimeMillis()) {
                tokenError(out, "invalid_grant", "The code is unknown, used or expired");
                return;
            }
            if (!grant.clientId.equals(clientId) || !grant.redirectUri.equals(p.get("redirect_uri"))) {
                tokenError(out, "invalid_grant", "client_id or redirect_uri does not match the authorization request");
                return;
            }
            if (verifier == null || !B64.encodeToString(MessageDigest.getInstance("SHA-256")
                    .digest(verifier.getBytes(StandardCharsets.US_ASCII))).equals(grant.challenge)) {
                tokenError(out, "invalid_grant", "code_verifier does not match the code_challenge");
                return;
            }
        } else if (grantType.equals("refresh_token")) {
            String refresh = p.get("refresh_token");
            grant = refresh == null ? null : refreshTokens.remove(refresh);
            if (grant == null) {
                tokenError(out, "invalid_grant", "The refresh token is unknown or already used");
                return;
            }
            if (!grant.clientId.equals(clientId)) {
                refreshTokens.put(refresh, grant);
                tokenError(out, "invalid_grant", "The refresh token was issued to another client");
                return;
            }
        } else {
            tokenError(out, "unsupported_grant_type", "grant_type must be authorization_code or refresh_token");
            return;
        }
        ObjectNode reply = Http.obj();
        reply.put("access_token", api.issueToken(grant.member));
        reply.put("token_type", "Bearer");
        reply.put("expires_in", LocalApiServer.TOKEN_TTL_SECONDS);
        reply.put("scope", grant.scope);
        List<String> scopes = Arrays.asList(grant.scope.split(" "));
        if (scopes.contains("offline_access")) {
            byte[] raw = new byte[32];
            RANDOM.nextBytes(raw);
            String refresh = B64.encodeToString(raw);
            refreshTokens.put(refresh, new Grant(grant.member, grant.authTime, grant.clientId, grant.redirectUri, grant.scope, null, null, 0));
            reply.put("refresh_token", refresh);
        }
        // The nonce goes only into the ID token answering the code (AppAuth checks it there; refreshes carry none).
        if (scopes.contains("openid")) reply.put("id_token", idToken(grant, grantType.equals("authorization_code") ? grant.nonce : null));
        json(out, 200, reply);
    }

    private String idToken(Grant grant, String nonce) throws GeneralSecurityException {
        long now = System.currentTimeMillis() / 1000;
        ObjectNode header = Http.obj().put("alg", "RS256").put("typ", "JWT").put("kid", kid);
        ObjectNode claims = Http.obj().put("iss", issuer()).put("sub", String.valueOf(grant.member)).put("aud", grant.clientId)
                .put("iat", now).put("exp", now + ID_TOKEN_TTL_S).put("auth_time", grant.authTime);
        if (nonce != null) claims.put("nonce", nonce);
        String signingInput = B64.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + B64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        Signature rs256 = Signature.getInstance("SHA256withRSA");
        rs256.initSign(signingKey);
        rs256.update(signingInput.getBytes(StandardCharsets.US_ASCII));
        return signingInput + "." + B64.encodeToString(rs256.sign());
    }

    /** Whether this is an ID token signed here (expired ones too: as a hint it only names who is signing out). */
    private boolean signedHere(String jwt) {
        String[] parts = jwt == null ? new String[0] : jwt.split("\\.");
        if (parts.length != 3) return false;
        try {
            Signature rs256 = Signature.getInstance("SHA256withRSA");
            rs256.initVerify(publicKey);
            rs256.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            return rs256.verify(Base64.getUrlDecoder().decode(parts[2]));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    private static void tokenError(Out out, String error, String description) {
        json(out, 400, Http.obj().put("error", error).put("error_description", description));
    }

    // ---------------------------------------------------------------- end session

    /** Ends the session and clears the cookie; redirects to post_logout_redirect_uri when the id_token_hint is ours. */
    private void endSession(HttpExchange ex, Map<String, String> q, Out out) {
        String sid = cookie(ex, SESSION_COOKIE);
        if (sid != null) sessions.remove(sid);
        out.cookie = SESSION_COOKIE + "=; Path=/; Secure; HttpOnly; SameSite=Lax; Max-Age=0; Expires=Thu, 01 Jan 1970 00:00:00 GMT";
        String back = q.get("post_logout_redirect_uri");
        // Any absolute post_logout_redirect_uri is followed once the hint verifies, whereas an
        // OpenID Connect provider only redirects to a logout URI registered for the client.
        if (back != null && isAbsolute(back) && signedHere(q.get("id_token_hint"))) redirect(out, back, "state", q.get("state"));
        else page(out, 200, "Signed out", "<p>You are signed out.</p>");
    }

    // ---------------------------------------------------------------- helpers

    private static void redirect(Out out, String uri, String... params) {
        StringBuilder to = new StringBuilder(uri);
        char sep = uri.contains("?") ? '&' : '?';
        for (int i = 0; i < params.length; i += 2) {
            if (params[i + 1] == null) continue;
            to.append(sep).append(params[i]).append('=').append(enc(params[i + 1]));
            sep = '&';
        }
        out.status = 302;
        out.location = to.toString();
    }

    private static void json(Out out, int status, ObjectNode node) {
        out.status = status;
        out.contentType = "application/json; charset=utf-8";
        out.body = node.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void page(Out out, int status, String title, String html) {
        out.status = status;
        out.contentType = "text/html; charset=utf-8";
        out.body = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + html + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static boolean isAbsolute(String uri) {
        try {
            return URI.create(uri).getScheme() != null;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static String cookie(HttpExchange ex, String name) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String part : header.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0 && part.substring(0, eq).trim().equals(name)) return part.substring(eq + 1).trim();
            }
        }
        return null;
    }

    /** application/x-www-form-urlencoded (or a query string) to a map; the first of repeated names wins. */
    private static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            m.putIfAbsent(Http.decode(eq < 0 ? part : part.substring(0, eq)), eq < 0 ? "" : Http.decode(part.substring(eq + 1)));
        }
        return m;
    }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20"); }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }
}
