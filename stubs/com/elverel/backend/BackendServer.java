/*
 * Stand-in for the app's REST backend, which can't be had: a small HTTP server on loopback (the
 * JDK's HttpServer and Gson) that answers the endpoints the app's jobs call. Each endpoint does its
 * work on in-memory state seeded from seed.json beside this class; every instance starts from a
 * fresh copy of that state. Codes, reset keys and SSO codes it "sends" are printed to its log.
 */
package com.elverel.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Handler> routes = new HashMap<>();
    private final String baseUrl;
    final State state;
    private final LinkedIn linkedIn;
    private final ShortLinks shortLinks;
    private final BranchLinks branchLinks;

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        state = new State(baseUrl);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        Accounts.register(this);
        Companies.register(this);
        Feeds.register(this);
        Notes.register(this);
        Network.register(this);
        linkedIn = LinkedIn.register(this);
        shortLinks = ShortLinks.register(this);
        branchLinks = BranchLinks.register(this, shortLinks);
    }

    /** Binds 127.0.0.1 on a free port and seeds a fresh state from seed.json. */
    public static BackendServer start() {
        try {
            BackendServer server = new BackendServer();
            server.http.start();
            server.state.log("listening on " + server.baseUrl);
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    /** The base URL for Retrofit, ending in a slash, e.g. http://127.0.0.1:34567/ */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        branchLinks.stop();
        executor.shutdownNow();
    }

    /** The last email-verification or two-factor code sent to this email, or null. */
    public String lastCodeFor(String email) {
        synchronized (state) {
            return state.codes.get(State.key(email));
        }
    }

    /** The last password-reset key sent to this email, or null. */
    public String lastResetKeyFor(String email) {
        synchronized (state) {
            return state.lastResetKeys.get(State.key(email));
        }
    }

    /** The last SSO code the identity page issued for this email, or null. */
    public String lastSsoCodeFor(String email) {
        synchronized (state) {
            return state.lastSsoCodes.get(State.key(email));
        }
    }

    /** The stored account for this email, or null. */
    public Account account(String email) {
        synchronized (state) {
            return state.accounts.get(State.key(email));
        }
    }

    /** Opens a signed-in session for a stored account, as a login would, and returns its token. */
    public String signIn(String email) {
        synchronized (state) {
            return state.openSession(state.accounts.get(State.key(email)), true).token;
        }
    }

    /** The LinkedIn stand-in: codes its sign-in page issued, shares posted. */
    public LinkedIn linkedIn() {
        return linkedIn;
    }

    /** The link-shortener stand-in: the links it shortened. */
    public ShortLinks shortLinks() {
        return shortLinks;
    }

    /** The Branch link-service stand-in (HTTPS): its API address and the TLS context that trusts it. */
    public BranchLinks branchLinks() {
        return branchLinks;
    }

    /** Analytics events the app posted, oldest first. */
    public List<JsonObject> events() {
        synchronized (state) {
            return new java.util.ArrayList<>(state.events);
        }
    }

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            Handler handler = routes.get(path);
            if (handler == null) {
                reply = Reply.error(404, "No such endpoint: " + path);
            } else {
                Request request = Request.read(exchange, path);
                synchronized (state) {
                    Object result = handler.handle(request);
                    reply = result instanceof Reply ? (Reply) result : Reply.json(200, (JsonElement) result);
                }
            }
        } catch (Reply failure) {
            reply = failure;
        } catch (RuntimeException e) {
            state.log("error: " + e);
            reply = Reply.error(500, String.valueOf(e.getMessage()));
        }
        if (reply.location != null) {
            exchange.getResponseHeaders().set("Location", reply.location);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.code, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    /** One endpoint: returns a JsonElement (sent with 200) or a Reply. */
    interface Handler {
        Object handle(Request request);
    }

    /** A parsed request: form fields, query parameters and multipart parts all land in params. */
    static final class Request {
        final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String bearer = "";
        /** The body as sent (JSON bodies are read from here). */
        String body = "";

        private Request(String path) {
            this.path = path;
        }

        static Request read(HttpExchange exchange, String path) throws IOException {
            Request request = new Request(path);
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) {
                request.bearer = auth.substring(7).trim();
            }
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                request.parseForm(query);
            }
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                request.parseMultipart(body);
            } else if (type != null && type.startsWith("application/json")) {
                request.body = new String(body, StandardCharsets.UTF_8);
            } else if (body.length > 0) {
                request.parseForm(new String(body, StandardCharsets.UTF_8));
            }
            return request;
        }

        private void parseForm(String form) {
            for (String pair : form.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        /**
         * The app overrides the multipart Content-Type without its boundary, so the boundary is
         * taken from the body's first line.
         */
        private void parseMultipart(byte[] body) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            int firstLineEnd = text.indexOf("\r\n");
            if (!text.startsWith("--") || firstLineEnd < 0) {
                return;
            }
            String boundary = text.substring(0, firstLineEnd);
            int pos = firstLineEnd + 2;
            while (true) {
                int headersEnd = text.indexOf("\r\n\r\n", pos);
                int next = text.indexOf("\r\n" + boundary, pos);
                if (headersEnd < 0 || next < 0 || headersEnd > next) {
                    return;
                }
                String headers = text.substring(pos, headersEnd);
                byte[] content = text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
                String name = headerParam(headers, "name");
                String fileName = headerParam(headers, "filename");
                if (name != null && fileName != null) {
                    files.put(name, content);
                    fileNames.put(name, fileName);
                } else if (name != null) {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
                pos = next + 2 + boundary.length() + 2;
                if (pos > text.length() || text.startsWith("--", pos - 2)) {
                    return;
                }
            }
        }

        private static String headerParam(String headers, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        /** The first non-empty value among the given keys, or "". */
        String get(String... keys) {
            for (String key : keys) {
                String value = params.get(key);
                if (value != null && !value.isEmpty()) {
                    return value;
                }
            }
            return "";
        }

        /** A page number from the given key, 1 when missing or not a number. */
        int page(String key) {
            try {
                return Math.max(1, Integer.parseInt(get(key).trim()));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /** A response other than a plain 200 JSON body; thrown to end a request early. */
    static final class Reply extends RuntimeException {
        final int code;
        final byte[] bytes;
        final String contentType;
        String location;

        Reply(int code, byte[] bytes, String contentType) {
            super(null, null, false, false);
            this.code = code;
            this.bytes = bytes;
            this.contentType = contentType;
        }

        static Reply json(int code, JsonElement body) {
            return new Reply(code, body.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        static Reply error(int code, String message) {
            return json(code, Json.obj("status", "False", "message", message));
        }

        static Reply html(String body) {
            return new Reply(200, ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        }

        static Reply text(String body) {
            return new Reply(200, body.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
        }

        static Reply redirect(String location) {
            Reply reply = new Reply(302, new byte[0], "text/plain");
            reply.location = location;
            return reply;
        }
    }
}
