// Stand-in for the app's backend server: the question sets' screens (more sets of a section, paper detail,
// unlocking a chapter), listed in API.md.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import server.Store.User;

final class QsetApi {
    private static final Gson GSON = new Gson();
    private final Store s;

    private QsetApi(Store s) {
        this.s = s;
    }

    static void register(Map<String, Api.Handler> routes, Store s) {
        QsetApi q = new QsetApi(s);
        routes.put("GET /api/question-sets/more", q::more);
        routes.put("GET /api/papers/detail", q::paperDetail);
        routes.put("POST /api/chapters/unlock", q::unlock);
        routes.put("GET /api/categories/comments", q::categoryComments);
        routes.put("GET /api/papers/notes", q::paperNotes);
        routes.put("GET /api/papers/comments", q::paperComments);
        routes.put("GET /api/chapters/buy-info", q::chapterBuyInfo);
        routes.put("GET /api/question-sets/buy-info", q::setBuyInfo);
    }

    /** Every set of one section (categoryId = the section's id). */
    private Object more(Api.Req r) {
        int id = r.num("categoryId");
        for (JsonElement e : s.seed.getAsJsonArray("questionSets")) {
            JsonObject section = e.getAsJsonObject();
            if (section.get("id").getAsInt() != id) continue;
            JsonArray out = new JsonArray();
            for (JsonElement i : section.getAsJsonArray("list")) {
                JsonObject item = i.getAsJsonObject().deepCopy();
                item.add("parentName", section.get("name"));
                item.add("titleType", section.get("titleType"));
                item.addProperty("isFree", s.open(r.userOrNull(), "QUESTION_SET", item.get("id").getAsInt()));
                out.add(item);
            }
            return out;
        }
        throw new ApiError(404, "题集分区不存在");
    }

    private JsonObject paper(Api.Req r) {
        JsonObject paper = s.papers.get(r.num("testPaperId"));
        if (paper == null) throw new ApiError(404, "试卷不存在");
        return paper;
    }

    /**
     * A paper's detail; userNumber counts the users who answered any of its questions. The caller's open
     * sitting gives list (answers, serialNumber = zero-based place in the paper), userTestId and useTime;
     * the last finished one lastUserTestId and lastScore.
     */
    private Object paperDetail(Api.Req r) {
        JsonObject paper = paper(r);
        s.checkOpen(r.userOrNull(), "PAPER", paper.get("id").getAsInt());
        JsonArray questions = paper.getAsJsonArray("questions");
        int users = 0;
        for (User u : s.users) {
            for (JsonElement q : questions) {
                if (u.answers.containsKey(q.getAsJsonObject().get("id").getAsInt())) {
                    users++;
                    break;
                }
            }
        }
        JsonObject o = Api.pick(paper, "answerQuestionType", "content", "id", "name", "score", "testTimeLength");
        o.add("testPaperId", paper.get("id"));
        o.addProperty("questionNumber", questions.size());
        o.addProperty("userNumber", users);
        Store.UserTest open = null, last = null;
        User me = r.userOrNull();
        for (Store.UserTest t : s.tests.values()) {
            if (me == null || t.userId != me.id || t.testPaperId != paper.get("id").getAsInt()) continue;
            if (t.complete) last = t;
            else open = t;
        }
        JsonArray list = new JsonArray();
        if (open != null) {
            for (int k = 0; k < questions.size(); k++) {
                int id = questions.get(k).getAsJsonObject().get("id").getAsInt();
                if (!open.answers.containsKey(id)) continue;
                JsonObject a = new JsonObject();
                a.add("answer", GSON.toJsonTree(open.answers.get(id)));
                a.addProperty("questionId", id);
                a.addProperty("serialNumber", k);
                list.add(a);
            }
            o.addProperty("userTestId", open.id);
            o.addProperty("useTime", open.useTime);
        }
        if (last != null) {
            int right = 0;
            for (JsonElement q : questions) {
                List<String> a = last.answers.get(q.getAsJsonObject().get("id").getAsInt());
                if (AnswerApi.right(q.getAsJsonObject(), a)) right++;
            }
            o.addProperty("lastUserTestId", last.id);
            o.addProperty("lastScore", questions.size() == 0 ? 0 : Math.round(paper.get("score").getAsFloat() * right / questions.size()));
        } else {
            o.addProperty("lastUserTestId", 0); // no finished exam to review
        }
        o.addProperty("isHaveTest", open != null);
        o.add("list", list);
        return o;
    }

