// Stand-in for the app's backend server: its state, seeded from seed.json and kept in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
        Map<String, Set<Integer>> collects = new HashMap<>(); // collect type (SYSTEM, QUESTION_SET, COURSE, COMMODITY) -> ids
    }

    private record Code(String value, long expires) {}

    final JsonObject seed;
    final List<User> users = new ArrayList<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    final Map<Integer, JsonObject> papers = new HashMap<>();
    final Map<Integer, JsonObject> courses = new LinkedHashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** The seed's https://app.example links (pictures, pages) point at this server. */
    Store(Path seedFile, String baseUrl) {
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
    }

    private void index(String name, Map<Integer, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(name)) into.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
    }

    User byPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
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
