// Backend stand-in for tests and the start: serves the app's API, web pages, uploads and images on loopback.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small HTTP server holding an in-memory community (see {@link Store}). The app POSTs a form of
 * method, params (JSON), uid, token and communityid to /app/app/&lt;module&gt;; the operation named by
 * method answers one JSON object {"code":"0","msg":..., entity fields}, or a code "1" with the
 * reason in msg. Each operation is one {@link Handler} registered in {@link #OPERATIONS}.
 */
public final class LifeServer {

    /** One served operation: computes the entity fields of the answer from the request and state. */
    public interface Handler {
        JsonObject handle(Request request, Store store) throws Failure;
    }

    /** A refused request; its message is shown to the resident. */
    public static final class Failure extends Exception {
        private static final long serialVersionUID = 1L;

        public Failure(String message) {
            super(message);
        }
    }

    /** The fields of one posted form: the module path, operation, payload and the caller's identity. */
    public static final class Request {
        public final String module;
        public final String method;
        public final JsonObject params;
        public final String uid;
        public final String token;
        public final String communityid;

        Request(String module, Map<String, String> form) {
            this.module = module;
            this.method = form.getOrDefault("method", "");
            JsonElement payload = new JsonParser().parse(form.getOrDefault("params", ""));
            this.params = payload.isJsonObject() ? payload.getAsJsonObject() : new JsonObject();
            this.uid = form.getOrDefault("uid", "");
            this.token = form.getOrDefault("token", "");
            this.communityid = form.getOrDefault("communityid", "");
        }

        /** The payload's field as text, "" when absent. */
        public String param(String name) {
            return Store.text(params, name);
        }

        /** The page of rows the payload asks for: page pageno (from 1) of num rows; all rows without num. */
        public List<JsonObject> page(List<JsonObject> rows) throws Failure {
            int pageno;
            int num;
            try {
                pageno = param("pageno").isEmpty() ? 1 : Integer.parseInt(param("pageno"));
                num = param("num").isEmpty() ? rows.size() : Integer.parseInt(param("num"));
            } catch (NumberFormatException e) {
                throw new Failure("分页参数错误");
            }
            if (pageno < 1 || num < 0) {
                throw new Failure("分页参数错误");
            }
            int from = (int) Math.min((long) (pageno - 1) * num, rows.size());
            return new ArrayList<>(rows.subList(from, Math.min(from + num, rows.size())));
        }
    }

    /** A served operation with the module path the app posts it to. */
    private static final class Operation {
        final String module;
        final Handler handler;

        Operation(String module, Handler handler) {
            this.module = module;
            this.handler = handler;
        }
    }

    private static final String API_PATH = "/app/app/";
    private static final String JSON = "application/json; charset=utf-8";
    private static final String TEXT = "text/plain; charset=utf-8";
    private static final Gson GSON = new Gson();
    private static final Map<String, Operation> OPERATIONS = new HashMap<>();

    static {
        AccountOps.register();
        PropertyOps.register();
        VisitorOps.register();
        ConvenienceOps.register();
        HomeOps.register();
        ButlerOps.register();
        RepairOps.register();
        ShopOps.register();
        MineOps.register();
        IntegralOps.register();
        ActivityOps.register();
        VoluntaryOps.register();
        CircleOps.register();
    }

    /** Registers the handler of an operation that the app posts to the module path. */
    static void serve(String module, String method, Handler handler) {
        OPERATIONS.put(method, new Operation(module, handler));
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;

    private LifeServer(HttpServer http, ExecutorService executor, Store store) {
        this.http = http;
        this.executor = executor;
        this.store = store;
    }

    /** Seeds a fresh store from the seed files in stubs/server and serves it on a free loopback port. */
    public static LifeServer start() throws IOException {
        Store store = new Store(Paths.get("stubs/server"));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        LifeServer server = new LifeServer(http, executor, store);
        http.createContext("/", server::route);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's NetworkApi posts under (system property life.api.url). */
    public String apiUrl() {
        return "http://127.0.0.1:" + port() + API_PATH;
    }

    /** The base of the web pages (life.html.url). */
    public String htmlUrl() {
        return "http://127.0.0.1:" + port() + "/html";
    }

    /** The base of shared links (life.share.url). */
    public String shareUrl() {
        return "http://127.0.0.1:" + port() + "/share";
    }

    /** Where OSSFileHelper uploads (life.oss.url). */
    public String ossUrl() {
        return "http://127.0.0.1:" + port() + "/oss/upload";
    }

    /** The base of the photos and banners (life.cdn.url). */
    public String cdnUrl() {
        return "http://127.0.0.1:" + port() + "/cdn";
    }

    /** The base of the home modules' icons (life.assets.url). */
    public String assetsUrl() {
        return "http://127.0.0.1:" + port() + "/assets";
    }

    /** The base of the visitor passes (life.media.url). */
    public String mediaUrl() {
        return "http://127.0.0.1:" + port() + "/media";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void route(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Map<String, String> query = decode(exchange.getRequestURI().getRawQuery());
            if (path.endsWith("/gossip-gl-location")) {
                // The weather answers WeatherData itself, without a verdict: a city it has none for is not found.
                JsonObject weather;
                synchronized (store) {
                    weather = HomeOps.weather(query, store);
                }
                if (weather == null) {
                    reply(exchange, 404, TEXT, utf8("no weather for: " + query.getOrDefault("command", "")));
                } else {
                    reply(exchange, 200, JSON, utf8(GSON.toJson(weather)));
                }
            } else if (method.equals("POST") && path.startsWith(API_PATH)) {
                Map<String, String> form = decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JsonObject answer = answer(new Request(path.substring(API_PATH.length()), form));
                reply(exchange, 200, JSON, utf8(GSON.toJson(answer)));
            } else if (method.equals("POST") && path.equals("/oss/upload")) {
                String stored = store.putFile(query.getOrDefault("name", "file"), exchange.getRequestBody().readAllBytes());
                reply(exchange, 200, TEXT, utf8(stored));
            } else if (method.equals("GET") && path.matches("/(cdn|assets|media)/.+")) {
                // An image at its stored size: the CDN's "@<size>" suffix is dropped.
                String name = path.substring(path.indexOf('/', 1) + 1).replaceFirst("@.*", "");
                byte[] image;
                synchronized (store) {
                    image = path.startsWith("/media/") ? VisitorOps.pass(name, store) : store.image(name);
                }
                if (image == null) {
                    reply(exchange, 404, TEXT, utf8("no such image: " + path));
                } else {
                    reply(exchange, 200, "application/octet-stream", image);
                }
            } else if (method.equals("GET") && (path.startsWith("/html") || path.startsWith("/share"))) {
                reply(exchange, 200, "text/html; charset=utf-8", utf8(page(path, query)));
            } else {
                reply(exchange, 404, TEXT, utf8("no such path: " + path));
            }
        } catch (RuntimeException e) {
            reply(exchange, 500, TEXT, utf8(String.valueOf(e)));
        }
    }

    /** Runs the operation under the store's lock and wraps its fields into the answer. */
    private JsonObject answer(Request request) {
        Operation operation = OPERATIONS.get(request.method);
        if (operation == null) {
            return failure("未实现: " + request.method);
        }
        if (!operation.module.equals(request.module)) {
            return failure("接口路径错误: " + request.method + " 应发往 " + operation.module);
        }
        try {
            JsonObject fields;
            synchronized (store) {
                fields = operation.handler.handle(request, store);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("code", "0");
            answer.addProperty("msg", "成功");
            for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                answer.add(field.getKey(), field.getValue());
            }
            return answer;
        } catch (Failure e) {
            return failure(e.getMessage());
        }
    }

    private static JsonObject failure(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "1");
        answer.addProperty("msg", msg);
        return answer;
    }

    /** A plain page titled with its path that lists the query parameters. */
    private static String page(String path, Map<String, String> query) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(path)).append("</title></head><body><h1>").append(escape(path)).append("</h1><ul>");
        for (Map.Entry<String, String> parameter : query.entrySet()) {
            html.append("<li>").append(escape(parameter.getKey())).append(" = ")
                    .append(escape(parameter.getValue())).append("</li>");
        }
        return html.append("</ul></body></html>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Decodes a URL-encoded form or query string (UTF-8), keeping the order of its fields. */
    private static Map<String, String> decode(String encoded) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
