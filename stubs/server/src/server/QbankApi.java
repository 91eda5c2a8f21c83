// Stand-in for the app's backend server: the question bank's screens (wrong questions, notes, collections,
// comment categories, random papers, ranking, exam choice, search), listed in API.md.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.IntPredicate;
import server.Store.User;

/** Notes, comments and question collections are the Store's, shared with the other areas. */
final class QbankApi {
    private final Store s;
    private final AnswerApi answers;

    private QbankApi(Store s, AnswerApi answers) {
        this.s = s;
        this.answers = answers;
    }

    static void register(Map<String, Api.Handler> routes, Store s, AnswerApi answers) {
        QbankApi q = new QbankApi(s, answers);
        routes.put("GET /api/user/wrong/categories", r -> q.categories(r.user(), q.wrong(r.user())));
        routes.put("GET /api/user/wrong/chapters", r -> q.chapters(r.num("categoryId"), q.wrong(r.user())));
        routes.put("GET /api/user/notes/categories", r -> q.categories(r.user(), q.noted(r.user())));
        routes.put("GET /api/user/notes/chapters", r -> q.chapters(r.num("categoryId"), q.noted(r.user())));
        routes.put("GET /api/user/collect/categories", r -> q.categories(r.user(), q.collected(r.user())));
        routes.put("GET /api/user/collect/chapters", r -> q.chapters(r.num("categoryId"), q.collected(r.user())));
        routes.put("GET /api/user/notes", q::notes);
        routes.put("GET /api/user/collect/comments", q::collectedComments);
        routes.put("GET /api/questions/search", q::search);
        routes.put("GET /api/random/banks", q::randomBanks);
        routes.put("POST /api/random/paper", q::randomPaper);
        routes.put("GET /api/rank", q::rank);
        routes.put("GET /api/professions", q::professions);
        routes.put("POST /api/user/profession", q::setProfession);
    }

    private static int i(JsonElement o, String name) {
        return o.getAsJsonObject().get(name).getAsInt();
    }

    private IntPredicate wrong(User u) {
        return qid -> Boolean.FALSE.equals(u.answers.get(qid));
    }

    private IntPredicate noted(User u) {
        Set<Integer> ids = new HashSet<>();
        for (Store.Note n : s.notes) if (n.userId == u.id) ids.add(n.questionId);
        return ids::contains;
    }

    private IntPredicate collected(User u) {
        return u.questionCollects::contains;
    }

    private int count(JsonObject paper, IntPredicate has) {
        int n = 0;
        for (JsonElement q : paper.getAsJsonArray("questions")) if (has.test(i(q, "id"))) n++;
        return n;
    }

    private List<JsonObject> ownCategories(User u) {
        List<JsonObject> out = new ArrayList<>();
        Integer profession = s.professionOf(u);
        for (JsonObject c : s.categories.values()) {
            JsonElement p = c.get("professionId");
            if (p != null && !p.isJsonNull() && profession.equals(p.getAsInt())) out.add(c);
        }
        return out;
    }

    /** The categories of the user's profession; number = questions that pass the filter. */
    private JsonArray categories(User u, IntPredicate has) {
        JsonArray out = new JsonArray();
        for (JsonObject c : ownCategories(u)) {
            int n = 0;
            for (JsonElement ch : c.getAsJsonArray("chapters"))
                for (JsonElement p : ch.getAsJsonObject().getAsJsonArray("papers")) n += count(s.papers.get(p.getAsInt()), has);
            out.add(node(c.get("id").getAsInt(), c.get("name").getAsString(), n, null));
        }
        return out;
    }

