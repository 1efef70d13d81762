/*
 * Stand-in for the app's config server (not reachable from here): answers POST
 * /m/api/queryConfigByKey (form field key) and /m/api/getPolicyInfo (umengid, channelId) from
 * its data file answers.txt, and serves the policy pages under /m/ from pages/. It listens on
 * 127.0.0.1 only.
 *
 * Start: java stubs/server/ConfigServer.java [port] [dir]   (defaults 18080, stubs/server)
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves one /m/ context on the loopback address. Each request body is parsed as form fields. The
 * two API paths look up answers.txt entries keyed config:<key> or policy:<umengid>:<channelId>,
 * and fall back to a code 0 JSON message. Each line of answers.txt is a key, a space, then the
 * answer, and lines starting with # are skipped. Any other path is served as a file only if it
 * resolves inside pages/, else 404.
 */
public class ConfigServer {

    private static HttpServer server;

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18080, Paths.get(args.length > 1 ? args[1] : "stubs/server"));
        System.out.println("config server on http://127.0.0.1:" + server.getAddress().getPort() + "/m/");
    }

    /** Starts the server once; later calls keep the running one. */
    public static synchronized void start(int port, Path root) throws IOException {
        Path dir = root.toAbsolutePath().normalize();
        if (server != null) {
            return;
        }
        Map<String, String> answers = new HashMap<>();
        for (String line : Files.readAllLines(dir.resolve("answers.txt"), StandardCharsets.UTF_8)) {
            String[] parts = line.split(" ", 2);
            if (parts.length == 2 && !line.startsWith("#")) {
                answers.put(parts[0], parts[1]);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/m/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring("/m/".length());
            Map<String, String> form = form(exchange);
            String answer;
            if (path.equals("api/queryConfigByKey")) {
                answer = answers.getOrDefault("config:" + form.get("key"), "{\"code\":0,\"msg\":\"no config for this key\"}");
            } else if (path.equals("api/getPolicyInfo")) {
                answer = answers.getOrDefault("policy:" + form.get("umengid") + ":" + form.get("channelId"),
                        "{\"code\":0,\"msg\":\"no policy for this app and channel\"}");
            } else {
                Path page = dir.resolve("pages").resolve(path).normalize();
                if (!page.startsWith(dir.resolve("pages")) || !Files.isRegularFile(page)) {
                    send(exchange, 404, "text/plain", "not found");
                    return;
                }
                send(exchange, 200, "text/html; charset=utf-8", new String(Files.readAllBytes(page), StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, "application/json; charset=utf-8", answer);
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
