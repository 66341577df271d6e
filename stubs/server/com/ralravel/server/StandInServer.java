package com.ralravel.server;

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
 * unpacked), and answers each path from the replies a test or run gives it, else with an empty success envelope.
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

        Request(String method, String path, String query, String body, Map<String, List<String>> headers) {
            this.method = method; this.path = path; this.query = query; this.body = body; this.headers = headers;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + body;
        }
    }

    private final HttpServer server;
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
                new String(raw, StandardCharsets.UTF_8), exchange.getRequestHeaders()));
        byte[] reply = LICENCE_PATHS.contains(path) ? REFUSAL.getBytes(StandardCharsets.UTF_8) : null;
        if (reply == null) {
            String longest = "";
            synchronized (replies) {
                for (String prefix : replies.keySet()) if (path.startsWith(prefix) && prefix.length() > longest.length()) longest = prefix;
                reply = longest.isEmpty() ? null : replies.get(longest);
            }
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
