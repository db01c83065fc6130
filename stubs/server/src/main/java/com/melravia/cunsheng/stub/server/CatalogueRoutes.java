// Stand-in for the app's backend (not available): the rebate-goods catalogue, home page,
// banners and icons, affiliate links, oil stations and membership recharge (api.md §5.2 N-R),
// for both the Kotlin API paths and the Java WebApi paths. Lists are computed from seed.json.
package com.melravia.cunsheng.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melravia.cunsheng.stub.server.StubServer.Fail;
import com.melravia.cunsheng.stub.server.StubServer.Reply;
import com.melravia.cunsheng.stub.server.StubServer.Req;
import com.melravia.cunsheng.stub.server.Store.G;
import com.melravia.cunsheng.stub.server.Store.User;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.melravia.cunsheng.stub.server.Store.m;
import static com.melravia.cunsheng.stub.server.Store.num;
import static com.melravia.cunsheng.stub.server.Store.page;
import static com.melravia.cunsheng.stub.server.Store.r2;
import static com.melravia.cunsheng.stub.server.Store.str;

final class CatalogueRoutes {
    private static final Comparator<G> BY_SALES = Comparator.comparingInt(g -> -g.sales());
    private static final Comparator<G> PRICE_ASC = Comparator.comparingDouble(G::price);
    private static final Comparator<G> COMMISSION_DESC = Comparator.comparingDouble(g -> -g.commission());
    private final Store st;

    CatalogueRoutes(Store st) {
        this.st = st;
    }

