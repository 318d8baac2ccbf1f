/*
 * Reads name-tab-host rows from the territories file, skipping lines that start with # or that
 * lack exactly two cells, and refuses to start when the current territory is not among them. Each
 * handler then builds its JSON reply by joining strings and answers through send, which logs the
 * call and sends no body when the reply is empty. A deep-link body with no readable url gives a
 * null host, which equalsIgnoreCase never matches, so the answer is 404.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the LanmeDex API and its e-mail link service, which can't be had here: a plain JDK
 * HTTP server on localhost whose answers come from territories.tsv and its start arguments.
 *
 *   java stubs/api/StubApi.java PORT CURRENT_TERRITORY MIN_VERSION [TERRITORIES_FILE]
 *
 * GET  /territories/url/current      the territory named CURRENT_TERRITORY
 * GET  /territories/url              every territory
 * GET  /app/android/min-version      {"minVersion":{"value":MIN_VERSION}}
 * POST /deepLink/territories/current {"url": ...}: the territory whose host is the url's host, else 404
 * GET  /email/link?to=URL            an e-mail link: 302 with Location URL
 */
public class StubApi {

    private static final Pattern URL_FIELD = Pattern.compile("\"url\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        String current = args[1];
        int minVersion = Integer.parseInt(args[2]);
        Map<String, String> territories = new LinkedHashMap<>();
        for (String line : Files.readAllLines(Paths.get(args.length > 3 ? args[3] : "stubs/api/territories.tsv"))) {
            String[] cells = line.split("\t");
            if (!line.startsWith("#") && cells.length == 2) territories.put(cells[0], cells[1]);
        }
        if (!territories.containsKey(current)) {
            throw new IllegalArgumentException("no territory " + current + " in " + territories.keySet());
        }

        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/territories/url", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/territories/url/current")) {
                send(exchange, 200, territory(current, territories.get(current)));
            } else if (path.equals("/territories/url")) {
                StringBuilder list = new StringBuilder();
                for (Map.Entry<String, String> t : territories.entrySet()) {
                    list.append(list.length() == 0 ? "[" : ",").append(territory(t.getKey(), t.getValue()));
                }
                send(exchange, 200, list.append("]").toString());
            } else {
                send(exchange, 404, "");
            }
        });
        server.createContext("/app/android/min-version", exchange ->
                send(exchange, 200, "{\"minVersion\":{\"value\":" + minVersion + "}}"));
        server.createContext("/deepLink/territories/current", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Matcher url = URL_FIELD.matcher(body);
            String host = url.find() ? URI.create(unescape(url.group(1))).getHost() : null;
            for (Map.Entry<String, String> t : territories.entrySet()) {
                if (t.getValue().equalsIgnoreCase(host)) {
                    send(exchange, 200, territory(t.getKey(), t.getValue()));
                    return;
                }
            }
            send(exchange, 404, "");
        });
        server.createContext("/email/link", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String to = null;
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("to=")) to = URLDecoder.decode(pair.substring(3), "UTF-8");
            }
            if (to == null) {
                send(exchange, 404, "");
            } else {
                exchange.getResponseHeaders().set("Location", to);
                send(exchange, 302, "");
            }
        });
        server.start();
        System.out.println("StubApi: http://localhost:" + port + "/ current territory " + current
                + ", minimum version " + minVersion);
    }

    private static String territory(String name, String host) {
        return "{\"name\":\"" + name + "\",\"url\":\"" + host + "\"}";
    }

    /** Undoes a JSON string's escapes; Gson writes "=" and "&" as \u003d and \u0026. */
    private static String unescape(String json) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (c != '\\') {
                out.append(c);
            } else if (json.charAt(++i) == 'u') {
                out.append((char) Integer.parseInt(json.substring(i + 1, i + 5), 16));
                i += 4;
            } else {
                out.append(json.charAt(i));
            }
        }
        return out.toString();
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        System.out.println("StubApi: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + code);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
