// Stand-in for the app's backend server: the user centre's endpoints (profile, collections, my comments,
// my exams, messages, feedback), listed in API.md under "User centre".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import server.Store.User;

final class MineApi {
    static final List<String> COLLECT_TYPES = List.of("SYSTEM", "QUESTION_SET", "COURSE", "COMMODITY");

    private final Store s;
    final List<JsonObject> feedback = new ArrayList<>();

    MineApi(Store s) {
        this.s = s;
    }

    void register(Map<String, Api.Handler> routes) {
        routes.put("GET /api/schools", r -> s.seed.get("mineSchools"));
        routes.put("GET /api/specialties", this::specialties);
        routes.put("POST /api/user/info", this::modifyInfo);
        routes.put("POST /api/user/phone", this::modifyPhone);
        routes.put("POST /api/user/password", r -> {
            User u = r.user();
            String password = r.str("password");
            Store.checkPassword(password);
            s.useCode(u.phone, r.str("code"));
            u.password = password;
            return true;
        });
        routes.put("POST /api/feedback", r -> {
            JsonObject f = new JsonObject();
            f.addProperty("userId", r.user().id);
            f.addProperty("content", r.str("content"));
            f.addProperty("pictures", r.opt("pictures"));
            feedback.add(f);
            return true;
        });
        routes.put("GET /api/user/messages", this::messages);
        routes.put("GET /api/user/exams", this::exams);
        routes.put("POST /api/collect", this::collect);
        routes.put("GET /api/user/collects", this::collects);
        routes.put("GET /api/user/comments/categories", this::commentCategories);
        routes.put("GET /api/user/comments", this::userComments);
        routes.put("GET /api/comments/replies", r -> {
            User u = r.user();
            int parent = s.comment(r.num("commentId")).id;
            List<JsonElement> all = new ArrayList<>();
            for (Store.Comment c : s.comments) if (c.parentId != null && c.parentId == parent) all.add(s.commentJson(c, u));
            return Api.page(all, r);
        });
    }

