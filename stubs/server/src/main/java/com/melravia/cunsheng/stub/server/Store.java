// Stand-in for the app's backend (not available): the in-memory state (accounts, tokens, SMS
// challenges, ledgers, carts, orders, payments, refunds, messages...) and the catalogue loaded
// from seed.json, plus the helpers the route classes share (paging, sorting, money, time).
package com.melravia.cunsheng.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Store {

    static final class User {
        long id;
        String phone, passHash = "", salt = "", nickName, headPortrait = "", birthday = "", inviteCode, created;
        String openid = "", payOpenid = "", wechatName = "", alipayUid = "", alipayAccount = "", alipayName = "";
        String registrationId = "", vipCard = "", vipTime = "", vipUntil = "", tbUserId = "";
        int sex, vipType;
        long inviterId;
        boolean pddAuth;
        final Set<String> tbAuthorised = new HashSet<>();
        final Set<String> readMsgs = new HashSet<>();
        final LinkedHashMap<String, JsonObject> collects = new LinkedHashMap<>();
    }

    /** One ledger line: kind 1 cash, 2 points, 3 gift card; status 1 settled, 0 pending. */
    static final class Entry {
        long userId;
        int kind, status;
        double amount;
        String name, time, orderId;
    }

    static final class Sms {
        String key, phone, type, code;
        long expires;
        boolean used;
    }

    static final class CartLine {
        int basketId;
        long userId;
        String prodId, skuId, time;
        int count;
    }

    static final class Item {
        String prodId, skuId, prodName, pic, properties;
        double price;
        int count, brandId;
    }

    /** Mall order: status 1 unpaid, 2 paid (to ship), 3 shipped, 4 received, 6 cancelled. */
    static final class Order {
        int id, supplierId, status, remind, refundSts;
        String number, supplierName, remarks = "", createTime, payTime, shipTime, dvyFlowId;
        long userId, endTime;
        List<Item> items = new ArrayList<>();
        double total, transfee, cardPaid;
        Integer payType;
        JsonObject addr;

        double actualTotal() {
            return r2(total + transfee);
        }
    }

    /** An online payment (WeChat 1 / Alipay 2) waiting for the provider's notice. */
    static final class Payment {
        String payNo, kind;
        long userId;
        List<String> refs = new ArrayList<>();
        double amount;
        int payType;
        boolean paid;
    }

    static final class Refund {
        int refundId, receivingStatus, returnMoneySts;
        long userId;
        String orderNumber, applyTime, buyerMsg = "", applyInfos = "", phone = "", rejectMessage = "", successTime = "";
        double refundAmount;
        List<String> photos = new ArrayList<>();
    }

    /** Withdrawal: orderStatus 0 in review, 1 paid, 2 rejected. */
    static final class Withdraw {
        String orderId, payee, payeeName, payTime = "", created;
        long userId;
        double money;
        int type, orderStatus;
    }

    /** Rebate (platform) order: status 1 pending settlement, 2 settled, 3 invalid; orderType 1 goods, 2 recharge. */
    static final class Rebate {
        String id, platformName, goodsId, goodsName, pic, payTime, account = "";
        long userId;
        double amount, commission, coupon;
        int status, orderType, qty;
    }

    final String base;
    final JsonObject seed;
    final SecureRandom rnd = new SecureRandom();
    int seq = 100;
    long nextUserId = 10001;

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final List<Sms> sms = new ArrayList<>();
    final List<Entry> ledger = new ArrayList<>();
    final Map<Integer, JsonObject> addresses = new LinkedHashMap<>();
    final Map<Integer, CartLine> cart = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Payment> payments = new HashMap<>();
    final Map<Long, Map<String, Object>> checkouts = new HashMap<>();
    final List<Refund> refunds = new ArrayList<>();
    final List<Withdraw> withdraws = new ArrayList<>();
    final List<Rebate> rebates = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final Map<String, LinkedList<String>> searchLog = new HashMap<>();
    final Map<String, Integer> hotCount = new HashMap<>();
    final Map<Integer, byte[]> files = new HashMap<>();
    final Map<String, String> oilCodes = new HashMap<>();
    final Map<String, Long> giftCardsUsed = new HashMap<>();
    final Map<String, Long> vipCodesUsed = new HashMap<>();
    final Map<Integer, JsonObject> releases = new HashMap<>();
    final Map<String, Integer> stocks = new HashMap<>();
    final Map<String, Integer> sold = new HashMap<>();
    final List<G> goods = new ArrayList<>();
    final List<JsonObject> products = new ArrayList<>();

    /** A rebate-catalogue goods: the Goods JSON the app reads, plus what lists filter and sort on. */
    record G(JsonObject json, String id, String platform, int type, Set<String> tags, double price, double market,
             double commission, int sales) {
    }

    Store(String base) throws IOException {
        this.base = base;
        String text;
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json missing from the class path");
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            text = b.toString(StandardCharsets.UTF_8).replace("{base}", base);
        }
        seed = JsonParser.parseString(text).getAsJsonObject();
        JsonObject codes = seed.getAsJsonObject("platforms");
        for (JsonElement e : seed.getAsJsonArray("goods")) goods.add(goods(e.getAsJsonObject(), codes));
        for (JsonElement e : seed.getAsJsonObject("mall").getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            products.add(p);
            sold.put(str(p, "prodId"), p.get("soldNum").getAsInt());
            for (JsonElement s : p.getAsJsonArray("skus")) {
                stocks.put(str(s.getAsJsonObject(), "skuId"), s.getAsJsonObject().get("stocks").getAsInt());
            }
        }
        for (JsonElement e : seed.getAsJsonArray("messages")) messages.add(e.getAsJsonObject());
    }

    private G goods(JsonObject s, JsonObject codes) {
        String id = str(s, "id"), platform = str(s, "platform");
        double market = s.get("price").getAsDouble(), coupon = s.get("coupon").getAsDouble();
        double now = r2(market - coupon), commission = r2(now * s.get("rate").getAsDouble() / 100);
        int img = s.get("img").getAsInt();
        JsonObject g = new JsonObject();
        g.addProperty("goodsId", id);
        g.addProperty("goodsName", str(s, "name"));
        g.addProperty("imgUrl", img(img));
        g.addProperty("thumbnailUrl", img(img));
        g.add("imgs", arr(img(img), img(img + 1)));
        g.add("smallImages", arr(img(img), img(img + 1), img(img + 2)));
        g.addProperty("platformName", platform);
        g.addProperty("platformCode", codes.has(platform) ? codes.get(platform).getAsInt() : 0);
        g.addProperty("discount", coupon);
        g.addProperty("couponDiscount", money(coupon));
        JsonObject info = new JsonObject();
        JsonArray list = new JsonArray();
        if (coupon > 0) {
            JsonObject c = new JsonObject();
            long day = 86_400_000L, t0 = 1_765_000_000_000L;
            c.addProperty("discount", coupon);
            c.addProperty("quota", Math.ceil(market));
            c.addProperty("link", "https://coupon." + slug(platform) + ".example/get?goodsId=" + id);
            c.addProperty("bindType", 1);
            c.addProperty("platformType", 0);
            c.addProperty("isBest", 1);
            c.addProperty("hotValue", 0);
            c.addProperty("getStartTime", t0);
            c.addProperty("getEndTime", t0 + 400 * day);
            c.addProperty("useStartTime", t0);
            c.addProperty("useEndTime", t0 + 400 * day);
            list.add(c);
        }
        info.add("couponList", list);
        g.add("couponInfo", info);
        g.addProperty("commission", commission);
        g.addProperty("commissionShare", money(s.get("rate").getAsDouble()));
        g.addProperty("goodsIntegral", String.valueOf((int) Math.floor(now)));
        g.addProperty("marketPrice", money(market));
        g.addProperty("nowPrice", money(now));
        g.addProperty("sharePrice", money(now));
        g.addProperty("sales", String.valueOf(s.get("sales").getAsInt()));
        g.addProperty("searchId", platform.equals("考拉") ? "https://m.kaola.example/product/" + id + ".html" : "s" + id);
        g.addProperty("materialUrl", "https://item." + slug(platform) + ".example/" + id + ".html");
        g.addProperty("purchaseLink", "https://buy." + slug(platform) + ".example/item?id=" + id);
        g.addProperty("storeName", str(s, "shop"));
        Set<String> tags = new HashSet<>();
        if (s.has("tags")) for (JsonElement t : s.getAsJsonArray("tags")) tags.add(t.getAsString());
        return new G(g, id, platform, s.get("type").getAsInt(), tags, now, market, commission, s.get("sales").getAsInt());
    }

    static String slug(String platform) {
        return switch (platform) {
            case "京东" -> "jd";
            case "淘宝" -> "taobao";
            case "天猫" -> "tmall";
            case "唯品会" -> "vip";
            case "拼多多" -> "pdd";
            case "苏宁" -> "suning";
            case "考拉" -> "kaola";
            case "当当" -> "dangdang";
            case "飞猪" -> "fliggy";
            case "口碑" -> "koubei";
            case "健康" -> "health";
            default -> "audio";
        };
    }

    String img(int id) {
        return base + "/file/getImgStream?idFile=" + id;
    }

    // ---------------------------------------------------------------- users, tokens, SMS

    User user(StubServer.Req q) {
        User u = userOrNull(q);
        if (u == null) throw new StubServer.Fail(401, "请先登录");
        return u;
    }

    User userOrNull(StubServer.Req q) {
        Long id = q.token.isEmpty() ? null : tokens.get(q.token);
        return id == null ? null : users.get(id);
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    User create(String phone) {
        User u = new User();
        u.id = nextUserId++;
        u.phone = phone;
        u.nickName = "用户" + phone.substring(phone.length() - 4);
        u.inviteCode = Long.toString(u.id * 7919 % 1_000_000 + 1_000_000, 36).toUpperCase();
        u.created = now();
        users.put(u.id, u);
        return u;
    }

    String issueToken(User u) {
        String t = hex(16);
        tokens.put(t, u.id);
        return t;
    }

    /** Login data for both layers: Java LoginBean reads token, Kotlin RegisterData access_token. */
    Map<String, Object> login(User u) {
        String t = issueToken(u);
        return m("token", t, "access_token", t, "token_type", "bearer", "scope", "app", "userId", u.id);
    }

    void revokeTokens(long userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    void setPassword(User u, String password) {
        u.salt = hex(8);
        u.passHash = sha(u.salt + password);
    }

    boolean checkPassword(User u, String password) {
        return !u.passHash.isEmpty() && u.passHash.equals(sha(u.salt + password));
    }

    Sms issueSms(String phone, String type) {
        long now = System.currentTimeMillis();
        for (Sms s : sms) {
            if (s.phone.equals(phone) && s.type.equals(type) && !s.used && s.expires - 240_000 > now) {
                throw new StubServer.Fail(1, "验证码已发送，请稍后再试");
            }
        }
        Sms s = new Sms();
        s.key = hex(12);
        s.phone = phone;
        s.type = type;
        s.code = String.format("%06d", rnd.nextInt(1_000_000));
        s.expires = now + 300_000;
        sms.add(s);
        StubServer.logSms(phone, s.code);
        return s;
    }

    /** Consumes a live challenge for the phone; key may be null (the Java layer sends none). */
    void verifySms(String phone, String key, String code, String... types) {
        long now = System.currentTimeMillis();
        for (Sms s : sms) {
            if (!s.used && s.expires > now && s.phone.equals(phone) && s.code.equals(code)
                    && (key == null || s.key.equals(key)) && List.of(types).contains(s.type)) {
                s.used = true;
                return;
            }
        }
        throw new StubServer.Fail(1, "验证码错误或已过期");
    }

    static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new StubServer.Fail(1, "请输入正确的手机号");
    }

    // ---------------------------------------------------------------- ledgers

    Entry entry(long userId, int kind, double amount, String name, String orderId, int status) {
        Entry e = new Entry();
        e.userId = userId;
        e.kind = kind;
        e.amount = r2(amount);
        e.name = name;
        e.orderId = orderId == null ? "" : orderId;
        e.status = status;
        e.time = now();
        ledger.add(e);
        return e;
    }

    double sum(long userId, int kind, Predicate<Entry> p) {
        double t = 0;
        for (Entry e : ledger) if (e.userId == userId && e.kind == kind && p.test(e)) t += e.amount;
        return r2(t);
    }

    double settled(long userId, int kind) {
        return sum(userId, kind, e -> e.status == 1);
    }

    double withdrawn(long userId) {
        double t = 0;
        for (Withdraw w : withdraws) if (w.userId == userId && w.orderStatus == 1) t += w.money;
        return r2(t);
    }

    // ---------------------------------------------------------------- messages

    JsonObject message(long userId, int sendType, String title, String content, String orderNumber) {
        JsonObject o = new JsonObject();
        String id = String.valueOf(++seq);
        o.addProperty("id", id);
        o.addProperty("msgId", id);
        o.addProperty("userId", userId);
        o.addProperty("type", 1);
        o.addProperty("sendType", sendType);
        o.addProperty("title", title);
        o.addProperty("subtitle", "");
        o.addProperty("content", content);
        o.addProperty("url", "");
        o.addProperty("orderNumber", orderNumber == null ? "" : orderNumber);
        o.addProperty("infoMap", orderNumber == null ? "" : "{\"orderNumber\":\"" + orderNumber + "\"}");
        o.addProperty("createTime", now());
        o.addProperty("updateTime", now());
        o.addProperty("isRead", false);
        messages.add(o);
        return o;
    }

    // ---------------------------------------------------------------- payments

    /** Opens an online payment; channel 1 WeChat, 2 Alipay. The provider's notice (/stub/payNotify) completes it. */
    Payment payment(long userId, String kind, double amount, int channel, List<String> refs) {
        Payment p = new Payment();
        p.payNo = "P" + number();
        p.userId = userId;
        p.kind = kind;
        p.amount = r2(amount);
        p.payType = channel;
        p.refs.addAll(refs);
        payments.put(p.payNo, p);
        return p;
    }

    /** What the app hands to the payment SDK: WeChat's request fields as JSON, or Alipay's order string. */
    String payParams(Payment p, String subject) {
        long ts = System.currentTimeMillis() / 1000;
        if (p.payType == 1) {
            Map<String, Object> w = m("appid", "wx0000000000000000", "partnerid", "1600000000", "prepayid", "wx" + p.payNo,
                    "packageValue", "Sign=WXPay", "noncestr", hex(8), "timestamp", String.valueOf(ts));
            String sign = sha(w.toString()).substring(0, 32).toUpperCase();
            w.put("sign", sign);
            w.put("signtype", "MD5");
            return StubServer.GSON.toJson(w);
        }
        String biz = "{\"out_trade_no\":\"" + p.payNo + "\",\"total_amount\":\"" + money(p.amount) + "\",\"subject\":\""
                + subject + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String s = "app_id=2026000000000000&biz_content=" + java.net.URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + ts + "&version=1.0";
        return s + "&sign=" + sha(s);
    }

    // ---------------------------------------------------------------- mall orders expiry

    /** Unpaid orders past their deadline are cancelled: stock and any gift-card part go back. */
    void expireOrders() {
        long now = System.currentTimeMillis();
        for (Order o : orders.values()) if (o.status == 1 && o.endTime < now) cancel(o);
    }

    void cancel(Order o) {
        o.status = 5;
        for (Item i : o.items) stocks.merge(i.skuId, i.count, Integer::sum);
        if (o.cardPaid > 0) entry(o.userId, 3, o.cardPaid, "订单取消退回", o.number, 1);
        o.cardPaid = 0;
    }

    // ---------------------------------------------------------------- shared helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static JsonArray arr(String... items) {
        JsonArray a = new JsonArray();
        for (String s : items) a.add(s);
        return a;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double num(String s) {
        try {
            return s == null || s.isBlank() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 1-based page of a list; past the end gives []. */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) size = 10;
        if (page <= 0) page = 1;
        int from = (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The paged shape the Java beans read: {records, total, size, current, pages}. */
    static Map<String, Object> pageObj(List<?> all, int page, int size) {
        if (size <= 0) size = 10;
        if (page <= 0) page = 1;
        return m("records", page(all, page, size), "total", all.size(), "size", size, "current", page,
                "pages", (all.size() + size - 1) / size);
    }

    static <T> List<T> sorted(List<T> list, Comparator<T> c) {
        List<T> out = new ArrayList<>(list);
        if (c != null) out.sort(c);
        return out;
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    String number() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq);
    }

    static String sha(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String mask(String name) {
        if (name == null || name.length() < 2) return "*";
        if (name.matches("1\\d{10}")) return name.substring(0, 3) + "****" + name.substring(7);
        return name.charAt(0) + "**" + name.charAt(name.length() - 1);
    }

    /** Records the keyword in the device's history (newest first, no repeats, at most 10) and the hot-word count. */
    void logSearch(String store, String uuid, String keyword) {
        if (keyword.isBlank()) return;
        hotCount.merge(store + ":" + keyword, 1, Integer::sum);
        if (uuid.isBlank()) return;
        LinkedList<String> l = searchLog.computeIfAbsent(store + ":" + uuid, k -> new LinkedList<>());
        l.remove(keyword);
        l.addFirst(keyword);
        while (l.size() > 10) l.removeLast();
    }

    /** Most searched words of a store, topped up with the configured ones. */
    List<String> hotWords(String store, String seedKey) {
        List<Map.Entry<String, Integer>> counted = new ArrayList<>();
        for (Map.Entry<String, Integer> e : hotCount.entrySet()) if (e.getKey().startsWith(store + ":")) counted.add(e);
        counted.sort((a, b) -> b.getValue() - a.getValue());
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counted) out.add(e.getKey().substring(store.length() + 1));
        for (JsonElement w : seed.getAsJsonArray(seedKey)) if (!out.contains(w.getAsString())) out.add(w.getAsString());
        return out.subList(0, Math.min(10, out.size()));
    }
}
