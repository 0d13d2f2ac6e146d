// Stand-in for the app's REST backend (not available here): the in-memory store. Accounts and the
// reference data the app only reads (legends, cascades, article categories and articles, survey
// questions) come from the data file; everything else is what the app sends.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** A placeholder for PDFs that the data file names but does not supply. */
    private static final byte[] PDF = ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
            + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\n"
            + "trailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.US_ASCII);

    /** A pelbedex: plain (one content, id = content id) or cascade (several contents with legend colours). */
    static final class Pel {
        String id, owner, created = now();
        boolean cascade, visible = true;
        JsonArray contents = new JsonArray();
        final Set<String> acquired = new LinkedHashSet<>(), fav = new HashSet<>();
    }

    final SecureRandom rnd = new SecureRandom();
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> access = new HashMap<>(), pins = new HashMap<>();
    /** refresh token -> {userId, access token issued with it} */
    final Map<String, String[]> refresh = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<Pel> pels = new ArrayList<>();
    final List<JsonObject> accomplishments = new ArrayList<>(), outcomes = new ArrayList<>(), notes = new ArrayList<>(),
            groups = new ArrayList<>(), legends, cascades, categories, articles, questions;
    final Map<String, List<JsonObject>> comments = new HashMap<>();
    final Map<String, Set<String>> likes = new HashMap<>(), viewed = new HashMap<>();
    final int maxColors;

    Store(Path dataFile) throws IOException {
        JsonObject d = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        for (JsonObject u : list(d, "accounts")) {
            for (String k : List.of("firstName", "lastName", "company", "jobTitle", "biography", "avatar"))
                if (str(u, k) == null) u.addProperty(k, "");
            for (String k : List.of("isSuperUser", "isPublic"))
                if (!u.has(k)) u.addProperty(k, k.equals("isPublic"));
            u.add("notificationSettings", obj("solnonia", true, "other", true, "frequency", 1));
            u.addProperty("pelbedexAccessibilityMode", 1);
            users.put(str(u, "userId"), u);
        }
        legends = list(d, "legends");
        cascades = list(d, "cascades");
        categories = list(d, "articleCategories");
        articles = list(d, "articles");
        questions = list(d, "surveyQuestions");
        maxColors = d.has("multipleColorMaxCount") ? d.get("multipleColorMaxCount").getAsInt() : 3;
        for (JsonObject o : cascades) placeholder(str(o, "file"));
        for (JsonObject o : articles) {
            placeholder(str(o, "pdf"));
            page("article-" + str(o, "articleID"), str(o, "articleTitle"), str(o, "articleDescription"));
            page("share-" + str(o, "articleID"), str(o, "articleTitle"), "An article shared from Genius: " + str(o, "articleDescription"));
        }
        page("privacy-policy", "Privacy policy", "What you enter is kept on this server and shown only as your privacy setting allows.");
        page("lgo", "Genius licence", "How to obtain a Genius licence. This server grants none.");
        page("lgc", "Genius licence terms", "The terms of the Genius licence.");
        for (JsonObject o : list(d, "pelbedex")) {
            JsonArray contents = o.has("contents") ? o.getAsJsonArray("contents") : new JsonArray();
            if (contents.size() == 0) contents.add(obj("content", str(o, "content")));
            Pel p = newPel(str(o, "owner"), o.has("contents"));
            for (JsonElement c : contents) {
                JsonArray colors = new JsonArray();
                for (JsonElement col : arr(c.getAsJsonObject(), "colors")) colors.add(col.getAsString());
                addContent(p, str(c.getAsJsonObject(), "content"), colors);
            }
            for (JsonElement u : arr(o, "favouriteOf")) p.fav.add(u.getAsString());
            for (JsonElement u : arr(o, "acquiredBy")) p.acquired.add(u.getAsString());
        }
    }

    private void placeholder(String name) {
        if (name != null) files.putIfAbsent(name, PDF);
    }

    /** A plain web page served at files/NAME.html: the links the app opens (policy, licence, articles). */
    private void page(String name, String title, String text) {
        files.put(name + ".html", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    // --- JSON helpers ---

    static JsonElement get(JsonObject o, String k) {
        if (o == null) return null;
        if (o.has(k)) return o.get(k);
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (e.getKey().equalsIgnoreCase(k)) return e.getValue();
        return null;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = get(o, k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = get(o, k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> l = new ArrayList<>();
        arr(o, k).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    /** Builds an object from key, value pairs; null values are left out when written. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement j ? j : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    static String id() { return UUID.randomUUID().toString(); }

    static <T> List<T> page(List<T> l, int skip, int take) {
        return l.subList(Math.min(Math.max(skip, 0), l.size()), Math.min(Math.max(skip, 0) + take, l.size()));
    }

    /** The first object whose key equals id; fails with the message the app shows otherwise. */
    static JsonObject find(Collection<JsonObject> l, String key, String id, String what) {
        for (JsonObject o : l) if (id != null && id.equals(str(o, key))) return o;
        throw new BackendServer.Fail(what + " was not found.");
    }

    // --- accounts and tokens ---

    JsonObject byEmail(String email) {
        for (JsonObject u : users.values()) if (str(u, "email").equalsIgnoreCase(String.valueOf(email))) return u;
        return null;
    }

    JsonObject user(String id) {
        JsonObject u = users.get(id);
        if (u == null) throw new BackendServer.Fail("This user was not found.");
        return u;
    }

    JsonObject issue(String userId) {
        byte[] a = new byte[32], r = new byte[32];
        rnd.nextBytes(a);
        rnd.nextBytes(r);
        String at = Base64.getUrlEncoder().withoutPadding().encodeToString(a), rt = Base64.getUrlEncoder().withoutPadding().encodeToString(r);
        access.put(at, userId);
        refresh.put(rt, new String[] {userId, at});
        return obj("accessToken", at, "refreshToken", rt);
    }

    /** The user as the app reads it: profile (UserProfile/userInfo) and owner (avatarURL, fullName). */
    JsonObject userJson(String id) {
        JsonObject u = user(id), o = new JsonObject();
        for (String k : List.of("userId", "email", "firstName", "lastName", "company", "jobTitle", "biography", "avatar"))
            o.add(k, u.get(k));
        o.add("avatarURL", u.get("avatar"));
        o.addProperty("fullName", (str(u, "firstName") + " " + str(u, "lastName")).trim());
        return o;
    }

    /**
     * AppSettings. The licence flag is never granted: hasLGO is false for every account; an account's
     * lgoLicenseExpirationDate (data file, yyyy-MM-ddTHH:mm:ss GMT) is a lapsed licence's. The links are
     * pages of this server (base: the URL the app called).
     */
    JsonObject appSettings(String id, String base) {
        JsonObject u = user(id);
        String expiry = str(u, "lgoLicenseExpirationDate");
        return obj("isPublic", u.get("isPublic"), "notificationSettings", u.get("notificationSettings"),
                "pelbedexAccessibilityMode", u.get("pelbedexAccessibilityMode"), "userInfo", userJson(id),
                "isSuperUser", u.get("isSuperUser"), "hasLGO", false, "isLgoExpired", expiry != null && expiry.compareTo(now()) < 0,
                "lgoLicenseExpirationDate", expiry, "lgoUrl", base + "/files/lgo.html", "lgcUrl", base + "/files/lgc.html",
                "privacyPolicyUrl", base + "/files/privacy-policy.html");
    }

    // --- pelbedex ---

    Pel newPel(String owner, boolean cascade) {
        Pel p = new Pel();
        p.id = id();
        p.owner = owner;
        p.cascade = cascade;
        pels.add(p);
        return p;
    }

    void addContent(Pel p, String content, JsonArray colors) {
        p.contents.add(obj("pelbedexId", p.cascade ? id() : p.id, "content", content, "colors", colors,
                "orderInPage", p.contents.size()));
    }

    /** The pelbedex one of the ids names, by its own id or the id of one of its contents. */
    Pel pel(List<String> ids) {
        for (Pel p : pels)
            for (String id : ids) {
                if (p.id.equals(id)) return p;
                for (JsonElement c : p.contents) if (id.equals(str(c.getAsJsonObject(), "pelbedexId"))) return p;
            }
        throw new BackendServer.Fail("This pelbedex no longer exists.");
    }

    /** One pelbedex as seen in user u's lists, with the viewer's own flags added. */
    JsonObject pelJson(Pel p, String u, String viewer) {
        boolean mine = p.owner.equals(u);
        JsonObject o = obj("ownerUserId", p.owner, "createDate", p.created, "canDelete", mine, "canUpdate", mine,
                "isAcquired", !mine && p.acquired.contains(u), "isFavorite", p.fav.contains(u),
                "isShared", mine && !p.acquired.isEmpty(), "isVisible", p.visible,
                "isAcquiredForCurrentUser", p.acquired.contains(viewer), "isFavoriteForCurrentUser", p.fav.contains(viewer),
                "numberOfAcquires", p.acquired.size());
        if (p.cascade) {
            o.addProperty("groupId", p.id);
            o.add("solnonia", p.contents.deepCopy());
        } else {
            JsonObject c = p.contents.get(0).getAsJsonObject();
            o.addProperty("pelbedexId", p.id);
            o.add("content", c.get("content"));
            o.add("orderInPage", c.get("orderInPage"));
        }
        return o;
    }

    /** {cascadeSolnonia, solnonia, ownerUsers} for the given pelbedex. */
    JsonObject pelList(Collection<Pel> ps, String u, String viewer) {
        JsonArray cascade = new JsonArray(), plain = new JsonArray(), owners = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (Pel p : ps) {
            (p.cascade ? cascade : plain).add(pelJson(p, u, viewer));
            if (seen.add(p.owner)) owners.add(userJson(p.owner));
        }
        return obj("cascadeSolnonia", cascade, "solnonia", plain, "ownerUsers", owners);
    }

    JsonObject withOwner(Pel p, String u) {
        return obj(p.cascade ? "cascadePelbedex" : "pelbedex", pelJson(p, u, u), "ownerUser", userJson(p.owner));
    }

    static boolean hasColor(Pel p, int color) {
        if (color < 0) return true;
        for (JsonElement c : p.contents)
            if (arr(c.getAsJsonObject(), "colors").contains(GSON.toJsonTree(String.valueOf(color)))) return true;
        return false;
    }
}
