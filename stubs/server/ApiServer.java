// Replacement for the app's backend (not available here): a JDK HTTP server on 127.0.0.1 serving the Api interfaces' GET endpoints.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class ApiServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static String url;
    private static String forbiddenUrl;

    private ApiServer() {
    }

    /** Starts the server once, on a free port of 127.0.0.1; returns its base URL ("http://127.0.0.1:PORT/"). */
    public static synchronized String start() {
        if (url == null) {
            Backend.Seed seed;
            try (Reader in = new InputStreamReader(ApiServer.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)) {
                seed = GSON.fromJson(in, Backend.Seed.class);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            HttpServer server = listen();
            url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            Backend backend = new Backend(url, seed);
            server.createContext("/", exchange -> serve(backend, exchange));
            run(server);
        }
        return url;
    }

    /** A second listener that answers 403 to everything, for runs that exercise the plan-B fallback. */
    public static synchronized String startForbidden() {
        if (forbiddenUrl == null) {
            HttpServer server = listen();
            server.createContext("/", exchange -> reply(exchange, 403, "text/plain", "Forbidden".getBytes(StandardCharsets.UTF_8)));
            run(server);
            forbiddenUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        return forbiddenUrl;
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    private static HttpServer listen() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "api-server");
                t.setDaemon(true);
                return t;
            }));
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the server from a daemon thread, so its dispatcher thread is a daemon too and never holds the JVM open. */
    private static void run(HttpServer server) {
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void serve(Backend backend, HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
            if (!"GET".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, "text/plain", new byte[0]);
            } else if (path.startsWith("img/") && path.endsWith(".png")) {
                reply(exchange, 200, "image/png", png(path));
            } else if (path.startsWith("video/")) {
                reply(exchange, 200, "video/mp4", new byte[0]);
            } else {
                Object answer = backend.call(path, query(exchange.getRequestURI().getRawQuery()));
                if (answer == null) reply(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                else reply(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            q.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A plain 64x36 placeholder PNG, one solid colour picked from the image's name. */
    private static byte[] png(String name) throws IOException {
        int w = 64, h = 36, rgb = name.hashCode() | 0x404040;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) {
                    z.write(rgb >> 16);
                    z.write(rgb >> 8);
                    z.write(rgb);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] head = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(head);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(head);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
