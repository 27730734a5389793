// STAND-IN: part of the local backend stand-in for the Adverts app (stubs/server). It is not the
// real service: it keeps its data in memory, starting from data/seed.json, and listens on
// 127.0.0.1 only.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Request and response plumbing shared by the route classes: parsed query, form, JSON and
 * multipart bodies, the logged-in user, JSON building helpers and the paging Link header.
 */
final class Http {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Http() {
    }

    /** An answer other than 200, with a {"message": ...} body unless a body is given. */
    static final class ApiError extends RuntimeException {
        final int status;
        final JsonElement body;

        ApiError(int status, String message) {
            this(status, obj("message", message));
        }

        ApiError(int status, JsonElement body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    static ApiError error(int status, String message) {
        return new ApiError(status, message);
    }

    /** A finished answer: status, content type, body bytes and extra headers. */
    static final class Res {
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] body = new byte[0];
        final Map<String, String> headers = new LinkedHashMap<>();

        static Res json(int status, JsonElement json) {
            Res res = new Res();
            res.status = status;
            res.body = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
            return res;
        }

        static Res html(int status, String html) {
            Res res = new Res();
            res.status = status;
            res.contentType = "text/html; charset=utf-8";
            res.body = html.getBytes(StandardCharsets.UTF_8);
            return res;
        }

        static Res bytes(String contentType, byte[] data) {
            Res res = new Res();
            res.contentType = contentType;
            res.body = data;
            return res;
        }

        Res header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** One request: method, path below its API root, parameters and the caller. */
    static final class Req {
        final String method;
        final String api;
        final String path;
        final String baseUrl;
        final Headers headers;
        final Map<String, List<String>> query;
        final Map<String, List<String>> form = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileTypes = new LinkedHashMap<>();
        final Map<String, String> params = new LinkedHashMap<>();
        JsonObject json;
        Store.User user;

        Req(String method, String api, String path, String rawQuery, Headers headers, byte[] body, String baseUrl) {
            this.method = method;
            this.api = api;
            this.path = path;
            this.headers = headers;
            this.baseUrl = baseUrl;
            this.query = parseQuery(rawQuery);
            String type = headers.getFirst("Content-Type");
            type = type == null ? "" : type.toLowerCase();
            if (body.length > 0) {
                if (type.startsWith("application/x-www-form-urlencoded")) {
                    form.putAll(parseQuery(new String(body, StandardCharsets.UTF_8)));
                } else if (type.startsWith("multipart/form-data")) {
                    parseMultipart(type, headers.getFirst("Content-Type"), body);
                } else if (type.contains("json") || body[0] == '{') {
                    JsonElement element = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                    if (element.isJsonObject()) {
                        json = element.getAsJsonObject();
                    }
                }
            }
        }

        /** A path parameter. */
        String p(String name) {
            return params.get(name);
        }

        long pLong(String name) {
            return parseLong(p(name), name);
        }

        /** A form field, else a query parameter, else null. */
        String f(String name) {
            List<String> values = form.get(name);
            if (values == null || values.isEmpty()) {
                values = query.get(name);
            }
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        String f(String name, String fallback) {
            String value = f(name);
            return value == null ? fallback : value;
        }

        List<String> all(String name) {
            List<String> values = new ArrayList<>();
            if (form.containsKey(name)) {
                values.addAll(form.get(name));
            }
            if (query.containsKey(name)) {
                values.addAll(query.get(name));
            }
            return values;
        }

        /** A required field; 400 when it is missing or blank. */
        String need(String name) {
            String value = f(name);
            if (value == null || value.trim().isEmpty()) {
                throw error(400, "The field " + name + " is required.");
            }
            return value.trim();
        }

        long fLong(String name, long fallback) {
            String value = f(name);
            return value == null || value.isEmpty() ? fallback : parseLong(value, name);
        }

        int fInt(String name, int fallback) {
            return (int) fLong(name, fallback);
        }

        boolean fBool(String name) {
            String value = f(name);
            return value != null && (value.equalsIgnoreCase("true") || value.equals("1") || value.equalsIgnoreCase("on"));
        }

        /** The logged-in user, or 401. */
        Store.User auth() {
            if (user == null) {
                throw error(401, "You need to log in to do this.");
            }
            return user;
        }

        /** The token from "Authorization: Basic base64(adverts:TOKEN)" or an access_token field. */
        String token() {
            String header = headers.getFirst("Authorization");
            if (header != null && header.regionMatches(true, 0, "Basic ", 0, 6)) {
                try {
                    String decoded = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
                    int colon = decoded.indexOf(':');
                    return colon >= 0 ? decoded.substring(colon + 1) : decoded;
                } catch (IllegalArgumentException e) {
                    return null;
                }
            }
            // Facebook calls send the Facebook token as access_token, which is not a session.
            return path.startsWith("account/facebook") ? null : f("access_token");
        }

        /** The body of a JSON request, or {} when it sent none. */
        JsonObject body() {
            return json != null ? json : new JsonObject();
        }

        private void parseMultipart(String lowerType, String rawType, byte[] body) {
            int at = lowerType.indexOf("boundary=");
            if (at < 0) {
                return;
            }
            String boundary = rawType.substring(at + 9).replace("\"", "").split(";")[0].trim();
            byte[] marker = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, marker, 0);
            while (pos >= 0) {
                int start = pos + marker.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, marker, start);
                if (headerEnd < 0 || next < 0) {
                    break;
                }
                String partHeaders = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
                String name = headerValue(partHeaders, "name");
                String contentType = "application/octet-stream";
                for (String line : partHeaders.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        contentType = line.substring(13).trim();
                    }
                }
                if (name != null) {
                    if (headerValue(partHeaders, "filename") != null || !contentType.startsWith("text/")) {
                        files.put(name, content);
                        fileTypes.put(name, contentType);
                    } else {
                        form.computeIfAbsent(name, k -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return map;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static long parseLong(String value, String name) {
        try {
            return Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            try {
                return (long) Double.parseDouble(value.trim());
            } catch (RuntimeException e2) {
                throw error(400, "The value of " + name + " is not a number.");
            }
        }
    }

    /** Ids sent as "[1, 2]", "[\"1\"]", "1,2" or one id. */
    static List<String> idList(String raw) {
        List<String> ids = new ArrayList<>();
        if (raw == null) {
            return ids;
        }
        for (String part : raw.replace("&quot;", "\"").replaceAll("[\\[\\]\"']", "").split(",")) {
            if (!part.trim().isEmpty()) {
                ids.add(part.trim());
            }
        }
        return ids;
    }

    // ---- JSON building -------------------------------------------------------------------------

    /** An object from alternating keys and values. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], el(keysAndValues[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(el(item));
        }
        return a;
    }

    static JsonElement el(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        } else if (value instanceof JsonElement) {
            return (JsonElement) value;
        } else if (value instanceof String) {
            return new JsonPrimitive((String) value);
        } else if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        } else if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        } else if (value instanceof Collection) {
            return arr((Collection<?>) value);
        } else if (value instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                o.add(String.valueOf(e.getKey()), el(e.getValue()));
            }
            return o;
        }
        return GSON.toJsonTree(value);
    }

    /** A deep copy (Gson 2.8.0 keeps JsonObject.deepCopy to itself). */
    static JsonObject copy(JsonObject o) {
        return GSON.fromJson(o.toString(), JsonObject.class);
    }

    static String str(JsonObject o, String key, String fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key, double fallback) {
        try {
            String s = str(o, key, null);
            return s == null || s.isEmpty() ? fallback : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- paging --------------------------------------------------------------------------------

    /**
     * Cuts one page (first page 0) out of a list and sets the Link header: "next" while more
     * follow, "first" and "prev" after the first page.
     */
    static <T> List<T> page(List<T> all, int page, int size, Req req, Res res) {
        page = Math.max(0, page);
        int from = Math.min(all.size(), page * size);
        int to = Math.min(all.size(), from + size);
        List<String> links = new ArrayList<>();
        if (to < all.size()) {
            links.add("<" + pageUrl(req, page + 1) + ">; rel=\"next\"");
        }
        if (page > 0) {
            links.add("<" + pageUrl(req, 0) + ">; rel=\"first\"");
            links.add("<" + pageUrl(req, page - 1) + ">; rel=\"prev\"");
        }
        if (!links.isEmpty()) {
            res.header("Link", String.join(", ", links));
        }
        return new ArrayList<>(all.subList(from, to));
    }

    private static String pageUrl(Req req, int page) {
        StringBuilder url = new StringBuilder(req.baseUrl).append('/').append(req.api).append('/').append(req.path).append("?page=").append(page);
        for (Map.Entry<String, List<String>> e : req.query.entrySet()) {
            if (!e.getKey().equals("page")) {
                for (String v : e.getValue()) {
                    url.append('&').append(encode(e.getKey())).append('=').append(encode(v));
                }
            }
        }
        return url.toString();
    }

    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
