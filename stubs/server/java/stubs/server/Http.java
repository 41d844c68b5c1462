// Stand-in for the app's REST API: request/reply plumbing and JSON helpers for LocalApiServer.
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.Headers;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

final class Http {
    private Http() {}

    static final ObjectMapper JSON = new ObjectMapper();

    /** An error reply: the body carries the API's error shape (RootModel + GenericResponse keys). */
    static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        ObjectNode body() {
            ObjectNode b = obj();
            b.put("success", false).put("Description", getMessage()).put("ErrorDescription", getMessage());
            b.putObject("Error").put("Code", code).put("UserDescription", getMessage()).put("DeveloperDescription", getMessage());
            return b;
        }
    }

    static ApiError badRequest(String message) { return new ApiError(400, "ValidationFailed", message); }

    static ApiError notFound(String message) { return new ApiError(404, "NotFound", message); }

    /** A finished reply: status, optional ETag, body bytes (null = none) and content type. */
    static final class Reply {
        final int status;
        final byte[] body;
        final String contentType;
        String etag;

        Reply(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        static Reply json(int status, JsonNode node) {
            try {
                return new Reply(status, JSON.writeValueAsBytes(node), "application/json; charset=utf-8");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        /** 200 with an ETag of the body, or 304 with no body when If-None-Match already names it. */
        static Reply withETag(Req r, JsonNode node) {
            Reply ok = json(200, node);
            String tag = "\"" + sha1(ok.body).substring(0, 20) + "\"";
            String sent = r.header("If-None-Match");
            if (sent != null && (sent.equals(tag) || sent.replace("W/", "").replace("\"", "").equals(tag.replace("\"", "")))) {
                Reply nm = new Reply(304, null, null);
                nm.etag = tag;
                return nm;
            }
            ok.etag = tag;
            return ok;
        }
    }

    /** One request: method, path captures, query (names case-insensitive), headers, body, signed-in member. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, String> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Headers headers;
        final byte[] body;
        final String bearer;
        final Integer member;
        private JsonNode json;

        Req(String method, String path, String rawQuery, Headers headers, byte[] body, LocalApiServer server) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
            if (rawQuery != null) {
                for (String part : rawQuery.split("&")) {
                    if (part.isEmpty()) continue;
                    int eq = part.indexOf('=');
                    String k = decode(eq < 0 ? part : part.substring(0, eq));
                    String v = eq < 0 ? "" : decode(part.substring(eq + 1));
                    query.putIfAbsent(k, v);
                }
            }
            String auth = header("Authorization");
            bearer = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
            member = bearer == null ? null : server.memberForToken(bearer);
        }

        String header(String name) { return headers.getFirst(name); }

        /** Query value, or null when absent or empty. */
        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        int qi(String name, int def) {
            String v = q(name);
            if (v == null) return def;
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw badRequest("'" + name + "' must be a whole number");
            }
        }

        boolean qb(String name, boolean def) {
            String v = q(name);
            return v == null ? def : "true".equalsIgnoreCase(v) || "1".equals(v);
        }

        String p(String name) { return params.get(name); }

        int pi(String name) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (NumberFormatException e) {
                throw notFound("No such " + name);
            }
        }

        /** The signed-in member; 401 when the request carries no token this server issued. */
        int member() {
            if (member == null) {
                throw new ApiError(401, "MemberNotAuthenticated", "You need to be signed in to do that.");
            }
            return member;
        }

        /** The JSON body as an object; 400 when it is missing or not an object. */
        JsonNode json() {
            if (json == null) {
                try {
                    json = body.length == 0 ? null : JSON.readTree(body);
                } catch (IOException e) {
                    throw badRequest("The request body is not valid JSON");
                }
                if (json == null || !json.isObject()) throw badRequest("A JSON object body is required");
            }
            return json;
        }
    }

    static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static ObjectNode obj() { return JSON.createObjectNode(); }

    static ArrayNode arr() { return JSON.createArrayNode(); }

    /** The API's date form, "/Date(ms)/". */
    static String date(long ms) { return "/Date(" + ms + ")/"; }

    /** Field lookup ignoring the case of the key (requests may come PascalCase or camelCase). */
    static JsonNode get(JsonNode node, String key) {
        if (node == null || !node.isObject()) return null;
        JsonNode v = node.get(key);
        if (v != null) return v.isNull() ? null : v;
        for (Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> e = it.next();
            if (e.getKey().equalsIgnoreCase(key)) return e.getValue().isNull() ? null : e.getValue();
        }
        return null;
    }

    static String text(JsonNode node, String key) {
        JsonNode v = get(node, key);
        if (v == null) return null;
        String s = v.isValueNode() ? v.asText() : v.toString();
        return s.trim().isEmpty() ? null : s.trim();
    }

    static Integer integer(JsonNode node, String key) {
        JsonNode v = get(node, key);
        if (v == null) return null;
        if (v.isNumber()) return v.intValue();
        try {
            return Integer.parseInt(v.asText().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean bool(JsonNode node, String key) {
        JsonNode v = get(node, key);
        return v != null && (v.asBoolean() || "1".equals(v.asText()));
    }

    static String required(JsonNode node, String key) {
        String v = text(node, key);
        if (v == null) throw badRequest(key + " is required");
        return v;
    }

    static ObjectNode success(String description) {
        ObjectNode o = obj();
        o.put("success", true);
        o.put("Description", description);
        return o;
    }

    static String sha1(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
