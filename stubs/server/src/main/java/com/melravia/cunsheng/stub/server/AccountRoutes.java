// Stand-in for the app's backend (not available): accounts, SMS, profile, files, app content,
// addresses, favourites, messages, earnings and wallet, invitations, VIP, rebate orders
// (api.md §5.2 A-D, H-M), for both the Kotlin API paths and the Java WebApi paths.
package com.melravia.cunsheng.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melravia.cunsheng.stub.server.StubServer.Fail;
import com.melravia.cunsheng.stub.server.StubServer.Reply;
import com.melravia.cunsheng.stub.server.StubServer.Req;
import com.melravia.cunsheng.stub.server.Store.Entry;
import com.melravia.cunsheng.stub.server.Store.Rebate;
import com.melravia.cunsheng.stub.server.Store.User;
import com.melravia.cunsheng.stub.server.Store.Withdraw;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.melravia.cunsheng.stub.server.Store.m;
import static com.melravia.cunsheng.stub.server.Store.money;
import static com.melravia.cunsheng.stub.server.Store.num;
import static com.melravia.cunsheng.stub.server.Store.page;
import static com.melravia.cunsheng.stub.server.Store.pageObj;
import static com.melravia.cunsheng.stub.server.Store.r2;
import static com.melravia.cunsheng.stub.server.Store.str;

final class AccountRoutes {
    private final Store st;

    AccountRoutes(Store st) {
        this.st = st;
    }

    void register(StubServer s) {
        // A. accounts and auth
        s.get("/userAccount/sms", this::sms);
        s.get("/userAccount/send", q -> javaSms(q, q.s("account"), "1"));
        s.get("/userAccount/sendSms", q -> javaSms(q, q.s("phoneNumbers"), q.s("signType").isEmpty() ? "4" : q.s("signType")));
        s.get("/userAccount/iu", this::isRegistered);
        s.post("/userAccount", this::javaRegister);
        s.post("/userAccount/login", this::login);
        s.post("/userAccount/smsLogin", this::smsLogin);
        s.post("/userAccount/wxBind", this::wxBind);
        s.post("/userAccount/resetPwd", q -> resetPassword(q, q.s("username"), q.s("key"), q.s("password")));
        s.post("/userAccount/fp", this::javaResetPassword);
        s.post("/userAccount/registrationId", this::registrationId);
        s.post("/userAccount/logout", q -> {
            st.tokens.remove(q.token);
            return new Reply(200, "退出成功", null);
        });
        s.post("/userAccount/cancel", this::cancelAccount);
        s.get("/wechat/login", this::wechatLogin);
        // B. profile and files
        s.get("/user/info", q -> userInfo(st.user(q)));
        s.get("/pc/gui", q -> userInfo(st.user(q)));
        s.post("/user/update", this::updateUser);
        s.post("/pc/eui", this::javaUpdateUser);
        s.post("/file/upload", this::upload);
        s.get("/file/getImgStream", this::image);
        s.get("/user/balance", this::balance);
        s.get("/pc/gli", q -> {
            User u = st.user(q);
            return m("balance", money(st.settled(u.id, 1)), "integral", (int) st.settled(u.id, 2),
                    "profit", money(st.sum(u.id, 1, e -> e.amount > 0 && !e.name.startsWith("提现"))));
        });
        // C. app content
        s.get("/app/about", q -> st.seed.get("about"));
        s.get("/app/version", q -> st.releases.get(q.i("type", 1)));
        s.post("/stub/release", q -> {
            st.releases.put(q.i("type", 1), q.json().getAsJsonObject());
            return new Reply(200, "已发布", null);
        });
        s.get("/app/specification", this::specification);
        s.post("/app/feedback", q -> feedback(q, q.s("content")));
        s.post("/pc/sfb", q -> feedback(q, q.s("feedback")));
        s.get("/app/customerService", q -> st.seed.get("customerService"));
        s.get("/pc/gcs", q -> pageObj(List.of(st.seed.get("customerService")), q.i("page", 1), q.i("limit", 10)));
        // D. addresses
        s.get("/address/list", this::addresses);
        s.post("/address/add", q -> saveAddress(q, false));
        s.post("/address/update", q -> saveAddress(q, true));
        s.delete("/address/{id}", this::deleteAddress);
        s.post("/address/default", this::defaultAddress);
        s.get("/address/areaTree", q -> st.seed.get("areas"));
        // H. rebate orders
        s.get("/rebateOrder/list", q -> rebates(q, q.i("type", -1), q.i("page", 1), q.i("pageSize", 10), false));
        s.get("/pc/gol", q -> rebates(q, q.s("orderStatus").isEmpty() ? -1 : q.i("orderStatus", -1), q.i("page", 1), q.i("limit", 10), true));
        s.post("/stub/rebateOrder", this::adminRebate);
        // I. favourites
        s.post("/collect/toggle", q -> collect(q, true));
        s.post("/cc/save", q -> collect(q, false));
        s.get("/collect/state", this::collectState);
        s.get("/cc/fc", q -> st.user(q).collects.containsKey(q.s("goodsId")) ? 1 : 0);
        s.get("/collect/list", q -> page(collects(st.user(q)), q.i("page", 1), q.i("pageSize", 10)));
        s.get("/pc/gcl", q -> pageObj(collects(st.user(q)), q.i("page", 1), q.i("limit", 10)));
        s.post("/collect/delete", this::deleteCollects);
        s.delete("/cc/dc", this::javaDeleteCollects);
        s.get("/cc/dc", this::javaDeleteCollects);
        s.get("/pc/gcc", q -> new Reply(200, "商品降价时将通知您", st.user(q).collects.size()));
        // J. messages
        s.get("/message/active", q -> page(messages(st.user(q), true), q.i("page", 1), q.i("pageSize", 10)));
        s.get("/message/system", q -> page(messages(st.user(q), false), q.i("page", 1), q.i("pageSize", 10)));
        s.post("/message/readAll", this::readAll);
        s.get("/message/detail", this::messageDetail);
        s.get("/bic/get", this::javaMessages);
        s.get("/bic/getmd5", q -> new Reply(200, "操作成功", null));
        // K. earnings and wallet
        s.get("/earnings/summary", this::earnings);
        s.get("/earnings/budget", q -> budget(st.user(q), q.i("type", 1), q.s("startDate"), q.i("inOut", 0), q.i("page", 1), q.i("pageSize", 10)));
        s.get("/earnings/giftCard", q -> budget(st.user(q), 3, q.s("startDate"), q.i("inOut", 0), q.i("page", 1), 10));
        s.get("/pc/gia", this::javaLedger);
        s.get("/wallet/info", this::walletInfo);
        s.post("/wallet/withdraw", this::withdraw);
        s.get("/wallet/withdrawLogs", this::withdrawLogs);
        s.post("/stub/withdraw", this::adminWithdraw);
        s.post("/wallet/giftCard/exchange", this::exchangeGift);
        s.get("/wallet/alipay/authInfo", this::aliAuthInfo);
        s.post("/wallet/alipay/bind", this::bindAli);
        s.post("/wallet/alipay/unbind", this::unbindAli);
        s.post("/wallet/alipay/account", this::bindAlipayAccount);
        s.post("/wallet/wechat/bind", this::bindWx);
        s.post("/wallet/wechat/unbind", this::unbindWx);
        // L. invitations
        s.get("/invite/info", this::inviteInfo);
        s.get("/invite/list", this::inviteList);
        // M. VIP
        s.get("/vip/info", this::vipInfo);
        s.post("/vip/activate", q -> activateVip(st.user(q), q.need("activation", "请输入激活码"), q.i("type", 1)));
        s.post("/pc/ua", q -> activateVip(st.user(q), q.need("activation", "请输入激活码"), q.i("type", 1)));
        s.get("/pc/gvi", q -> m("isvip", vip(st.user(q))));
    }