    void register(StubServer s) {
        // N. rebate goods (Kotlin)
        s.get("/goods/platformTypes", q -> st.seed.getAsJsonObject("platformTypes").has(q.s("abbreviation"))
                ? st.seed.getAsJsonObject("platformTypes").get(q.s("abbreviation")) : new JsonArray());
        s.get("/goods/home", q -> list(g -> ofType(g, q.i("type", 0)), BY_SALES, q.i("page", 1), q.i("number", 10)));
        s.get("/goods/jdhw", q -> platformTab(q, "京东"));
        s.get("/goods/jd", q -> platformTab(q, "京东"));
        s.get("/goods/tb", q -> platformTab(q, "淘宝"));
        s.get("/goods/tm", q -> platformTab(q, "天猫"));
        s.get("/goods/sn", q -> platformTab(q, "苏宁"));
        s.get("/goods/fz", q -> platformTab(q, "飞猪"));
        s.get("/goods/jk", q -> platformTab(q, "健康"));
        s.get("/goods/kb", q -> platformTab(q, "口碑"));
        s.get("/goods/pdd", q -> platformList(q, "拼多多"));
        s.get("/goods/wph", q -> platformList(q, "唯品会"));
        s.get("/goods/audio", q -> platformList(q, "有声"));
        s.get("/goods/kaola", q -> list(g -> g.platform().equals("考拉"), BY_SALES, q.i("page", 1), q.i("pageSize", 10)));
        s.get("/goods/activity", q -> list(g -> g.tags().contains(q.s("tags")), BY_SALES, q.i("page", 1), q.i("pageSize", 10)));
        s.get("/goods/rank", this::rank);
        s.get("/goods/search", this::search);
        s.get("/goods/hotWords", q -> st.hotWords("goods", "hotWords"));
        s.get("/goods/searchLog", q -> st.searchLog.getOrDefault("goods:" + q.s("uuid"), new LinkedList<>()));
        s.delete("/goods/searchLog", q -> {
            st.searchLog.remove("goods:" + q.s("uuid"));
            return new Reply(200, "已清空", null);
        });
        s.get("/goods/detail", this::detail);
        s.get("/goods/subsidy", q -> m("title", str(st.seed.getAsJsonObject("subsidy"), "title"),
                "goods", list(g -> g.tags().contains("subsidy"), BY_SALES, q.i("page", 1), q.i("size", 10))));
        // N. rebate goods (Java)
        s.get("/mc/gsw", q -> list(jdElite(q.i("eliteType", 1) - 1), BY_SALES, q.i("page", 1), q.i("pageSize", 10)));
        s.get("/mc/gjl", q -> list(jdElite(q.i("eliteType", 1) - 1), BY_SALES, q.i("page", 1), q.i("pageSize", 10)));
        s.get("/mc/gtml", q -> list(tab("天猫", "tm", q.i("sortType", 0)), BY_SALES, q.i("page", 1), q.i("pageSize", 10)));
        s.get("/mc/gag", this::indexList);
        s.get("/mc/gwl", q -> list(g -> g.platform().equals("唯品会"), BY_SALES, q.i("page", 1), q.i("pageSize", 10)));
        s.get("/mc/gpl", q -> list(g -> g.platform().equals("拼多多"), BY_SALES, q.i("page", 1), q.i("pageSize", 10)));
        s.get("/mc/gtl", q -> list(g -> g.platform().equals("淘宝") || g.platform().equals("天猫"), BY_SALES, q.i("page", 1), q.i("limit", 10)));
        s.get("/kl/kdpl", q -> list(g -> g.platform().equals("考拉"), BY_SALES, q.i("page", 1), q.i("limit", 10)));
        s.get("/dd/ddpl", q -> list(g -> g.platform().equals("当当"), BY_SALES, q.i("page", 1), q.i("limit", 10)));
        s.get("/mc/ggi", this::javaSearch);
        s.get("/pdd/gopgij", q -> list(g -> g.platform().equals("拼多多"), BY_SALES, 1, 10));
        s.get("/wph/ggi", q -> list(g -> g.platform().equals("唯品会"), BY_SALES, 1, 10));
        s.get("/jd/gji", q -> list(g -> g.platform().equals("京东"), BY_SALES, 1, 10));
        // O. home page, banners, icons
        s.get("/banner/list", this::banners);
        s.get("/home/floors", q -> st.seed.get("floors"));
        s.get("/home/iconTabs", q -> st.seed.get("iconTabs"));
        s.get("/home/icons", this::icons);
        s.get("/home/cards", q -> {
            List<JsonObject> l = list(g -> g.tags().contains("card"), BY_SALES, 1, 20);
            return m("title", str(st.seed.getAsJsonObject("horList"), "title"), "status", l.isEmpty() ? 0 : 1, "goods", l);
        });
        s.get("/ibc/getb4m", q -> st.seed.get("javaBanners"));
        s.get("/bcc/gil", q -> st.seed.get("javaIcons"));
        s.get("/bac/geta4m", q -> st.seed.get("javaAds"));
        // P. affiliate links
        s.post("/link/jd", this::jdLink);
        s.get("/link/pdd", q -> pddLink(st.user(q), "https://mobile.pdd.example/goods.html?goods_id=" + goods(q.s("goodsId")).id()));
        s.get("/link/pddRecharge", q -> pddLink(st.user(q), "https://mobile.pdd.example/recharge.html?resource_type=" + q.i("resourceType", 39997)));
        s.get("/link/sn", q -> link(st.user(q), goods(q.s("goodsId"))));
        s.get("/link/wph", q -> List.of(m("longUrl", link(st.user(q), goods(q.s("goodsId"))))));
        s.get("/link/tb", this::tbLink);
        s.get("/link/elm", q -> campaign(st.user(q), "https://h5.ele.example/coupon?type=" + q.i("type", 0)));
        s.get("/link/mt", q -> campaign(st.user(q), "https://i.meituan.example/hotel"));
        s.get("/link/mtFresh", q -> campaign(st.user(q), "https://i.meituan.example/fresh?type=" + q.i("type", 0)));
        s.get("/link/mtTakeout", q -> campaign(st.user(q), "https://i.meituan.example/waimai?type=" + q.i("type", 0)));
        s.get("/pdd/pug", q -> List.of(m("mobile_url", link(st.user(q), goods(q.s("goods_id_list"))))));
        s.get("/jd/gpc", q -> link(st.user(q), goods(q.s("skuId"))));
        s.get("/wph/gbgi", q -> List.of(m("longUrl", link(st.user(q), goods(q.s("goodsId"))))));
        s.get("/tb/ino", q -> {
            st.user(q);
            return new Reply(200, "操作成功", null);
        });
        s.get("/tb/cb", q -> {
            st.user(q).tbUserId = q.need("obj", "淘宝授权失败");
            return new Reply(200, "绑定淘宝成功", null);
        });
        // Q. oil
        s.get("/oil/oilNos", q -> st.seed.get("oilNos"));
        s.get("/oil/nearby", this::nearbyOils);
        s.get("/oil/authCode", q -> {
            User u = st.user(q);
            String code = st.hex(10);
            st.oilCodes.put(code, String.valueOf(u.id));
            return code;
        });
        // R. recharge
        s.get("/recharge/info", this::rechargeInfo);
        s.post("/recharge/order", this::rechargeOrder);
    }