    /** A page of the top-level comments on the questions, newest first. */
    private Object comments(Api.Req r, Set<Integer> questions) {
        User u = r.userOrNull();
        List<JsonElement> all = new ArrayList<>();
        for (Store.Comment c : s.comments) if (c.parentId == null && questions.contains(c.questionId)) all.add(0, s.commentJson(c, u));
        return Api.page(all, r);
    }

    private static Set<Integer> ids(JsonObject paper, Set<Integer> into) {
        for (JsonElement q : paper.getAsJsonArray("questions")) into.add(q.getAsJsonObject().get("id").getAsInt());
        return into;
    }

    private Object categoryComments(Api.Req r) {
        JsonObject category = s.categories.get(r.num("categoryId"));
        if (category == null) throw new ApiError(404, "分类不存在");
        Set<Integer> questions = new HashSet<>();
        for (JsonElement ch : category.getAsJsonArray("chapters"))
            for (JsonElement p : ch.getAsJsonObject().getAsJsonArray("papers")) ids(s.papers.get(p.getAsInt()), questions);
        return comments(r, questions);
    }

    private Object paperComments(Api.Req r) {
        return comments(r, ids(paper(r), new HashSet<>()));
    }

    /** Everyone's notes on the paper's questions, newest first, as QsNotesContentData. */
    private Object paperNotes(Api.Req r) {
        Set<Integer> questions = ids(paper(r), new HashSet<>());
        List<JsonElement> all = new ArrayList<>();
        for (Store.Note n : s.notes) {
            if (!questions.contains(n.questionId)) continue;
            JsonObject q = s.question(n.questionId);
            User w = s.byId(n.userId);
            JsonObject o = Api.pick(q, "answer", "chooses", "questionType");
            o.addProperty("content", n.content);
            o.addProperty("createTime", n.createTime);
            o.addProperty("id", n.id);
            o.add("questionContent", q.get("content"));
            o.addProperty("questionId", n.questionId);
            o.addProperty("userAvatar", w.avatar);
            o.addProperty("userId", w.id);
            o.addProperty("username", w.name);
            all.add(0, o);
        }
        return Api.page(all, r);
    }

    /** Sharing (or praising the app) unlocks a chapter that offers it; bought chapters unlock by order. */
    private Object unlock(Api.Req r) {
        User u = r.user();
        int id = r.num("systemId");
        for (JsonObject category : s.categories.values()) {
            if (!category.has("chapters")) continue;
            for (JsonElement e : category.getAsJsonArray("chapters")) {
                JsonObject chapter = e.getAsJsonObject();
                if (chapter.get("id").getAsInt() != id) continue;
                if (chapter.get("vip").getAsBoolean() && chapter.get("shareType").isJsonNull() && !u.unlocked.contains(id)) {
                    throw new ApiError(400, "该章节需购买后解锁");
                }
                u.unlocked.add(id);
                return true;
            }
        }
        throw new ApiError(404, "章节不存在");
    }

    /** GoodsDetailData of a thing sold as a system (chapter or question set), in the mall's goods-detail form. */
    private static JsonObject goods(JsonObject item, JsonElement cover, JsonElement pictures, int sales, boolean collected, boolean bought) {
        if (!item.has("price")) throw new ApiError(400, "无需购买");
        JsonObject o = Api.pick(item, "id", "name", "originalPrice", "price");
        o.add("coverPicture", cover);
        o.add("pictures", pictures);
        o.addProperty("sales", sales);
        o.add("detail", null);
        o.addProperty("commodityType", "SYSTEM");
        o.addProperty("orderType", "SYSTEM");
        o.addProperty("isWriteCode", false);
        o.addProperty("isCollect", collected);
        o.addProperty("isBuy", bought);
        o.add("comment", null);
        return o;
    }

    private Object chapterBuyInfo(Api.Req r) {
        User u = r.userOrNull();
        int id = r.num("systemId");
        JsonObject[] f = s.chapter(id);
        if (f == null) throw new ApiError(404, "章节不存在");
        int sales = 0;
        for (User x : s.users) if (x.unlocked.contains(id)) sales++;
        return goods(f[1], null, new JsonArray(), sales,
                u != null && u.collects.getOrDefault("SYSTEM", Set.of()).contains(id), s.owns(u, "SYSTEM", id));
    }

    private Object setBuyInfo(Api.Req r) {
        User u = r.userOrNull();
        int id = r.num("id");
        JsonObject[] f = s.questionSetItem(id);
        if (f == null) throw new ApiError(404, "题集不存在");
        JsonObject set = f[1];
        return goods(set, set.get("coverPicture"), set.get("pictures"), set.get("studyNumber").getAsInt(),
                u != null && u.collects.getOrDefault("QUESTION_SET", Set.of()).contains(id), s.owns(u, "QUESTION_SET", id));
    }
}
