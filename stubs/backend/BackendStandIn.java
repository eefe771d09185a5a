// Stand-in for the maker's backend, which can't be had: a plain HTTP server on loopback that
// answers each request with the JSON the run stored for its method and path (a seed file or a
// test's own answer call), records every request, and answers 404 where nothing is stored.
// It holds no answers of its own.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Replies depend only on the method, with case folded, and the path, with any query dropped and a
 * leading slash added; query strings, headers and bodies are recorded but never change a reply.
 * Nothing sent to it alters later answers: only answer() and seed() do that, and each stored reply
 * is returned unchanged for every matching request.
 */
public class BackendStandIn {

    /** One request as the server saw it; headers are keyed case-insensitively (first value). */
    public static final class Recorded {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> headers;
        public final String body;

        Recorded(String method, String path, String query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name);
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + body;
        }
    }

    private static final class Answer {
        final int status;
        final String json;

        Answer(int status, String json) {
            this.status = status;
            this.json = json;
        }
    }

    private final Map<String, Answer> answers = new ConcurrentHashMap<>();
    private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;
    private final ExecutorService executor;

    private BackendStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Binds to 127.0.0.1 on a free port and starts serving. */
    public static BackendStandIn start() {
        try {
            BackendStandIn s = new BackendStandIn();
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void answer(String method, String path, String json) {
        answer(method, path, 200, json);
    }

    public void answer(String method, String path, int status, String json) {
        answers.put(key(method, path), new Answer(status, json));
    }

    /** Loads {"GET /hunger/v1/home": {...}, ...}: each value is stored verbatim with status 200. */
    public void seed(File file) {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                String[] parts = e.getKey().trim().split("\\s+", 2);
                answer(parts[0], parts[1], e.getValue().toString());
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + file, e);
        }
    }

    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The latest request with this method and path, or null. */
    public Recorded last(String method, String path) {
        String k = key(method, path);
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                Recorded r = requests.get(i);
                if (key(r.method, r.path).equals(k)) {
                    return r;
                }
            }
        }
        return null;
    }

    public void clear() {
        requests.clear();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private static String key(String method, String path) {
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        return method.toUpperCase() + " " + (path.startsWith("/") ? path : "/" + path);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                headers.put(h.getKey(), h.getValue().isEmpty() ? "" : h.getValue().get(0));
            }
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            requests.add(new Recorded(method, path, ex.getRequestURI().getQuery(),
                    Collections.unmodifiableMap(headers), new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));

            // A method and path with nothing stored get a bare 404 with no body and no
            // Content-Type.
            Answer a = answers.get(key(method, path));
            if (a == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] out = a.json == null ? new byte[0] : a.json.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(a.status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
            }
        } finally {
            ex.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }
}
