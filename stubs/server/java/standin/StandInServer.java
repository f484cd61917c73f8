// Stand-in for the app's server, which cannot be had here: a small HTTP server on loopback that
// answers every path of the app's HttpService from data kept in memory, seeded from
// standin-data.json. Answers come in the envelope {code, message, data}; code 200 is success.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {

    /** A refusal: the code and message the envelope carries. */
    public static class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Call call);
    }

    /** One request: its parameters and the coach its token names (null when it has none). */
    public static class Call {
        public final JsonObject params;
        final Store store;
        final String token;

        Call(JsonObject params, Store store, String token) {
            this.params = params;
            this.store = store;
            this.token = token;
        }

        /** The coach behind the token, or a refusal when the token is missing or stale. */
        public JsonObject coach() {
            JsonObject coach = store.coachByToken(token);
            if (coach == null) {
                throw new Failure(401, "登录已过期，请重新登录");
            }
            return coach;
        }

        public int integer(String key, int fallback) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? fallback : (int) e.getAsDouble();
        }

        /** The page of the list that the call's pageNum and pageSize name. */
        public JsonArray page(List<JsonObject> all, int defaultSize) {
            int size = integer("pageSize", defaultSize);
            int from = (integer("pageNum", 1) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = Math.max(0, from); i < Math.min(all.size(), from + size); i++) {
                page.add(all.get(i));
            }
            return page;
        }

        public String string(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    /** The base URL once started. */
    public String baseUrl;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private HttpServer server;

    public StandInServer() {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin-data.json")) {
            store = new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read standin-data.json", e);
        }
        Routes.register(this);
    }

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Starts on the loopback address; port 0 takes a free one. Returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        if (path.startsWith("files/")) {
            body = store.file(path.substring(6));
            type = "application/octet-stream";
            if (body == null) {
                status = 404;
                body = new byte[0];
            }
        } else {
            JsonObject envelope = new JsonObject();
            Handler handler = routes.get(path);
            try {
                if (handler == null) {
                    throw new Failure(404, "no such call: " + path);
                }
                String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject params = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                Object data;
                synchronized (store) {
                    data = handler.handle(new Call(params, store, token(exchange)));
                }
                envelope.addProperty("code", 200);
                envelope.addProperty("message", "成功");
                envelope.add("data", GSON.toJsonTree(data));
            } catch (Failure f) {
                envelope.addProperty("code", f.code);
                envelope.addProperty("message", f.getMessage());
            }
            body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String token(HttpExchange exchange) {
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie == null) {
            return null;
        }
        for (String part : cookie.split(";")) {
            part = part.trim();
            if (part.startsWith("token=")) {
                return part.substring(6);
            }
        }
        return null;
    }

    /** Starts the stand-in server: java standin.StandInServer [port], 8090 by default. */
    public static void main(String[] args) throws IOException {
        String url = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stand-in server at " + url);
    }
}
