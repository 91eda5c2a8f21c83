// Stand-in for the app's backend server: its state, seeded from seed.json and kept in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final String PASSWORD_RULE = "(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}";
    static final long CODE_LIFE = 5 * 60 * 1000L;

    static final class User {
        int id;
        String phone, password, name, avatar, company, school, twoSchool, specialty, imSign;
        Integer professionId;
        Long testSchoolTime, testSchoolStartTime;
        Map<Integer, Long> courses = new LinkedHashMap<>(); // bought course id -> expiry millis, 0 = never
        Set<Integer> unlocked = new HashSet<>();            // unlocked chapter ids
        Map<Integer, Boolean> answers = new HashMap<>();    // answered question id -> right
        Map<Integer, List<String>> answered = new HashMap<>(); // answered question id -> the answer given
        Map<String, Set<Integer>> collects = new HashMap<>(); // collect type (SYSTEM, QUESTION_SET, COURSE, COMMODITY) -> ids
        Set<Integer> questionCollects = new LinkedHashSet<>(); // collected question ids
    }

    /** A question comment; parentId null for a top-level one, else the comment it replies to. */
    static final class Comment {
        int id, userId, questionId, testPaperId;
        Integer parentId;
        String content;
        List<String> pictures = new ArrayList<>();
        long createTime;
        Set<Integer> likes = new HashSet<>(), collects = new HashSet<>();
    }

    static final class Note {
        int id, userId, questionId, testPaperId;
        String content;
        long createTime;
    }

    /** One sitting of an exam paper; answers by question id in the order given. */
    static final class UserTest {
        int id, userId, testPaperId, useTime;
        boolean complete;
        Map<Integer, List<String>> answers = new LinkedHashMap<>();
        Set<Integer> counted = new HashSet<>(); // question ids already in the statistics
    }

    private record Code(String value, long expires) {}

    final JsonObject seed;
    final List<User> users = new ArrayList<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    final Map<Integer, JsonObject> papers = new HashMap<>();
    final Map<Integer, JsonObject> courses = new LinkedHashMap<>();
    final Map<Integer, JsonObject> questions = new HashMap<>(); // question id -> question of the seed papers
    final Map<Integer, Integer> paperOf = new HashMap<>();      // question id -> its seed paper
    final List<Comment> comments = new ArrayList<>();           // seed key comments (commentCollects)
    final List<Note> notes = new ArrayList<>();                 // seed key notes
    final Map<Integer, UserTest> tests = new LinkedHashMap<>(); // exam sittings by id
    final List<byte[]> uploads = new ArrayList<>();             // POST /api/upload, served at /uploads/{index}
    final String baseUrl;
    private final Map<String, Code> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** The seed's https://app.example links (pictures, pages) point at this server. */
    Store(Path seedFile, String baseUrl) {
        this.baseUrl = baseUrl;
        try {
            seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)
                    .replace("https://app.example", baseUrl)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Gson gson = new Gson();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User u = gson.fromJson(e, User.class);
            if (u.imSign == null) u.imSign = hex(16);
            users.add(u);
        }
        index("categories", categories);
        index("papers", papers);
        index("courses", courses);
        for (JsonObject p : papers.values()) {
            for (JsonElement q : p.getAsJsonArray("questions")) {
                questions.put(q.getAsJsonObject().get("id").getAsInt(), q.getAsJsonObject());
                paperOf.put(q.getAsJsonObject().get("id").getAsInt(), p.get("id").getAsInt());
            }
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) comments.add(gson.fromJson(e, Comment.class));
        for (JsonElement e : seed.getAsJsonArray("commentCollects")) {
            comment(e.getAsJsonObject().get("commentId").getAsInt()).collects.add(e.getAsJsonObject().get("userId").getAsInt());
        }
        for (JsonElement e : seed.getAsJsonArray("notes")) notes.add(gson.fromJson(e, Note.class));
        for (JsonElement e : seed.getAsJsonArray("questionCollects")) {
            byId(e.getAsJsonObject().get("userId").getAsInt()).questionCollects.add(e.getAsJsonObject().get("questionId").getAsInt());
        }
    }

    private void index(String name, Map<Integer, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(name)) into.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
    }

    User byPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    User byId(int id) {
        for (User u : users) if (u.id == id) return u;
        throw new ApiError(404, "用户不存在");
    }

    JsonObject question(int id) {
        JsonObject q = questions.get(id);
        if (q == null) throw new ApiError(404, "题目不存在");
        return q;
    }

    Comment comment(int id) {
        for (Comment c : comments) if (c.id == id) return c;
        throw new ApiError(404, "评论不存在");
    }

    /** {section, item} of a question-set item, or null. */
    JsonObject[] questionSetItem(int id) {
        for (JsonElement e : seed.getAsJsonArray("questionSets")) {
            for (JsonElement i : e.getAsJsonObject().getAsJsonArray("list")) {
                if (i.getAsJsonObject().get("id").getAsInt() == id) return new JsonObject[] {e.getAsJsonObject(), i.getAsJsonObject()};
            }
        }
        return null;
    }

    /** {category, chapter} of a chapter (system), or null. */
    JsonObject[] chapter(int id) {
        for (JsonObject c : categories.values()) {
            for (JsonElement e : c.getAsJsonArray("chapters")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) return new JsonObject[] {c, e.getAsJsonObject()};
            }
        }
        return null;
    }

    /** The category holding a paper, or null. */
    Integer categoryOf(int paperId) {
        for (JsonObject c : categories.values())
            for (JsonElement ch : c.getAsJsonArray("chapters"))
                for (JsonElement p : ch.getAsJsonObject().getAsJsonArray("papers"))
                    if (p.getAsInt() == paperId) return c.get("id").getAsInt();
        return null;
    }

    /** Bought (a chapter also: unlocked by share) and not expired; type SYSTEM (chapter), QUESTION_SET or COURSE. */
    boolean owns(User u, String type, int id) {
        if (u == null) return false;
        Long expire = switch (type) {
            case "SYSTEM" -> u.unlocked.contains(id) ? 0L : null;
            case "COURSE" -> u.courses.get(id);
            default -> {
                Long e = null;
                for (JsonElement x : seed.getAsJsonArray("mineExams")) {
                    JsonObject b = x.getAsJsonObject();
                    if (b.get("userId").getAsInt() == u.id && b.get("setId").getAsInt() == id) e = b.get("expire").getAsLong();
                }
                yield e;
            }
        };
        return expire != null && (expire == 0 || expire > System.currentTimeMillis());
    }

    /**
     * The one check of whether a chapter (SYSTEM), question set (QUESTION_SET), course (COURSE) or paper (PAPER) is
     * open to the user (null = guest): free or owned. A paper is open when a chapter or set holding it is (a drawn
     * random paper, held by none, is).
     */
    boolean open(User u, String type, int id) {
        switch (type) {
            case "SYSTEM" -> {
                return !chapter(id)[1].get("vip").getAsBoolean() || owns(u, type, id);
            }
            case "QUESTION_SET" -> {
                return questionSetItem(id)[1].get("isFree").getAsBoolean() || owns(u, type, id);
            }
            case "COURSE" -> {
                return courses.get(id).get("price").getAsFloat() == 0 || owns(u, type, id);
            }
            default -> {
                boolean held = false;
                for (JsonObject c : categories.values())
                    for (JsonElement ch : c.getAsJsonArray("chapters"))
                        if (ch.getAsJsonObject().getAsJsonArray("papers").contains(new JsonPrimitive(id))) {
                            if (open(u, "SYSTEM", ch.getAsJsonObject().get("id").getAsInt())) return true;
                            held = true;
                        }
                for (JsonElement e : seed.getAsJsonArray("questionSets"))
                    for (JsonElement i : e.getAsJsonObject().getAsJsonArray("list"))
                        if (new JsonPrimitive(id).equals(i.getAsJsonObject().get("testPaperId"))) {
                            if (open(u, "QUESTION_SET", i.getAsJsonObject().get("id").getAsInt())) return true;
                            held = true;
                        }
                return !held;
            }
        }
    }

    /** Refuses closed content with the message the app shows for it. */
    void checkOpen(User u, String type, int id) {
        if (!open(u, type, id)) throw new ApiError(403, "COURSE".equals(type) ? "请先购买课程" : "请先购买");
    }

    /** A comment as UserCommentContentData, seen by viewer (may be null). */
    JsonObject commentJson(Comment c, User viewer) {
        JsonObject q = question(c.questionId);
        User w = byId(c.userId);
        JsonObject o = new JsonObject();
        o.add("answer", q.get("answer"));
        o.add("chooses", q.get("chooses"));
        o.add("pictures", new Gson().toJsonTree(c.pictures));
        o.addProperty("collectNumber", c.collects.size());
        int replies = 0;
        String reply = null;
        for (Comment x : comments) {
            if (x.parentId != null && x.parentId == c.id) {
                replies++;
                reply = x.content;
            }
        }
        o.addProperty("commentNumber", replies);
        o.addProperty("reply", reply);
        o.addProperty("content", c.content);
        o.addProperty("createTime", c.createTime);
        o.addProperty("id", c.id);
        o.addProperty("testPaperId", c.testPaperId);
        o.addProperty("isCollect", viewer != null && c.collects.contains(viewer.id));
        o.addProperty("isLike", viewer != null && c.likes.contains(viewer.id));
        o.addProperty("likeNumber", c.likes.size());
        o.addProperty("parentId", c.parentId);
        o.add("questionContent", q.get("content"));
        o.addProperty("questionId", c.questionId);
        o.add("questionType", q.get("questionType"));
        o.addProperty("userAvatar", w.avatar);
        o.addProperty("userId", w.id);
        o.addProperty("username", w.name);
        return o;
    }

    User byToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        if (id == null) return null;
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new ApiError(400, "手机号格式不正确");
    }

    static void checkPassword(String password) {
        if (!password.matches(PASSWORD_RULE)) throw new ApiError(400, "密码至少包含数字和英文，长度6-16");
    }

    /** Stands in for the SMS gateway: the code is printed instead of sent. */
    void sendCode(String phone) {
        checkPhone(phone);
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, new Code(code, System.currentTimeMillis() + Long.getLong("stub.codeLife", CODE_LIFE)));
        System.out.println("[sms] " + phone + " -> " + code);
    }

    /** Checks a code and uses it up. */
    void useCode(String phone, String code) {
        Code c = codes.get(phone);
        if (c == null || c.expires() < System.currentTimeMillis()) {
            codes.remove(phone);
            throw new ApiError(400, "验证码已失效，请重新获取");
        }
        if (!c.value().equals(code)) throw new ApiError(400, "验证码错误");
        codes.remove(phone);
    }

    User register(String phone) {
        User u = new User();
        u.id = users.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        u.phone = phone;
        u.name = "用户" + phone.substring(7);
        u.professionId = seed.get("guestProfessionId").getAsInt();
        u.imSign = hex(16);
        users.add(u);
        return u;
    }

    String newToken(User u) {
        String token = hex(16);
        tokens.put(token, u.id);
        return token;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    int professionOf(User u) {
        return u != null && u.professionId != null ? u.professionId : seed.get("guestProfessionId").getAsInt();
    }

    String professionName(Integer id) {
        return id == null ? null : findName(seed.getAsJsonArray("professions"), id);
    }

    private static String findName(JsonArray list, int id) {
        for (JsonElement e : list) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("id").getAsInt() == id) return p.get("name").getAsString();
            String s = findName(p.getAsJsonArray("list"), id);
            if (s != null) return s;
        }
        return null;
    }

    /** UserInfo as the app reads it. */
    JsonObject userInfo(User u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("avatar", u.avatar);
        o.addProperty("company", u.company);
        o.addProperty("id", u.id);
        o.addProperty("imId", "u" + u.id);
        o.addProperty("groupIm", (String) null);
        o.addProperty("name", u.name);
        o.addProperty("phone", u.phone);
        o.addProperty("professionId", u.professionId);
        o.addProperty("professionName", professionName(u.professionId));
        o.addProperty("school", u.school);
        o.addProperty("specialty", u.specialty);
        o.addProperty("testSchoolTime", u.testSchoolTime);
        o.addProperty("testSchoolStartTime", u.testSchoolStartTime);
        o.addProperty("token", token);
        o.addProperty("twoSchool", u.twoSchool);
        o.addProperty("isPassword", u.password != null);
        o.addProperty("imSign", u.imSign);
        return o;
    }
}