    // ---------------------------------------------------------------- A. accounts

    private Object sms(Req q) {
        String phone = q.s("phone"), type = q.need("type", "缺少验证码类型");
        Store.checkPhone(phone);
        if (type.equals("4") && st.byPhone(phone) == null) throw new Fail(1, "该手机号未注册");
        if (type.equals("6") && !st.user(q).phone.equals(phone)) throw new Fail(1, "请使用当前登录的手机号");
        Store.Sms c = st.issueSms(phone, type);
        // The code goes only to the phone; the app sends the key back with the typed code.
        return new Reply(200, "验证码已发送", m("key", c.key));
    }

    private Object javaSms(Req q, String phone, String type) {
        Store.checkPhone(phone);
        if (type.equals("4") && st.byPhone(phone) == null) throw new Fail(1, "该手机号未注册");
        st.issueSms(phone, type);
        return new Reply(200, "验证码已发送", null);
    }

    private Object isRegistered(Req q) {
        if (st.byPhone(q.s("account")) == null) throw new Fail(1, "该手机号未注册，请先注册");
        return new Reply(200, "该手机号已注册", null);
    }

    private Object javaRegister(Req q) {
        String phone = q.s("account"), password = q.s("password");
        Store.checkPhone(phone);
        if (st.byPhone(phone) != null) throw new Fail(1, "该手机号已注册");
        if (password.length() < 6) throw new Fail(1, "密码不少于6位");
        checkActivation(q.s("activation"));
        st.verifySms(phone, null, q.need("code", "请输入验证码"), "1");
        User u = st.create(phone);
        st.setPassword(u, password);
        applyActivation(u, q.s("activation"));
        return new Reply(200, "注册成功", st.login(u));
    }

    private Object login(Req q) {
        User u = st.byPhone(q.s("account"));
        if (u == null || !st.checkPassword(u, q.s("password"))) throw new Fail(1, "账号或密码错误");
        return new Reply(200, "登录成功", st.login(u));
    }

    private Object smsLogin(Req q) {
        String phone = q.s("phone");
        Store.checkPhone(phone);
        // The app's review account: the app itself accepts this pair without a sent code.
        if (!(phone.equals("13800000000") && q.s("code").equals("987654"))) {
            st.verifySms(phone, q.s("key"), q.need("code", "请输入验证码"), "1");
        }
        User u = st.byPhone(phone);
        if (u == null) u = st.create(phone);
        return new Reply(200, "登录成功", st.login(u));
    }