    /** Chapters (with their papers) of a category that hold questions passing the filter. */
    private JsonArray chapters(int categoryId, IntPredicate has) {
        JsonObject category = s.categories.get(categoryId);
        if (category == null) throw new ApiError(404, "分类不存在");
        JsonArray out = new JsonArray();
        for (JsonElement e : category.getAsJsonArray("chapters")) {
            JsonObject ch = e.getAsJsonObject();
            JsonArray papers = new JsonArray();
            int total = 0;
            for (JsonElement p : ch.getAsJsonArray("papers")) {
                JsonObject paper = s.papers.get(p.getAsInt());
                int n = count(paper, has);
                if (n > 0) papers.add(node(paper.get("id").getAsInt(), paper.get("name").getAsString(), n, null));
                total += n;
            }
            if (total > 0) out.add(node(ch.get("id").getAsInt(), ch.get("name").getAsString(), total, papers));
        }
        return out;
    }

    private static JsonObject node(int id, String name, Integer number, JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("number", number);
        if (list != null) o.add("list", list);
        return o;
    }

    /** The paper holding a question: the given one if it does, else the first that does. */
    private JsonObject paperOf(int questionId, int testPaperId) {
        JsonObject given = s.papers.get(testPaperId);
        if (given != null && findQuestion(given, questionId) != null) return given;
        for (JsonObject p : s.papers.values()) if (findQuestion(p, questionId) != null) return p;
        return null;
    }

    private static JsonObject findQuestion(JsonObject paper, int questionId) {
        for (JsonElement q : paper.getAsJsonArray("questions")) if (i(q, "id") == questionId) return q.getAsJsonObject();
        return null;
    }

    /** A question as the app's QuestionItemData, with the user's state. */
    private JsonObject question(JsonObject q, int paperId, User u) {
        int id = q.get("id").getAsInt();
        JsonObject o = Api.pick(q, "id", "content", "questionType", "chooses", "answer", "level");
        o.addProperty("testPaperId", paperId);
        int collects = 0, comments = 0;
        for (User x : s.users) if (x.questionCollects.contains(id)) collects++;
        for (Store.Comment c : s.comments) if (c.questionId == id && c.parentId == null) comments++;
        o.addProperty("collectNumber", collects);
        o.addProperty("commentNumber", comments);
        o.addProperty("isCollect", u != null && u.questionCollects.contains(id));
        Boolean right = u == null ? null : u.answers.get(id);
        o.addProperty("type", right == null ? null : right ? "ISTRUE" : "ISFALSE");
        return o;
    }

    /** The user's notes, newest first, of one paper (testPaperId) or all, filtered by keyword. */
    private Object notes(Api.Req r) {
        User u = r.user();
        String keyword = r.opt("keyword");
        int paperId = r.num("testPaperId", 0);
        List<JsonElement> out = new ArrayList<>();
        for (Store.Note note : s.notes) {
            JsonObject n = new com.google.gson.Gson().toJsonTree(note).getAsJsonObject();
            if (i(n, "userId") != u.id || paperId != 0 && i(n, "testPaperId") != paperId) continue;
            JsonObject paper = paperOf(i(n, "questionId"), i(n, "testPaperId"));
            if (paper == null) continue;
            JsonObject q = findQuestion(paper, i(n, "questionId"));
            String text = n.get("content").getAsString() + q.get("content").getAsString();
            if (keyword != null && !text.contains(keyword)) continue;
            JsonObject o = Api.pick(n, "content", "createTime", "id", "questionId", "testPaperId", "userId");
            o.addProperty("userAvatar", u.avatar);
            o.addProperty("username", u.name);
            o.add("questionType", q.get("questionType"));
            o.add("questionContent", q.get("content"));
            o.add("chooses", q.get("chooses"));
            o.add("answer", q.get("answer"));
            out.add(o);
        }
        out.sort(Comparator.comparingLong((JsonElement e) -> e.getAsJsonObject().get("createTime").getAsLong()).reversed());
        return Api.page(out, r);
    }

