// Stand-in for the app's back end: request parsing and replies shared by the stub server's handlers.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private Http() {
    }

    /** A failed call: errorCode and errorMessage, sent with the given HTTP status (200 for business errors). */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;
        final int code;

        ApiError(int code, String message) {
            this(200, code, message);
        }

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** What Spring does with a missing or unconvertible argument: HTTP 400. */
    static ApiError badRequest(String message) {
        return new ApiError(400, 400, message);
    }

    /** One request: path variables, query and form parameters (query first), headers. */
    static final class Call {
        final String method;
        final String path;
        final HttpExchange exchange;
        final Map<String, String> vars = new HashMap<>();
        final Map<String, String> params = new HashMap<>();
        /** The body of a JSON (@RequestBody) request, else null. */
        String json;
        final byte[] body;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getRawPath();
            form(exchange.getRequestURI().getRawQuery());
            body = exchange.getRequestBody().readAllBytes();
            String type = header("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8));
            } else if (type != null && type.startsWith("application/json")) {
                json = new String(body, StandardCharsets.UTF_8);
            }
        }

        private void form(String encoded) {
            if (encoded == null || encoded.isEmpty()) return;
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                params.putIfAbsent(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** "http://host:port" as the client addressed this server. */
        String base() {
            String host = header("Host");
            return "http://" + (host != null ? host : "localhost:" + exchange.getLocalAddress().getPort());
        }

        String var(String name) {
            return vars.get(name);
        }

        String opt(String name) {
            return params.get(name);
        }

        String param(String name) throws ApiError {
            String value = params.get(name);
            if (value == null) throw badRequest("Required parameter '" + name + "' is not present");
            return value;
        }

        Integer intParam(String name, Integer fallback) throws ApiError {
            String value = params.get(name);
            if (value == null) return fallback;
            try {
                return Integer.valueOf(value.trim());
            } catch (NumberFormatException e) {
                throw badRequest("Parameter '" + name + "' is not a number: " + value);
            }
        }
    }

    /** Decodes a query or form component ('+' is a space). */
    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Decodes a path segment ('+' stays a plus). */
    static String decodePath(String s) {
        return decode(s.replace("+", "%2B"));
    }

    /** The parts of a multipart/form-data body by name. */
    static Map<String, byte[]> multipart(Call c) {
        Map<String, byte[]> parts = new HashMap<>();
        String type = String.valueOf(c.header("Content-Type"));
        if (!type.contains("boundary=")) return parts;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "");
        // ISO-8859-1 keeps every byte as one char, so binary parts survive the split.
        for (String part : new String(c.body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = PART_NAME.matcher(head < 0 ? "" : part.substring(0, head));
            if (name.find() && part.endsWith("\r\n")) {
                parts.put(name.group(1), part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return parts;
    }

    static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        send(exchange, status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A JsonObject from name/value pairs; values are JsonElement, String, Number, Boolean or null. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }
}
