// Stand-in for the app's backend server: answering, practice and exams (API.md "Answering").
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import server.Api.Req;
import server.Store.User;

final class AnswerApi {
    private static final Gson GSON = new Gson();

    private final Store s;
    private final Map<Integer, int[]> counts = new HashMap<>();         // question id -> {done, right}
    private final Map<String, int[]> userCounts = new HashMap<>();      // "user:question" -> {done, right}
    final List<JsonObject> errors = new ArrayList<>();

    AnswerApi(Store s, Map<String, Api.Handler> routes) {
        this.s = s;
        for (User u : s.users) u.answers.forEach((id, ok) -> tally(u, id, ok)); // the seed's answers count once each
        routes.put("GET /api/papers/questions", this::paperQuestions);
        routes.put("POST /api/papers/redo", this::redo);
        routes.put("GET /api/papers/count", this::count);
        routes.put("POST /api/questions/answer", this::answer);
        routes.put("POST /api/questions/collect", this::collect);
        routes.put("GET /api/questions/by-number", this::byNumber);
        routes.put("GET /api/questions/detail", r -> item(question(r.num("questionId"), r.num("testPaperId", 0)), r.userOrNull(), 0));
        routes.put("POST /api/questions/error", this::error);
        routes.put("GET /api/questions/notes", this::notes);
        routes.put("POST /api/questions/notes", this::addNote);
        routes.put("GET /api/questions/comments", this::questionComments);
        routes.put("POST /api/comments", this::addComment);
        routes.put("POST /api/comments/like", r -> toggle(r, true));
        routes.put("POST /api/comments/collect", r -> toggle(r, false));
        routes.put("POST /api/exam/answer", this::examAnswer);
        routes.put("POST /api/exam/submit", this::examSubmit);
        routes.put("GET /api/exam/review", this::examReview);
        routes.put("GET /api/exam/comment", r -> extras().get("examComment"));
    }

    private JsonObject extras() {
        return s.seed.getAsJsonObject("answer");
    }

    private JsonObject paper(Req r) {
        JsonObject p = s.papers.get(r.num("testPaperId"));
        if (p == null) throw new ApiError(404, "试卷不存在");
        s.checkOpen(r.userOrNull(), "PAPER", p.get("id").getAsInt());
        return p;
    }

    private JsonObject question(int id) {
        return s.question(id);
    }

    /** The question's id if the paper (0 = any) holds it. */
    private int question(int id, int paperId) {
        JsonObject p = s.papers.get(paperId);
        if (paperId != 0 && (p == null || !p.getAsJsonArray("questions").contains(question(id)))) {
            throw new ApiError(404, "题目不存在");
        }
        question(id);
        return id;
    }

    private static List<String> list(Req r, String name) {
        String v = r.opt(name);
        return v == null ? null : GSON.fromJson(v, new TypeToken<List<String>>() {}.getType());
    }

    /** Choice answers are compared as sets of letters, fill-in answers as the list itself. */
    static boolean right(JsonObject q, List<String> answer) {
        List<String> want = GSON.fromJson(q.get("answer"), new TypeToken<List<String>>() {}.getType());
        if (answer == null) return false;
        if ("FILL_BLANK".equals(q.get("questionType").getAsString())) return want.equals(answer);
        return new HashSet<>(want).equals(new HashSet<>(answer)) && want.size() == answer.size();
    }

    /** In percent to one decimal: the analysis shows it with a "%" after it. */
    private static float rate(int[] c) {
        return c[0] == 0 ? 0f : Math.round(c[1] * 1000f / c[0]) / 10f;
    }

    private String questionNumber(int id) {
        for (Map.Entry<String, JsonElement> e : extras().getAsJsonObject("questionNumbers").entrySet()) {
            if (e.getValue().getAsInt() == id) return e.getKey();
        }
        return null;
    }

    private JsonElement blankNumbers(int id) {
        return extras().getAsJsonObject("blankQuestionNumbers").get(String.valueOf(id));
    }

    private static JsonElement analysis(JsonObject q) {
        JsonObject a = new JsonObject();
        a.addProperty("type", "TEXT");
        a.add("content", q.get("analysis"));
        JsonArray list = new JsonArray();
        list.add(a);
        return list;
    }