    /** Comments the user collected whose question lies in the category, with the question. */
    private Object collectedComments(Api.Req r) {
        User u = r.user();
        int categoryId = r.num("categoryId");
        List<JsonElement> out = new ArrayList<>();
        for (Store.Comment comment : s.comments) {
            JsonObject c = new com.google.gson.Gson().toJsonTree(comment).getAsJsonObject();
            if (!comment.collects.contains(u.id)) continue;
            JsonObject paper = paperOf(i(c, "questionId"), i(c, "testPaperId"));
            if (paper == null || !Integer.valueOf(categoryId).equals(s.categoryOf(paper.get("id").getAsInt()))) continue;
            JsonObject o = Api.pick(c, "content", "createTime", "id", "questionId", "testPaperId");
            User author = s.byId(i(c, "userId"));
            o.addProperty("userAvatar", author == null ? null : author.avatar);
            o.addProperty("username", author == null ? null : author.name);
            JsonObject q = question(findQuestion(paper, i(c, "questionId")), paper.get("id").getAsInt(), u);
            o.add("questionDetail", Api.pick(q, "answer", "chooses", "content", "id", "isCollect", "questionType"));
            out.add(o);
        }
        return Api.page(out, r);
    }

    /** Questions whose text contains the keyword, in the papers of the user's profession open to the user. */
    private Object search(Api.Req r) {
        String keyword = r.opt("keyword");
        if (keyword == null) throw new ApiError(400, "请输入搜索内容");
        User u = r.userOrNull();
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject c : ownCategories(u))
            for (JsonElement ch : c.getAsJsonArray("chapters"))
                for (JsonElement p : ch.getAsJsonObject().getAsJsonArray("papers")) {
                    JsonObject paper = s.papers.get(p.getAsInt());
                    if (!s.open(u, "PAPER", p.getAsInt())) continue;
                    for (JsonElement q : paper.getAsJsonArray("questions"))
                        if (q.getAsJsonObject().get("content").getAsString().contains(keyword))
                            out.add(question(q.getAsJsonObject(), p.getAsInt(), u));
                }
        return Api.page(out, r);
    }

    /** Categories of the profession with their chapters open to the user, to choose from. */
    private Object randomBanks(Api.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : ownCategories(r.userOrNull())) {
            JsonArray list = new JsonArray();
            for (JsonElement ch : c.getAsJsonArray("chapters")) {
                if (s.open(r.userOrNull(), "SYSTEM", i(ch, "id"))) list.add(Api.pick(ch.getAsJsonObject(), "id", "name"));
            }
            out.add(node(c.get("id").getAsInt(), c.get("name").getAsString(), null, list));
        }
        return out;
    }

    /**
     * A new paper of questionNumber questions drawn from the chapters (systemIds); origin 1 wrong,
     * 2 collected, 3 wrong or collected, 4 any. One minute per question.
     */
    private Object randomPaper(Api.Req r) {
        String type = r.str("answerQuestionType");
        if (!type.equals("PRACTICE") && !type.equals("TEST")) throw new ApiError(400, "模式不正确");
        int origin = r.num("origin"), number = r.num("questionNumber");
        if (origin < 1 || origin > 4) throw new ApiError(400, "来源不正确");
        if (number < 1) throw new ApiError(400, "题量不正确");
        IntPredicate from = qid -> true;
        if (origin != 4) {
            User u = r.user();
            IntPredicate w = wrong(u), c = collected(u);
            from = origin == 1 ? w : origin == 2 ? c : w.or(c);
        }
        Set<Integer> systems = new HashSet<>();
        for (String id : r.str("systemIds").split(",")) {
            try {
                systems.add(Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数 systemIds 不正确");
            }
        }
        List<JsonObject> pool = new ArrayList<>();
        for (JsonObject c : s.categories.values())
            for (JsonElement e : c.getAsJsonArray("chapters")) {
                if (!systems.contains(i(e, "id"))) continue;
                s.checkOpen(r.userOrNull(), "SYSTEM", i(e, "id"));
                for (JsonElement p : e.getAsJsonObject().getAsJsonArray("papers"))
                    for (JsonElement q : s.papers.get(p.getAsInt()).getAsJsonArray("questions"))
                        if (from.test(i(q, "id"))) pool.add(q.getAsJsonObject());
            }
        if (pool.isEmpty()) throw new ApiError(400, "没有符合条件的题目");
        Collections.shuffle(pool);
        List<JsonObject> chosen = pool.subList(0, Math.min(number, pool.size()));
        int id = s.papers.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
        JsonObject paper = new JsonObject();
        paper.addProperty("id", id);
        paper.addProperty("name", "随机组题");
        paper.addProperty("answerQuestionType", type);
        paper.addProperty("testTimeLength", chosen.size());
        JsonArray questions = new JsonArray();
        chosen.forEach(questions::add);
        paper.add("questions", questions);
        s.papers.put(id, paper);
        JsonArray list = new JsonArray();
        for (JsonObject q : chosen) list.add(answers.stats(question(q, id, r.userOrNull()), i(q, "id"), r.userOrNull()));
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.add("testPaperInfo", Api.pick(paper, "id", "testTimeLength"));
        return out;
    }

    /** Users ranked by type 1 right answers, 2 answered questions, 3 accuracy; the caller's own row beside. */
    private Object rank(Api.Req r) {
        int type = r.num("type");
        if (type < 1 || type > 3) throw new ApiError(400, "排行类型不正确");
        List<JsonObject> rows = new ArrayList<>();
        JsonObject own = new JsonObject();
        User me = r.userOrNull();
        for (User u : s.users) {
            int done = u.answers.size(), right = (int) u.answers.values().stream().filter(b -> b).count();
            JsonObject o = new JsonObject();
            o.addProperty("avatar", u.avatar);
            o.addProperty("name", u.name);
            o.addProperty("content", s.professionName(u.professionId));
            o.addProperty("number", done);
            o.addProperty("right", right);
            o.addProperty("rate", done == 0 ? 0f : (float) right / done);
            rows.add(o);
            if (u == me) own = o;
        }
        Comparator<JsonObject> by = switch (type) {
            case 1 -> Comparator.comparingInt(o -> o.get("right").getAsInt());
            case 2 -> Comparator.comparingInt(o -> o.get("number").getAsInt());
            default -> Comparator.comparingDouble(o -> o.get("rate").getAsDouble());
        };
        rows.sort(by.thenComparingInt(o -> o.get("number").getAsInt()).reversed());
        JsonArray list = new JsonArray();
        for (int k = 0; k < rows.size(); k++) {
            rows.get(k).addProperty("ranks", k + 1);
            if (k < 50) list.add(rows.get(k));
        }
        JsonObject out = own.deepCopy();
        out.add("list", list);
        return out;
    }

    /** The exam (profession) tree, or the children of parentId; isCurrent marks the user's branch. */
    private Object professions(Api.Req r) {
        JsonArray tree = s.seed.getAsJsonArray("professions").deepCopy();
        int current = s.professionOf(r.userOrNull());
        mark(tree, current);
        String parent = r.opt("parentId");
        if (parent == null) return tree;
        JsonObject node = find(tree, r.num("parentId"));
        if (node == null) throw new ApiError(404, "专业不存在");
        return node.getAsJsonArray("list");
    }

    private static boolean mark(JsonArray list, int current) {
        boolean any = false;
        for (JsonElement e : list) {
            JsonObject p = e.getAsJsonObject();
            boolean is = mark(p.getAsJsonArray("list"), current) | p.get("id").getAsInt() == current;
            p.addProperty("isCurrent", is);
            any |= is;
        }
        return any;
    }

    private static JsonObject find(JsonArray list, int id) {
        for (JsonElement e : list) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("id").getAsInt() == id) return p;
            JsonObject f = find(p.getAsJsonArray("list"), id);
            if (f != null) return f;
        }
        return null;
    }

    /** Sets the user's profession to a leaf of the tree. */
    private Object setProfession(Api.Req r) {
        User u = r.user();
        int id = r.num("professionId");
        JsonObject node = find(s.seed.getAsJsonArray("professions"), id);
        if (node == null) throw new ApiError(404, "专业不存在");
        if (node.getAsJsonArray("list").size() > 0) throw new ApiError(400, "请选择具体的考试");
        u.professionId = id;
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("id", id);
        o.add("name", node.get("name"));
        return o;
    }
}
