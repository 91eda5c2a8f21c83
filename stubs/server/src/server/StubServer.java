// Stand-in for the app's backend server: its /api endpoints (API.md) in ResponseParser's {code,msg,data} envelope, and its content pages.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs one HTTP server on loopback with a single handler: /uploads/ paths return stored upload
 * bytes, /api/ paths go through Api's routes keyed as "METHOD path", and any other path renders a
 * seed page or a TEXT banner as HTML. Every /api/ reply has HTTP status 200 and carries the real
 * outcome in a {code,msg,data} body, with an ApiError's code or 500 for other runtime failures.
 * Query fields and form or multipart fields are merged into one map, and body fields overwrite
 * query fields of the same name. Route handlers, page lookups, upload reads and markPaid run
 * inside synchronized(store), so the four pool threads touch the store one at a time.
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Api api;

    private StubServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
        this.api = new Api(store);
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. The seed file comes from -Dstub.seed. */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            Store store = new Store(Path.of(System.getProperty("stub.seed", "stubs/server/seed.json")),
                    "http://127.0.0.1:" + http.getAddress().getPort());
            ExecutorService pool = Executors.newFixedThreadPool(4);
            StubServer server = new StubServer(http, pool, store);
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** Test code only: billing is not done here, so a test marks the order paid as the provider would. */
    public void markPaid(int orderId) {
        synchronized (store) {
            api.shop.markPaid(orderId);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/uploads/")) {
                byte[] file;
                synchronized (store) {
                    file = UploadApi.file(store, path);
                }
                if (file == null) send(ex, 404, "text/html; charset=utf-8", "<p>页面不存在</p>");
                else send(ex, 200, "application/octet-stream", file);
            } else if (path.startsWith("/api/")) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer(ex, path)));
            } else {
                String html;
                synchronized (store) {
                    html = page(path);
                }
                if (html == null) send(ex, 404, "text/html; charset=utf-8", "<p>页面不存在</p>");
                else send(ex, 200, "text/html; charset=utf-8", html);
            }
        } finally {
            ex.close();
        }
    }

    private JsonObject answer(HttpExchange ex, String path) throws IOException {
        JsonObject env = new JsonObject();
        try {
            String token = ex.getRequestHeaders().getFirst("appToken");
            if (token != null && (token.isEmpty() || token.equals("null"))) token = null;
            Api.Handler h = api.routes.get(ex.getRequestMethod() + " " + path);
            if (h == null) throw new ApiError(404, "接口不存在");
            Api.Req req = new Api.Req(params(ex), token, store);
            JsonElement data;
            synchronized (store) {
                data = GSON.toJsonTree(h.handle(req));
            }
            env.addProperty("code", 200);
            env.addProperty("msg", "成功");
            env.add("data", data);
        } catch (ApiError e) {
            env.addProperty("code", e.code);
            env.addProperty("msg", e.getMessage());
            env.add("data", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.addProperty("code", 500);
            env.addProperty("msg", "服务器错误");
            env.add("data", JsonNull.INSTANCE);
        }
        return env;
    }

    /** Query parameters plus, for a form body, its fields. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> m = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), m);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), m);
        } else if (type.startsWith("multipart/form-data")) {
            UploadApi.parseMultipart(ex.getRequestBody().readAllBytes(), type, m);
        }
        return m;
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** The content pages of seed.json by path, and /pages/banner/{id} for TEXT banners. */
    private String page(String path) {
        JsonObject p = store.seed.getAsJsonObject("pages").getAsJsonObject(path);
        if (p != null) {
            StringBuilder b = new StringBuilder();
            p.getAsJsonArray("text").forEach(t -> b.append("<p>").append(esc(t.getAsString())).append("</p>"));
            return html(p.get("title").getAsString(), b.toString());
        }
        if (path.startsWith("/pages/banner/")) {
            for (JsonElement e : store.seed.getAsJsonArray("banners")) {
                JsonObject banner = e.getAsJsonObject();
                if ("TEXT".equals(banner.get("type").getAsString())
                        && path.equals("/pages/banner/" + banner.get("id").getAsInt())) {
                    return html(banner.get("name").getAsString(), "<p>" + esc(banner.get("content").getAsString()) + "</p>");
                }
            }
        }
        return null;
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title) + "</title></head>"
                + "<body style=\"color:__COLOR__;font-size:15px;line-height:1.7;padding:0 12px\">"
                + "<h3 style=\"text-align:center\">" + esc(title) + "</h3>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
