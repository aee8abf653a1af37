// A stand-in for the game's web API that the app calls (common/api/AppCoroutinesUserApi.kt); not the real service.
// It serves http://127.0.0.1:<port>/api/1/... on the loopback address from state held in memory, loaded from a JSON
// data file (default stubs/server/data.json, where "{base}" stands for this server's base URL), plus a placeholder
// PNG for every image URL. Calls change the state. Alone: java stubserver.StubServer [port] [dataFile]; the app
// is pointed at it with the JVM system property api.baseUrl=http://127.0.0.1:<port>/api/
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final JsonObject db;                                   // the whole state
    private final Map<String, JsonObject> sessions = new HashMap<>(); // auth cookie value -> account
    private final Set<String> verified = new HashSet<>();           // sessions past two-factor

    private record Out(int code, JsonElement body) {}

    private final class Req {
        final HttpExchange ex; final String method; final String[] seg; final Map<String, String> q = new HashMap<>();
        final List<String> p = new ArrayList<>(); final JsonObject body; JsonObject acc, me;

        Req(HttpExchange ex, String[] seg) throws IOException {
            this.ex = ex; this.seg = seg; method = ex.getRequestMethod();
            String raw = ex.getRequestURI().getRawQuery();
            for (String kv : raw == null ? new String[0] : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                q.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
            String b = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            JsonElement e = b.isBlank() ? null : JsonParser.parseString(b);
            body = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** Matches method and path pattern ("*" is one segment, captured into p). */
        boolean is(String m, String pattern) {
            String[] ps = pattern.split("/");
            if (!method.equals(m) || ps.length != seg.length) return false;
            p.clear();
            for (int i = 0; i < ps.length; i++) {
                if (ps[i].equals("*")) p.add(seg[i]); else if (!ps[i].equals(seg[i])) return false;
            }
            return true;
        }
    }

    private StubServer(int port, Path dataFile) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        db = JsonParser.parseString(Files.readString(dataFile).replace("{base}", baseUrl())).getAsJsonObject();
        all("accounts").filter(a -> a.has("cookie")).forEach(a -> { sessions.put(str(a, "cookie"), a); verified.add(str(a, "cookie")); });
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static StubServer start(int port, Path dataFile) throws IOException { return new StubServer(port, dataFile); }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Tests only: changes the state between two calls (e.g. a friend's location between two polls). */
    public synchronized void change(java.util.function.Consumer<JsonObject> edit) { edit.accept(db); }

    /** Tests only: ends every session, as when they expire on the server. */
    public synchronized void expireSessions() { sessions.clear(); verified.clear(); }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, Path.of(args.length > 1 ? args[1] : "stubs/server/data.json"));
        System.out.println("Stand-in API at " + s.baseUrl() + " (start the app with -Dapi.baseUrl=" + s.baseUrl() + "); Ctrl-C stops it");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String[] seg = path.startsWith("/api/1/") ? path.substring(7).split("/") : new String[] {""};
            if (seg[0].equals("image") || seg[0].equals("file") && seg.length > 2) { send(ex, 200, png(path), "image/png"); return; }
            Out o;
            synchronized (this) { o = route(new Req(ex, seg)); }
            send(ex, o.code, o.body.toString().getBytes(UTF_8), "application/json; charset=utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, fail(500, String.valueOf(e)).body.toString().getBytes(UTF_8), "application/json; charset=utf-8");
        } finally {
            ex.close();
        }
    }

    private Out route(Req r) {
        if (r.is("GET", "auth/user")) return authUser(r);
        String tok = session(r.ex);
        if (tok == null) return fail(401, "\"Missing Credentials\"");
        r.acc = sessions.get(tok);
        if (r.is("POST", "auth/twofactorauth/*/verify")) {
            JsonObject tf = r.acc.getAsJsonObject("twoFactor");
            if (tf == null || !r.p.get(0).equalsIgnoreCase(str(tf, "type")) || !str(tf, "code").equals(str(r.body, "code")))
                return fail(400, "Invalid two-factor code");
            verified.add(tok);
            JsonObject o = new JsonObject(); o.addProperty("verified", true);
            return ok(o);
        }
        if (!verified.contains(tok)) return fail(401, "Two-factor authentication required");
        r.me = find("users", str(r.acc, "userId"));
        String id = r.seg.length > 1 ? r.seg[r.seg.length - 1] : "";
        // users and friends
        if (r.is("GET", "auth/user/friends")) {
            boolean off = "true".equals(r.q.get("offline"));
            return page(r, friends(r.me).filter(u -> off == "offline".equals(str(u, "state"))).map(u -> view(u, r.me)));
        }
        if (r.is("DELETE", "auth/user/friends/*")) {
            JsonObject u = find("users", id);
            if (u == null || !isFriend(r.me, u)) return fail(400, "These users are not friends");
            list(r.me, "friends").remove(new JsonPrimitive(id));
            list(u, "friends").remove(new JsonPrimitive(str(r.me, "id")));
            return success("Friendship destroyed");
        }
        if (r.is("POST", "user/*/friendRequest")) {
            JsonObject u = find("users", r.p.get(0));
            if (u == null) return fail(404, "User not found");
            if (!isFriend(r.me, u)) { list(r.me, "friends").add(str(u, "id")); list(u, "friends").add(str(r.me, "id")); }
            return ok(notify(r, u, "friendRequest", "", new JsonObject()));
        }
        if (r.is("GET", "users")) {
            String s = r.q.getOrDefault("search", "").toLowerCase();
            return page(r, all("users").filter(u -> str(u, "displayName").toLowerCase().contains(s)).map(u -> view(u, r.me)));
        }
        if (r.is("GET", "users/*") && !id.equals("favorites")) {
            JsonObject u = find("users", id);
            return u == null ? fail(404, "User not found") : ok(view(u, r.me));
        }
        if (r.is("PUT", "users/*")) {
            if (!id.equals(str(r.me, "id"))) return fail(403, "You can only edit yourself");
            for (String k : new String[] {"bio", "statusDescription", "status", "homeLocation"})
                if (r.body.has(k) && !r.body.get(k).isJsonNull()) r.me.add(k, r.body.get(k));
            return ok(view(r.me, r.me));
        }
        // favorites
        if (r.is("GET", "*/favorites")) {
            String type = Map.of("users", "friend", "worlds", "world", "avatars", "avatar").get(r.p.get(0));
            String tag = r.q.get("tags");
            if (type == null) return fail(404, "Not found");
            return page(r, all("favorites").filter(f -> mine(r, f) && str(f, "type").equals(type)
                    && (tag == null || f.getAsJsonArray("tags").contains(new JsonPrimitive(tag)))).map(f -> {
                JsonObject o = find(collection(type), str(f, "favoriteId"));
                if (o == null) return null;
                o = type.equals("friend") ? view(o, r.me) : o.deepCopy();
                o.addProperty("favoriteId", str(f, "id"));
                return o;
            }).filter(o -> o != null));
        }
        if (r.is("POST", "favorites")) {
            String type = str(r.body, "type"), fid = str(r.body, "favoriteId");
            if (collection(type) == null || find(collection(type), fid) == null) return fail(404, "Not found: " + type + " " + fid);
            if (all("favorites").anyMatch(f -> mine(r, f) && fid.equals(str(f, "favoriteId")))) return fail(400, fid + " is already in your favorites");
            JsonElement t = r.body.get("tags");
            JsonArray tags = t != null && t.isJsonArray() ? t.getAsJsonArray() : new JsonArray();
            if (t != null && t.isJsonPrimitive()) tags.add(t);
            JsonObject f = new JsonObject();
            f.addProperty("id", "fvrt_" + UUID.randomUUID()); f.addProperty("ownerId", str(r.me, "id"));
            f.addProperty("type", type); f.addProperty("favoriteId", fid); f.add("tags", tags);
            arr("favorites").add(f);
            return ok(f);
        }
        if (r.is("DELETE", "favorites/*")) { // by favorite id, or by the favorited object's id
            boolean gone = arr("favorites").asList().removeIf(e -> mine(r, e.getAsJsonObject())
                    && (id.equals(str(e.getAsJsonObject(), "id")) || id.equals(str(e.getAsJsonObject(), "favoriteId"))));
            return gone ? success("Favorite removed") : fail(404, "Favorite not found");
        }
        // worlds and instances
        if (r.is("GET", "worlds/recent")) {
            JsonArray rec = r.acc.has("recentWorlds") ? r.acc.getAsJsonArray("recentWorlds") : new JsonArray();
            return page(r, rec.asList().stream().map(w -> find("worlds", w.getAsString())).filter(w -> w != null));
        }
        if (r.is("GET", "worlds")) return page(r, query(r, "worlds"));
        if (r.is("GET", "worlds/*")) {
            JsonObject w = find("worlds", id);
            return w == null ? fail(404, "World not found") : ok(w);
        }
        if (r.is("GET", "instances/*")) {
            String wid = id.split(":")[0];
            JsonObject w = find("worlds", wid), in = find("instances", id);
            if (w == null || !id.contains(":")) return fail(404, "Instance not found");
            JsonObject o = new JsonObject();
            o.addProperty("id", id); o.addProperty("location", id); o.addProperty("worldId", wid);
            o.addProperty("instanceId", id.substring(id.indexOf(':') + 1)); o.addProperty("name", id.substring(id.indexOf(':') + 1).split("~")[0]);
            o.addProperty("capacity", (in != null && in.has("capacity") ? in : w).get("capacity").getAsInt());
            o.addProperty("n_users", all("users").filter(u -> id.equals(str(u, "location"))).count() + (in != null && in.has("othersCount") ? in.get("othersCount").getAsInt() : 0));
            return ok(o);
        }
        // invites
        if (r.is("POST", "invite/myself/to/*")) return ok(notify(r, r.me, "invite", "", details(r.p.get(0))));
        if (r.is("POST", "invite/*") || r.is("POST", "requestInvite/*")) {
            JsonObject u = find("users", id);
            if (u == null) return fail(404, "User not found");
            boolean inv = r.seg[0].equals("invite");
            return ok(notify(r, u, inv ? "invite" : "requestInvite", str(r.body, "message"), inv ? details(str(r.body, "instanceId")) : new JsonObject()));
        }
        if (r.is("POST", "user/*/notification")) { // a message to a user, kept with their notifications
            JsonObject u = find("users", r.p.get(0));
            if (u == null) return fail(404, "User not found");
            JsonElement d = r.body.get("details");
            return ok(notify(r, u, str(r.body, "type"), str(r.body, "message"), d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject()));
        }
        if (r.is("GET", "auth/user/notifications")) {
            String type = r.q.get("type");
            return page(r, all("notifications").filter(n -> str(n, "receiverUserId").equals(str(r.me, "id"))
                    && (type == null || type.equals("all") || type.equalsIgnoreCase(str(n, "type")))).map(StubServer::note));
        }
        // avatars
        if (r.is("GET", "avatars")) return page(r, query(r, "avatars"));
        if (r.is("PUT", "avatars/*/select")) {
            JsonObject a = find("avatars", r.p.get(0));
            if (a == null) return fail(404, "Avatar not found");
            r.me.addProperty("currentAvatar", str(a, "id"));
            r.me.addProperty("currentAvatarImageUrl", str(a, "imageUrl"));
            r.me.addProperty("currentAvatarThumbnailImageUrl", str(a, "thumbnailImageUrl"));
            return ok(view(r.me, r.me));
        }
        if (r.is("PUT", "avatars/*") || r.is("DELETE", "avatars/*")) {
            JsonObject a = find("avatars", id);
            if (a == null) return fail(404, "Avatar not found");
            if (r.method.equals("DELETE")) {
                arr("avatars").remove(a);
                arr("favorites").asList().removeIf(f -> id.equals(str(f.getAsJsonObject(), "favoriteId")));
                return ok(a);
            }
            for (String k : new String[] {"name", "description", "releaseStatus"})
                if (r.body.has(k) && !r.body.get(k).isJsonNull()) a.add(k, r.body.get(k));
            a.addProperty("updated_at", now());
            return ok(a);
        }
        // moderations and files
        if (r.is("GET", "auth/user/playermoderations") || r.is("GET", "auth/user/playermoderated")) {
            String side = r.seg[2].equals("playermoderations") ? "sourceUserId" : "targetUserId";
            return page(r, all("playerModerations").filter(m -> str(m, side).equals(str(r.me, "id"))));
        }
        if (r.is("GET", "file/*")) {
            JsonObject f = find("files", id);
            return f == null ? fail(404, "File not found") : ok(f);
        }
        return fail(404, "No such endpoint: " + r.method + " " + String.join("/", r.seg));
    }

    /** GET 1/auth/user: Basic sign-in (new session cookie) or the session from the cookie. */
    private Out authUser(Req r) {
        String auth = r.ex.getRequestHeaders().getFirst("Authorization"), tok;
        if (auth != null && auth.startsWith("Basic ")) {
            String[] up = new String(Base64.getDecoder().decode(auth.substring(6).trim()), ISO_8859_1).split(":", 2);
            JsonObject acc = all("accounts").filter(a -> str(a, "username").equalsIgnoreCase(pct(up[0]))).findFirst().orElse(null);
            if (acc == null || up.length < 2 || !str(acc, "password").equals(pct(up[1]))) return fail(401, "Invalid Username/Email or Password");
            tok = "authcookie_" + UUID.randomUUID();
            sessions.put(tok, acc);
            if (!acc.has("twoFactor")) verified.add(tok);
            r.ex.getResponseHeaders().add("Set-Cookie", "auth=" + tok + "; Path=/; HttpOnly");
        } else if ((tok = session(r.ex)) == null) {
            return fail(401, "\"Missing Credentials\"");
        }
        JsonObject acc = sessions.get(tok);
        if (!verified.contains(tok)) {
            JsonObject o = new JsonObject(); JsonArray a = new JsonArray();
            a.add(str(acc.getAsJsonObject("twoFactor"), "type"));
            o.add("requiresTwoFactorAuth", a);
            return ok(o);
        }
        JsonObject me = find("users", str(acc, "userId"));
        return ok(view(me, me));
    }

    /** The signed-in session named by the Cookie header ("auth=<value>", or the bare value), or null. */
    private String session(HttpExchange ex) {
        for (String h : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String c : h.split("[;,]")) {
                c = c.trim();
                String v = c.startsWith("auth=") ? c.substring(5) : c;
                if (sessions.containsKey(v)) return v;
            }
        return null;
    }

    /** A user as seen by me: myself with my friend lists, others with isFriend, their location only if friends. */
    private JsonObject view(JsonObject u, JsonObject me) {
        JsonObject o = u.deepCopy();
        if (u == me) {
            o.add("onlineFriends", ids(friends(u).filter(f -> "online".equals(str(f, "state")))));
            o.add("activeFriends", ids(friends(u).filter(f -> "active".equals(str(f, "state")))));
            o.add("requiresTwoFactorAuth", new JsonArray());
            return o;
        }
        o.remove("friends");
        o.remove("homeLocation");
        boolean f = isFriend(me, u);
        o.addProperty("isFriend", f);
        if (!f) o.addProperty("location", "offline".equals(str(u, "state")) ? "offline" : "private");
        return o;
    }

    private Stream<JsonObject> friends(JsonObject u) {
        return list(u, "friends").asList().stream().map(i -> find("users", i.getAsString())).filter(f -> f != null);
    }

    private boolean isFriend(JsonObject me, JsonObject u) { return list(me, "friends").contains(new JsonPrimitive(str(u, "id"))); }

    private static JsonArray ids(Stream<JsonObject> s) { JsonArray a = new JsonArray(); s.forEach(o -> a.add(str(o, "id"))); return a; }

    private static JsonArray list(JsonObject o, String k) { if (!o.has(k)) o.add(k, new JsonArray()); return o.getAsJsonArray(k); }

    private boolean mine(Req r, JsonObject f) { return str(f, "ownerId").equals(str(r.me, "id")); }

    private static String collection(String favType) { return Map.of("friend", "users", "world", "worlds", "avatar", "avatars").get(favType); }

    /** Worlds or avatars filtered by user=me / userId / releaseStatus (default public, or all) / search, sorted by created|updated. */
    private Stream<JsonObject> query(Req r, String k) {
        String rs = r.q.getOrDefault("releaseStatus", "public"), search = r.q.getOrDefault("search", "").toLowerCase(), sort = r.q.get("sort");
        String author = "me".equals(r.q.get("user")) ? str(r.me, "id") : r.q.get("userId");
        Stream<JsonObject> s = all(k).filter(o -> (rs.equals("all") || rs.equals(str(o, "releaseStatus")))
                && (author == null || author.equals(str(o, "authorId"))) && str(o, "name").toLowerCase().contains(search));
        if ("created".equals(sort) || "updated".equals(sort)) {
            Comparator<JsonObject> c = Comparator.comparing(o -> str(o, sort + "_at"));
            s = s.sorted("ascending".equals(r.q.get("order")) ? c : c.reversed());
        }
        return s;
    }

    private static Out page(Req r, Stream<JsonObject> s) {
        int n = Math.max(1, Math.min(100, num(r.q.get("n"), 60))), off = Math.max(0, num(r.q.get("offset"), 0));
        JsonArray a = new JsonArray();
        s.skip(off).limit(n).forEach(a::add);
        return ok(a);
    }

    /** Adds a notification for user `to`, sent by me, newest first; returns it as the app reads it. */
    private JsonObject notify(Req r, JsonObject to, String type, String message, JsonObject details) {
        JsonObject n = new JsonObject();
        n.addProperty("id", "not_" + UUID.randomUUID()); n.addProperty("type", type);
        n.addProperty("senderUserId", str(r.me, "id")); n.addProperty("senderUsername", str(r.me, "displayName"));
        n.addProperty("receiverUserId", str(to, "id")); n.addProperty("message", message);
        n.add("details", details); n.addProperty("seen", false); n.addProperty("created_at", now());
        arr("notifications").asList().add(0, n);
        return note(n);
    }

    /** details travels as a JSON-encoded string. */
    private static JsonObject note(JsonObject n) {
        JsonObject o = n.deepCopy();
        JsonElement d = o.get("details");
        o.addProperty("details", d == null || d.isJsonNull() ? "{}" : d.isJsonPrimitive() ? d.getAsString() : d.toString());
        return o;
    }

    private JsonObject details(String location) {
        JsonObject d = new JsonObject();
        d.addProperty("worldId", location);
        d.addProperty("worldName", str(find("worlds", location.split(":")[0]), "name"));
        return d;
    }

    private JsonArray arr(String k) { return list(db, k); }

    private Stream<JsonObject> all(String k) { return arr(k).asList().stream().map(JsonElement::getAsJsonObject); }

    private JsonObject find(String k, String id) { return all(k).filter(o -> id.equals(str(o, "id"))).findFirst().orElse(null); }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(String s, int def) {
        try { return s == null ? def : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return def; }
    }

    /** Sign-in sends user and password with '%' written as "%25". */
    private static String pct(String s) {
        try { return URLDecoder.decode(s.replace("+", "%2B"), UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    private static String now() { return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.now()); }

    private static Out ok(JsonElement e) { return new Out(200, e); }

    private static Out success(String message) { return withCode("success", 200, message); }

    private static Out fail(int code, String message) { return withCode("error", code, message); }

    private static Out withCode(String key, int code, String message) {
        JsonObject o = new JsonObject(), inner = new JsonObject();
        inner.addProperty("message", message); inner.addProperty("status_code", code);
        o.add(key, inner);
        return new Out(code, o);
    }

    /** Placeholder picture: one solid circle, its colour taken from the URL. */
    private static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(128, 128, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xEEEEEE)); g.fillRect(0, 0, 128, 128);
        g.setColor(Color.getHSBColor((path.hashCode() & 0xFF) / 255f, 0.6f, 0.85f)); g.fillOval(16, 16, 96, 96);
        g.dispose();
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(img, "png", b);
        return b.toByteArray();
    }

    private static void send(HttpExchange ex, int code, byte[] b, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
    }
}
