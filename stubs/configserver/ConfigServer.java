// Stand-in for the app maker's config server, which is not public: a small HTTP server on
// 127.0.0.1 answering /api/queryConfigByKey, /api/getPolicyInfo and /m/<page> from config.json.
package configserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ConfigServer {
    public static final int DEFAULT_PORT = 18234;
    public static final String DATA_FILE = "stubs/configserver/config.json";

    /** The loaded config.json: "configs" (by key), "policies" (by umengid), "pages" (by name). */
    public final JsonObject data;
    private final HttpServer server;

    private ConfigServer(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/queryConfigByKey", exchange -> {
            Map<String, String> form = readForm(exchange);
            answerJson(exchange, data.getAsJsonObject("configs").get(form.get("key")), "no config");
        });
        server.createContext("/api/getPolicyInfo", exchange -> {
            Map<String, String> form = readForm(exchange);
            answerJson(exchange, data.getAsJsonObject("policies").get(form.get("umengid")), "no policy");
        });
        server.createContext("/m/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/m/".length());
            JsonElement page = data.getAsJsonObject("pages").get(name);
            if (page == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            answer(exchange, 200, "text/html; charset=utf-8", page.getAsString());
        });
    }

    public static ConfigServer start(int port) throws IOException {
        ConfigServer configServer = new ConfigServer(port);
        configServer.server.start();
        return configServer;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Config server listening on http://127.0.0.1:" + port + "/");
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] parts = pair.split("=", 2);
            form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return form;
    }

    private static void answerJson(HttpExchange exchange, JsonElement entry, String missing) throws IOException {
        String json;
        if (entry != null) {
            json = entry.toString();
        } else {
            JsonObject error = new JsonObject();
            error.addProperty("code", 404);
            error.addProperty("msg", missing);
            json = error.toString();
        }
        answer(exchange, 200, "application/json; charset=utf-8", json);
    }

    private static void answer(HttpExchange exchange, int status, String contentType, String body)
            throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