    private Object wxBind(Req q) {
        String phone = q.s("username"), openId = q.s("openId");
        Store.checkPhone(phone);
        if (openId.isEmpty()) throw new Fail(1, "微信授权已失效，请重新登录");
        for (User o : st.users.values()) {
            if (openId.equals(o.openid) && !o.phone.equals(phone)) throw new Fail(1, "该微信已绑定其他账号");
        }
        User existing = st.byPhone(phone);
        if (existing != null && !existing.openid.isEmpty() && !existing.openid.equals(openId)) {
            throw new Fail(1, "该手机号已绑定其他微信");
        }
        if (existing == null) checkActivation(q.s("activation"));
        st.verifySms(phone, q.s("key"), q.need("code", "请输入验证码"), "1");
        User u = existing == null ? st.create(phone) : existing;
        u.openid = openId;
        if (existing == null) applyActivation(u, q.s("activation"));
        else if (!q.s("activation").isEmpty() && vipCode(q.s("activation")) != null) activateVip(u, q.s("activation"), u.vipType > 0 ? 2 : 1);
        return new Reply(200, "绑定成功", st.login(u));
    }

    private Object resetPassword(Req q, String phone, String key, String password) {
        User u = st.byPhone(phone);
        if (u == null) throw new Fail(1, "该手机号未注册");
        if (password.length() < 6) throw new Fail(1, "密码最少6位");
        st.verifySms(phone, key, q.need("code", "请输入验证码"), "4");
        st.setPassword(u, password);
        st.revokeTokens(u.id);
        return new Reply(200, "修改成功，请重新登录", null);
    }

    private Object javaResetPassword(Req q) {
        if (!q.s("password").equals(q.s("rePassword"))) throw new Fail(1, "两次输入的密码不一致");
        return resetPassword(q, q.s("account"), null, q.s("password"));
    }

    private Object registrationId(Req q) {
        User u = st.userOrNull(q);
        if (u != null) u.registrationId = q.s("registrationId");
        return new Reply(200, "操作成功", null);
    }

    private Object cancelAccount(Req q) {
        User u = st.user(q);
        for (Store.Order o : st.orders.values()) {
            if (o.userId == u.id && (o.status == 2 || o.status == 3)) throw new Fail(1, "您有未完成的订单，暂不能注销");
        }
        for (Withdraw w : st.withdraws) if (w.userId == u.id && w.orderStatus == 0) throw new Fail(1, "您有审核中的提现，暂不能注销");
        st.revokeTokens(u.id);
        st.addresses.values().removeIf(a -> a.get("userId").getAsLong() == u.id);
        st.cart.values().removeIf(c -> c.userId == u.id);
        st.users.remove(u.id);
        return new Reply(200, "注销成功", null);
    }

    private Object wechatLogin(Req q) {
        String code = q.need("code", "缺少授权码");
        String openid = "wx_" + Store.sha("openid:" + code).substring(0, 20);
        for (User u : st.users.values()) if (u.openid.equals(openid)) return new Reply(200, "登录成功", st.login(u));
        return new Reply(1001, "未绑定手机号", m("openid", openid));
    }

    private void checkActivation(String act) {
        if (act.isEmpty() || vipCode(act) != null && !st.vipCodesUsed.containsKey(act)) return;
        for (User o : st.users.values()) if (o.inviteCode.equalsIgnoreCase(act)) return;
        throw new Fail(1, "邀请码或激活码无效");
    }

    /** A new account's activation text: a VIP activation code, or the invite code of the inviting user. */
    private void applyActivation(User u, String act) {
        if (act.isEmpty()) return;
        if (vipCode(act) != null) {
            activateVip(u, act, 1);
            return;
        }
        for (User o : st.users.values()) {
            if (o != u && o.inviteCode.equalsIgnoreCase(act)) {
                u.inviterId = o.id;
                JsonObject rule = st.seed.getAsJsonObject("invite");
                st.entry(o.id, 2, rule.get("registerPoints").getAsInt(), "邀请注册奖励", "invite:" + u.id, 1);
                return;
            }
        }
    }

    // ---------------------------------------------------------------- B. profile, files

    private Map<String, Object> userInfo(User u) {
        double addDeposit = st.sum(u.id, 1, e -> e.amount > 0 && !e.name.startsWith("提现"));
        double discounted = 0;
        for (Rebate r : st.rebates) if (r.userId == u.id && r.status != 3) discounted += r.coupon * r.qty + r.commission;
        return m("id", u.id, "account", u.phone, "nickName", u.nickName, "headPortrait", u.headPortrait,
                "sex", u.sex, "birthday", u.birthday, "vipType", vip(u), "discounted", r2(discounted),
                "addDeposit", addDeposit, "residueDeposit", st.settled(u.id, 1),
                "addIntegral", (int) st.sum(u.id, 2, e -> e.amount > 0), "residueIntegral", (int) st.settled(u.id, 2),
                "giftCardAccount", st.settled(u.id, 3), "inviteCode", u.inviteCode);
    }

    private Object updateUser(Req q) {
        User u = st.user(q);
        JsonObject b = q.json().getAsJsonObject();
        if (b.has("nickName")) u.nickName = nickName(str(b, "nickName"));
        if (b.has("sex")) u.sex = str(b, "sex").equals("1") ? 1 : 2;
        if (b.has("birthday")) {
            if (!str(b, "birthday").matches("\\d{4}(-\\d{2}-\\d{2}|年\\d{1,2}月\\d{1,2}日)")) throw new Fail(1, "生日格式错误");
            u.birthday = str(b, "birthday");
        }
        if (b.has("headPortrait")) {
            if (!str(b, "headPortrait").startsWith(st.base + "/file/")) throw new Fail(1, "请先上传头像");
            u.headPortrait = str(b, "headPortrait");
        }
        return new Reply(200, "修改成功", null);
    }