    /** Adds the user's and everyone's answers to the question (counts and rates) to o. */
    JsonObject stats(JsonObject o, int id, User u) {
        int[] all = counts.getOrDefault(id, new int[2]);
        int[] mine = u == null ? new int[2] : userCounts.getOrDefault(u.id + ":" + id, new int[2]);
        o.addProperty("userDoNumber", mine[0]);
        o.addProperty("userDoTrueNumber", mine[1]);
        o.addProperty("userTrueRate", rate(mine));
        o.addProperty("doNumber", all[0]);
        o.addProperty("doTrueNumber", all[1]);
        o.addProperty("trueRate", rate(all));
        return o;
    }

    /** A question as QuestionItemData, with the user's state. */
    JsonObject item(int id, User u, int serial) {
        JsonObject q = question(id);
        Boolean ok = u == null ? null : u.answers.get(id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("testPaperId", s.paperOf.get(id));
        for (String k : new String[] {"content", "questionType", "chooses", "answer", "level", "picture", "movieAddress"}) {
            o.add(k, q.get(k));
        }
        o.add("lastAnswer", u == null ? null : GSON.toJsonTree(u.answered.get(id)));
        o.add("blankQuestionNumber", blankNumbers(id));
        stats(o, id, u);
        int collects = 0;
        for (User x : s.users) if (x.questionCollects.contains(id)) collects++;
        o.addProperty("collectNumber", collects);
        int n = 0;
        for (Store.Comment c : s.comments) if (c.questionId == id && c.parentId == null) n++;
        o.addProperty("commentNumber", n);
        o.addProperty("isCollect", u != null && u.questionCollects.contains(id));
        String number = questionNumber(id);
        o.addProperty("questionNumber", number);
        o.addProperty("isShowQuestionNumber", number != null);
        o.addProperty("answerResolveJson", analysis(q).toString());
        o.addProperty("serialNumber", serial);
        o.addProperty("type", ok == null ? null : ok ? "ISTRUE" : "ISFALSE");
        return o;
    }

    /** type 1 wrong, 2 collected, 3 all; answerType is the paper's kind (PRACTICE, TEST, ALL). */
    private Object paperQuestions(Req r) {
        JsonObject p = paper(r);
        User u = r.userOrNull();
        int type = r.num("type", 3);
        JsonArray out = new JsonArray();
        int serial = 0;
        for (JsonElement e : p.getAsJsonArray("questions")) {
            int id = e.getAsJsonObject().get("id").getAsInt();
            serial++;
            if (type == 1 && (u == null || !Boolean.FALSE.equals(u.answers.get(id)))) continue;
            if (type == 2 && (u == null || !u.questionCollects.contains(id))) continue;
            out.add(item(id, u, serial));
        }
        return out;
    }

    /** Forgets the user's answers to the paper's wrong (1), collected (2) or all (3) questions. */
    private Object redo(Req r) {
        User u = r.user();
        JsonObject p = paper(r);
        int type = r.num("type");
        for (JsonElement e : p.getAsJsonArray("questions")) {
            int id = e.getAsJsonObject().get("id").getAsInt();
            boolean clear = type == 3 || type == 1 && Boolean.FALSE.equals(u.answers.get(id))
                    || type == 2 && u.questionCollects.contains(id);
            if (clear) {
                u.answers.remove(id);
                u.answered.remove(id);
            }
        }
        return true;
    }

    private String comment(float rate) {
        JsonObject c = extras().getAsJsonObject("examComment");
        // the app's bands (SubmitExamResponseData.showTipsIcon): one below 25 %, two below 50 %, three below 75 %, four
        String k = rate < 0.25f ? "oneComment" : rate < 0.5f ? "twoComment" : rate < 0.75f ? "threeComment" : "fourComment";
        return c.get(k).getAsString();
    }

    /** AnswerCountData of the user's present answers to the paper. */
    private Object count(Req r) {
        User u = r.user();
        JsonObject p = paper(r);
        int total = 0, done = 0, ok = 0;
        for (JsonElement e : p.getAsJsonArray("questions")) {
            Boolean right = u.answers.get(e.getAsJsonObject().get("id").getAsInt());
            total++;
            if (right != null) done++;
            if (Boolean.TRUE.equals(right)) ok++;
        }
        float rate = total == 0 ? 0f : (float) ok / total;
        JsonObject o = new JsonObject();
        o.addProperty("comment", comment(rate));
        o.addProperty("system", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        o.add("testPaperName", p.get("name"));
        o.addProperty("correctRate", rate);
        o.addProperty("doNumber", done);
        o.addProperty("falseNumber", done - ok);
        o.addProperty("questionNumber", total);
        o.addProperty("trueNumber", ok);
        return o;
    }

    /** Keeps the user's answer; counted says whether it goes into the statistics. */
    private boolean record(User u, int id, List<String> answer, boolean counted) {
        boolean ok = right(question(id), answer);
        u.answers.put(id, ok);
        u.answered.put(id, answer);
        if (counted) tally(u, id, ok);
        return ok;
    }

    private void tally(User u, int id, boolean ok) {
        for (int[] c : List.of(counts.computeIfAbsent(id, k -> new int[2]),
                userCounts.computeIfAbsent(u.id + ":" + id, k -> new int[2]))) {
            c[0]++;
            if (ok) c[1]++;
        }
    }

    /** Checks one answer (kind choose: the letters; fill: the user's own verdict, the right answer or [""]). */
    private Object answer(Req r) {
        User u = r.user();
        int id = r.num("questionId");
        JsonObject q = question(id);
        boolean ok = record(u, id, list(r, "answer"), true);
        JsonObject it = item(id, u, 0);
        JsonObject o = new JsonObject();
        o.add("answer", q.get("answer"));
        o.add("questionType", q.get("questionType"));
        o.add("answerResolve", it.get("answerResolveJson"));
        for (String k : new String[] {"collectNumber", "doNumber", "doTrueNumber", "isCollect", "level", "movieAddress",
                "trueRate", "userDoNumber", "userDoTrueNumber", "userTrueRate", "blankQuestionNumber"}) {
            o.add(k, it.get(k));
        }
        o.addProperty("isTrue", ok);
        o.add("keywords", q.get("keywords"));
        o.add("nineEdition", q.get("nineEdition"));
        return o;
    }

    private Object collect(Req r) {
        User u = r.user();
        int id = r.num("questionId");
        question(id);
        if (!u.questionCollects.remove(id)) u.questionCollects.add(id);
        return true;
    }

    /** data null when no question has the number. */
    private Object byNumber(Req r) {
        JsonElement id = extras().getAsJsonObject("questionNumbers").get(r.str("questionNumber"));
        if (id != null) s.checkOpen(r.userOrNull(), "PAPER", s.paperOf.get(id.getAsInt()));
        return id == null ? null : item(id.getAsInt(), r.userOrNull(), 1);
    }

    private Object error(Req r) {
        User u = r.user();
        question(r.num("questionId"));
        if (r.opt("answerError") == null && r.opt("answerResolveError") == null && r.opt("questionCategoryError") == null) {
            throw new ApiError(400, "请输入错误内容");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", errors.size() + 1);
        o.addProperty("userId", u.id);
        for (String k : new String[] {"answerError", "answerResolveError", "content", "questionCategoryError", "questionId"}) {
            o.addProperty(k, r.opt(k));
        }
        o.addProperty("createTime", System.currentTimeMillis());
        errors.add(o);
        return true;
    }

    private Object notes(Req r) {
        int id = r.num("questionId");
        JsonArray out = new JsonArray();
        for (int i = s.notes.size() - 1; i >= 0; i--) {
            Store.Note n = s.notes.get(i);
            if (n.questionId != id) continue;
            User w = s.byId(n.userId);
            JsonObject o = new JsonObject();
            o.addProperty("content", n.content);
            o.addProperty("createTime", n.createTime);
            o.addProperty("id", n.id);
            o.addProperty("userAvatar", w.avatar);
            o.addProperty("username", w.name);
            out.add(o);
        }
        return out;
    }

    private Object addNote(Req r) {
        User u = r.user();
        String content = r.str("content").trim();
        if (content.isEmpty()) throw new ApiError(400, "请输入笔记内容");
        if (content.length() > 200) throw new ApiError(400, "笔记不能超过200字");
        Store.Note n = new Store.Note();
        n.id = s.notes.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        n.userId = u.id;
        n.questionId = r.num("questionId");
        question(n.questionId);
        n.testPaperId = r.num("testPaperId");
        n.content = content;
        n.createTime = System.currentTimeMillis();
        s.notes.add(n);
        return true;
    }

    /** A question's top-level comments, newest first. */
    private Object questionComments(Req r) {
        int id = r.num("questionId");
        User u = r.userOrNull();
        List<JsonElement> all = new ArrayList<>();
        for (Store.Comment c : s.comments) if (c.questionId == id && c.parentId == null) all.add(s.commentJson(c, u));
        Collections.reverse(all);
        return Api.page(all, r);
    }

    private Object addComment(Req r) {
        User u = r.user();
        String content = r.str("content").trim();
        if (content.length() < 3) throw new ApiError(400, "评论不能少于3字");
        Store.Comment c = new Store.Comment();
        c.id = s.comments.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        c.userId = u.id;
        c.content = content;
        if (r.opt("pictures") != null) c.pictures = list(r, "pictures");
        String parent = r.opt("parentId");
        if (parent != null && !"0".equals(parent)) {
            c.parentId = r.num("parentId");
            s.comment(c.parentId);
        }
        c.questionId = r.num("questionId");
        question(c.questionId);
        c.testPaperId = r.num("testPaperId", s.paperOf.get(c.questionId));
        c.createTime = System.currentTimeMillis();
        s.comments.add(c);
        return true;
    }

    /** Likes / collects a comment, or takes that back; true = done (the app then flips the row itself). */
    private Object toggle(Req r, boolean like) {
        User u = r.user();
        int id = r.num("commentId");
        Set<Integer> set = like ? s.comment(id).likes : s.comment(id).collects;
        if (!set.remove(u.id)) set.add(u.id);
        return true;
    }

    /** The user's open sitting of the paper (userTestId, else the last unfinished one, else a new one). */
    private Store.UserTest sitting(User u, int paperId, Req r) {
        Store.UserTest t = s.tests.get(r.num("userTestId", -1));
        if (t != null && t.userId == u.id) return t;
        for (Store.UserTest x : s.tests.values()) if (x.userId == u.id && x.testPaperId == paperId && !x.complete) t = x;
        if (t == null) {
            t = new Store.UserTest();
            t.id = s.tests.size() + 1;
            t.userId = u.id;
            t.testPaperId = paperId;
            s.tests.put(t.id, t);
        }
        return t;
    }

    private Object examAnswer(Req r) {
        User u = r.user();
        int paperId = paper(r).get("id").getAsInt();
        int id = r.num("questionId");
        question(id);
        sitting(u, paperId, r).answers.put(id, list(r, "answer"));
        return true;
    }

    /** Marks the sitting and answers SubmitExamResponseData; each answer counts as practice too, once per sitting. */
    private Object examSubmit(Req r) {
        User u = r.user();
        JsonObject p = paper(r);
        Store.UserTest t = sitting(u, p.get("id").getAsInt(), r);
        String list = r.opt("list");
        if (list != null) {
            for (JsonElement e : GSON.fromJson(list, JsonArray.class)) {
                JsonObject a = e.getAsJsonObject();
                t.answers.put(a.get("questionId").getAsInt(), GSON.fromJson(a.get("answer"), new TypeToken<List<String>>() {}.getType()));
            }
        }
        t.useTime += r.num("useTime", 0); // the app sends the seconds of this sitting
        t.complete = Boolean.parseBoolean(r.opt("isComplete"));
        for (Map.Entry<Integer, List<String>> a : t.answers.entrySet()) record(u, a.getKey(), a.getValue(), t.counted.add(a.getKey()));
        return result(t, u);
    }

    private Object examReview(Req r) {
        User u = r.user();
        Store.UserTest t = s.tests.get(r.num("userTestId"));
        if (t == null || t.userId != u.id) throw new ApiError(404, "考试记录不存在");
        return result(t, u);
    }

    private JsonObject result(Store.UserTest t, User u) {
        JsonArray items = new JsonArray();
        int total = 0, done = 0, ok = 0, serial = 0;
        for (JsonElement e : s.papers.get(t.testPaperId).getAsJsonArray("questions")) {
            int id = e.getAsJsonObject().get("id").getAsInt();
            List<String> a = t.answers.get(id);
            JsonObject it = item(id, u, ++serial);
            it.add("lastAnswer", GSON.toJsonTree(a));
            boolean answered = a != null && !a.isEmpty() && !(a.size() == 1 && a.get(0).isEmpty());
            boolean right = answered && right(question(id), a);
            it.addProperty("type", answered ? right ? "ISTRUE" : "ISFALSE" : null);
            items.add(it);
            total++;
            if (answered) done++;
            if (right) ok++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("correctRate", total == 0 ? 0f : (float) ok / total);
        o.addProperty("doNumber", done);
        o.add("list", items);
        o.addProperty("questionNumber", total);
        o.addProperty("trueNumber", ok);
        o.addProperty("useTime", t.useTime);
        o.addProperty("userTestId", t.id);
        return o;
    }
}
