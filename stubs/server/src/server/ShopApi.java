// Stand-in for the app's backend server: courses, mall, orders, coupons and addresses, listed in API.md under "Shop".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import server.Store.User;

/** Orders, coupons, addresses and comments are JSON objects in memory, seeded from the shop* keys of seed.json. */
final class ShopApi {
    static final long PAY_TIME = 30 * 60 * 1000L;
    static final List<String> ORDER_STATUS = List.of("PENDING_PAYMENT", "PENDING_SHIP", "PENDING_RECEIPT", "COMPLETE");

    private final Store s;
    private final List<JsonObject> orders = new ArrayList<>(), userCoupons = new ArrayList<>(),
            addresses = new ArrayList<>(), comments = new ArrayList<>();
    private final Map<Integer, Map<Integer, Integer>> seconds = new HashMap<>(); // user -> video -> second
    private final Map<Integer, Map<Integer, Integer>> lastVideo = new HashMap<>(); // user -> course -> video
    private int nextId = 1000;

    ShopApi(Store s) {
        this.s = s;
        copy("shopOrders", orders);
        copy("shopUserCoupons", userCoupons);
        copy("shopAddresses", addresses);
        copy("shopComments", comments);
    }

    private void copy(String key, List<JsonObject> into) {
        for (JsonElement e : s.seed.getAsJsonArray(key)) into.add(e.getAsJsonObject().deepCopy());
    }

