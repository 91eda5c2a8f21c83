// Stand-in for the app's backend server: the /api endpoints listed in API.md.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import server.Store.User;

/** A handler's return value becomes the envelope's data. */
final class Api {
    interface Handler {
        Object handle(Req r);
    }

    /** Query and form parameters of one request, and its appToken. */
    static final class Req {
        final Map<String, String> params;
        final String token;
        private final Store store;

        Req(Map<String, String> params, String token, Store store) {
            this.params = params;
            this.token = token;
            this.store = store;
        }

        String opt(String name) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String str(String name) {
            String v = opt(name);
            if (v == null) throw new ApiError(400, "缺少参数 " + name);
            return v;
        }

        int num(String name, int def) {
            String v = opt(name);
            if (v == null) return def;
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数 " + name + " 不正确");
            }
        }

        int num(String name) {
            str(name);
            return num(name, 0);
        }

        User userOrNull() {
            return store.byToken(token);
        }

        User user() {
            User u = store.byToken(token);
            if (u == null) throw new ApiError(401, "请先登录");
            return u;
        }
    }

    final Map<String, Handler> routes = new HashMap<>();
    final ShopApi shop;
    private final Store s;

    Api(Store s) {
        this.s = s;
        shop = new ShopApi(s);
        routes.put("POST /api/sms/code", r -> {
            s.sendCode(r.str("phone"));
            return true;
        });
        routes.put("POST /api/login", this::login);
        routes.put("POST /api/password/reset", this::resetPassword);
        routes.put("POST /api/password/set", r -> {
            User u = r.user();
            String password = r.str("password");
            Store.checkPassword(password);
            u.password = password;
            return true;
        });
        routes.put("GET /api/user/info", r -> s.userInfo(r.user(), r.token));
        routes.put("GET /api/service/phone", r -> s.seed.get("servicePhone"));
        routes.put("GET /api/app/version", this::appVersion);
        routes.put("GET /api/banners", r -> s.seed.get("banners"));
        routes.put("GET /api/profession/guest", r -> s.professionName(s.professionOf(null)));
        routes.put("GET /api/categories", this::categories);
        routes.put("GET /api/chapters", this::chapters);
        routes.put("GET /api/question-sets", this::questionSets);
        routes.put("GET /api/courses", this::courses);
        routes.put("GET /api/user/courses", this::userCourses);
        routes.put("GET /api/mall/categories", r -> s.seed.get("mallCategories"));
        routes.put("GET /api/mall/goods", this::goods);
        QbankApi.register(routes, s, new AnswerApi(s, routes));
        new MineApi(s).register(routes);
        QsetApi.register(routes, s);
        shop.register(routes);
        UploadApi.register(routes, s);
    }

    private Object login(Req r) {
        String phone = r.str("phone");
        Store.checkPhone(phone);
        User u = s.byPhone(phone);
        switch (r.num("type")) {
            case 1 -> {
                String password = r.str("password");
                if (u == null) throw new ApiError(400, "该手机号未注册");
                if (u.password == null) throw new ApiError(400, "该账号未设置密码，请使用验证码登录");
                if (!u.password.equals(password)) throw new ApiError(400, "密码错误");
            }
            case 2 -> {
                s.useCode(phone, r.str("code"));
                if (u == null) u = s.register(phone);
            }
            default -> throw new ApiError(400, "登录方式不正确");
        }
        return s.userInfo(u, s.newToken(u));
    }

    private Object resetPassword(Req r) {
        String phone = r.str("phone");
        Store.checkPhone(phone);
        User u = s.byPhone(phone);
        if (u == null) throw new ApiError(400, "该手机号未注册");
        String password = r.str("password");
        Store.checkPassword(password);
        s.useCode(phone, r.str("code"));
        u.password = password;
        return true;
    }

    /** The newest version if it is newer than the caller's, else null data. */
    private Object appVersion(Req r) {
        JsonObject v = s.seed.getAsJsonObject("appVersion");
        if (!v.get("platform").getAsString().equals(r.str("platform"))
                || v.get("versionCode").getAsInt() <= r.num("versionCode")) return null;
        JsonObject o = v.deepCopy();
        o.remove("platform");
        return o;
    }

    private Object categories(Req r) {
        int profession = s.professionOf(r.userOrNull());
        JsonArray out = new JsonArray();
        for (JsonObject c : s.categories.values()) {
            if (Integer.valueOf(profession).equals(intOf(c, "professionId"))) {
                out.add(category(c.get("id").getAsInt(), c.get("name").getAsString(), "SYSTEM"));
            }
        }
        if (out.size() > 0) out.add(category(null, "随机组题", "RANDOM"));
        return out;
    }

    private static JsonObject category(Integer id, String name, String titleType) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("titleType", titleType);
        return o;
    }

    /** A category's chapters with their papers, counted from the caller's answers. */
    private Object chapters(Req r) {
        JsonObject category = s.categories.get(r.num("categoryId"));
        if (category == null) throw new ApiError(404, "分类不存在");
        User u = r.userOrNull();
        JsonArray out = new JsonArray();
        for (JsonElement e : category.getAsJsonArray("chapters")) {
            JsonObject chapter = e.getAsJsonObject();
            int id = chapter.get("id").getAsInt();
            boolean vip = chapter.get("vip").getAsBoolean();
            JsonElement shareType = chapter.get("shareType");
            boolean shareable = !shareType.isJsonNull();
            JsonArray list = new JsonArray();
            int done = 0, wrong = 0, total = 0;
            boolean toContinue = false;
            for (JsonElement p : chapter.getAsJsonArray("papers")) {
                JsonObject paper = s.papers.get(p.getAsInt());
                int[] st = stats(paper, u);
                JsonObject c = new JsonObject();
                c.add("answerQuestionType", paper.get("answerQuestionType"));
                c.addProperty("doQuestionNumber", st[0]);
                c.addProperty("errorQuestionNumber", st[1]);
                c.add("id", paper.get("id"));
                c.addProperty("systemId", id);
                c.add("name", paper.get("name"));
                c.addProperty("questionNumber", st[2]);
                c.addProperty("isContinue", st[0] > 0 && st[0] < st[2]);
                list.add(c);
                done += st[0];
                wrong += st[1];
                total += st[2];
                toContinue |= st[0] > 0 && st[0] < st[2];
            }
            JsonObject g = new JsonObject();
            g.addProperty("doQuestionNumber", done);
            g.addProperty("errorQuestionNumber", wrong);
            g.addProperty("id", id);
            g.addProperty("isFree", !vip || shareable);
            g.addProperty("isLock", s.open(u, "SYSTEM", id));
            g.addProperty("isShare", shareable);
            g.add("name", chapter.get("name"));
            g.addProperty("questionNumber", total);
            g.add("shareType", shareType);
            g.addProperty("isContinue", toContinue);
            g.add("list", list);
            out.add(g);
        }
        return out;
    }

    /** done, wrong and total questions of a paper for a user. */
    private static int[] stats(JsonObject paper, User u) {
        JsonArray questions = paper.getAsJsonArray("questions");
        int done = 0, wrong = 0;
        if (u != null) {
            for (JsonElement q : questions) {
                Boolean right = u.answers.get(q.getAsJsonObject().get("id").getAsInt());
                if (right != null) {
                    done++;
                    if (!right) wrong++;
                }
            }
        }
        return new int[] {done, wrong, questions.size()};
    }

    /** Sections of the caller's profession, at most 9 items each (the app offers "more" at 9). */
    private Object questionSets(Req r) {
        User u = r.userOrNull();
        int profession = s.professionOf(u);
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("questionSets")) {
            JsonObject section = e.getAsJsonObject();
            if (!Integer.valueOf(profession).equals(intOf(section, "professionId"))) continue;
            JsonArray list = new JsonArray();
            for (JsonElement i : section.getAsJsonArray("list")) {
                if (list.size() == 9) break;
                JsonObject item = i.getAsJsonObject().deepCopy();
                item.add("parentName", section.get("name"));
                item.add("titleType", section.get("titleType"));
                item.addProperty("isFree", s.open(u, "QUESTION_SET", item.get("id").getAsInt()));
                list.add(item);
            }
            JsonObject o = pick(section, "id", "name", "titleType");
            o.add("list", list);
            out.add(o);
        }
        return out;
    }

    /** Public courses, optionally filtered by keyword. */
    private Object courses(Req r) {
        User u = r.userOrNull();
        String keyword = r.opt("keyword");
        List<JsonElement> all = new ArrayList<>();
        for (JsonObject c : s.courses.values()) {
            if (!c.get("isPublic").getAsBoolean()) continue;
            if (keyword != null && !c.get("name").getAsString().contains(keyword)) continue;
            JsonObject o = pick(c, "courseNumber", "courseType", "coverPicture", "id", "movieNumber", "name",
                    "originalPrice", "price", "studyNumber");
            o.addProperty("isBuy", s.owns(u, "COURSE", c.get("id").getAsInt()));
            all.add(o);
        }
        return page(all, r);
    }

    private Object userCourses(Req r) {
        User u = r.user();
        List<JsonElement> all = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : u.courses.entrySet()) {
            JsonObject c = s.courses.get(e.getKey());
            JsonObject o = pick(c, "coverPicture", "id", "name");
            o.addProperty("isExpire", e.getValue() > 0 && e.getValue() < System.currentTimeMillis());
            o.addProperty("orderType", "COURSE");
            o.addProperty("profession", s.professionName(intOf(c, "professionId")));
            all.add(o);
        }
        return page(all, r);
    }

    private Object goods(Req r) {
        int category = r.num("categoryId");
        boolean known = false;
        for (JsonElement e : s.seed.getAsJsonArray("mallCategories")) {
            known |= e.getAsJsonObject().get("id").getAsInt() == category;
        }
        if (!known) throw new ApiError(404, "分类不存在");
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("categoryId").getAsInt() == category) {
                all.add(pick(g, "coverPicture", "id", "labels", "name", "originalPrice", "price", "sales"));
            }
        }
        return page(all, r);
    }

    /** One page (params page from 0, size) in the wrapper the app's *Data page classes read. */
    static JsonObject page(List<JsonElement> all, Req r) {
        int page = r.num("page", 0), size = r.num("size", 10);
        if (page < 0 || size < 1) throw new ApiError(400, "分页参数不正确");
        int from = (int) Math.min((long) page * size, all.size()), to = Math.min(from + size, all.size());
        int totalPages = (all.size() + size - 1) / size;
        JsonArray content = new JsonArray();
        all.subList(from, to).forEach(content::add);
        JsonObject sort = new JsonObject();
        sort.addProperty("empty", true);
        sort.addProperty("sorted", false);
        sort.addProperty("unsorted", true);
        JsonObject pageable = new JsonObject();
        pageable.addProperty("offset", (long) page * size);
        pageable.addProperty("pageNumber", page);
        pageable.addProperty("pageSize", size);
        pageable.addProperty("paged", true);
        pageable.add("sort", sort);
        pageable.addProperty("unpaged", false);
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.addProperty("empty", content.size() == 0);
        o.addProperty("first", page == 0);
        o.addProperty("last", page >= totalPages - 1);
        o.addProperty("number", page);
        o.addProperty("numberOfElements", content.size());
        o.add("pageable", pageable);
        o.addProperty("size", size);
        o.add("sort", sort);
        o.addProperty("totalElements", all.size());
        o.addProperty("totalPages", totalPages);
        return o;
    }

    static JsonObject pick(JsonObject src, String... names) {
        JsonObject o = new JsonObject();
        for (String n : names) o.add(n, src.has(n) ? src.get(n) : JsonNull.INSTANCE);
        return o;
    }

    private static Integer intOf(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsInt();
    }
}