    // ---------------------------------------------------------------- lists

    private List<JsonObject> list(Predicate<G> p, Comparator<G> c, int page, int size) {
        List<G> all = new ArrayList<>();
        for (G g : st.goods) if (!g.tags().contains("off") && p.test(g)) all.add(g);
        List<JsonObject> out = new ArrayList<>();
        for (G g : page(Store.sorted(all, c), page, size)) out.add(g.json());
        return out;
    }

    private static boolean ofType(G g, int type) {
        return type == 0 || g.type() == type;
    }

    private static Comparator<G> priceSort(String sort) {
        return switch (sort) {
            case "asc" -> PRICE_ASC;
            case "desc" -> PRICE_ASC.reversed();
            default -> BY_SALES;
        };
    }

    private Object platformTab(Req q, String platform) {
        int type = q.i("goodsType", 0);
        return list(g -> g.platform().equals(platform) && ofType(g, type), priceSort(q.s("sort")), q.i("page", 1), q.i("pageSize", 10));
    }

    private Object platformList(Req q, String platform) {
        int type = q.i("type", 1);
        return list(g -> g.platform().equals(platform) && (type <= 1 || g.type() == type), priceSort(q.s("sort")),
                q.i("page", 1), q.i("pageSize", 10));
    }

    /** The n-th tab (0-based) of a platform's configured tabs; out of range = the whole platform. */
    private Predicate<G> tab(String platform, String abbreviation, int index) {
        JsonArray tabs = st.seed.getAsJsonObject("platformTypes").getAsJsonArray(abbreviation);
        int type = index >= 0 && index < tabs.size() ? tabs.get(index).getAsJsonObject().get("goodsType").getAsInt() : 0;
        return g -> g.platform().equals(platform) && ofType(g, type);
    }

    private Predicate<G> jdElite(int index) {
        return tab("京东", "jd", index);
    }

    /** type 1 高佣 (commission first), 2 爆款 (sales first); sort 1/2 coupon price asc/desc, 3/4 rebate asc/desc. */
    private Object rank(Req q) {
        int platform = q.i("platform", 0);
        Comparator<G> c = switch (q.s("sort")) {
            case "1" -> PRICE_ASC;
            case "2" -> PRICE_ASC.reversed();
            case "3" -> COMMISSION_DESC.reversed();
            case "4" -> COMMISSION_DESC;
            default -> q.i("type", 1) == 1 ? COMMISSION_DESC : BY_SALES;
        };
        return list(g -> platform == 0 || g.json().get("platformCode").getAsInt() == platform, c, q.i("page", 1), q.i("pageSize", 10));
    }

    private Object indexList(Req q) {
        Comparator<G> c = q.i("sortType", 1) == 2 ? COMMISSION_DESC : BY_SALES;
        Comparator<G> field = switch (q.s("sortField")) {
            case "1" -> PRICE_ASC;
            case "2" -> COMMISSION_DESC.reversed();
            default -> null;
        };
        if (field != null) c = q.i("sortOrder", 1) == 2 ? field.reversed() : field;
        return list(g -> true, c, q.i("page", 1), q.i("pageSize", 10));
    }

    private static boolean matches(G g, String keyword) {
        String k = keyword.toLowerCase();
        return str(g.json(), "goodsName").toLowerCase().contains(k) || str(g.json(), "storeName").toLowerCase().contains(k)
                || g.platform().equals(keyword);
    }

