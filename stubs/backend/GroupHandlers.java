// Stand-in for the app's REST backend (not available here): groups, members, invitations and
// pulse surveys with their results (GeniusMeterGroups/..., GeniusMeterSurvey/...), kept in the Store.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class GroupHandlers {
    private GroupHandlers() {}

    /** memberStatus values, in the order of the app's InviteStatus; memberRole 1 = owner, 2 = member. */
    static final int INVITED = 1, JOINED = 2, LEAVED = 3, REMOVED = 4, DECLINED = 5;
    /** surveyStatus values. */
    static final int OPEN = 1, CLOSED = 2;

    /** A group's member record found by member id. */
    private record Found(JsonObject group, JsonObject member) {}

    static void register(Map<String, Function<Req, Object>> r, Store s) {
        r.put("geniusmetergroups/userhasbadge", q -> {
            boolean badge = false;
            for (JsonObject g : s.groups) {
                JsonObject m = memberOf(g, q.uid());
                badge |= m != null && (status(m) == INVITED || status(m) == JOINED && badge(g, m));
            }
            return Store.obj("isBadgeVisible", badge);
        });
        r.put("geniusmetergroups/getgroups", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject g : s.groups) if (isJoined(g, q.uid())) a.add(groupJson(s, g, q.uid()));
            return a;
        });
        r.put("geniusmetergroups/getgroup", q -> {
            JsonObject g = group(s, q.s("groupId"));
            if (!isJoined(g, q.uid())) throw new Fail("You are not a member of this group.");
            return groupJson(s, g, q.uid());
        });
        r.put("geniusmetergroups/getuserinvitations", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject g : s.groups) {
                JsonObject m = memberOf(g, q.uid());
                if (m != null && status(m) == INVITED) a.add(invitation(s, g, m, q.uid()));
            }
            return a;
        });
        r.put("geniusmetergroups/getuserinvitationforgroup", q -> {
            JsonObject g = group(s, q.s("groupId")), m = memberOf(g, q.uid());
            if (m == null || status(m) != INVITED) throw new Fail("There is no invitation to this group.");
            return invitation(s, g, m, q.uid());
        });
        r.put("geniusmetergroups/creategroup", q -> {
            String code = Store.id().substring(0, 6).toUpperCase();
            JsonObject g = Store.obj("id", Store.id(), "groupCode", code, "groupName", q.s("groupName"),
                    "projectName", q.s("projectName"), "outcome", q.s("outcome"), "creationDate", Store.now(),
                    "all", new JsonArray(), "history", new JsonArray());
            member(g, q.uid(), 1, JOINED);
            s.groups.add(g);
            return groupJson(s, g, q.uid());
        });
        r.put("geniusmetergroups/updategroup", q -> {
            JsonObject g = group(s, q.s("UpdatedGroupId", "groupId"));
            for (String k : List.of("groupName", "projectName", "outcome")) if (q.s(k) != null) g.addProperty(k, q.s(k));
            return groupJson(s, g, q.uid());
        });
        r.put("geniusmetergroups/deletegroup", q -> {
            s.groups.remove(group(s, q.s("groupId")));
            return null;
        });
        r.put("geniusmetergroups/jointogroup", q -> {
            String user = q.s("invitedUserId", "userId"), code = q.s("groupCode"), inv = q.s("invitationId");
            for (JsonObject g : s.groups)
                if (code != null && (code.equalsIgnoreCase(Store.str(g, "groupCode")) || code.equals(Store.str(g, "id")))
                        || inv != null && (inv.equals(Store.str(g, "id")) || findMember(g, inv) != null)) {
                    JsonObject m = memberOf(g, user);
                    if (m == null) member(g, user, 2, JOINED);
                    else m.addProperty("memberStatus", JOINED);
                    return groupJson(s, g, user);
                }
            throw new Fail("There is no group with this code.");
        });
        r.put("geniusmetergroups/leavegroup", q -> setStatus(s, q.s("groupMemberId"), LEAVED, q.s("invitedUserId", "userId")));
        r.put("geniusmetergroups/removemember", q -> setStatus(s, q.s("removeGroupMemberId"), REMOVED, q.uid()));
        r.put("geniusmetergroups/invitetogroup", q -> {
            JsonObject g = group(s, q.s("groupId"));
            String user = q.s("invitedUserId");
            s.user(user);
            JsonObject m = memberOf(g, user);
            if (m == null) m = member(g, user, 2, INVITED);
            if (status(m) != JOINED) {
                m.addProperty("memberStatus", INVITED);
                m.addProperty("inviterMemberId", q.s("inviterMemberId"));
                m.addProperty("createDate", Store.now());
            }
            return groupJson(s, g, q.me);
        });
        r.put("geniusmetergroups/acceptinvitation", q -> groupJson(s, answer(s, q, JOINED), q.s("invitedUserId")));
        r.put("geniusmetergroups/declineinvitation", q -> {
            answer(s, q, DECLINED);
            return null;
        });
        r.put("geniusmetergroups/changemembersrole", q -> {
            Found f = found(s, q.s("groupMemberId"));
            f.member().addProperty("memberRole", q.i(2, "ownerRole"));
            return memberJson(s, f.member());
        });

        // --- pulse surveys: questions (the same ids in every survey) come from the data file, answers from the members ---
        r.put("geniusmetersurvey/launchsurvey", q -> {
            JsonObject g = group(s, q.s("groupId"));
            JsonArray questions = new JsonArray();
            for (JsonObject t : s.questions)
                questions.add(Store.obj("questionId", t.get("questionId"), "question", t.get("question"), "color", t.get("color")));
            g.add("survey", Store.obj("surveyId", Store.id(), "surveyStatus", OPEN, "launchDate", Store.now(),
                    "surveyQuestions", questions, "respondedMemberIds", new JsonArray(), "answers", new JsonObject()));
            return groupJson(s, g, q.uid());
        });
        r.put("geniusmetersurvey/passsurvey", q -> {
            JsonObject g = group(s, q.s("groupId")), sv = survey(g, q.s("surveyId"), OPEN), m = memberOf(g, q.uid());
            if (m == null) throw new Fail("You are not a member of this group.");
            JsonObject answers = new JsonObject();
            for (JsonElement e : Store.arr(q.body, "resultAnswers")) {
                JsonObject a = e.getAsJsonObject();
                String qid = Store.str(a, "SurveyQuestionId") != null ? Store.str(a, "SurveyQuestionId") : Store.str(a, "questionId");
                JsonElement v = Store.get(a, "Answer") != null ? Store.get(a, "Answer") : Store.get(a, "questionAnswer");
                answers.addProperty(qid, v.getAsFloat());
            }
            sv.getAsJsonObject("answers").add(Store.str(m, "id"), answers);
            JsonArray responded = sv.getAsJsonArray("respondedMemberIds");
            if (!responded.contains(m.get("id"))) responded.add(m.get("id"));
            return groupJson(s, g, q.uid());
        });
        r.put("geniusmetersurvey/closesurvey", q -> {
            JsonObject g = group(s, q.s("groupId")), sv = survey(g, q.s("surveyId"), OPEN);
            sv.addProperty("surveyStatus", CLOSED);
            sv.addProperty("closeDate", Store.now());
            g.getAsJsonArray("history").add(sv);
            return groupJson(s, g, q.uid());
        });
    }

    private static int status(JsonObject m) { return m.get("memberStatus").getAsInt(); }

    private static JsonObject group(Store s, String id) { return Store.find(s.groups, "id", id, "The group"); }

    private static JsonObject member(JsonObject g, String user, int role, int status) {
        JsonObject m = Store.obj("id", Store.id(), "userId", user, "memberRole", role, "memberStatus", status);
        g.getAsJsonArray("all").add(m);
        return m;
    }

    private static JsonObject memberOf(JsonObject g, String user) {
        for (JsonElement e : g.getAsJsonArray("all"))
            if (e.getAsJsonObject().get("userId").getAsString().equals(user)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject findMember(JsonObject g, String memberId) {
        for (JsonElement e : g.getAsJsonArray("all"))
            if (e.getAsJsonObject().get("id").getAsString().equals(memberId)) return e.getAsJsonObject();
        return null;
    }

    private static Found found(Store s, String memberId) {
        for (JsonObject g : s.groups) if (findMember(g, memberId) != null) return new Found(g, findMember(g, memberId));
        throw new Fail("This member was not found.");
    }

    private static boolean isJoined(JsonObject g, String user) {
        JsonObject m = memberOf(g, user);
        return m != null && status(m) == JOINED;
    }

    private static JsonObject setStatus(Store s, String memberId, int status, String viewer) {
        Found f = found(s, memberId);
        f.member().addProperty("memberStatus", status);
        return groupJson(s, f.group(), viewer);
    }

    /** Accepts or declines the invitation that the inviter (a member id) sent to invitedUserId. */
    private static JsonObject answer(Store s, Req q, int status) {
        Found inviter = found(s, q.s("inviterMemberId"));
        JsonObject m = memberOf(inviter.group(), q.s("invitedUserId"));
        if (m == null || status(m) != INVITED) throw new Fail("This invitation is no longer valid.");
        m.addProperty("memberStatus", status);
        return inviter.group();
    }

    private static JsonObject survey(JsonObject g, String id, int status) {
        JsonObject sv = g.getAsJsonObject("survey");
        if (sv == null || !Store.str(sv, "surveyId").equals(id) || sv.get("surveyStatus").getAsInt() != status)
            throw new Fail("This survey is not open.");
        return sv;
    }

    private static boolean badge(JsonObject g, JsonObject m) {
        JsonObject sv = g.getAsJsonObject("survey");
        return sv != null && sv.get("surveyStatus").getAsInt() == OPEN && !sv.getAsJsonArray("respondedMemberIds").contains(m.get("id"));
    }

    private static JsonObject memberJson(Store s, JsonObject m) {
        JsonObject o = m.deepCopy(), u = s.userJson(Store.str(m, "userId"));
        o.add("fullName", u.get("fullName"));
        o.add("avatarURL", u.get("avatarURL"));
        return o;
    }

    private static JsonObject invitation(Store s, JsonObject g, JsonObject m, String viewer) {
        JsonObject inviter = findMember(g, Store.str(m, "inviterMemberId"));
        return Store.obj("invitedUser", memberJson(s, m), "invitingUser", inviter == null ? null : memberJson(s, inviter),
                "group", groupJson(s, g, viewer), "createDate", m.get("createDate"));
    }

    /** The group as user u sees it: joined and invited members, the survey, u's and the group's results. */
    static JsonObject groupJson(Store s, JsonObject g, String u) {
        JsonObject o = new JsonObject();
        for (String k : List.of("id", "groupCode", "groupName", "projectName", "outcome", "creationDate")) o.add(k, g.get(k));
        JsonArray members = new JsonArray(), invited = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("all")) {
            JsonObject m = e.getAsJsonObject();
            if (status(m) == JOINED) members.add(memberJson(s, m));
            if (status(m) == INVITED) invited.add(memberJson(s, m));
        }
        o.add("members", members);
        o.add("invitedMembers", invited);
        JsonObject me = memberOf(g, u), sv = g.getAsJsonObject("survey");
        o.addProperty("isBadgeVisible", me != null && badge(g, me));
        if (sv != null && sv.get("surveyStatus").getAsInt() == OPEN) { // the group's survey is its open pulse; closed ones are in the histories
            JsonObject c = sv.deepCopy();
            c.remove("answers");
            c.remove("closeDate");
            o.add("survey", c);
        }
        o.add("myResultHistory", results(g, me == null ? "" : Store.str(me, "id")));
        o.add("groupResultHistory", results(g, null));
        return o;
    }

    /** Closed surveys' scores, newest first: one member's answers, or the mean over all members when memberId is null. */
    private static JsonObject results(JsonObject g, String memberId) {
        List<JsonObject> list = new java.util.ArrayList<>();
        float last = 0;
        for (JsonElement e : g.getAsJsonArray("history")) {
            JsonObject sv = e.getAsJsonObject(), answers = sv.getAsJsonObject("answers");
            if (memberId != null && !answers.has(memberId)) continue;
            JsonArray qs = new JsonArray();
            float total = 0;
            for (JsonElement qe : sv.getAsJsonArray("surveyQuestions")) {
                JsonObject qo = qe.getAsJsonObject().deepCopy();
                String qid = Store.str(qo, "questionId");
                float sum = 0;
                int n = 0;
                for (Map.Entry<String, JsonElement> a : answers.entrySet())
                    if ((memberId == null || a.getKey().equals(memberId)) && a.getValue().getAsJsonObject().has(qid)) {
                        sum += a.getValue().getAsJsonObject().get(qid).getAsFloat();
                        n++;
                    }
                qo.addProperty("questionAnswer", n == 0 ? 0 : sum / n);
                total += n == 0 ? 0 : sum / n;
                qs.add(qo);
            }
            last = qs.size() == 0 ? 0 : total / qs.size();
            list.add(0, Store.obj("date", sv.get("closeDate"), "overallScore", last, "surveyId", sv.get("surveyId"),
                    "surveyStatus", CLOSED, "groupId", g.get("id"), "surveyQuestions", qs));
        }
        // Answers are taken to be on a 0-10 scale.
        return Store.obj("overallScoreColor", last >= 7 ? "#43A047" : last >= 4 ? "#FB8C00" : "#E53935", "results", list);
    }
}
