// Stand-in for the company's REST server (not the real server): a small HTTP server on 127.0.0.1 that serves
// the endpoints of RequestApiInterface, IMRequestInterface and RequestInterface from in-memory state.
package com.prirevio.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Answers every call with the envelope {code, msg, data} that BaseResponse and PublicResp read: 3001 success,
 * 3002 error, 3003 no resource, 3004 not logged in (unknown or missing Authorization token), 3005 no permission,
 * 3007 bad parameters, 3020 image code required, 9999 invitation waits for review.
 * Start with {@link #start(int)}; {@link #baseUrl()} is the value for the app's base URL setting.
 */
public final class StubServer {

    /** A failed call: answered with this code and message (and data, if any). */
    static final class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String msg) { this(code, msg, null); }

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** Raw reply written as it is, without the envelope (the upload answer). */
    static final class Raw {
        final Object body;

        Raw(Object body) { this.body = body; }
    }

    /** An HTML page (the H5 stand-in pages under h5/). */
    static final class Html {
        final String page;

        Html(String page) { this.page = page; }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    private static final class Route {
        final boolean auth;
        final Handler h;

        Route(boolean auth, Handler h) {
            this.auth = auth;
            this.h = h;
        }
    }

    /** One request: path, query, body and the logged-in user (null on public routes). */
    static final class Req {
        final String method, path, token;
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] raw;
        final String contentType;
        State.User user;
        private JsonElement json;

        Req(HttpExchange ex, String path) throws IOException {
            this.method = ex.getRequestMethod();
            this.path = path;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                query.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
            try (InputStream in = ex.getRequestBody()) { raw = in.readAllBytes(); }
            contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) auth = auth.substring(7);
            token = auth == null || auth.isEmpty() ? null : auth.trim();
        }

        JsonElement body() {
            if (json == null) {
                String s = new String(raw, StandardCharsets.UTF_8).trim();
                try {
                    json = s.isEmpty() || contentType.startsWith("multipart") ? new JsonObject() : JsonParser.parseString(s);
                } catch (RuntimeException e) {
                    throw new Fail(3007, "请求体不是JSON");
                }
            }
            return json;
        }

        JsonObject obj() { return body().isJsonObject() ? body().getAsJsonObject() : new JsonObject(); }

        JsonArray arr() { return body().isJsonArray() ? body().getAsJsonArray() : new JsonArray(); }

        /** A body field as text, or null. */
        String s(String name) {
            JsonElement e = obj().get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** A body field that must be present and not blank. */
        String need(String name) {
            String v = s(name);
            if (v == null || v.trim().isEmpty()) throw new Fail(3007, "参数" + name + "不能为空");
            return v.trim();
        }

        int i(String name, int def) {
            String v = s(name);
            try { return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }

        List<String> list(String name) {
            List<String> l = new ArrayList<>();
            JsonElement e = obj().get(name);
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) l.add(x.getAsString());
            return l;
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String needQ(String name) {
            String v = q(name);
            if (v == null) throw new Fail(3007, "参数" + name + "不能为空");
            return v;
        }

        State.User me() {
            if (user == null) throw new Fail(3004, "登录已失效，请重新登录");
            return user;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Route> ROUTES = new LinkedHashMap<>();
    private static final Map<String, Route> PREFIX_ROUTES = new LinkedHashMap<>();
    private static HttpServer server;
    static State state;
    static volatile ImBridge bridge = new ImBridge() {};

    static {
        AuthApi.register();
        WorkApi.register();
        ImApi.register();
    }

    private StubServer() {}

    static void route(String method, String path, boolean auth, Handler h) {
        if (path.endsWith("*")) PREFIX_ROUTES.put(method + " " + path.substring(0, path.length() - 1), new Route(auth, h));
        else ROUTES.put(method + " " + path, new Route(auth, h));
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port) with fresh state from seed.json; returns the port. */
    public static synchronized int start(int port) {
        if (server != null) return server.getAddress().getPort();
        try {
            state = State.load();
            AuthApi.reset();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", StubServer::serve);
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            log("listening on " + baseUrl());
            replay(bridge);
            return server.getAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start", e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            log("stopped");
        }
    }

    public static synchronized boolean isRunning() { return server != null; }

    private static final java.util.concurrent.atomic.AtomicInteger BUSY = new java.util.concurrent.atomic.AtomicInteger();
    private static volatile long lastAnswered;

    /** True when no request is being answered and none was answered in the last ms milliseconds. */
    public static boolean quietFor(long ms) { return BUSY.get() == 0 && System.currentTimeMillis() - lastAnswered >= ms; }

    /** Base URL of the running server, ending in "/" (e.g. http://127.0.0.1:40123/). */
    public static synchronized String baseUrl() {
        if (server == null) throw new IllegalStateException("stub server not started");
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Root of the H5 pages (no trailing "/"), for the app's H5 root setting. */
    public static String h5Root() { return baseUrl() + "h5"; }

    /** Connects the IM side; the current accounts, friends, blacklists and teams are replayed into it. */
    public static void setImBridge(ImBridge b) {
        bridge = b == null ? new ImBridge() {} : b;
        if (state != null) replay(bridge);
    }

    /** The last SMS code sent to a mobile number (also printed to the log), or null. */
    public static String lastSmsCode(String mobile) { return AuthApi.lastSmsCode(mobile); }

    /** The text of an image code issued under imgUuid (also printed to the log), or null. */
    public static String imageCodeText(String imgUuid) { return AuthApi.imageCodeText(imgUuid); }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.server.port", 0);
        start(port);
        System.out.println(baseUrl());
        Thread.currentThread().join();
    }

    static void log(String s) { System.out.println("[stub-server] " + s); }

    private static void replay(ImBridge b) {
        synchronized (state) {
            for (State.User u : state.users.values())
                if (!u.cancelled) b.account(u.imAccountId, u.imAccountToken, u.userName, url(u.userHeadImg));
            for (Map.Entry<String, Map<String, State.Friend>> e : state.friends.entrySet()) {
                State.User a = state.users.get(e.getKey());
                for (String f : e.getValue().keySet()) {
                    State.User c = state.users.get(f);
                    if (a != null && c != null && a.userUuid.compareTo(c.userUuid) < 0) b.friend(a.imAccountId, c.imAccountId, true);
                }
            }
            for (Map.Entry<String, java.util.Set<String>> e : state.blacklists.entrySet())
                for (String t : e.getValue()) b.blacklist(state.users.get(e.getKey()).imAccountId, state.users.get(t).imAccountId, true);
            for (State.Team t : state.teams.values()) {
                b.teamCreated(t.tid, t.name, t.owner, new ArrayList<>(t.members));
                if (!t.admins.isEmpty()) b.teamAdmins(t.tid, new ArrayList<>(t.admins), true);
            }
        }
    }

    /** Absolute URL of a stored path ("files/..."); absolute URLs and empty values pass through. */
    static String url(String s) {
        if (s == null || s.isEmpty() || s.startsWith("http") || server == null) return s == null ? "" : s;
        return baseUrl() + (s.startsWith("/") ? s.substring(1) : s);
    }

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static void check(boolean ok, int code, String msg) {
        if (!ok) throw new Fail(code, msg);
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    // ---- HTTP ----

    private static void serve(HttpExchange ex) {
        BUSY.incrementAndGet();
        try {
            String path = dec(ex.getRequestURI().getRawPath());
            while (path.startsWith("/")) path = path.substring(1);
            if (path.startsWith("files/")) {
                serveFile(ex, path);
                return;
            }
            String key = ex.getRequestMethod() + " " + path;
            Route r = ROUTES.get(key);
            if (r == null) for (Map.Entry<String, Route> e : PREFIX_ROUTES.entrySet()) if (key.startsWith(e.getKey())) r = e.getValue();
            if (r == null) {
                log(key + " -> 404");
                write(ex, 404, "application/json;charset=UTF-8", GSON.toJson(o("code", 3003, "msg", "接口不存在: " + path)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req q = new Req(ex, path);
            Object reply;
            int code = 3001;
            String msg = "请求成功";
            Object data = null;
            try {
                synchronized (state) {
                    if (q.token != null) {
                        String uuid = state.tokens.get(q.token);
                        State.User u = uuid == null ? null : state.users.get(uuid);
                        q.user = u == null || u.cancelled ? null : u;
                    }
                    if (r.auth) q.me();
                    data = r.h.handle(q);
                }
            } catch (Fail f) {
                code = f.code;
                msg = f.getMessage();
                data = f.data;
            } catch (Exception e) {
                code = 3002;
                msg = "服务器内部错误: " + e;
                e.printStackTrace();
            }
            log(key + " -> " + code + (code == 3001 ? "" : " " + msg));
            if (data instanceof Html) {
                write(ex, 200, "text/html;charset=UTF-8", ((Html) data).page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (data instanceof Raw) {
                reply = ((Raw) data).body;
            } else {
                Map<String, Object> env = o("code", code, "msg", msg);
                env.put("data", data == null ? JsonNull.INSTANCE : data);
                reply = env;
            }
            write(ex, 200, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            t.printStackTrace();
            try { write(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8)); } catch (IOException ignored) { }
        } finally {
            ex.close();
            lastAnswered = System.currentTimeMillis();
            BUSY.decrementAndGet();
        }
    }

    private static void write(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** A uni-app mini program package (.wgt, a zip) holding just its manifest. */
    private static byte[] wgt(String appId) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("manifest.json"));
            zip.write(GSON.toJson(o("id", appId, "name", appId, "version", o("name", "1.0.0", "code", 100))).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /** files/UniApp/{appid}.wgt: mini program packages; files/up/{id}/{name}: uploads; files/captcha/{uuid}.png, files/qr/{uuid}.png, files/img/{name}: drawn images. */
    private static void serveFile(HttpExchange ex, String path) throws IOException {
        String[] p = path.split("/");
        byte[] body = null;
        String type = "image/png";
        synchronized (state) {
            if (p.length >= 3 && p[1].equals("up")) {
                State.Upload u = state.uploads.get(p[2]);
                if (u != null) {
                    body = u.bytes;
                    type = u.contentType;
                }
            } else if (p.length == 3 && p[1].equals("captcha")) {
                String text = AuthApi.imageCodeText(p[2].replace(".png", ""));
                if (text != null) body = Images.captcha(text);
            } else if (p.length == 3 && p[1].equals("qr")) {
                State.Qr q = state.qrs.get(p[2].replace(".png", ""));
                if (q != null) body = Images.qr(WorkApi.qrText(q));
            } else if (p.length == 3 && p[1].equals("img")) {
                body = Images.solid(p[2]);
            } else if (p.length == 3 && p[1].equals("UniApp") && p[2].endsWith(".wgt")) {
                body = wgt(p[2].substring(0, p[2].length() - 4));
                type = "application/octet-stream";
            }
        }
        if (body == null) write(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else write(ex, 200, type, body);
    }

    /** Small PNG pictures drawn in code: captcha digits, a QR-like placeholder pattern, solid placeholders. */
    static final class Images {
        private static final String[] FONT = { // 3x5 digits
                "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
                "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

        static byte[] captcha(String digits) {
            int s = 6, w = digits.length() * 4 * s + s, h = 7 * s;
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            fill(img, 0, 0, w, h, 0xEEF3FA);
            for (int i = 0; i < digits.length(); i++) {
                String g = FONT[digits.charAt(i) - '0'];
                for (int b = 0; b < 15; b++)
                    if (g.charAt(b) == '1') fill(img, s + i * 4 * s + (b % 3) * s, s + (b / 3) * s + (i % 2) * 2, s, s, 0x2A5CAA);
            }
            return png(img);
        }

        static byte[] qr(String text) {
            int n = 25, s = 8;
            BufferedImage img = new BufferedImage(n * s + 4 * s, n * s + 4 * s, BufferedImage.TYPE_INT_RGB);
            fill(img, 0, 0, img.getWidth(), img.getHeight(), 0xFFFFFF);
            byte[] bits;
            try { bits = java.security.MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8)); } catch (Exception e) { throw new IllegalStateException(e); }
            for (int y = 0; y < n; y++)
                for (int x = 0; x < n; x++) {
                    int k = y * n + x;
                    boolean on = (bits[(k / 8) % bits.length] >> (k % 8) & 1) == 1;
                    if (finder(x, y, n) >= 0) on = finder(x, y, n) == 1;
                    if (on) fill(img, 2 * s + x * s, 2 * s + y * s, s, s, 0x000000);
                }
            return png(img);
        }

        private static int finder(int x, int y, int n) {
            int[][] corners = {{0, 0}, {n - 7, 0}, {0, n - 7}};
            for (int[] c : corners) {
                int dx = x - c[0], dy = y - c[1];
                if (dx >= 0 && dx < 7 && dy >= 0 && dy < 7) {
                    int d = Math.min(Math.min(dx, dy), Math.min(6 - dx, 6 - dy));
                    return d == 1 ? 0 : 1;
                }
            }
            return -1;
        }

        static byte[] solid(String name) {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            fill(img, 0, 0, 96, 96, 0x404040 | (name.hashCode() & 0x7F7F7F));
            return png(img);
        }

        private static void fill(BufferedImage img, int x0, int y0, int w, int h, int rgb) {
            for (int y = y0; y < Math.min(y0 + h, img.getHeight()); y++)
                for (int x = x0; x < Math.min(x0 + w, img.getWidth()); x++) img.setRGB(x, y, rgb);
        }

        private static byte[] png(BufferedImage img) {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                javax.imageio.ImageIO.write(img, "png", out);
                return out.toByteArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
