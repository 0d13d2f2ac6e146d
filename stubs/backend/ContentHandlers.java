// Stand-in for the app's REST backend (not available here): the content endpoints (user profile and
// pictures, pelbedex, search, accomplishments, outcomes and actions, notes, cascades, legends,
// notification settings, articles), answered from the Store.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Store.Pel;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Function;

final class ContentHandlers {
    private ContentHandlers() {}

    static void register(Map<String, Function<Req, Object>> r, Store s) {
        // --- user ---
        r.put("user/getuserinfobytoken", q -> s.appSettings(q.me, q.base));
        r.put("user/getclientinfobyloginemail", q -> {
            JsonObject u = s.byEmail(q.s("email"));
            if (u == null) throw new Fail("There is no account with this e-mail.");
            return s.appSettings(Store.str(u, "userId"), q.base);
        });
        r.put("user/getuserprofile", q -> s.userJson(q.uid()));
        r.put("user/updateuserprofile", q -> {
            JsonObject u = s.user(q.uid());
            for (String k : List.of("firstName", "lastName", "company", "jobTitle", "biography"))
                if (q.s(k) != null) u.addProperty(k, q.s(k));
            return s.userJson(q.uid());
        });
        r.put("user/updateuserpicture", q -> {
            JsonObject u = s.user(q.uid());
            String name = Store.id();
            byte[] original = q.parts.get("OriginalImage"), cropped = q.parts.get("CroppedImage");
            if (original != null) s.files.put(name + "-original.jpg", original);
            if (cropped == null) cropped = original;
            if (cropped == null) throw new Fail("No picture was received.");
            s.files.put(name + ".jpg", cropped);
            u.addProperty("avatar", q.base + "/files/" + name + ".jpg");
            return s.userJson(q.uid());
        });
        r.put("user/deleteuserpicture", q -> {
            JsonObject u = s.user(q.uid());
            String avatar = Store.str(u, "avatar");
            if (!avatar.isEmpty()) s.files.remove(avatar.substring(avatar.lastIndexOf('/') + 1));
            u.addProperty("avatar", "");
            return null;
        });
        r.put("user/updateprivacy", q -> {
            s.user(q.uid()).addProperty("isPublic", q.b("isPublic"));
            return null;
        });

        // --- pelbedex ---
        r.put("pelbedex/getusersolnonia", q -> {
            String u = q.uid();
            return s.pelList(s.pels.stream().filter(p -> p.owner.equals(u) || p.acquired.contains(u)).toList(), u, u);
        });
        r.put("pelbedex/getfoundsolnonia", q -> {
            String u = q.uid(), viewer = q.s("viewerUserId") == null ? q.me : q.s("viewerUserId");
            int color = q.i(-1, "colorId");
            return s.pelList(s.pels.stream().filter(p -> p.owner.equals(u) && (p.visible || u.equals(viewer))
                    && Store.hasColor(p, color)).toList(), u, viewer);
        });
        r.put("pelbedex/addpelbedex", q -> {
            Pel p = s.newPel(q.uid(), false);
            s.addContent(p, q.s("content"), new JsonArray());
            return s.withOwner(p, q.uid());
        });
        r.put("pelbedex/updatepelbedex", q -> {
            List<String> ids = q.list("PelbedexIds");
            Pel p = s.pel(ids);
            for (JsonElement c : p.contents)
                if (!p.cascade || ids.contains(Store.str(c.getAsJsonObject(), "pelbedexId"))) {
                    c.getAsJsonObject().addProperty("content", q.s("Content"));
                    break;
                }
            return s.withOwner(p, q.uid());
        });
        r.put("pelbedex/acquirepelbedex", q -> {
            Pel p = s.pel(q.list("PelbedexIds"));
            p.acquired.add(q.uid());
            return s.withOwner(p, q.uid());
        });
        r.put("pelbedex/deleteacquiredpelbedex", q -> {
            Pel p = s.pel(q.list("PelbedexIds"));
            p.acquired.remove(q.uid());
            p.fav.remove(q.uid());
            return null;
        });
        r.put("pelbedex/deletepelbedex", q -> {
            Pel p = s.pel(q.list("PelbedexIds"));
            if (p.owner.equals(q.uid())) s.pels.remove(p);
            else p.acquired.remove(q.uid());
            return null;
        });
        r.put("pelbedex/updatefavorite", q -> {
            Pel p = s.pel(q.list("PelbedexIds"));
            if (q.b("isFavorite")) p.fav.add(q.uid());
            else p.fav.remove(q.uid());
            return s.withOwner(p, q.uid());
        });
        r.put("pelbedex/updatevisibility", q -> {
            Pel p = s.pel(q.list("pelbedexIds"));
            p.visible = q.b("IsVisible");
            return s.withOwner(p, q.uid());
        });
        r.put("pelbedex/updateaccessibilitymode", q -> {
            s.user(q.uid()).addProperty("pelbedexAccessibilityMode", q.i(1, "AccessibilityMode"));
            return null;
        });

        // --- search; skip counts pelbedex contents already loaded ---
        r.put("pelbedex/searchbypelbedex", q -> {
            String u = q.uid(), text = String.valueOf(q.s("searchText")).toLowerCase();
            int color = q.i(-1, "colorId"), skip = q.i(0, "skip"), take = q.i(20, "take"), total = 0, seen = 0;
            List<Pel> hits = new ArrayList<>();
            for (Pel p : s.pels) {
                boolean match = false;
                for (JsonElement c : p.contents)
                    match |= String.valueOf(Store.str(c.getAsJsonObject(), "content")).toLowerCase().contains(text);
                if (!match || !Store.hasColor(p, color)
                        || !(p.owner.equals(u) || p.visible && s.user(p.owner).get("isPublic").getAsBoolean())) continue;
                total++;
                if (seen >= skip && hits.size() < take) hits.add(p);
                seen += p.contents.size();
            }
            return Store.obj("searchResult", s.pelList(hits, u, u), "total", total);
        });
        r.put("user/searchbyperson", q -> people(s, q, true));
        r.put("user/searchgeniususer", q -> people(s, q, false));

        // --- accomplishments ---
        r.put("accomplishment/getuseraccomplishments", q -> mine(s.accomplishments, q.uid()));
        r.put("accomplishment/addaccomplishment", q -> add(s.accomplishments, Store.obj("accomplishmentId", Store.id(),
                "ownerUserId", q.uid(), "content", q.s("content"), "createDate", Store.now(), "isFavorite", false,
                "isExplored", true, "canDelete", true, "canUpdate", true)));
        r.put("accomplishment/updateaccomplishment", q -> set(acc(s, q), "content", q.s("content")));
        r.put("accomplishment/updatefavorite", q -> set(acc(s, q), "isFavorite", q.b("isFavorite")));
        r.put("accomplishment/deleteaccomplishment", q -> {
            s.accomplishments.remove(acc(s, q));
            return null;
        });

        // --- outcomes and their actions ---
        r.put("outcome/getuseroutcomes", q -> mine(s.outcomes, q.uid()));
        r.put("outcome/addoutcome", q -> add(s.outcomes, Store.obj("outcomeId", Store.id(), "ownerUserId", q.uid(),
                "content", q.s("content"), "createDate", Store.now(), "isCompleted", false, "isExplored", true,
                "canDelete", true, "canUpdate", true, "canComplete", true, "actions", new JsonArray())));
        r.put("outcome/updateoutcome", q -> set(outcome(s, q), "content", q.s("content")));
        r.put("outcome/completeoutcome", q -> complete(outcome(s, q), q.b("isCompleted")));
        r.put("outcome/deleteoutcome", q -> {
            s.outcomes.remove(outcome(s, q));
            return null;
        });
        r.put("action/addaction", q -> {
            JsonObject a = Store.obj("id", Store.id(), "content", q.s("content"), "dueDate", dueDate(q),
                    "createDate", Store.now(), "isCompleted", false);
            outcome(s, q).getAsJsonArray("actions").add(a);
            return a;
        });
        r.put("action/updateaction", q -> {
            JsonObject a = action(s, q);
            a.addProperty("dueDate", dueDate(q));
            return set(a, "content", q.s("content"));
        });
        r.put("action/completeaction", q -> complete(action(s, q), q.b("isCompleted")));
        r.put("action/deleteaction", q -> {
            JsonObject a = action(s, q);
            for (JsonObject o : s.outcomes) o.getAsJsonArray("actions").remove(a);
            return null;
        });

        // --- notes ---
        r.put("notes/getusernotes", q -> mine(s.notes, q.uid()));
        r.put("notes/addnote", q -> add(s.notes, Store.obj("noteId", Store.id(), "ownerUserId", q.uid(),
                "content", q.s("content"), "createDate", Store.now(), "canDelete", true, "canUpdate", true)));
        r.put("notes/updatenote", q -> set(Store.find(s.notes, "noteId", q.s("noteId"), "The note"), "content", q.s("content")));
        r.put("notes/deletenote", q -> {
            s.notes.remove(Store.find(s.notes, "noteId", q.s("noteId"), "The note"));
            return null;
        });

        // --- cascades and legends (reference data from the data file) ---
        r.put("cascade/getusercascades", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : s.cascades) {
                JsonObject o = c.deepCopy();
                if (Store.str(c, "file") != null) {
                    o.addProperty("fileName", Store.str(c, "file"));
                    o.addProperty("fileUrl", q.base + "/files/" + Store.str(c, "file"));
                }
                a.add(o);
            }
            return a;
        });
        r.put("cascade/getlegend", q -> legends(s, q));
        r.put("cascade/getlegendotherseparators", q -> legends(s, q));

        // --- notification settings, push token, time zone ---
        r.put("notification/registernotificationtoken", q -> {
            s.user(q.uid()).addProperty("pushToken", q.s("GCMToken"));
            return null;
        });
        r.put("notification/updatenotificationsettings", q -> {
            s.user(q.uid()).add("notificationSettings", Store.obj("solnonia", q.b("solnonia"), "other", q.b("other"),
                    "frequency", q.i(1, "frequency")));
            return null;
        });
        r.put("notification/updateglobalsettings", q -> {
            s.user(q.me).addProperty("timezone", q.s("Timezone"));
            s.user(q.me).addProperty("udid", q.s("UDID"));
            return null;
        });

        // --- articles (sitefinity_api/LGResources/...; path arguments in q.args) ---
        r.put("lgresources/articlecategories", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : Store.page(s.categories, (q.argInt(0) - 1) * 10, 10)) {
                JsonObject o = c.deepCopy();
                o.addProperty("count", s.articles.stream().filter(x -> Store.str(c, "id").equals(Store.str(x, "articleCategoryID"))
                        && !viewers(s, x).contains(q.me)).count());
                a.add(o);
            }
            return Store.obj("showSubscriptionPopup", false, "articleCategories", a);
        });
        r.put("lgresources/articles", q -> {
            String sort = q.arg(0), category = q.arg(2);
            List<JsonObject> l = new ArrayList<>(s.articles.stream()
                    .filter(x -> !sort.equals("0") || category.equals(Store.str(x, "articleCategoryID"))).toList());
            if (sort.equals("1")) l.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "articleCreatedDate")).reversed());
            if (sort.equals("2")) l.sort(Comparator.comparing((JsonObject x) -> -likes(s, x).size()));
            JsonArray a = new JsonArray();
            for (JsonObject x : Store.page(l, (q.argInt(1) - 1) * 10, 10)) a.add(article(s, q, x));
            return Store.obj("articles", a);
        });
        r.put("lgresources/articledetails", q -> {
            JsonObject x = Store.find(s.articles, "articleID", q.arg(0), "The article");
            JsonObject d = article(s, q, x);
            viewers(s, x).add(q.me);
            JsonArray members = new JsonArray();
            for (String u : likes(s, x)) members.add(s.userJson(u));
            d.add("articleComments", Store.GSON.toJsonTree(commentPage(s, q.arg(0), 1)));
            d.add("articleLikeMembers", members);
            d.addProperty("articlesLikedByUser", likes(s, x).contains(q.me));
            d.addProperty("articleShareLink", q.base + "/files/share-" + q.arg(0) + ".html");
            d.addProperty("articleViewedLink", q.base + "/files/article-" + q.arg(0) + ".html");
            d.addProperty("commentMaxLength", 1000);
            d.addProperty("pageSize", 20);
            return Store.obj("articleDetail", d, "isUserPremium", false, "showSubscriptionPopup", false);
        });
        r.put("lgresources/likeordislike", q -> {
            Set<String> l = likes(s, Store.find(s.articles, "articleID", q.arg(0), "The article"));
            if (Boolean.parseBoolean(q.arg(1))) l.add(q.me);
            else l.remove(q.me);
            return Store.obj("isLiked", l.contains(q.me));
        });
        r.put("lgresources/loadmorearticlecomments", q -> commentPage(s, q.arg(0), q.argInt(1)));
        r.put("lgresources/addarticlecomment", q -> {
            Store.find(s.articles, "articleID", q.arg(0), "The article");
            JsonObject u = s.userJson(q.me), c = Store.obj("articleCommentID", Store.id(), "articleID", q.arg(0),
                    "articleCommentDescription", q.s("articleCommentDescription"), "articleCommentCreatedData", Store.now(),
                    "IsAnonymous", false, "userEmail", u.get("email"), "userId", q.me, "userImage", u.get("avatar"),
                    "userName", u.get("fullName"));
            s.comments.computeIfAbsent(q.arg(0), k -> new ArrayList<>()).add(c);
            return c;
        });
        r.put("api/badge/count", q -> Store.obj("count", s.articles.stream().filter(x -> !viewers(s, x).contains(q.me)).count()));
    }

    private static JsonObject people(Store s, Req q, boolean publicOnly) {
        String text = String.valueOf(q.s("searchText")).toLowerCase();
        List<JsonObject> hits = new ArrayList<>();
        for (String id : s.users.keySet()) {
            JsonObject u = s.userJson(id);
            if ((Store.str(u, "fullName") + " " + Store.str(u, "email")).toLowerCase().contains(text)
                    && !(publicOnly && (id.equals(q.uid()) || !s.users.get(id).get("isPublic").getAsBoolean()))) hits.add(u);
        }
        return Store.obj("searchResult", Store.obj("ownerUsers", Store.page(hits, q.i(0, "skip"), q.i(20, "take"))),
                "total", hits.size());
    }

    private static List<JsonObject> mine(List<JsonObject> l, String user) {
        return l.stream().filter(o -> user.equals(Store.str(o, "ownerUserId"))).toList();
    }

    private static JsonObject add(List<JsonObject> l, JsonObject o) {
        l.add(o);
        return o;
    }

    private static JsonObject set(JsonObject o, String k, Object v) {
        o.add(k, Store.GSON.toJsonTree(v));
        return o;
    }

    private static JsonObject complete(JsonObject o, boolean done) {
        o.addProperty("completeDate", done ? Store.now() : null);
        return set(o, "isCompleted", done);
    }

    private static JsonObject acc(Store s, Req q) {
        return Store.find(s.accomplishments, "accomplishmentId", q.s("accomplishmentId"), "The accomplishment");
    }

    private static JsonObject outcome(Store s, Req q) {
        return Store.find(s.outcomes, "outcomeId", q.s("outcomeId"), "The outcome");
    }

    /**
     * The app sends an action's due date as it shows it ("16 Dec 2026", empty for none); it is kept and answered
     * in the ISO form the app reads, at noon UTC so that the day stays the same in the device's time zone.
     */
    private static String dueDate(Req q) {
        String d = q.s("dueDate");
        if (d == null || d.isBlank()) return null;
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'12:00:00'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        for (Locale l : new Locale[] {Locale.getDefault(), Locale.US}) {
            SimpleDateFormat shown = new SimpleDateFormat("dd MMM yyyy", l);
            shown.setTimeZone(iso.getTimeZone());
            try {
                return iso.format(shown.parse(d));
            } catch (ParseException e) {
                // another locale's month names
            }
        }
        return d; // already in the ISO form
    }

    private static JsonObject action(Store s, Req q) {
        for (JsonObject o : s.outcomes)
            for (JsonElement a : o.getAsJsonArray("actions"))
                if (a.getAsJsonObject().get("id").getAsString().equals(q.s("actionId"))) return a.getAsJsonObject();
        throw new Fail("The action was not found.");
    }

    /** Legends of the cascade named by filename (all when none matches), counted over the user's pelbedex. */
    private static JsonObject legends(Store s, Req q) {
        String file = String.valueOf(q.s("filename"));
        JsonArray only = null;
        for (JsonObject c : s.cascades)
            if (file.equalsIgnoreCase(Store.str(c, "file")) || file.equalsIgnoreCase(Store.str(c, "title"))) only = Store.arr(c, "legendIds");
        JsonArray a = new JsonArray();
        for (JsonObject l : s.legends) {
            if (only != null && !only.contains(l.get("id"))) continue;
            int count = 0;
            for (Pel p : s.pels)
                if (p.owner.equals(q.uid()) || p.acquired.contains(q.uid()))
                    for (JsonElement c : p.contents)
                        if (Store.arr(c.getAsJsonObject(), "colors").contains(Store.GSON.toJsonTree(Store.str(l, "id")))) count++;
            JsonObject o = l.deepCopy();
            o.addProperty("legendCount", count);
            a.add(o);
        }
        return Store.obj("legends", a, "multipleColorMaxCount", s.maxColors);
    }

    private static Set<String> likes(Store s, JsonObject article) {
        return s.likes.computeIfAbsent(Store.str(article, "articleID"), k -> new HashSet<>());
    }

    private static Set<String> viewers(Store s, JsonObject article) {
        return s.viewed.computeIfAbsent(Store.str(article, "articleID"), k -> new HashSet<>());
    }

    private static JsonObject article(Store s, Req q, JsonObject x) {
        JsonObject o = x.deepCopy();
        o.remove("pdf");
        for (JsonObject c : s.categories)
            if (Store.str(c, "id").equals(Store.str(x, "articleCategoryID"))) o.add("articleCategoryTitle", c.get("title"));
        o.addProperty("articleCommentCount", s.comments.getOrDefault(Store.str(x, "articleID"), List.of()).size());
        o.addProperty("articleLikeCount", likes(s, x).size());
        o.addProperty("isNewArticle", !viewers(s, x).contains(q.me));
        if (Store.str(x, "pdf") != null) o.addProperty("articlePdfLink", q.base + "/files/" + Store.str(x, "pdf"));
        return o;
    }

    /** Page n (from 1) counts back from the newest comment in blocks of 20; each block is oldest first. */
    private static List<JsonObject> commentPage(Store s, String articleId, int n) {
        List<JsonObject> all = s.comments.getOrDefault(articleId, List.of());
        int end = Math.max(all.size() - (n - 1) * 20, 0);
        return all.subList(Math.max(end - 20, 0), end);
    }
}
