// Stand-in for the app's backend server: the question sets' screens (more sets of a section, paper detail,
// unlocking a chapter), listed in API.md.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;
import server.Store.User;

final class QsetApi {
    private final Store s;

    private QsetApi(Store s) {
        this.s = s;
    }

    static void register(Map<String, Api.Handler> routes, Store s) {
        QsetApi q = new QsetApi(s);
        routes.put("GET /api/question-sets/more", q::more);
        routes.put("GET /api/papers/detail", q::paperDetail);
        routes.put("POST /api/chapters/unlock", q::unlock);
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
                out.add(item);
            }
            return out;
        }
        throw new ApiError(404, "题集分区不存在");
    }

    /** A paper's detail; userNumber counts the users who answered any of its questions. */
    private Object paperDetail(Api.Req r) {
        JsonObject paper = s.papers.get(r.num("testPaperId"));
        if (paper == null) throw new ApiError(404, "试卷不存在");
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
        o.addProperty("isHaveTest", false);
        o.add("list", new JsonArray());
        return o;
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
                if (chapter.get("vip").getAsBoolean() && chapter.get("shareType").isJsonNull()) {
                    throw new ApiError(400, "该章节需购买后解锁");
                }
                u.unlocked.add(id);
                return true;
            }
        }
        throw new ApiError(404, "章节不存在");
    }
}
