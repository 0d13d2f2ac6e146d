// Stand-in for the app's REST backend (not available here): HTTP server, routing, bearer check,
// the {"status":...,"result":...} envelope, account and token endpoints, files and the connectivity probe.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    /** Thrown by a handler; answered as success:false with the text in friendlyErrorMsg, which the app shows. */
    static final class Fail extends RuntimeException {
        Fail(String message) { super(message); }
    }

    /** A handler's answer that is sent as bare JSON with its own HTTP code instead of the envelope. */
    record Bare(int code, JsonElement json) {}

    /** One request as the handlers see it: query, form and JSON keys are all read case-insensitively. */
    static final class Req {
        String me, base;
        List<String> args = List.of();
        final Map<String, String> q = new HashMap<>();
        JsonObject body = new JsonObject();
        final Map<String, byte[]> parts = new HashMap<>();

        JsonElement el(String... keys) {
            for (String k : keys) {
                String v = q.get(k.toLowerCase());
                if (v != null) return new JsonPrimitive(v);
                JsonElement e = Store.get(body, k);
                if (e != null && !e.isJsonNull()) return e;
            }
            return null;
        }
        String s(String... k) {
            JsonElement e = el(k);
            return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        boolean b(String... k) { return "true".equalsIgnoreCase(s(k)); }
        int i(int def, String... k) {
            try { return (int) Double.parseDouble(s(k)); } catch (RuntimeException e) { return def; }
        }
        List<String> list(String... k) {
            JsonElement e = el(k);
            List<String> l = new ArrayList<>();
            if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> l.add(x.getAsString()));
            else if (e != null) l.add(e.getAsString());
            return l;
        }
        /** The userId the app sent, else the caller (or the client a super user acts for). */
        String uid() {
            String u = s("userId");
            return u == null || u.isEmpty() ? me : u;
        }
        String arg(int i) { return i < args.size() ? args.get(i) : ""; }
        int argInt(int i) {
            try { return Integer.parseInt(arg(i)); } catch (NumberFormatException e) { return 1; }
        }
    }

    private static final Set<String> PUBLIC = Set.of("account/login", "account/refreshaccesstoken",
            "account/forgetpassword", "account/checkchangepasswordpin", "account/changeforgottenpassword",
            "account/logout", "connect/token");
    private static final byte[] NONE = new byte[0];

    final Store store;
    private final HttpServer http;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();

    private BackendServer(int port, Path dataFile) throws IOException {
        store = new Store(dataFile);
        registerAccount(store);
        ContentHandlers.register(routes, store);
        GroupHandlers.register(routes, store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one; see port()). */
    public static BackendServer start(int port, Path dataFile) throws IOException {
        return new BackendServer(port, dataFile);
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Backend listening on http://127.0.0.1:" + s.port() + "/");
    }

    private void registerAccount(Store s) {
        routes.put("account/login", q -> {
            JsonObject u = s.byEmail(q.s("Email"));
            if (u == null || !Store.str(u, "password").equals(q.s("Password")))
                throw new Fail("The e-mail or password you entered is incorrect.");
            return s.issue(Store.str(u, "userId"));
        });
        routes.put("account/refreshaccesstoken", q -> {
            String[] old = s.refresh.remove(String.valueOf(q.s("refreshToken")));
            if (old == null) throw new Fail("Your session has expired. Please sign in again.");
            s.access.remove(old[1]);
            return s.issue(old[0]);
        });
        routes.put("connect/token", q -> {
            String[] old = s.refresh.remove(String.valueOf(q.s("refresh_token")));
            if (old == null) return new Bare(400, Store.obj("error", "invalid_grant"));
            s.access.remove(old[1]);
            JsonObject t = s.issue(old[0]);
            return new Bare(200, Store.obj("access_token", t.get("accessToken"), "refresh_token", t.get("refreshToken"),
                    "token_type", "Bearer", "expires_in", 3600));
        });
        routes.put("account/logout", q -> {
            String uid = q.uid();
            if (uid != null) {
                s.access.values().removeIf(uid::equals);
                s.refresh.values().removeIf(v -> v[0].equals(uid));
                if (s.users.containsKey(uid)) s.users.get(uid).remove("pushToken");
            }
            return null;
        });
        routes.put("account/forgetpassword", q -> {
            JsonObject u = s.byEmail(q.s("email"));
            if (u == null) throw new Fail("There is no account with this e-mail.");
            String pin = String.valueOf(1000 + s.rnd.nextInt(9000));
            s.pins.put(Store.str(u, "email").toLowerCase(), pin);
            System.out.println("Password reset PIN for " + Store.str(u, "email") + ": " + pin);
            return new JsonObject();
        });
        routes.put("account/checkchangepasswordpin", q -> {
            checkPin(s, q.s("Email"), q.s("PinCode", "verificationCode"));
            return null;
        });
        routes.put("account/changeforgottenpassword", q -> {
            String email = q.s("email"), pw = q.s("newPassword", "password");
            checkPin(s, email, q.s("verificationCode", "PinCode"));
            if (pw == null || pw.isEmpty() || (q.s("confirmPassword") != null && !pw.equals(q.s("confirmPassword"))))
                throw new Fail("The passwords do not match.");
            s.byEmail(email).addProperty("password", pw);
            s.pins.remove(email.toLowerCase());
            return null;
        });
    }

    private static void checkPin(Store s, String email, String pin) {
        if (email == null || pin == null || !pin.equals(s.pins.get(email.toLowerCase())))
            throw new Fail("The code you entered is not valid.");
    }

    private void handle(HttpExchange x) throws IOException {
        try (x) {
            String path = x.getRequestURI().getPath(), lower = path.toLowerCase();
            List<String> seg = Arrays.asList(path.split("/", -1));
            int n = seg.size();
            if (x.getRequestMethod().equals("GET") && (path.equals("/") || lower.endsWith("/generate_204"))) {
                send(x, 200, "text/plain", NONE);
                return;
            }
            if (n >= 3 && seg.get(n - 2).equalsIgnoreCase("files")) {
                byte[] f = store.files.get(seg.get(n - 1));
                if (f == null) send(x, 404, "text/plain", NONE);
                else send(x, 200, lower.endsWith(".pdf") ? "application/pdf" : lower.endsWith(".png") ? "image/png"
                        : lower.endsWith(".jpg") ? "image/jpeg" : lower.endsWith(".html") ? "text/html; charset=utf-8"
                        : "application/octet-stream", f);
                return;
            }
            Req r = new Req();
            String key = n >= 2 ? (seg.get(n - 2) + "/" + seg.get(n - 1)).toLowerCase() : "";
            for (int i = 0; i + 2 < n; i++)
                if (seg.get(i).equalsIgnoreCase("sitefinity_api")) {
                    key = "lgresources/" + seg.get(i + 2).toLowerCase();
                    r.args = seg.subList(i + 3, n);
                    break;
                }
            if (lower.endsWith("/api/badge/count")) key = "api/badge/count";
            Function<Req, Object> route = routes.get(key);
            if (route == null) {
                send(x, 404, "text/plain", NONE);
                return;
            }
            parse(x, r);
            String auth = x.getRequestHeaders().getFirst("Authorization");
            r.me = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? store.access.get(auth.substring(7).trim()) : null;
            if (r.me == null && !PUBLIC.contains(key)) {
                send(x, 401, "text/plain", NONE);
                return;
            }
            String client = x.getRequestHeaders().getFirst("UserId");
            if (r.me != null && client != null && store.users.containsKey(client)
                    && store.users.get(r.me).get("isSuperUser").getAsBoolean()) r.me = client;
            r.base = "http://" + x.getRequestHeaders().getFirst("Host");
            JsonObject status = Store.obj("success", true), env = Store.obj("status", status);
            try {
                Object res = route.apply(r);
                if (res instanceof Bare bare) {
                    send(x, bare.code(), "application/json", Store.GSON.toJson(bare.json()).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                if (res != null) env.add("result", Store.GSON.toJsonTree(res));
            } catch (RuntimeException e) {
                status.addProperty("success", false);
                status.addProperty("friendlyErrorMsg", e instanceof Fail ? e.getMessage() : "Something went wrong. Please try again.");
                status.addProperty("developerErrorMsg", e instanceof Fail ? e.getMessage() : String.valueOf(e));
            }
            send(x, 200, "application/json; charset=utf-8", Store.GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Fills the query map from the URL and a form body, the parts from a multipart body, else the JSON body. */
    private static void parse(HttpExchange x, Req r) throws IOException {
        form(x.getRequestURI().getRawQuery(), r.q);
        byte[] body = x.getRequestBody().readAllBytes();
        String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type")), type = ct.toLowerCase();
        if (type.startsWith("multipart/")) {
            String s = new String(body, StandardCharsets.ISO_8859_1);
            String boundary = "--" + ct.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
            Pattern name = Pattern.compile("[; ]name=\"([^\"]*)\"");
            for (String p : s.split(Pattern.quote(boundary))) {
                int h = p.indexOf("\r\n\r\n");
                Matcher m = name.matcher(h < 0 ? "" : p.substring(0, h));
                if (!m.find()) continue;
                byte[] data = p.substring(h + 4, Math.max(h + 4, p.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
                if (p.substring(0, h).contains("filename=")) r.parts.put(m.group(1), data);
                else r.q.put(m.group(1).toLowerCase(), new String(data, StandardCharsets.UTF_8));
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.q);
        } else if (body.length > 0) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) r.body = e.getAsJsonObject();
        }
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8).toLowerCase(), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) x.getResponseBody().write(body);
    }
}
