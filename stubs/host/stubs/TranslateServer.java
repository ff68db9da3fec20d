// Stands in for the translate API server: on 127.0.0.1 at a free port it answers
// POST {base}t?client=gtx&dt=t&ie=UTF-8&oe=UTF-8&sl=..&tl=..&q=.. (sl may be "auto") with a JSON list
// whose first string is the glossary translation of q (stubs.Glossary).
package stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class TranslateServer {
    /** The system property ShadowMTCore.burl() reads. */
    public static final String BASE_URL = "translator.api.base.url";
    private static HttpServer server;

    private TranslateServer() {
    }

    /** Starts the server once and points BASE_URL at it; returns the base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/t", TranslateServer::answer);
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "translate-server");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty(BASE_URL, base);
        return base;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        int status = 200;
        String body;
        if (!"POST".equals(exchange.getRequestMethod()) || !exchange.getRequestURI().getPath().equals("/t")) {
            status = 404;
            body = "[]";
        } else if (query.get("sl") == null || query.get("tl") == null || query.get("q") == null) {
            status = 400;
            body = "[]";
        } else {
            body = new Gson().toJson(Collections.singletonList(
                    Glossary.translate(query.get("sl"), query.get("tl"), query.get("q"))));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
