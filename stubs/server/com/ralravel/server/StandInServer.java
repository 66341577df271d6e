package com.ralravel.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the device-management server the agent talks to (its REST endpoints under /enterprise/rest and
 * /notification/rest). It is not that server: it listens on loopback, records every request (gzip bodies
 * unpacked), and answers each endpoint from what a test or run gives it about the device (see ROUTES) and from
 * the request's own path, or from a reply given for a path; else with an empty success envelope.
 * The licence endpoints stand for a licence server and always refuse, whatever is given.
 */
public final class StandInServer implements AutoCloseable {
    /** Paths of the licence server; their reply is fixed: the licence is invalid. */
    public static final List<String> LICENCE_PATHS = List.of("/enterprise/rest/ralravel/getlicence",
            "/enterprise/rest/ralravel/getProvisionProfile", "/enterprise/rest/ralravel/activation",
            "/enterprise/rest/ralravel/saveProvisionProfileActivation");
    public static final String REFUSAL = "{\"successful\":false,\"statusCode\":2027,\"result\":\"Invalid licence\"}";

    /** One request as it arrived. */
    public static final class Request {
        public final String method, path, query, body;
        public final Map<String, List<String>> headers;
        /** Whether the body came gzip-compressed (body holds it unpacked). */
        public final boolean gzip;

        Request(String method, String path, String query, String body, Map<String, List<String>> headers, boolean gzip) {
            this.method = method; this.path = path; this.query = query; this.body = body; this.headers = headers;
            this.gzip = gzip;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + body;
        }
    }

    /**
     * The endpoints that answer from the device's data: path prefix, name of the data, envelope member it goes in, and
     * the member of each given item that the path's next segment selects (null: the data as given). Certificates are
     * raw bytes, named "certificate/" + id.
     */
    private static final String[][] ROUTES = {
            {"/enterprise/rest/ralravel/pollAppVersion", "policy", "entity", null},
            {"/enterprise/rest/disabledapps/", "disabledApps", "entities", "policyId"},
            {"/enterprise/rest/timefence/", "timeFences", "entity", "id"},
            {"/enterprise/rest/locationtrackconfig/", "locationTrackConfig", "entity", null},
            {"/enterprise/rest/config/datausage/", "dataUsageConfigs", "entity", null},
            {"/enterprise/rest/rmq-config", "rmqConfig", "entity", null},
            {"/enterprise/rest/weemm/emmuser/", "workProfileToken", "entity", null},
            {"/enterprise/rest/ralravel/firebase/auth/", "firebaseAuth", "entity", null},
    };

    private final HttpServer server;
    private final Map<String, byte[]> data = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, byte[]> replies = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    public StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Base URL of this server, e.g. http://127.0.0.1:8585 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Answers requests whose path starts with pathPrefix with this body (JSON, or raw bytes for a certificate). */
    public StandInServer reply(String pathPrefix, String body) {
        replies.put(pathPrefix, body.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** Gives the server what it holds for the device under this name (JSON; see ROUTES), or a certificate's bytes. */
    public StandInServer give(String name, String json) {
        data.put(name, json.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** The answer to a path from the device's data, or null where nothing is given for it. */
    private byte[] answer(String path) {
        if (path.startsWith("/enterprise/rest/certificate/")) return data.get("certificate/" + path.substring(29));
        for (String[] route : ROUTES) {
            byte[] given = path.startsWith(route[0]) ? data.get(route[1]) : null;
            if (given == null) continue;
            JsonElement value = JsonParser.parseString(new String(given, StandardCharsets.UTF_8));
            if (route[3] != null) {
                String key = path.substring(route[0].length()).split("/")[0];
                JsonArray selected = new JsonArray();
                for (JsonElement item : value.getAsJsonArray()) {
                    if (key.equals(item.getAsJsonObject().get(route[3]).getAsString())) selected.add(item);
                }
                if (selected.isEmpty()) return null;
                value = route[2].equals("entity") ? selected.get(0) : selected;
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("successful", true);
            envelope.addProperty("statusCode", 1);
            envelope.addProperty("result", "ok");
            envelope.add(route[2], value);
            return envelope.toString().getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    /** The requests to paths that start with pathPrefix. */
    public List<Request> requestsTo(String pathPrefix) {
        List<Request> found = new ArrayList<>();
        synchronized (requests) {
            for (Request request : requests) if (request.path.startsWith(pathPrefix)) found.add(request);
        }
        return found;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] raw = exchange.getRequestBody().readAllBytes();
        boolean gzip = raw.length > 1 && (raw[0] & 0xff) == 0x1f && (raw[1] & 0xff) == 0x8b;
        if (gzip) {
            try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(raw))) {
                raw = in.readAllBytes();
            }
        }
        String path = exchange.getRequestURI().getPath();
        requests.add(new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                new String(raw, StandardCharsets.UTF_8), exchange.getRequestHeaders(), gzip));
        byte[] reply = LICENCE_PATHS.contains(path) ? REFUSAL.getBytes(StandardCharsets.UTF_8) : null;
        if (reply == null) {
            String longest = "";
            synchronized (replies) {
                for (String prefix : replies.keySet()) if (path.startsWith(prefix) && prefix.length() > longest.length()) longest = prefix;
                reply = longest.isEmpty() ? null : replies.get(longest);
            }
        }
        if (reply == null) reply = answer(path);
        if (reply == null && path.startsWith("/enterprise/rest/certificate/")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        if (reply == null) reply = "{\"successful\":true,\"statusCode\":1,\"result\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