    void register(Map<String, Api.Handler> routes) {
        routes.put("GET /api/courses/detail", this::courseDetail);
        routes.put("GET /api/courses/videos", r -> videos(r.userOrNull(), course(r.num("mainCourseId")), r.num("courseId"), -1));
        routes.put("POST /api/courses/study", this::study);
        routes.put("POST /api/courses/comment", r -> addComment(r.user(), "COURSE", course(r.num("courseId")).get("id").getAsInt(),
                r.str("content"), null, r.opt("pictures")));
        routes.put("GET /api/courses/comments", r -> comments("COURSE", course(r.num("courseId")).get("id").getAsInt(), r));
        routes.put("GET /api/mall/goods/detail", this::goodsDetail);
        routes.put("GET /api/mall/goods/comments", r -> comments("COMMODITY", goods(r.num("goodsId")).get("id").getAsInt(), r));
        routes.put("GET /api/chapters/comments", r -> comments("SYSTEM", r.num("systemId"), r));
        routes.put("GET /api/order/referral-code", r -> s.seed.get("shopReferralCode"));
        routes.put("POST /api/order", this::createOrder);
        routes.put("POST /api/order/pay", this::pay);
        routes.put("GET /api/user/orders", this::userOrders);
        routes.put("POST /api/order/cancel", this::cancel);
        routes.put("POST /api/order/confirm", r -> {
            JsonObject o = order(r);
            if (!"PENDING_RECEIPT".equals(o.get("orderStatus").getAsString())) throw new ApiError(400, "订单不是待收货状态");
            o.addProperty("orderStatus", "COMPLETE");
            o.addProperty("completeTime", System.currentTimeMillis());
            return true;
        });
        routes.put("GET /api/order/cancel-reasons", this::cancelReasons);
        routes.put("POST /api/order/comment", this::orderComment);
        routes.put("GET /api/user/coupons/available", this::availableCoupons);
        routes.put("GET /api/user/coupons", this::userCoupons);
        routes.put("GET /api/coupons", this::couponCenter);
        routes.put("POST /api/coupons/receive", this::receive);
        routes.put("GET /api/user/addresses", r -> {
            int uid = r.user().id;
            JsonArray out = new JsonArray();
            for (JsonObject a : addresses) if (a.get("userId").getAsInt() == uid) out.add(a);
            return out;
        });
        routes.put("POST /api/user/addresses", this::saveAddress);
        routes.put("POST /api/user/addresses/delete", r -> {
            int uid = r.user().id;
            List<Integer> ids = new ArrayList<>();
            for (String id : r.str("ids").split(",")) ids.add(Integer.parseInt(id.trim()));
            return addresses.removeIf(a -> a.get("userId").getAsInt() == uid && ids.contains(a.get("id").getAsInt()));
        });
        routes.put("GET /api/area/info", r -> {
            JsonObject o = new JsonObject();
            o.add("hotCityList", s.seed.get("shopHotCities"));
            o.add("provinceList", null);
            return o;
        });
        routes.put("GET /api/area/children", r -> {
            int code = r.num("code", 0);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("shopAreas")) {
                if (e.getAsJsonObject().get("parent").getAsInt() == code) out.add(e);
            }
            return out;
        });
    }

    // ---- courses

    private JsonObject course(int id) {
        JsonObject c = s.courses.get(id);
        if (c == null) throw new ApiError(404, "课程不存在");
        return c;
    }

    private JsonArray chapters(JsonObject course) {
        JsonObject d = s.seed.getAsJsonObject("shopCourses").getAsJsonObject(course.get("id").getAsString());
        return d == null ? new JsonArray() : d.getAsJsonArray("chapters");
    }

    /** Chapter (single course) or section (course package) ids with their videos, in order. */
    private List<JsonObject> groups(JsonObject course) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : chapters(course)) {
            JsonObject ch = e.getAsJsonObject();
            if (ch.has("sections")) for (JsonElement x : ch.getAsJsonArray("sections")) out.add(x.getAsJsonObject());
            else out.add(ch);
        }
        return out;
    }

    /** The videos of one chapter or section as CourseDetailListItem; playing = the video id marked isPlay. */
    private JsonArray videos(User u, JsonObject course, int groupId, int playing) {
        for (JsonObject g : groups(course)) {
            if (g.get("id").getAsInt() != groupId) continue;
            JsonArray out = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("videos")) {
                JsonObject v = Api.pick(e.getAsJsonObject(), "id", "name", "sd", "hd", "coverPicture");
                int id = v.get("id").getAsInt();
                v.addProperty("courseCategoryId", groupId);
                v.addProperty("systemId", groupId);
                v.addProperty("isFree", s.open(u, "COURSE", course.get("id").getAsInt()) || e.getAsJsonObject().get("free").getAsBoolean());
                v.addProperty("isPlay", id == playing);
                v.addProperty("second", u == null ? 0 : seconds.getOrDefault(u.id, Map.of()).getOrDefault(id, 0));
                out.add(v);
            }
            return out;
        }
        throw new ApiError(404, "章节不存在");
    }

    private Object courseDetail(Api.Req r) {
        User u = r.userOrNull();
        JsonObject c = course(r.num("courseId"));
        int id = c.get("id").getAsInt();
        boolean multiple = "MULTIPLE".equals(c.get("courseType").getAsString());
        JsonObject o = Api.pick(c, "courseType", "id", "name", "originalPrice", "price", "studyNumber");
        o.addProperty("orderType", "COURSE");
        JsonObject d = s.seed.getAsJsonObject("shopCourses").getAsJsonObject(String.valueOf(id));
        o.add("detail", d == null ? null : d.get("detail"));
        o.addProperty("isCollect", u != null && u.collects.getOrDefault("COURSE", java.util.Set.of()).contains(id));
        JsonArray pictures = new JsonArray();
        pictures.add(c.get("coverPicture"));
        o.add("picture", pictures);
        o.addProperty("mainCourseId", id);
        o.addProperty("isWriteCode", false);
        o.addProperty("isBuy", s.owns(u, "COURSE", id));
        o.addProperty("isFree", c.get("price").getAsFloat() == 0);
        // The video to go on with: the last one watched, else the first.
        Integer last = u == null ? null : lastVideo.getOrDefault(u.id, Map.of()).get(id);
        Integer group = null, video = null;
        for (JsonObject g : groups(c)) {
            for (JsonElement e : g.getAsJsonArray("videos")) {
                int vid = e.getAsJsonObject().get("id").getAsInt();
                if (video == null || last != null && vid == last) {
                    group = g.get("id").getAsInt();
                    video = vid;
                }
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : chapters(c)) {
            JsonObject ch = e.getAsJsonObject();
            JsonObject item = Api.pick(ch, "id", "name");
            JsonArray children = new JsonArray();
            if (multiple) {
                for (JsonElement x : ch.getAsJsonArray("sections")) {
                    JsonObject sec = Api.pick(x.getAsJsonObject(), "id", "name");
                    JsonArray vs = videos(u, c, sec.get("id").getAsInt(), video == null ? -1 : video);
                    sec.addProperty("number", vs.size());
                    sec.add("list", vs);
                    children.add(sec);
                }
            }
            item.addProperty("number", multiple ? children.size() : ch.getAsJsonArray("videos").size());
            item.add("list", children);
            list.add(item);
        }
        o.add("list", list);
        if (group != null) {
            JsonArray movies = videos(u, c, group, video);
            o.add("movies", movies);
            for (JsonElement m : movies) if (m.getAsJsonObject().get("id").getAsInt() == video) o.add("movie", m);
        }
        return o;
    }

    private Object study(Api.Req r) {
        User u = r.user();
        JsonObject c = course(r.num("courseId"));
        int video = r.num("videoId");
        JsonObject known = null;
        for (JsonObject g : groups(c)) for (JsonElement e : g.getAsJsonArray("videos")) if (e.getAsJsonObject().get("id").getAsInt() == video) known = e.getAsJsonObject();
        if (known == null) throw new ApiError(404, "视频不存在");
        if (!known.get("free").getAsBoolean()) s.checkOpen(u, "COURSE", c.get("id").getAsInt());
        seconds.computeIfAbsent(u.id, k -> new HashMap<>()).put(video, Math.max(0, r.num("second")));
        lastVideo.computeIfAbsent(u.id, k -> new HashMap<>()).put(c.get("id").getAsInt(), video);
        return true;
    }

    // ---- comments (course, goods, chapter)

    private boolean addComment(User u, String target, int targetId, String content, Integer level, String pictures) {
        JsonObject o = new JsonObject();
        o.addProperty("id", ++nextId);
        o.addProperty("target", target);
        o.addProperty("targetId", targetId);
        o.addProperty("userId", u.id);
        o.addProperty("content", content);
        o.addProperty("level", level);
        JsonArray pics = new JsonArray();
        if (pictures != null) for (String p : pictures.split(",")) if (!p.isBlank()) pics.add(p);
        o.add("pictures", pics);
        o.addProperty("createTime", System.currentTimeMillis());
        comments.add(o);
        return true;
    }

    /** Newest first, as CourseCommentContentData (pictures as a list) in a page. */
    private Object comments(String target, int targetId, Api.Req r) {
        List<JsonElement> all = new ArrayList<>();
        for (JsonObject c : comments) {
            if (c.get("target").getAsString().equals(target) && c.get("targetId").getAsInt() == targetId) all.add(0, comment(c));
        }
        return Api.page(all, r);
    }

    private JsonObject comment(JsonObject c) {
        JsonObject o = Api.pick(c, "content", "createTime", "id", "level", "pictures");
        for (User u : s.users) {
            if (u.id == c.get("userId").getAsInt()) {
                o.addProperty("username", u.name);
                o.addProperty("userAvatar", u.avatar);
            }
        }
        return o;
    }

    // ---- goods and orders

    private JsonObject goods(int id) {
        for (JsonElement e : s.seed.getAsJsonArray("goods")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new ApiError(404, "商品不存在");
    }

    private Object goodsDetail(Api.Req r) {
        User u = r.userOrNull();
        JsonObject g = goods(r.num("goodsId"));
        int id = g.get("id").getAsInt();
        JsonObject o = Api.pick(g, "id", "name", "coverPicture", "originalPrice", "price", "sales");
        JsonArray pictures = new JsonArray();
        pictures.add(g.get("coverPicture"));
        o.add("pictures", pictures);
        o.add("detail", s.seed.getAsJsonObject("shopGoodsDetails").get(String.valueOf(id)));
        boolean course = "COURSE".equals(g.get("orderType").getAsString());
        o.addProperty("commodityType", course ? "COURSE" : "BOOK");
        o.addProperty("orderType", "COMMODITY");
        o.addProperty("isWriteCode", g.has("isWriteCode") && g.get("isWriteCode").getAsBoolean());
        o.addProperty("isCollect", u != null && u.collects.getOrDefault("COMMODITY", java.util.Set.of()).contains(id));
        o.addProperty("isBuy", course && s.owns(u, "COURSE", g.get("linkId").getAsInt()));
        JsonObject latest = null;
        for (JsonObject c : comments) if (c.get("target").getAsString().equals("COMMODITY") && c.get("targetId").getAsInt() == id) latest = c;
        if (latest != null) {
            JsonObject c = comment(latest);
            List<String> pics = new ArrayList<>();
            for (JsonElement e : latest.getAsJsonArray("pictures")) pics.add(e.getAsString());
            c.addProperty("pictures", String.join(",", pics));
            o.add("comment", c);
        } else {
            o.add("comment", null);
        }
        return o;
    }

    private JsonObject userCoupon(User u, int id) {
        for (JsonObject c : userCoupons) if (c.get("id").getAsInt() == id && c.get("userId").getAsInt() == u.id) return c;
        throw new ApiError(404, "优惠券不存在");
    }

    private JsonObject coupon(int id) {
        for (JsonElement e : s.seed.getAsJsonArray("shopCoupons")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new ApiError(404, "优惠券不存在");
    }

    /** A user's coupon with its template's name, amounts and dates. */
    private JsonObject couponView(JsonObject uc) {
        JsonObject t = coupon(uc.get("couponId").getAsInt());
        JsonObject o = Api.pick(t, "name", "price", "usePrice", "start", "expireTime");
        for (String k : new String[] {"id", "couponId", "userId", "isUsed", "useTime"}) o.add(k, uc.get(k));
        return o;
    }

    private static boolean usable(JsonObject coupon, long now) {
        return !coupon.get("isUsed").getAsBoolean() && coupon.get("start").getAsLong() <= now && now <= coupon.get("expireTime").getAsLong();
    }

    private Object availableCoupons(Api.Req r) {
        User u = r.user();
        float price = Float.parseFloat(r.str("price"));
        long now = System.currentTimeMillis();
        JsonArray out = new JsonArray();
        for (JsonObject uc : userCoupons) {
            if (uc.get("userId").getAsInt() != u.id) continue;
            JsonObject c = couponView(uc);
            if (usable(c, now) && c.get("usePrice").getAsFloat() <= price) out.add(c);
        }
        return out;
    }

    /** status 1 unused, 2 used, 3 expired. */
    private Object userCoupons(Api.Req r) {
        User u = r.user();
        int status = r.num("status");
        long now = System.currentTimeMillis();
        List<JsonElement> all = new ArrayList<>();
        for (JsonObject uc : userCoupons) {
            if (uc.get("userId").getAsInt() != u.id) continue;
            JsonObject c = couponView(uc);
            boolean used = c.get("isUsed").getAsBoolean(), expired = now > c.get("expireTime").getAsLong();
            if (status == 1 && !used && !expired || status == 2 && used || status == 3 && !used && expired) all.add(c);
        }
        return Api.page(all, r);
    }

    private Object couponCenter(Api.Req r) {
        User u = r.userOrNull();
        long now = System.currentTimeMillis();
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("shopCoupons")) {
            JsonObject t = e.getAsJsonObject();
            if (now > t.get("expireTime").getAsLong()) continue;
            JsonObject o = Api.pick(t, "id", "name", "price", "usePrice", "start", "expireTime", "type");
            boolean have = false;
            for (JsonObject uc : userCoupons) {
                have |= u != null && uc.get("userId").getAsInt() == u.id && uc.get("couponId").getAsInt() == t.get("id").getAsInt();
            }
            o.addProperty("isHave", have);
            all.add(o);
        }
        return Api.page(all, r);
    }

    private Object receive(Api.Req r) {
        User u = r.user();
        JsonObject t = coupon(r.num("couponId"));
        if (System.currentTimeMillis() > t.get("expireTime").getAsLong()) throw new ApiError(400, "优惠券已过期");
        for (JsonObject uc : userCoupons) {
            if (uc.get("userId").getAsInt() == u.id && uc.get("couponId").getAsInt() == t.get("id").getAsInt()) {
                throw new ApiError(400, "已领取过该优惠券");
            }
        }
        JsonObject uc = new JsonObject();
        uc.addProperty("id", ++nextId);
        uc.addProperty("couponId", t.get("id").getAsInt());
        uc.addProperty("userId", u.id);
        uc.addProperty("isUsed", false);
        uc.add("useTime", null);
        userCoupons.add(uc);
        return true;
    }

    /** Goods (orderType COMMODITY, commodityId = goods id), a course (COURSE, course id) or a chapter or question set (SYSTEM, its id). */
    private Object createOrder(Api.Req r) {
        User u = r.user();
        String type = r.str("orderType");
        int id = r.num("commodityId");
        JsonObject o = new JsonObject();
        float price, originalPrice;
        switch (type) {
            case "COMMODITY" -> {
                JsonObject g = goods(id);
                boolean book = !"COURSE".equals(g.get("orderType").getAsString());
                if (book && (r.opt("userAddress") == null || r.opt("userName") == null || r.opt("userPhone") == null)) {
                    throw new ApiError(400, "请选择收货地址");
                }
                o.addProperty("commodityName", g.get("name").getAsString());
                o.add("coverPicture", g.get("coverPicture"));
                o.addProperty("commodityType", book ? "BOOK" : "COURSE");
                o.addProperty("commodityCategory", categoryName(g.get("categoryId").getAsInt()));
                price = g.get("price").getAsFloat();
                originalPrice = g.get("originalPrice").getAsFloat();
                if (book) {
                    o.addProperty("userAddress", r.str("userAddress"));
                    o.addProperty("userName", r.str("userName"));
                    o.addProperty("userPhone", r.str("userPhone"));
                }
            }
            case "COURSE" -> {
                JsonObject c = course(id);
                if (s.owns(u, "COURSE", id)) throw new ApiError(400, "已购买该课程");
                o.add("commodityName", c.get("name"));
                o.add("coverPicture", c.get("coverPicture"));
                o.addProperty("commodityType", "COURSE");
                o.addProperty("commodityCategory", "课程");
                price = c.get("price").getAsFloat();
                originalPrice = c.get("originalPrice").getAsFloat();
            }
            case "SYSTEM" -> {
                JsonObject[] f = s.chapter(id);
                boolean chapter = f != null && f[1].has("price"); // a priced chapter, else the question set of that id
                if (!chapter) f = s.questionSetItem(id);
                if (f == null || !f[1].has("price")) throw new ApiError(404, "商品不存在");
                JsonObject c = f[1];
                o.add("commodityName", c.get("name"));
                o.add("coverPicture", c.get("coverPicture"));
                o.addProperty("commodityType", chapter ? "SYSTEM" : "QUESTION_SET");
                o.addProperty("commodityCategory", chapter ? "题库" : "题集");
                price = c.get("price").getAsFloat();
                originalPrice = c.get("originalPrice").getAsFloat();
            }
            default -> throw new ApiError(400, "订单类型不正确");
        }
        String code = r.opt("invitationCode");
        if (code != null && !code.equals(s.seed.get("shopReferralCode").getAsString())) throw new ApiError(400, "推荐码不正确");
        o.addProperty("invitationCode", code);
        float couponPrice = 0;
        String couponId = r.opt("couponId");
        long now = System.currentTimeMillis();
        if (couponId != null) {
            JsonObject uc = userCoupon(u, r.num("couponId"));
            JsonObject c = couponView(uc);
            if (!usable(c, now)) throw new ApiError(400, "优惠券不可用");
            if (c.get("usePrice").getAsFloat() > price) throw new ApiError(400, "未达到优惠券使用门槛");
            couponPrice = Math.min(price, c.get("price").getAsFloat());
            uc.addProperty("isUsed", true);
            uc.addProperty("useTime", now);
            o.addProperty("userCouponId", uc.get("id").getAsInt());
        }
        int orderId = ++nextId;
        o.addProperty("id", orderId);
        o.addProperty("userId", u.id);
        o.addProperty("orderType", type);
        o.addProperty("commodityId", id);
        o.addProperty("orderNumber", "DF" + now + orderId);
        o.addProperty("orderStatus", "PENDING_PAYMENT");
        o.addProperty("originalPrice", originalPrice);
        o.addProperty("couponPrice", couponPrice);
        o.addProperty("payPrice", price - couponPrice);
        o.addProperty("createTime", now);
        o.addProperty("expireTime", now + PAY_TIME);
        o.addProperty("isComment", false);
        orders.add(o);
        JsonObject out = new JsonObject();
        out.addProperty("id", orderId);
        return out;
    }

    private String categoryName(int id) {
        for (JsonElement e : s.seed.getAsJsonArray("mallCategories")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().get("name").getAsString();
        }
        return null;
    }

    private JsonObject order(Api.Req r) {
        User u = r.user();
        int id = r.num("orderId");
        for (JsonObject o : orders) {
            if (o.get("id").getAsInt() == id && o.get("userId").getAsInt() == u.id && !o.get("orderStatus").getAsString().equals("CANCELLED")) return o;
        }
        throw new ApiError(404, "订单不存在");
    }

    /**
     * Payment is billing, which this stand-in does not do: it answers the provider's request data and the order stays
     * unpaid (only test code marks orders paid, with {@link #markPaid}).
     */
    private Object pay(Api.Req r) {
        JsonObject o = order(r);
        if (!"PENDING_PAYMENT".equals(o.get("orderStatus").getAsString())) throw new ApiError(400, "订单不是待付款状态");
        if (System.currentTimeMillis() > o.get("expireTime").getAsLong()) throw new ApiError(400, "订单已过期");
        String method = r.str("payMethod");
        String number = o.get("orderNumber").getAsString();
        switch (method) {
            case "ALIPAY" -> {
                o.addProperty("payMethod", method);
                // Alipay's app payment expects an order string carrying app_id, method and a sign
                // made with the merchant's key, with out_trade_no, total_amount and subject inside
                // biz_content. This string has only those three fields and no sign, so the Alipay
                // SDK cannot start a real payment from it.
                return "out_trade_no=" + number + "&total_amount=" + o.get("payPrice").getAsFloat() + "&subject=" + o.get("commodityName").getAsString();
            }
            case "WECHAT" -> {
                o.addProperty("payMethod", method);
                // The fields match those of WeChat Pay's app request, but appId, partnerId and
                // sign are fixed strings here. WeChat Pay only accepts a prepayId issued by its
                // own order API and a request signed with the merchant key, so the WeChat client
                // cannot complete a payment with this object.
                JsonObject w = new JsonObject();
                w.addProperty("appId", "WX_APP_ID_PLACEHOLDER");
                w.addProperty("partnerId", "stub");
                w.addProperty("prepayId", "prepay_" + number);
                w.addProperty("packageValue", "Sign=WXPay");
                w.addProperty("nonceStr", Integer.toHexString(number.hashCode()));
                w.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                w.addProperty("sign", "unsigned");
                return w;
            }
            default -> throw new ApiError(400, "支付方式不正确");
        }
    }

    /** Test code only: the order is paid; a course (or course goods), chapter or question set is opened to its buyer. */
    void markPaid(int orderId) {
        for (JsonObject o : orders) {
            if (o.get("id").getAsInt() != orderId) continue;
            o.addProperty("payTime", System.currentTimeMillis());
            String type = o.get("commodityType").getAsString();
            o.addProperty("orderStatus", "BOOK".equals(type) ? "PENDING_SHIP" : "COMPLETE");
            int id = o.get("commodityId").getAsInt();
            User buyer = s.byId(o.get("userId").getAsInt());
            if ("SYSTEM".equals(type)) buyer.unlocked.add(id);
            if ("QUESTION_SET".equals(type)) {
                JsonObject bought = new JsonObject();
                bought.addProperty("userId", buyer.id);
                bought.addProperty("setId", id);
                bought.addProperty("expire", 0);
                s.seed.getAsJsonArray("mineExams").add(bought);
            }
            if ("COURSE".equals(type)) {
                boolean goods = "COMMODITY".equals(o.get("orderType").getAsString()); // course goods open their linked course
                buyer.courses.put(goods ? goods(id).get("linkId").getAsInt() : id, 0L);
            }
        }
    }

    private Object userOrders(Api.Req r) {
        User u = r.user();
        String status = r.opt("orderStatus");
        if (status != null && !ORDER_STATUS.contains(status)) throw new ApiError(400, "订单状态不正确");
        List<JsonElement> all = new ArrayList<>();
        for (JsonObject o : orders) {
            String st = o.get("orderStatus").getAsString();
            if (o.get("userId").getAsInt() == u.id && ORDER_STATUS.contains(st) && (status == null || status.equals(st))) all.add(0, o);
        }
        return Api.page(all, r);
    }

    /** Only an unpaid order; its coupon goes back to the user. */
    private Object cancel(Api.Req r) {
        JsonObject o = order(r);
        if (!"PENDING_PAYMENT".equals(o.get("orderStatus").getAsString())) throw new ApiError(400, "订单不是待付款状态");
        o.addProperty("orderStatus", "CANCELLED");
        o.addProperty("cancelReason", r.str("reason"));
        if (o.has("userCouponId")) {
            JsonObject uc = userCoupon(r.user(), o.get("userCouponId").getAsInt());
            uc.addProperty("isUsed", false);
            uc.add("useTime", null);
        }
        return true;
    }

    private Object cancelReasons(Api.Req r) {
        List<JsonElement> all = new ArrayList<>();
        int i = 0;
        for (JsonElement e : s.seed.getAsJsonArray("shopCancelReasons")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", ++i);
            o.add("content", e);
            o.addProperty("sort", i);
            o.addProperty("presenceStatus", 1);
            all.add(o);
        }
        return Api.page(all, r);
    }

    /** A completed order is reviewed once; the review shows among the goods' (or course's) comments. */
    private Object orderComment(Api.Req r) {
        JsonObject o = order(r);
        if (!"COMPLETE".equals(o.get("orderStatus").getAsString())) throw new ApiError(400, "订单未完成");
        if (o.get("isComment").getAsBoolean()) throw new ApiError(400, "该订单已评价");
        int level = r.num("level");
        if (level < 1 || level > 5 || r.num("serviceLevel") < 1 || r.num("shipLevel") < 1) throw new ApiError(400, "至少选择一星");
        String content = r.str("content");
        if (content.length() > 500) throw new ApiError(400, "评价内容不能超过500字");
        addComment(r.user(), o.get("orderType").getAsString(), o.get("commodityId").getAsInt(), content, level, r.opt("pictures"));
        o.addProperty("isComment", true);
        return true;
    }

    // ---- addresses

    /** Adds (no id) or edits an address; a default one makes the others not default. */
    private Object saveAddress(Api.Req r) {
        User u = r.user();
        String phone = r.str("phone");
        Store.checkPhone(phone);
        JsonObject a = null;
        if (r.opt("id") != null) {
            int id = r.num("id");
            for (JsonObject x : addresses) if (x.get("id").getAsInt() == id && x.get("userId").getAsInt() == u.id) a = x;
            if (a == null) throw new ApiError(404, "地址不存在");
        } else {
            a = new JsonObject();
            a.addProperty("id", ++nextId);
            a.addProperty("userId", u.id);
            a.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            addresses.add(a);
        }
        boolean isDefault = Boolean.parseBoolean(r.opt("isDefault"));
        if (isDefault) for (JsonObject x : addresses) if (x.get("userId").getAsInt() == u.id) x.addProperty("isDefault", false);
        a.addProperty("username", r.str("username"));
        a.addProperty("phone", phone);
        a.addProperty("area", r.str("area"));
        a.addProperty("address", r.str("address"));
        a.addProperty("isDefault", isDefault);
        a.addProperty("updateTime", String.valueOf(System.currentTimeMillis()));
        return true;
    }
}