    /** searchType 0 keyword, 1 a pasted goods link (the item and similar ones); sort 1 price desc, 2 asc, 3 rebate. */
    private Object search(Req q) {
        String keyword = q.s("keyword");
        int code = q.i("platformCode", 1010), page = q.i("page", 1), size = q.i("pageSize", 10);
        Predicate<G> platform = g -> code == 1010 || code == 0 || g.json().get("platformCode").getAsInt() == code;
        Comparator<G> c = switch (q.i("sort", 0)) {
            case 1 -> PRICE_ASC.reversed();
            case 2 -> PRICE_ASC;
            case 3 -> COMMISSION_DESC;
            default -> code == 1010 ? PRICE_ASC : BY_SALES;
        };
        List<JsonObject> out;
        if (q.i("searchType", 0) == 1) {
            G hit = st.goods.stream().filter(g -> keyword.contains(g.id()) && platform.test(g)).findFirst().orElse(null);
            if (hit == null) return new Reply(1, "未找到该商品", new ArrayList<>());
            out = new ArrayList<>();
            if (page == 1) out.add(hit.json());
            for (JsonObject o : list(g -> g != hit && g.platform().equals(hit.platform()) && g.type() == hit.type(), c, 1, 1000)) out.add(o);
            out = page == 1 ? out.subList(0, Math.min(out.size(), size)) : page(out, page, size);
        } else {
            if (keyword.isEmpty()) throw new Fail(1, "请输入搜索内容");
            if (page == 1) st.logSearch("goods", q.s("uuid"), keyword);
            out = list(g -> platform.test(g) && matches(g, keyword), c, page, size);
        }
        if (out.isEmpty() && page == 1) return new Reply(1, "暂无相关商品", out);
        return out;
    }

    private Object javaSearch(Req q) {
        String keyword = q.s("keyword"), platform = q.s("platformName");
        Comparator<G> c = switch (q.i("pddSortType", 0)) {
            case 1 -> COMMISSION_DESC.reversed();
            case 2 -> COMMISSION_DESC;
            default -> q.s("sort").isEmpty() ? BY_SALES : q.i("sort", 0) == 1 ? PRICE_ASC.reversed() : PRICE_ASC;
        };
        if (q.i("page", 1) == 1) st.logSearch("goods", "", keyword);
        return list(g -> matches(g, keyword) && (platform.isEmpty() || g.platform().equals(platform)), c, q.i("page", 1), q.i("pageSize", 10));
    }

    private G goods(String id) {
        for (G g : st.goods) if (g.id().equals(id)) return g;
        throw new Fail(1, "商品不存在或已下架");
    }

    private Object detail(Req q) {
        G g = goods(q.s("goodsId"));
        int code = q.i("platformCode", 0);
        if (g.tags().contains("off") || (code != 0 && code != 1010 && g.json().get("platformCode").getAsInt() != code)) {
            throw new Fail(1, "商品不存在或已下架");
        }
        return g.json();
    }

    // ---------------------------------------------------------------- home

