// A stand-in for the app's own server, which can't be had here. It listens on a free loopback port, keeps in
// memory what the app sends (one map per resource, started from seed.json next to this file) and answers in the
// JSON shapes the app's models read. API paths are those of provider/*Service.kt under "api/v1/"; sign-in pages
// sit at the root (the environment's web address). Endpoints live in Routes files next to this one.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StandInServer {
    /** One entry per file of endpoints. */
    static final List<Supplier<Routes>> ROUTES = List.of(StartRoutes::new, AlertRoutes::new, CompanyRoutes::new, InboxRoutes::new, CandidateRoutes::new, CandidateTabRoutes::new, HireRoutes::new, AssistRoutes::new, InterviewSetupRoutes::new, CalendarRoutes::new, JobRoutes::new, CampaignRoutes::new, CampaignBuilderRoutes::new, SegmentRoutes::new);
    public static final String API = "api/v1/";
    /** Fields of a stored user that the app never gets. */
    static final String[] SECRET = {"password", "pin", "two_factor", "login_code", "company_ids"};
    public static final Gson GSON = new Gson();

    public interface Routes { void register(StandInServer s); }

    public interface Handler { Object handle(Req r) throws Exception; }

    /** Rows by id, per resource ("users", "companies", ...). */
    public final Map<String, Map<Long, JsonObject>> tables = new java.util.concurrent.ConcurrentHashMap<>();
    /** Token -> user id. */
    public final Map<String, Long> sessions = new HashMap<>();
    private long lastId;
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    public StandInServer() throws IOException {
        this(Paths.get("stubs/standin/server/seed.json"));
    }

    public StandInServer(Path seed) throws IOException {
        JsonObject json = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
        for (String table : json.keySet())
            for (JsonElement row : json.getAsJsonArray(table)) add(table, row.getAsJsonObject());
        for (Supplier<Routes> r : ROUTES) r.get().register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
    }

    public void start() { http.start(); }

    public void stop() { http.stop(0); }

    public int getPort() { return http.getAddress().getPort(); }

    /** An API path that needs a signed-in user. */
    public void api(String method, String path, Handler h) { route(method, API + path, false, h); }

    /** An API path open without a token. */
    public void open(String method, String path, Handler h) { route(method, API + path, true, h); }

    /** A web page at the root. */
    public void page(String method, String path, Handler h) { route(method, path, true, h); }

    public Map<Long, JsonObject> table(String name) { return tables.computeIfAbsent(name, k -> new LinkedHashMap<>()); }

    /** Stores a row, giving it the next id when it has none. */
    public JsonObject add(String table, JsonObject row) {
        if (row.has("id")) lastId = Math.max(lastId, row.get("id").getAsLong());
        else row.addProperty("id", ++lastId);
        table(table).put(row.get("id").getAsLong(), row);
        return row;
    }

    /** A user as the app sees it. */
    public static JsonObject userView(JsonObject user) {
        JsonObject v = user.deepCopy();
        for (String k : SECRET) v.remove(k);
        return v;
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A JSON object from key, value pairs. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    public static Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8", body == null ? null : GSON.toJson(body), null);
    }

    /** The error body the app reads: {"errors":[{"message":...}]}. */
    public static Reply error(int status, String message) {
        JsonArray errors = new JsonArray();
        errors.add(obj("message", message));
        return json(status, obj("errors", errors));
    }

    public static Reply html(String page) { return new Reply(200, "text/html; charset=utf-8", page, null); }

    public static Reply redirect(String location) { return new Reply(302, null, null, location); }

    public static final class Reply {
        final int status;
        final String type, body, location;
        /** The body's bytes as they are, where they are no text (a file sent as base64). */
        byte[] bytes;

        Reply(int status, String type, String body, String location) {
            this.status = status;
            this.type = type;
            this.body = body;
            this.location = location;
        }
    }

    /** One call: path parameters, query, body (JSON or form fields), headers and the signed-in user. */
    public static final class Req {
        public final Map<String, String> path = new HashMap<>();
        public final JsonObject query, body;
        public final String raw;
        public final JsonObject user;
        final HttpExchange ex;

        Req(HttpExchange ex, String raw, JsonObject user) {
            this.ex = ex;
            this.raw = raw;
            this.user = user;
            query = form(ex.getRequestURI().getRawQuery());
            String t = raw.trim();
            body = t.startsWith("{") ? JsonParser.parseString(t).getAsJsonObject() : t.startsWith("[") ? new JsonObject() : form(raw);
        }

        public String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        /** A path parameter, else a query field, else a body field. */
        public String arg(String name) {
            String v = path.get(name);
            if (v == null) v = str(query, name);
            return v != null ? v : str(body, name);
        }

        /** The company asked for (company_id, else the CompanyId header), else the user's current one. */
        public long companyId() {
            for (String v : new String[]{arg("company_id"), header("CompanyId"), str(user, "current_company_id")})
                if (v != null && !v.isEmpty()) return Long.parseLong(v);
            JsonArray ids = user.getAsJsonArray("company_ids");
            return ids.size() > 0 ? ids.get(0).getAsLong() : 0;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.open = open;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            while (m.find()) names.add(m.group(1));
            pattern = Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)"));
        }
    }

    private void route(String method, String path, boolean open, Handler h) { routes.add(new Route(method, path, open, h)); }

    static JsonObject form(String s) {
        JsonObject o = new JsonObject();
        if (s == null || s.isEmpty()) return o;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8);
            JsonElement old = o.get(k);
            if (old == null) o.addProperty(k, v);
            else {
                JsonArray a = old.isJsonArray() ? old.getAsJsonArray() : new JsonArray();
                if (!old.isJsonArray()) a.add(old);
                a.add(v);
                o.add(k, a);
            }
        }
        return o;
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().substring(1);
        Reply reply;
        try {
            reply = dispatch(ex, path);
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(500, String.valueOf(e));
        }
        System.out.println("stand-in: " + ex.getRequestMethod() + " /" + path + " -> " + reply.status);
        byte[] body = reply.bytes != null ? reply.bytes : reply.body == null ? new byte[0] : reply.body.getBytes(UTF_8);
        if (reply.type != null) ex.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.location != null) ex.getResponseHeaders().set("Location", reply.location);
        ex.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Reply dispatch(HttpExchange ex, String path) throws Exception {
        Route best = null;
        Matcher found = null;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            // A literal path wins over one with parameters.
            if (r.method.equals(ex.getRequestMethod()) && m.matches() && (best == null || r.names.size() < best.names.size())) {
                best = r;
                found = m;
            }
        }
        if (best == null) return error(404, "The stand-in has no " + ex.getRequestMethod() + " /" + path);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Long userId = auth == null ? null : sessions.get(auth.substring(auth.lastIndexOf(' ') + 1));
        Req req = new Req(ex, new String(ex.getRequestBody().readAllBytes(), UTF_8), userId == null ? null : table("users").get(userId));
        for (int i = 0; i < best.names.size(); i++) req.path.put(best.names.get(i), URLDecoder.decode(found.group(i + 1), UTF_8));
        // The app logs out on 432 (expired token).
        if (!best.open && req.user == null) return error(432, "Your session has expired");
        Object out = best.handler.handle(req);
        return out instanceof Reply ? (Reply) out : json(200, out);
    }
}