    private Object specialties(Api.Req r) {
        String keyword = r.opt("keyword");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("mineSpecialties")) {
            if (keyword == null || e.getAsJsonObject().get("name").getAsString().contains(keyword)) out.add(e);
        }
        return out;
    }

    /** Sets the fields that are sent; times come as "yyyy-MM-dd HH:mm:ss". */
    private Object modifyInfo(Api.Req r) {
        User u = r.user();
        if (r.opt("avatar") != null) u.avatar = r.opt("avatar");
        if (r.opt("company") != null) u.company = r.opt("company");
        if (r.opt("name") != null) u.name = r.opt("name");
        if (r.opt("school") != null) u.school = r.opt("school");
        if (r.opt("specialty") != null) u.specialty = r.opt("specialty");
        if (r.opt("twoSchool") != null) u.twoSchool = r.opt("twoSchool");
        if (r.opt("testSchoolStartTime") != null) u.testSchoolStartTime = time(r.opt("testSchoolStartTime"));
        if (r.opt("testSchoolTime") != null) u.testSchoolTime = time(r.opt("testSchoolTime"));
        return s.userInfo(u, r.token);
    }

    private static long time(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (ParseException e) {
            throw new ApiError(400, "时间格式不正确");
        }
    }

    /** The code was sent to the new number. */
    private Object modifyPhone(Api.Req r) {
        User u = r.user();
        String phone = r.str("phone");
        Store.checkPhone(phone);
        User other = s.byPhone(phone);
        if (other != null && other != u) throw new ApiError(400, "该手机号已被使用");
        s.useCode(phone, r.str("code"));
        u.phone = phone;
        return true;
    }

    /** Messages to everyone and to the caller, newest first. */
    private Object messages(Api.Req r) {
        User u = r.user();
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("mineMessages")) {
            JsonElement to = e.getAsJsonObject().get("userId");
            if (to.isJsonNull() || to.getAsInt() == u.id) all.add(0, e);
        }
        return Api.page(all, r);
    }

    /** Exam papers (question-set items) the caller has bought, then those whose paper the caller sat. */
    private Object exams(Api.Req r) {
        User u = r.user();
        Map<Integer, Long> sets = new java.util.LinkedHashMap<>(); // set id -> expiry
        for (JsonElement e : s.seed.getAsJsonArray("mineExams")) {
            JsonObject x = e.getAsJsonObject();
            if (x.get("userId").getAsInt() == u.id) sets.put(x.get("setId").getAsInt(), x.get("expire").getAsLong());
        }
        for (Store.UserTest t : s.tests.values()) {
            for (JsonElement e : s.seed.getAsJsonArray("questionSets"))
                for (JsonElement i : e.getAsJsonObject().getAsJsonArray("list")) {
                    JsonElement paper = i.getAsJsonObject().get("testPaperId");
                    if (t.userId == u.id && !paper.isJsonNull() && paper.getAsInt() == t.testPaperId) {
                        sets.putIfAbsent(i.getAsJsonObject().get("id").getAsInt(), 0L);
                    }
                }
        }
        List<JsonElement> all = new ArrayList<>();
        for (Map.Entry<Integer, Long> x : sets.entrySet()) {
            JsonObject[] found = s.questionSetItem(x.getKey());
            long expire = x.getValue();
            JsonObject o = new JsonObject();
            o.add("coverPicture", found[1].get("coverPicture"));
            o.add("id", found[1].get("id"));
            o.addProperty("isExpire", expire > 0 && expire < System.currentTimeMillis());
            o.add("name", found[1].get("name"));
            o.addProperty("orderType", "EXAM");
            o.addProperty("profession", s.professionName(found[0].get("professionId").getAsInt()));
            all.add(o);
        }
        return Api.page(all, r);
    }

    private JsonObject goods(int id) {
        for (JsonElement e : s.seed.getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** Collecting is a switch: true when now collected, false when the collection was removed. */
    private Object collect(Api.Req r) {
        User u = r.user();
        String type = r.str("type");
        int id = r.num("id");
        if (!COLLECT_TYPES.contains(type)) throw new ApiError(400, "收藏类型不正确");
        if (item(type, id, u) == null) throw new ApiError(404, "收藏的内容不存在");
        Set<Integer> ids = u.collects.computeIfAbsent(type, k -> new LinkedHashSet<>());
        return toggle(ids, id);
    }

    private static boolean toggle(Set<Integer> set, int id) {
        if (set.remove(id)) return false;
        set.add(id);
        return true;
    }

    private Object collects(Api.Req r) {
        User u = r.user();
        String type = r.str("type");
        if (!COLLECT_TYPES.contains(type)) throw new ApiError(400, "收藏类型不正确");
        List<JsonElement> all = new ArrayList<>();
        for (int id : u.collects.getOrDefault(type, Set.of())) all.add(0, item(type, id, u));
        return Api.page(all, r);
    }

    /** A collected thing as UserCollectContentItem, or null if there is none with that id. */
    private JsonObject item(String type, int id, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        switch (type) {
            case "SYSTEM" -> {
                JsonObject[] f = s.chapter(id);
                if (f == null) return null;
                JsonObject paper = s.papers.get(f[1].getAsJsonArray("papers").get(0).getAsInt());
                o.add("testPaperId", paper.get("id"));
                o.add("name", f[1].get("name"));
                o.add("qsName", f[0].get("name"));
                o.add("answerQuestionType", paper.get("answerQuestionType"));
                o.add("price", f[1].get("price"));
                o.addProperty("isBuy", s.open(u, type, id));
            }
            case "QUESTION_SET" -> {
                JsonObject[] f = s.questionSetItem(id);
                if (f == null) return null;
                o.add("testPaperId", f[1].get("testPaperId"));
                o.add("name", f[1].get("name"));
                o.add("qsName", f[1].get("qsName"));
                o.add("coverPicture", f[1].get("coverPicture"));
                JsonElement paperId = f[1].get("testPaperId");
                o.add("answerQuestionType", paperId.isJsonNull() ? f[0].get("titleType") : s.papers.get(paperId.getAsInt()).get("answerQuestionType"));
                o.add("price", f[1].get("price"));
                o.addProperty("isBuy", s.open(u, type, id));
            }
            case "COURSE" -> {
                JsonObject c = s.courses.get(id);
                if (c == null) return null;
                o.add("name", c.get("name"));
                o.add("coverPicture", c.get("coverPicture"));
                o.add("price", c.get("price"));
                o.addProperty("isBuy", s.owns(u, type, id));
            }
            default -> {
                JsonObject g = goods(id);
                if (g == null) return null;
                o.addProperty("commodityId", id);
                o.add("name", g.get("name"));
                o.add("coverPicture", g.get("coverPicture"));
                o.add("price", g.get("price"));
                o.addProperty("isBuy", "COURSE".equals(g.get("orderType").getAsString()) && s.owns(u, "COURSE", g.get("linkId").getAsInt()));
            }
        }
        int n = 0;
        for (User x : s.users) n += x.collects.getOrDefault(type, Set.of()).contains(id) ? 1 : 0;
        o.addProperty("collectNumber", n);
        return o;
    }

    /** The categories of the caller's profession, each with the number of the caller's comments in it. */
    private Object commentCategories(Api.Req r) {
        User u = r.user();
        JsonArray out = new JsonArray();
        for (JsonObject c : s.categories.values()) {
            if (c.get("professionId").isJsonNull() || s.professionOf(u) != c.get("professionId").getAsInt()) continue;
            int id = c.get("id").getAsInt(), n = 0;
            for (Store.Comment m : s.comments) n += m.userId == u.id && m.parentId == null && Integer.valueOf(id).equals(s.categoryOf(m.testPaperId)) ? 1 : 0;
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.add("name", c.get("name"));
            o.addProperty("number", n);
            out.add(o);
        }
        return out;
    }

    private Object userComments(Api.Req r) {
        User u = r.user();
        int category = r.num("categoryId");
        List<JsonElement> all = new ArrayList<>();
        for (Store.Comment c : s.comments) {
            if (c.userId == u.id && c.parentId == null && Integer.valueOf(category).equals(s.categoryOf(c.testPaperId))) {
                all.add(0, s.commentJson(c, u));
            }
        }
        return Api.page(all, r);
    }
}