    private Object banners(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "position").equals(q.s("position")) && b.get("status").getAsInt() == 1) out.add(b);
        }
        out.sort(Comparator.comparingInt(b -> b.get("sort").getAsInt()));
        if (out.isEmpty()) return new Reply(1, "暂无广告", out);
        return out;
    }

    private Object icons(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("icons")) {
            if (e.getAsJsonObject().get("tab").getAsInt() == q.i("type", 1)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    // ---------------------------------------------------------------- links

    private String link(User u, G g) {
        return "https://union." + Store.slug(g.platform()) + ".example/click?goodsId=" + g.id() + "&pid=u" + u.id;
    }

    private Object campaign(User u, String url) {
        return url + (url.contains("?") ? "&" : "?") + "pid=u" + u.id;
    }

    private Object jdLink(Req q) {
        User u = st.user(q);
        JsonObject b = q.json().getAsJsonObject();
        G g = goods(str(b, "skuId"));
        String best = "";
        double top = 0;
        JsonObject info = b.has("couponInfo") && b.get("couponInfo").isJsonObject() ? b.getAsJsonObject("couponInfo")
                : g.json().getAsJsonObject("couponInfo");
        if (info.has("couponList")) {
            for (JsonElement e : info.getAsJsonArray("couponList")) {
                double d = num(str(e.getAsJsonObject(), "discount"));
                if (d > top) {
                    top = d;
                    best = str(e.getAsJsonObject(), "link");
                }
            }
        }
        return link(u, g) + (best.isEmpty() ? "" : "&coupon=" + URLEncoder.encode(best, StandardCharsets.UTF_8));
    }

    /** The first call asks the user to authorise the platform; from then on the promotion URL is given. */
    private Object pddLink(User u, String target) {
        if (!u.pddAuth) {
            u.pddAuth = true;
            return m("status", 0, "url", "https://mobile.pdd.example/authorize?pid=u" + u.id);
        }
        return m("status", 1, "url", target + "&pid=u" + u.id);
    }

    private Object tbLink(Req q) {
        User u = st.user(q);
        String cp = q.need("cp", "请先登录淘宝");
        G g = goods(q.s("goodsId"));
        if (u.tbAuthorised.add(cp)) {
            return m("status", 0, "url", "https://oauth.taobao.example/authorize?response_type=code&client_id=stub&state=" + cp
                    + "&redirect_uri=" + URLEncoder.encode("https://api.shop.example/tb/callback?code=", StandardCharsets.UTF_8));
        }
        return m("status", 1, "url", link(u, g) + "&rid=" + cp);
    }

    // ---------------------------------------------------------------- oil

    private Object nearbyOils(Req q) {
        double lat = num(q.s("latitude")), lng = num(q.s("longitude"));
        if (lat == 0 && lng == 0) throw new Fail(1, "定位失败，请开启定位");
        int oilNo = q.i("oilNo", 92);
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("stations")) {
            JsonObject s = e.getAsJsonObject();
            JsonArray prices = new JsonArray();
            int index = -1;
            double yfq = 0;
            for (JsonElement pe : s.getAsJsonArray("oilPriceList")) {
                JsonObject p = pe.getAsJsonObject().deepCopy();
                p.addProperty("gunPriceDifference", r2(p.get("priceGun").getAsDouble() - p.get("priceYfq").getAsDouble()));
                if (p.get("oilNo").getAsInt() == oilNo) {
                    index = prices.size();
                    yfq = p.get("priceYfq").getAsDouble();
                }
                prices.add(p);
            }
            if (index < 0) continue;
            double d = distance(lat, lng, s.get("lat").getAsDouble(), s.get("lng").getAsDouble());
            out.add(m("gasId", str(s, "gasId"), "gasName", str(s, "gasName"), "gasLogoSmall", str(s, "gasLogoSmall"),
                    "gasAddress", str(s, "gasAddress"), "gasAddressLatitude", s.get("lat"), "gasAddressLongitude", s.get("lng"),
                    "distance", r2(d), "index", index, "priceYfq", yfq, "oilPriceList", prices, "tags", s.get("tags")));
        }
        Comparator<Map<String, Object>> c = q.s("type").equals("2")
                ? Comparator.comparingDouble(o -> (Double) o.get("priceYfq"))
                : Comparator.comparingDouble(o -> (Double) o.get("distance"));
        return page(Store.sorted(out, c), q.i("pageNum", 1), 10);
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- recharge

    private Object rechargeInfo(Req q) {
        for (JsonElement e : st.seed.getAsJsonArray("recharge")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "category").equals(q.s("category")) || str(r, "rechargeName").equals(q.s("category"))) return r;
        }
        throw new Fail(1, "暂不支持该充值");
    }

    private Object rechargeOrder(Req q) {
        User u = st.user(q);
        JsonObject b = q.json().getAsJsonObject();
        String productId = str(b, "productId"), account = str(b, "rechargeAccount").trim(), coupon = str(b, "couponId");
        int payType = (int) num(str(b, "payType")), count = Math.max(1, (int) num(str(b, "productNum")));
        if (account.isEmpty() || account.equals("null")) throw new Fail(1, "请输入充值账号");
        if (payType != 1 && payType != 2) throw new Fail(1, "请选择支付方式");
        for (JsonElement e : st.seed.getAsJsonArray("recharge")) {
            JsonObject r = e.getAsJsonObject();
            for (JsonElement vi : r.getAsJsonArray("vipInfoList")) {
                for (JsonElement pe : vi.getAsJsonObject().getAsJsonArray("priceInfos")) {
                    JsonObject p = pe.getAsJsonObject();
                    if (!str(p, "productId").equals(productId)) continue;
                    double price = p.get("nowPrice").getAsDouble();
                    if (Math.abs(num(str(b, "amount")) - price) > 0.001) throw new Fail(1, "商品价格已变动，请刷新后重试");
                    if (!coupon.isEmpty() && !coupon.equals("null") && !coupon.equals(str(p, "couponId"))) throw new Fail(1, "优惠券不可用");
                    String name = str(r, "rechargeName") + str(p, "name");
                    // The recharge screen numbers its pay types 1 Alipay, 2 WeChat; payments use 1 WeChat, 2 Alipay.
                    Store.Payment pay = st.payment(u.id, "recharge", price * count, payType == 1 ? 2 : 1,
                            List.of(productId, account, name, String.valueOf(count)));
                    return m("payType", String.valueOf(payType), "orderId", pay.payNo, "params", st.payParams(pay, name));
                }
            }
        }
        throw new Fail(1, "商品不存在");
    }
}