    private Object javaUpdateUser(Req q) {
        User u = st.user(q);
        if (!q.s("nickName").isEmpty()) u.nickName = nickName(q.s("nickName"));
        if (!q.s("sex").isEmpty()) u.sex = q.s("sex").equals("1") ? 1 : 2;
        if (!q.s("base64").isEmpty()) {
            byte[] img;
            try {
                img = Base64.getMimeDecoder().decode(q.s("base64").replace(' ', '+'));
            } catch (IllegalArgumentException e) {
                throw new Fail(1, "头像格式错误");
            }
            u.headPortrait = store(img);
        }
        return new Reply(200, "修改成功", null);
    }

    private static String nickName(String n) {
        if (n.isBlank() || n.length() > 20) throw new Fail(1, "昵称长度为1-20个字符");
        return n.trim();
    }

    private String store(byte[] bytes) {
        int id = 100_000 + st.files.size() + 1;
        st.files.put(id, bytes);
        return st.base + "/file/getImgStream?idFile=" + id;
    }

    private Object upload(Req q) {
        st.user(q);
        for (Map.Entry<String, byte[]> p : q.parts()) if (p.getValue().length > 0) return new Reply(200, "上传成功", store(p.getValue()));
        throw new Fail(1, "请选择图片");
    }

    /** Uploaded images by id; the seeded ids (below 100000) are drawn as plain tiles. */
    Object image(Req q) throws Exception {
        int id = q.i("idFile", -1);
        byte[] b = st.files.get(id);
        if (b == null && id >= 0 && id < 100_000) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((id * 37 % 360) / 360f, 0.5f, 0.9f));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            b = out.toByteArray();
        }
        if (b == null) throw new Fail(1, "文件不存在");
        return new StubServer.Bytes("image/png", b);
    }

    private Object balance(Req q) {
        User u = st.user(q);
        double pending = st.sum(u.id, 1, e -> e.status == 0);
        double income = st.sum(u.id, 1, e -> e.status == 1 && e.amount > 0 && !e.name.startsWith("提现"));
        return m("balance", st.settled(u.id, 1), "integral", st.settled(u.id, 2),
                "revenue", m("cumulativeRevenue", r2(income + pending), "drawMoney", st.withdrawn(u.id),
                        "effectiveIncome", income, "estimatedEarnings", pending));
    }

    // ---------------------------------------------------------------- C. app content

    private Object specification(Req q) {
        JsonObject specs = st.seed.getAsJsonObject("specifications");
        String type = q.s("type");
        if (!specs.has(type)) throw new Fail(1, "暂无说明");
        return m("id", type, "type", type, "createTime", "2026-01-01 00:00:00", "updateTime", "2026-01-01 00:00:00",
                "infos", str(specs, type));
    }

    private Object feedback(Req q, String content) {
        if (content.isBlank()) throw new Fail(1, "请输入反馈内容");
        String phone = q.s("phone");
        if (!phone.isEmpty()) Store.checkPhone(phone);
        if (!q.s("email").isEmpty() && !q.s("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(1, "邮箱格式错误");
        User u = st.userOrNull(q);
        JsonObject f = new JsonObject();
        f.addProperty("userId", u == null ? 0 : u.id);
        f.addProperty("content", content);
        f.addProperty("phone", phone);
        f.addProperty("email", q.s("email"));
        f.addProperty("createTime", Store.now());
        st.feedback.add(f);
        return new Reply(200, "感谢您的反馈", null);
    }

    // ---------------------------------------------------------------- D. addresses

    private List<JsonObject> addressesOf(User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st.addresses.values()) if (a.get("userId").getAsLong() == u.id) out.add(0, a);
        out.sort(Comparator.comparingInt(a -> -a.get("isDefault").getAsInt()));
        return out;
    }

    private Object addresses(Req q) {
        List<JsonObject> l = addressesOf(st.user(q));
        if (l.isEmpty()) return new Reply(1, "请添加收货地址", new ArrayList<>());
        return l;
    }

    private Object saveAddress(Req q, boolean update) {
        User u = st.user(q);
        JsonObject b = q.json().getAsJsonObject();
        JsonObject a;
        if (update) {
            a = st.addresses.get(b.has("id") ? b.get("id").getAsInt() : -1);
            if (a == null || a.get("userId").getAsLong() != u.id) throw new Fail(1, "地址不存在");
        } else {
            a = new JsonObject();
            a.addProperty("id", ++st.seq);
            a.addProperty("userId", u.id);
            a.addProperty("isDefault", 0);
        }
        String receiver = val(b, "receiver").isEmpty() ? val(b, "consignee") : val(b, "receiver");
        if (receiver.isEmpty()) throw new Fail(1, "请输入收货人");
        Store.checkPhone(val(b, "phone"));
        if (val(b, "area").isEmpty() && val(b, "areaId").isEmpty()) throw new Fail(1, "请选择所在地区");
        if (val(b, "address").isEmpty()) throw new Fail(1, "请输入详细地址");
        for (String k : new String[]{"provinceId", "province", "cityId", "city", "areaId", "area", "phone", "address"}) {
            a.addProperty(k, val(b, k));
        }
        a.addProperty("receiver", receiver);
        a.addProperty("consignee", receiver);
        String region = val(b, "region");
        a.addProperty("region", region.isEmpty() ? val(b, "province") + val(b, "city") + val(b, "area") : region);
        st.addresses.put(a.get("id").getAsInt(), a);
        boolean first = addressesOf(u).size() == 1;
        if (first || (b.has("isDefault") && val(b, "isDefault").startsWith("1"))) makeDefault(u, a);
        return new Reply(200, update ? "修改成功" : "添加成功", null);
    }

    private static String val(JsonObject b, String k) {
        String v = str(b, k).trim();
        return v.equals("null") ? "" : v;
    }

    private void makeDefault(User u, JsonObject a) {
        for (JsonObject o : addressesOf(u)) o.addProperty("isDefault", 0);
        a.addProperty("isDefault", 1);
    }

    private JsonObject ownedAddress(User u, int id) {
        JsonObject a = st.addresses.get(id);
        if (a == null || a.get("userId").getAsLong() != u.id) throw new Fail(1, "地址不存在");
        return a;
    }

    private Object deleteAddress(Req q) {
        User u = st.user(q);
        JsonObject a = ownedAddress(u, q.i("id", -1));
        st.addresses.remove(a.get("id").getAsInt());
        List<JsonObject> rest = addressesOf(u);
        if (a.get("isDefault").getAsInt() == 1 && !rest.isEmpty()) {
            rest.stream().max(Comparator.comparingInt(o -> o.get("id").getAsInt())).ifPresent(o -> o.addProperty("isDefault", 1));
        }
        return new Reply(200, "删除成功", "ok");
    }

    private Object defaultAddress(Req q) {
        User u = st.user(q);
        JsonObject a = ownedAddress(u, q.i("addressId", -1));
        if (q.i("isDefault", 1) == 1) makeDefault(u, a);
        else a.addProperty("isDefault", 0);
        return new Reply(200, "设置成功", "ok");
    }

    // ---------------------------------------------------------------- H. rebate orders

    private Object rebates(Req q, int type, int page, int size, boolean java) {
        User u = st.user(q);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = st.rebates.size() - 1; i >= 0; i--) {
            Rebate r = st.rebates.get(i);
            if (r.userId != u.id || (type > 0 && r.status != type)) continue;
            out.add(m("id", r.id, "orderSn", r.id, "platformName", r.platformName, "orderCode", r.status,
                    "goodsId", r.goodsId, "goodsName", r.goodsName, "goodsThumbnailUrl", r.pic,
                    "orderAmount", r.amount, "orderPayTime", r.payTime, "promotionAmount", money(r.commission),
                    "orderFrom", r.platformName, "status", r.status, "orderStatus", r.status, "orderType", r.orderType,
                    "account", r.account, "goodsQuantity", r.qty));
        }
        return java ? pageObj(out, page, size) : page(out, page, size);
    }

    /** Backend side: a platform reports an order (create), settles it (status 2) or voids it (status 3). */
    private Object adminRebate(Req q) {
        if (!q.s("id").isEmpty()) {
            Rebate r = st.rebates.stream().filter(x -> x.id.equals(q.s("id"))).findFirst().orElseThrow(() -> new Fail(1, "订单不存在"));
            int status = q.i("status", 2);
            if (r.status != 1 || (status != 2 && status != 3)) throw new Fail(1, "订单状态不允许该操作");
            r.status = status;
            if (status == 2) {
                for (Entry e : st.ledger) if (e.orderId.equals(r.id)) e.status = 1;
            } else {
                st.ledger.removeIf(e -> e.orderId.equals(r.id));
            }
            return r.id;
        }
        User u = st.byPhone(q.s("account"));
        if (u == null) throw new Fail(1, "用户不存在");
        Store.G g = st.goods.stream().filter(x -> x.id().equals(q.s("goodsId"))).findFirst().orElseThrow(() -> new Fail(1, "商品不存在"));
        Rebate r = new Rebate();
        r.id = st.number();
        r.userId = u.id;
        r.platformName = g.platform();
        r.goodsId = g.id();
        r.goodsName = str(g.json(), "goodsName");
        r.pic = str(g.json(), "thumbnailUrl");
        r.qty = Math.max(1, q.i("qty", 1));
        r.amount = r2(g.price() * r.qty);
        r.commission = r2(g.commission() * r.qty);
        r.coupon = num(str(g.json(), "couponDiscount"));
        r.status = 1;
        r.orderType = 1;
        r.payTime = Store.now();
        st.rebates.add(r);
        st.entry(u.id, 1, r.commission, "购物返利", r.id, 0);
        st.entry(u.id, 2, Math.floor(r.amount), "购物积分", r.id, 0);
        return r.id;
    }

    // ---------------------------------------------------------------- I. favourites

    private Object collect(Req q, boolean toggle) {
        User u = st.user(q);
        String id = q.need("goodsId", "商品不存在");
        if (u.collects.containsKey(id)) {
            if (toggle) u.collects.remove(id);
            return new Reply(200, toggle ? "已取消收藏" : "已收藏", null);
        }
        Store.G g = st.goods.stream().filter(x -> x.id().equals(id)).findFirst().orElse(null);
        if (g != null && g.tags().contains("off")) throw new Fail(400, "商品已下架，请勿收藏");
        JsonObject c = new JsonObject();
        c.addProperty("id", ++st.seq);
        for (String k : new String[]{"goodsId", "goodsName", "platformName", "couponDiscount", "commission", "marketPrice",
                "thumbnailUrl", "nowPrice", "sales", "searchId"}) {
            c.addProperty(k, q.s(k).isEmpty() && g != null ? str(g.json(), k) : q.s(k));
        }
        c.addProperty("imgUrl", str(c, "thumbnailUrl"));
        c.addProperty("discount", num(str(c, "couponDiscount")));
        c.add("imgs", g == null ? new JsonArray() : g.json().get("imgs"));
        c.add("smallImages", g == null ? new JsonArray() : g.json().get("smallImages"));
        c.addProperty("createTime", Store.now());
        u.collects.put(id, c);
        return new Reply(200, "收藏成功", null);
    }

    private Object collectState(Req q) {
        User u = st.user(q);
        String id = q.s("goodsId");
        if (st.goods.stream().anyMatch(x -> x.id().equals(id) && x.tags().contains("off"))) throw new Fail(400, "商品已下架，请勿收藏");
        return u.collects.containsKey(id) ? 1 : 0;
    }

    private List<JsonObject> collects(User u) {
        List<JsonObject> out = new ArrayList<>(u.collects.values());
        java.util.Collections.reverse(out);
        return out;
    }

    private Object deleteCollects(Req q) {
        User u = st.user(q);
        for (JsonElement e : q.json().getAsJsonArray()) u.collects.remove(e.getAsString());
        return new Reply(200, "删除成功", "ok");
    }

    private Object javaDeleteCollects(Req q) {
        User u = st.user(q);
        if (!q.s("goodsId").isEmpty()) u.collects.remove(q.s("goodsId"));
        for (String id : q.s("collIds").split(",")) {
            u.collects.values().removeIf(c -> str(c, "id").equals(id.trim()));
        }
        return new Reply(200, "删除成功", null);
    }

    // ---------------------------------------------------------------- J. messages

    private boolean visible(User u, JsonObject msg) {
        long to = msg.get("userId").getAsLong();
        return to == 0 || to == u.id;
    }

    private List<JsonObject> messages(User u, boolean active) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = st.messages.size() - 1; i >= 0; i--) {
            JsonObject o = st.messages.get(i);
            if (!visible(u, o) || (o.get("userId").getAsLong() == 0) != active) continue;
            JsonObject c = o.deepCopy();
            c.addProperty("isRead", u.readMsgs.contains(str(o, "id")));
            out.add(c);
        }
        return out;
    }

    private Object readAll(Req q) {
        User u = st.user(q);
        for (JsonObject o : st.messages) if (visible(u, o)) u.readMsgs.add(str(o, "id"));
        return new Reply(200, "已全部标为已读", null);
    }

    private Object messageDetail(Req q) {
        User u = st.user(q);
        for (JsonObject o : st.messages) {
            if (str(o, "id").equals(q.s("msgId")) && visible(u, o)) {
                u.readMsgs.add(str(o, "id"));
                JsonObject c = o.deepCopy();
                c.addProperty("isRead", true);
                return c;
            }
        }
        throw new Fail(1, "消息不存在");
    }

    private Object javaMessages(Req q) {
        User u = st.userOrNull(q);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = st.messages.size() - 1; i >= 0; i--) {
            JsonObject o = st.messages.get(i);
            long to = o.get("userId").getAsLong();
            if (to == 0 || (u != null && to == u.id)) {
                out.add(m("id", str(o, "id"), "title", str(o, "title"), "content", str(o, "content"), "updateTime", str(o, "updateTime")));
            }
        }
        return pageObj(out, q.i("page", 1), q.i("limit", 10));
    }

    // ---------------------------------------------------------------- K. earnings, wallet

    private Object earnings(Req q) {
        User u = st.user(q);
        return m("withdrawable", st.settled(u.id, 1), "unsettlementBsIead", st.sum(u.id, 1, e -> e.status == 0),
                "addUpBsIead", st.sum(u.id, 1, e -> e.amount > 0 && !e.name.startsWith("提现")), "withdrawn", st.withdrawn(u.id),
                "beUsable", (int) st.settled(u.id, 2), "unsettlementIntegral", (int) st.sum(u.id, 2, e -> e.status == 0),
                "addUpIntegral", (int) st.sum(u.id, 2, e -> e.amount > 0), "redeemed", (int) -st.sum(u.id, 2, e -> e.amount < 0),
                "giftCardAccount", st.settled(u.id, 3));
    }

    private Map<String, Object> budgetRow(Entry e) {
        double in = e.amount > 0 ? e.amount : 0, out = e.amount < 0 ? -e.amount : 0;
        return m("expenditureName", e.name, "expenditure", out, "income", in, "integral", e.kind == 2 ? e.amount : 0,
                "amount", e.amount, "cardAmount", e.kind == 3 ? money(e.amount) : "", "createTime", e.time,
                "orderId", e.orderId, "status", e.status, "showUse", e.amount < 0 ? "使用" : "获得");
    }

    /** Ledger lines of one kind, newest first; startDate limits to its month; inOut 1 income / 2 spending. */
    private Object budget(User u, int kind, String startDate, int inOut, int page, int size) {
        String month = startDate.length() >= 7 ? startDate.substring(0, 7).replace('/', '-') : "";
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = st.ledger.size() - 1; i >= 0; i--) {
            Entry e = st.ledger.get(i);
            if (e.userId != u.id || e.kind != kind || !e.time.startsWith(month)) continue;
            if ((inOut == 1 && e.amount < 0) || (inOut == 2 && e.amount > 0)) continue;
            out.add(budgetRow(e));
        }
        return page(out, page, size);
    }

    private Object javaLedger(Req q) {
        User u = st.user(q);
        String from = q.s("startDate"), to = q.s("endDate");
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = st.ledger.size() - 1; i >= 0; i--) {
            Entry e = st.ledger.get(i);
            String day = e.time.substring(0, 10);
            if (e.userId != u.id || e.kind == 3) continue;
            if ((!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0)) continue;
            out.add(budgetRow(e));
        }
        return pageObj(out, q.i("page", 1), q.i("limit", 10));
    }

    private Object walletInfo(Req q) {
        User u = st.user(q);
        boolean ali = !u.alipayUid.isEmpty() || !u.alipayAccount.isEmpty();
        return m("withdrawable", st.settled(u.id, 1), "beUsable", st.settled(u.id, 2),
                "alipayStatus", ali ? 1 : 0, "alipayName", u.alipayName, "wechatStatus", u.payOpenid.isEmpty() ? 0 : 1,
                "wechatName", u.wechatName, "openid", u.payOpenid, "charges", str(st.seed.getAsJsonObject("wallet"), "charges"));
    }

    private Object withdraw(Req q) {
        User u = st.user(q);
        JsonObject b = q.json().getAsJsonObject();
        int type = (int) num(str(b, "type"));
        double amount = r2(num(str(b, "amount")));
        double min = st.seed.getAsJsonObject("wallet").get("minWithdraw").getAsDouble();
        if (type == 1 && u.alipayUid.isEmpty() && u.alipayAccount.isEmpty()) throw new Fail(1, "请先绑定支付宝");
        if (type == 2 && u.payOpenid.isEmpty()) throw new Fail(1, "请先绑定微信");
        if (type != 1 && type != 2) throw new Fail(1, "请选择提现方式");
        if (amount < min) throw new Fail(1, "提现金额不能低于" + money(min) + "元");
        if (amount > st.settled(u.id, 1)) throw new Fail(1, "可提现余额不足");
        Withdraw w = new Withdraw();
        w.orderId = st.number();
        w.userId = u.id;
        w.money = amount;
        w.type = type;
        w.payee = type == 1 ? (u.alipayAccount.isEmpty() ? u.alipayUid : u.alipayAccount) : u.payOpenid;
        w.payeeName = type == 1 ? u.alipayName : u.wechatName;
        w.created = Store.now();
        st.withdraws.add(w);
        st.entry(u.id, 1, -amount, "提现", w.orderId, 1);
        return new Reply(200, "申请成功，请等待审核", w.orderId);
    }

    private Object withdrawLogs(Req q) {
        User u = st.user(q);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = st.withdraws.size() - 1; i >= 0; i--) {
            Withdraw w = st.withdraws.get(i);
            if (w.userId != u.id) continue;
            out.add(m("orderId", w.orderId, "money", money(w.money), "payee", w.payee, "payeeName", w.payeeName,
                    "payTime", w.payTime.isEmpty() ? w.created : w.payTime, "userId", String.valueOf(u.id),
                    "transferInfo", w.orderStatus == 0 ? "审核中" : w.orderStatus == 1 ? "已到账" : "审核未通过，金额已退回",
                    "orderStatus", w.orderStatus));
        }
        return page(out, q.i("page", 1), q.i("pageSize", 10));
    }

    /** Backend side: review a withdrawal (approve=1 pays it, 0 rejects it and returns the money). */
    private Object adminWithdraw(Req q) {
        Withdraw w = st.withdraws.stream().filter(x -> x.orderId.equals(q.s("orderId")) && x.orderStatus == 0)
                .findFirst().orElseThrow(() -> new Fail(1, "提现单不存在或已处理"));
        if (q.i("approve", 1) == 1) {
            w.orderStatus = 1;
            w.payTime = Store.now();
            st.message(w.userId, 1, "提现到账", "您申请的 " + money(w.money) + " 元提现已到账。", null);
        } else {
            w.orderStatus = 2;
            st.entry(w.userId, 1, w.money, "提现退回", w.orderId, 1);
            st.message(w.userId, 1, "提现未通过", "您申请的 " + money(w.money) + " 元提现未通过审核，金额已退回。", null);
        }
        return w.orderId;
    }

    private Object exchangeGift(Req q) {
        User u = st.user(q);
        String no = q.need("cardNo", "请输入卡号"), pwd = q.need("cardPwd", "请输入卡密");
        for (JsonElement e : st.seed.getAsJsonArray("giftCards")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "cardNo").equals(no)) continue;
            if (!str(c, "cardPwd").equals(pwd)) throw new Fail(1, "卡号或卡密错误");
            if (st.giftCardsUsed.containsKey(no)) throw new Fail(1, "该礼品卡已被使用");
            if (str(c, "expire").compareTo(Store.now()) < 0) throw new Fail(1, "该礼品卡已过期");
            st.giftCardsUsed.put(no, u.id);
            st.entry(u.id, 3, c.get("amount").getAsDouble(), "礼品卡充值", no, 1);
            return new Reply(200, "兑换成功", null);
        }
        throw new Fail(1, "卡号或卡密错误");
    }

    private Object aliAuthInfo(Req q) {
        User u = st.user(q);
        String body = "apiname=com.alipay.account.auth&app_id=2026000000000000&app_name=mc&auth_type=AUTHACCOUNT"
                + "&biz_type=openservice&method=alipay.open.auth.sdk.code.get&pid=2088000000000000&product_id=APP_FAST_LOGIN"
                + "&scope=kuaijie&sign_type=RSA2&target_id=" + u.id + "_" + System.currentTimeMillis();
        return body + "&sign=" + Store.sha(body);
    }

    private Object bindAli(Req q) {
        User u = st.user(q);
        String code = q.need("authCode", "授权失败");
        u.alipayUid = "2088" + Store.sha("ali:" + code).replaceAll("[^0-9]", "").concat("000000000000").substring(0, 12);
        if (u.alipayName.isEmpty()) u.alipayName = "支付宝用户";
        return new Reply(200, "绑定成功", "ok");
    }

    private Object unbindAli(Req q) {
        User u = st.user(q);
        for (Withdraw w : st.withdraws) if (w.userId == u.id && w.type == 1 && w.orderStatus == 0) throw new Fail(1, "有审核中的提现，暂不能解绑");
        u.alipayUid = "";
        u.alipayAccount = "";
        u.alipayName = "";
        return new Reply(200, "解绑成功", null);
    }

    private Object bindAlipayAccount(Req q) {
        User u = st.user(q);
        String name = q.need("payeeName", "请输入真实姓名"), payee = q.need("payee", "请输入支付宝账号");
        if (!q.s("phone").equals(u.phone)) throw new Fail(1, "请使用当前登录的手机号");
        st.verifySms(u.phone, q.s("key"), q.need("code", "请输入验证码"), "6");
        u.alipayAccount = payee;
        u.alipayName = name;
        return new Reply(200, "绑定成功", null);
    }

    private Object bindWx(Req q) {
        User u = st.user(q);
        String openid = "wxp_" + Store.sha("pay:" + q.need("code", "授权失败")).substring(0, 20);
        for (User o : st.users.values()) if (o != u && o.payOpenid.equals(openid)) throw new Fail(1, "该微信已绑定其他账号");
        u.payOpenid = openid;
        u.wechatName = "微信用户";
        return new Reply(200, "绑定成功", "ok");
    }

    private Object unbindWx(Req q) {
        User u = st.user(q);
        if (u.payOpenid.isEmpty() || !u.payOpenid.equals(q.s("openId"))) throw new Fail(1, "未绑定该微信");
        for (Withdraw w : st.withdraws) if (w.userId == u.id && w.type == 2 && w.orderStatus == 0) throw new Fail(1, "有审核中的提现，暂不能解绑");
        u.payOpenid = "";
        u.wechatName = "";
        return new Reply(200, "解绑成功", null);
    }

    // ---------------------------------------------------------------- L. invitations

    private Object inviteInfo(Req q) {
        User u = st.user(q);
        JsonObject rule = st.seed.getAsJsonObject("invite");
        long count = st.users.values().stream().filter(o -> o.inviterId == u.id).count();
        return m("count", count, "totalAmount", st.sum(u.id, 1, e -> e.name.equals("邀请首单奖励")),
                "totalPoints", (int) st.sum(u.id, 2, e -> e.name.equals("邀请注册奖励")),
                "registerReward", str(rule, "registerReward"), "firstOrderReward", str(rule, "firstOrderReward"),
                "url", str(rule, "url") + "?code=" + u.inviteCode);
    }

    private Object inviteList(Req q) {
        User u = st.user(q);
        List<Map<String, Object>> out = new ArrayList<>();
        List<User> all = new ArrayList<>(st.users.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            User o = all.get(i);
            if (o.inviterId != u.id) continue;
            double reg = st.sum(u.id, 2, e -> e.orderId.equals("invite:" + o.id));
            double first = st.sum(u.id, 1, e -> e.orderId.equals("first:" + o.id));
            out.add(m("nickName", Store.mask(o.nickName), "registerReward", "+" + (int) reg + "积分",
                    "firstOrderReward", first > 0 ? "+" + money(first) + "元" : "未下单"));
        }
        return page(out, q.i("page", 1), q.i("pageSize", 5));
    }

    // ---------------------------------------------------------------- M. VIP

    private JsonObject vipCode(String code) {
        for (JsonElement e : st.seed.getAsJsonArray("vipCodes")) {
            if (str(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Current VIP level (0 none, 1 尊享, 2 体验); a lapsed membership ends here. */
    private int vip(User u) {
        if (u.vipType > 0 && u.vipUntil.compareTo(Store.now()) < 0) u.vipType = 0;
        return u.vipType;
    }

    private Object activateVip(User u, String code, int type) {
        JsonObject c = vipCode(code);
        if (c == null) throw new Fail(1, "激活码无效");
        if (st.vipCodesUsed.containsKey(str(c, "code"))) throw new Fail(1, "激活码已被使用");
        boolean member = vip(u) > 0;
        if (type == 1 && member) throw new Fail(1, "您已是会员，请使用会员充值");
        if (type == 2 && !member) throw new Fail(1, "您还不是会员，请先开通");
        int level = c.get("level").getAsInt();
        long from = member ? parse(u.vipUntil) : System.currentTimeMillis();
        u.vipUntil = Store.time(from + c.get("days").getAsLong() * 86_400_000L);
        u.vipType = member ? Math.min(u.vipType, level) : level;
        if (!member) {
            u.vipCard = "NO." + (880_000 + u.id);
            u.vipTime = Store.now();
        }
        st.vipCodesUsed.put(str(c, "code"), u.id);
        return new Reply(200, type == 1 ? "开通成功" : "充值成功", null);
    }

    private static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (Exception e) {
            return new Date().getTime();
        }
    }

    private Object vipInfo(Req q) {
        User u = st.user(q);
        if (vip(u) == 0) return new Reply(1, "您还不是会员", null);
        return m("cardNum", u.vipCard, "createTime", u.vipTime, "vipType", u.vipType, "expireTime", u.vipUntil);
    }
}
