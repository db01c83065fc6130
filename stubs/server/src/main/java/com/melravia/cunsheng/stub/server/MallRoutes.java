// Stand-in for the app's backend (not available): the self-operated mall - catalogue, cart,
// checkout, orders and payment, tracking, refunds (api.md §5.2 E-G, S), plus the notices a real
// backend gets from outside (payment provider, warehouse, after-sale review) under /stub/.
package com.melravia.cunsheng.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melravia.cunsheng.stub.server.StubServer.Fail;
import com.melravia.cunsheng.stub.server.StubServer.Reply;
import com.melravia.cunsheng.stub.server.StubServer.Req;
import com.melravia.cunsheng.stub.server.Store.CartLine;
import com.melravia.cunsheng.stub.server.Store.Item;
import com.melravia.cunsheng.stub.server.Store.Order;
import com.melravia.cunsheng.stub.server.Store.Payment;
import com.melravia.cunsheng.stub.server.Store.Refund;
import com.melravia.cunsheng.stub.server.Store.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.melravia.cunsheng.stub.server.Store.m;
import static com.melravia.cunsheng.stub.server.Store.money;
import static com.melravia.cunsheng.stub.server.Store.num;
import static com.melravia.cunsheng.stub.server.Store.page;
import static com.melravia.cunsheng.stub.server.Store.r2;
import static com.melravia.cunsheng.stub.server.Store.str;

final class MallRoutes {
    private final Store st;
    private final JsonObject mall;

    MallRoutes(Store st) {
        this.st = st;
        this.mall = st.seed.getAsJsonObject("mall");
    }

    void register(StubServer s) {
        // S. catalogue
        s.get("/mall/product", this::product);
        s.get("/mall/category", this::category);
        s.get("/mall/template", this::template);
        s.get("/mall/tagGoods", q -> cards(tagged("tags", q.s("tagId")), null, q.i("page", 1), q.i("pageSize", 10)));
        s.get("/mall/banner", this::banners);
        s.get("/mall/floors", q -> mall.get("floors"));
        s.get("/mall/popular", q -> m("title", str(mall, "popularTitle"),
                "productList", cards(p -> true, Comparator.comparingInt(p -> -sold(p)), 1, 10)));
        s.get("/mall/tags", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : mall.getAsJsonArray("tags")) out.add(m("id", str(e.getAsJsonObject(), "id"), "specialTitle", str(e.getAsJsonObject(), "specialTitle")));
            return out;
        });
        s.get("/mall/icons", q -> mall.get("icons"));
        s.get("/mall/search", this::search);
        s.get("/mall/hotWords", q -> st.hotWords("mall", "mallHotWords"));
        s.get("/mall/searchLog", q -> st.searchLog.getOrDefault("mall:" + q.s("uuid"), new LinkedList<>()));
        s.delete("/mall/searchLog", q -> {
            st.searchLog.remove("mall:" + q.s("uuid"));
            return new Reply(200, "已清空", null);
        });
        // E. cart
        s.get("/cart/list", q -> cartGroups(st.user(q), true));
        s.get("/cart/expired", q -> cartGroups(st.user(q), false));
        s.delete("/cart/expired", q -> {
            User u = st.user(q);
            st.cart.values().removeIf(c -> c.userId == u.id && !valid(c));
            return new Reply(200, "已清空", null);
        });
        s.post("/cart/add", q -> changeCart(q, false));
        s.post("/cart/modify", q -> changeCart(q, true));
        s.post("/cart/delete", q -> {
            User u = st.user(q);
            for (JsonElement e : q.json().getAsJsonArray()) {
                CartLine c = st.cart.get(e.getAsInt());
                if (c != null && c.userId == u.id) st.cart.remove(c.basketId);
            }
            return new Reply(200, "删除成功", null);
        });
        s.get("/cart/count", q -> {
            User u = st.user(q);
            return st.cart.values().stream().filter(c -> c.userId == u.id && valid(c)).mapToInt(c -> c.count).sum();
        });
        // F. orders and payment
        s.post("/mallOrder/confirm", this::confirm);
        s.post("/mallOrder/submit", this::submit);
        s.get("/mallOrder/payInfo", q -> submitted(st.user(q), List.of(unpaid(st.user(q), q.s("orderNumber")))));
        s.post("/mallOrder/pay", this::pay);
        s.post("/mallOrder/payAgain", this::pay);
        s.get("/mallOrder/list", this::orderList);
        s.get("/mallOrder/count", q -> {
            User u = st.user(q);
            int[] n = new int[4];
            for (Order o : st.orders.values()) {
                if (o.userId != u.id) continue;
                if (o.status == 1) n[0]++;
                if (o.status == 2) n[1]++;
                if (o.status == 3) n[2]++;
                if (o.refundSts == 1) n[3]++;
            }
            return m("unPay", n[0], "payed", n[1], "consignment", n[2], "refund", n[3]);
        });
        s.get("/mallOrder/detail", q -> detail(owned(st.user(q), q.s("orderNumber"))));
        s.post("/mallOrder/cancel", q -> {
            st.cancel(unpaid(st.user(q), q.s("orderNumber")));
            return new Reply(200, "订单已取消", null);
        });
        s.post("/mallOrder/remind", this::remind);
        s.post("/mallOrder/receipt", q -> {
            Order o = owned(st.user(q), q.s("orderNumber"));
            if (o.status != 3) throw new Fail(1, "订单尚未发货");
            o.status = 4;
            return new Reply(200, "已确认收货", null);
        });
        s.get("/mallOrder/track", this::track);
        // G. refunds
        s.post("/refund/upload", q -> {
            st.user(q);
            List<String> urls = new ArrayList<>();
            for (Map.Entry<String, byte[]> p : q.parts()) {
                if (p.getKey().equals("multipartFiles") && p.getValue().length > 0) {
                    int id = 100_000 + st.files.size() + 1;
                    st.files.put(id, p.getValue());
                    urls.add(st.img(id));
                }
            }
            if (urls.isEmpty()) throw new Fail(1, "请选择图片");
            return urls;
        });
        s.post("/refund/apply", this::applyRefund);
        s.get("/refund/info", this::refundInfo);
        s.post("/refund/cancel", q -> {
            User u = st.user(q);
            Refund r = st.refunds.stream().filter(x -> x.refundId == q.i("refundId", -1) && x.userId == u.id).findFirst()
                    .orElseThrow(() -> new Fail(1, "售后申请不存在"));
            if (r.returnMoneySts > 1) throw new Fail(1, "售后已处理，不能撤销");
            r.returnMoneySts = -1;
            st.orders.get(r.orderNumber).refundSts = 0;
            return new Reply(200, "已撤销申请", null);
        });
        // Notices from outside: payment provider, warehouse, after-sale review.
        s.post("/stub/payNotify", this::payNotify);
        s.post("/stub/ship", this::ship);
        s.post("/stub/refund", this::reviewRefund);
    }

    // ---------------------------------------------------------------- catalogue

    private JsonObject prod(String id) {
        for (JsonObject p : st.products) if (str(p, "prodId").equals(id)) return p;
        return null;
    }

    private int sold(JsonObject p) {
        return st.sold.getOrDefault(str(p, "prodId"), 0);
    }

    private static boolean onShelf(JsonObject p) {
        return p != null && p.get("status").getAsInt() == 1;
    }

    private JsonObject supplier(int id) {
        for (JsonElement e : mall.getAsJsonArray("suppliers")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return new JsonObject();
    }

    private JsonObject sku(JsonObject p, String skuId) {
        if (p != null) for (JsonElement e : p.getAsJsonArray("skus")) if (str(e.getAsJsonObject(), "skuId").equals(skuId)) return e.getAsJsonObject();
        return null;
    }

    /** "颜色:白色;尺码:M" from the sku's option ids. */
    private static String properties(JsonObject p, JsonObject sku) {
        List<String> parts = new ArrayList<>();
        for (JsonElement pe : p.getAsJsonArray("props")) {
            for (JsonElement oe : pe.getAsJsonObject().getAsJsonArray("options")) {
                for (JsonElement id : sku.getAsJsonArray("options")) {
                    if (id.getAsInt() == oe.getAsJsonObject().get("optionId").getAsInt()) {
                        parts.add(str(pe.getAsJsonObject(), "name") + ":" + str(oe.getAsJsonObject(), "value"));
                    }
                }
            }
        }
        return String.join(";", parts);
    }

    /** A product as the list models read it (ShoppingGoodsList, SearchModel, ProdDtoList, ShoppingPopularGoods). */
    private Map<String, Object> card(JsonObject p) {
        return m("prodId", str(p, "prodId"), "prodName", str(p, "prodName"), "pic", str(p, "pic"), "brief", str(p, "brief"),
                "price", money(p.get("price").getAsDouble()), "oriPrice", p.get("oriPrice").getAsDouble(), "soldNum", sold(p),
                "brandName", str(supplier(p.get("brandId").getAsInt()), "name"), "platformName", "自营");
    }

    private List<Map<String, Object>> cards(Predicate<JsonObject> f, Comparator<JsonObject> c, int page, int size) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : st.products) if (onShelf(p) && f.test(p)) all.add(p);
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject p : page(Store.sorted(all, c), page, size)) out.add(card(p));
        return out;
    }

    /** Products listed under a tag or template id of the seed. */
    private Predicate<JsonObject> tagged(String list, String id) {
        for (JsonElement e : mall.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                JsonArray ids = e.getAsJsonObject().getAsJsonArray("prodIds");
                return p -> ids.contains(p.get("prodId"));
            }
        }
        return p -> false;
    }

    private Object product(Req q) {
        JsonObject p = prod(q.s("prodId"));
        if (!onShelf(p)) throw new Fail(1, "商品已下架");
        List<Map<String, Object>> skus = new ArrayList<>(), verifies = new ArrayList<>();
        int total = 0;
        for (JsonElement e : p.getAsJsonArray("skus")) {
            JsonObject k = e.getAsJsonObject();
            int stock = st.stocks.getOrDefault(str(k, "skuId"), 0);
            total += stock;
            skus.add(m("skuId", str(k, "skuId"), "prodName", str(p, "prodName"), "properties", properties(p, k), "pic", str(p, "pic"),
                    "price", money(k.get("price").getAsDouble()), "oriPrice", money(k.get("oriPrice").getAsDouble()),
                    "stocks", stock, "actualStocks", stock, "isDelete", 0, "weight", 0));
            if (stock > 0) verifies.add(m("skuId", str(k, "skuId"), "options", k.get("options"), "price", money(k.get("price").getAsDouble()),
                    "image", str(p, "pic"), "stock", stock));
        }
        JsonArray props = new JsonArray();
        for (JsonElement pe : p.getAsJsonArray("props")) {
            JsonObject prop = pe.getAsJsonObject().deepCopy();
            for (JsonElement oe : prop.getAsJsonArray("options")) {
                JsonArray ids = new JsonArray();
                for (JsonElement ke : p.getAsJsonArray("skus")) {
                    if (ke.getAsJsonObject().getAsJsonArray("options").contains(oe.getAsJsonObject().get("optionId"))) ids.add(str(ke.getAsJsonObject(), "skuId"));
                }
                oe.getAsJsonObject().add("skuId", ids);
                oe.getAsJsonObject().addProperty("verify", false);
            }
            props.add(prop);
        }
        int brand = p.get("brandId").getAsInt();
        return m("prodId", str(p, "prodId"), "prodName", str(p, "prodName"), "pic", str(p, "pic"), "imgList", p.get("imgList"),
                "content", str(p, "content"), "brandId", brand, "brandName", str(supplier(brand), "name"),
                "price", money(p.get("price").getAsDouble()), "oriPrice", money(p.get("oriPrice").getAsDouble()),
                "supplyPrice", money(p.get("price").getAsDouble()), "putawayTime", "2026-01-01 00:00:00", "soldNum", String.valueOf(sold(p)),
                "status", 1, "actualStocks", total, "totalStocks", total, "skuList", skus, "props", props, "verifies", verifies);
    }

    /** The 3-level tree with each leaf's products; empty branches are left out, the requested branch comes first. */
    private Object category(Req q) {
        long want = (long) num(q.s("categoryId"));
        List<Map<String, Object>> parents = new ArrayList<>();
        long[] picked = new long[3];
        for (JsonElement pe : mall.getAsJsonArray("categories")) {
            JsonObject pc = pe.getAsJsonObject();
            long pid = pc.get("parentCategoryId").getAsLong();
            List<Map<String, Object>> thes = new ArrayList<>();
            boolean hit = pid == want;
            for (JsonElement te : pc.getAsJsonArray("theCategoryList")) {
                JsonObject tc = te.getAsJsonObject();
                long tid = tc.get("theCategoryId").getAsLong();
                List<Map<String, Object>> sons = new ArrayList<>();
                for (JsonElement se : tc.getAsJsonArray("sonCategories")) {
                    long sid = se.getAsJsonObject().get("categoryId").getAsLong();
                    List<Map<String, Object>> prods = cards(p -> p.get("categoryId").getAsLong() == sid, null, 1, 100);
                    if (prods.isEmpty()) continue;
                    Map<String, Object> son = m("categoryId", sid, "parentId", tid, "categoryName", str(se.getAsJsonObject(), "categoryName"),
                            "prodDtoList", prods);
                    if (sid == want) sons.add(0, son);
                    else sons.add(son);
                    hit |= sid == want || tid == want;
                }
                if (sons.isEmpty()) continue;
                Map<String, Object> the = m("theCategoryId", tid, "parentId", pid, "theCategoryName", str(tc, "theCategoryName"), "sonCategories", sons);
                boolean mine = sons.get(0).get("categoryId").equals(want) || tid == want;
                if (mine) thes.add(0, the);
                else thes.add(the);
            }
            if (thes.isEmpty()) continue;
            Map<String, Object> parent = m("parentCategoryId", pid, "parentCategoryName", str(pc, "parentCategoryName"), "theCategoryList", thes);
            if (hit) parents.add(0, parent);
            else parents.add(parent);
        }
        if (parents.isEmpty()) throw new Fail(1, "暂无商品");
        @SuppressWarnings("unchecked") Map<String, Object> the = ((List<Map<String, Object>>) parents.get(0).get("theCategoryList")).get(0);
        @SuppressWarnings("unchecked") Map<String, Object> son = ((List<Map<String, Object>>) the.get("sonCategories")).get(0);
        picked[0] = (Long) parents.get(0).get("parentCategoryId");
        picked[1] = (Long) the.get("theCategoryId");
        picked[2] = (Long) son.get("categoryId");
        return m("parentCategories", parents, "parentCategoryId", picked[0], "theCategoryId", picked[1], "sonCategoryId", picked[2]);
    }

    private Object template(Req q) {
        for (JsonElement e : mall.getAsJsonArray("templates")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "id").equals(q.s("templateId"))) {
                return m("specialName", str(t, "specialName"), "specialTitle", str(t, "specialTitle"), "imgUrl", str(t, "imgUrl"),
                        "goodsIdList", cards(tagged("templates", str(t, "id")), null, q.i("page", 1), q.i("pageSize", 10)));
            }
        }
        return m("specialName", "", "specialTitle", "", "imgUrl", "", "goodsIdList", new ArrayList<>());
    }

    private Object banners(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : mall.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "type").equals(q.s("position")) && b.get("status").getAsInt() == 1) out.add(b);
        }
        out.sort(Comparator.comparingInt(b -> b.get("sort").getAsInt()));
        if (out.isEmpty()) return new Reply(1, "暂无广告", out);
        return out;
    }

    /** sort "" default, "2"/"3" sales asc/desc, "4"/"5" price asc/desc. */
    private Object search(Req q) {
        String k = q.s("keyword").toLowerCase();
        if (k.isEmpty()) throw new Fail(1, "请输入搜索内容");
        Comparator<JsonObject> price = Comparator.comparingDouble(p -> p.get("price").getAsDouble());
        Comparator<JsonObject> sales = Comparator.comparingInt(this::sold);
        Comparator<JsonObject> c = switch (q.s("sort")) {
            case "2" -> sales;
            case "3" -> sales.reversed();
            case "4" -> price;
            case "5" -> price.reversed();
            default -> null;
        };
        int page = q.i("page", 1);
        if (page == 1) st.logSearch("mall", q.s("uuid"), q.s("keyword"));
        List<Map<String, Object>> out = cards(p -> str(p, "prodName").toLowerCase().contains(k) || str(p, "brief").toLowerCase().contains(k),
                c, page, q.i("pageSize", 10));
        if (out.isEmpty() && page == 1) return new Reply(1, "暂无相关商品", out);
        return out;
    }

    // ---------------------------------------------------------------- cart

    private boolean valid(CartLine c) {
        JsonObject p = prod(c.prodId);
        return onShelf(p) && sku(p, c.skuId) != null && st.stocks.getOrDefault(c.skuId, 0) > 0;
    }

    /** A cart line or an order item in the ShopCartModel shape. */
    private Map<String, Object> line(Item i, int basketId, String time) {
        JsonObject sup = supplier(i.brandId);
        JsonObject p = prod(i.prodId), k = sku(p, i.skuId);
        return m("basketId", basketId, "basketDate", time, "prodId", i.prodId, "skuId", i.skuId, "prodName", i.prodName, "skuName", i.properties,
                "properties", i.properties, "pic", i.pic, "price", i.price, "oriPrice", k == null ? "0.00" : money(k.get("oriPrice").getAsDouble()),
                "prodCount", i.count, "actualStocks", st.stocks.getOrDefault(i.skuId, 0), "actualTotal", r2(i.price * i.count),
                "productTotalAmount", money(i.price * i.count), "shareReduce", "0.00", "discountId", 0, "discounts", new ArrayList<>(),
                "distributionCardNo", "", "isSelect", false, "brandId", i.brandId, "brandName", str(sup, "name"),
                "supplierId", i.brandId, "supplierName", str(sup, "name"));
    }

    private Item item(String prodId, String skuId, int count) {
        JsonObject p = prod(prodId), k = sku(p, skuId);
        if (!onShelf(p) || k == null) throw new Fail(1, "商品已下架");
        Item i = new Item();
        i.prodId = prodId;
        i.skuId = skuId;
        i.prodName = str(p, "prodName");
        i.pic = str(p, "pic");
        i.properties = properties(p, k);
        i.price = k.get("price").getAsDouble();
        i.count = count;
        i.brandId = p.get("brandId").getAsInt();
        return i;
    }

    private Object cartGroups(User u, boolean wantValid) {
        Map<Integer, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        List<CartLine> lines = new ArrayList<>(st.cart.values());
        for (int n = lines.size() - 1; n >= 0; n--) {
            CartLine c = lines.get(n);
            if (c.userId != u.id || valid(c) != wantValid) continue;
            JsonObject p = prod(c.prodId), k = sku(p, c.skuId);
            Item i = new Item();
            i.prodId = c.prodId;
            i.skuId = c.skuId;
            i.prodName = str(p, "prodName");
            i.pic = str(p, "pic");
            i.properties = k == null ? "" : properties(p, k);
            i.price = k == null ? 0 : k.get("price").getAsDouble();
            i.count = c.count;
            i.brandId = p == null ? 0 : p.get("brandId").getAsInt();
            groups.computeIfAbsent(i.brandId, b -> new ArrayList<>()).add(line(i, c.basketId, c.time));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, List<Map<String, Object>>> g : groups.entrySet()) {
            String name = str(supplier(g.getKey()), "name");
            out.add(m("supplierIdd", g.getKey(), "supplierName", name, "brandId", g.getKey(), "brandName", name, "isSelect", false,
                    "shopCartItemDiscounts", List.of(m("shopCartItems", g.getValue()))));
        }
        return out;
    }

    /** add: count is the quantity to add; modify: count is a signed change. */
    private Object changeCart(Req q, boolean modify) {
        User u = st.user(q);
        JsonObject b = q.json().getAsJsonObject();
        String prodId = str(b, "prodId"), skuId = str(b, "skuId");
        int delta = (int) num(str(b, "count"));
        CartLine line = st.cart.values().stream().filter(c -> c.userId == u.id && c.skuId.equals(skuId)).findFirst().orElse(null);
        if (modify && line == null) throw new Fail(1, "购物车中没有该商品");
        if (!modify) {
            item(prodId, skuId, 1);
            if (delta < 1) throw new Fail(1, "请选择购买数量");
        }
        int stock = st.stocks.getOrDefault(skuId, 0);
        if (line == null) {
            if (stock <= 0) throw new Fail(1, "库存不足");
            line = new CartLine();
            line.basketId = ++st.seq;
            line.userId = u.id;
            line.prodId = prodId;
            line.skuId = skuId;
            line.time = Store.now();
            st.cart.put(line.basketId, line);
        }
        int want = line.count + delta;
        if (want <= 0) {
            st.cart.remove(line.basketId);
            return new Reply(200, "已删除", null);
        }
        line.count = Math.min(want, stock);
        return new Reply(200, want > stock ? "库存不足，已调整为最大可购数量" : modify ? "修改成功" : "添加成功", null);
    }

    // ---------------------------------------------------------------- checkout and orders

    private static String find(String text, String key) {
        Matcher mt = Pattern.compile("\"" + key + "\"\\s*:\\s*\"?([^\",}\\]\\s]*)").matcher(text);
        String last = "";
        while (mt.find()) last = mt.group(1);
        return last;
    }

    private JsonObject address(User u, int addrId) {
        JsonObject pick = null;
        for (JsonObject a : st.addresses.values()) {
            if (a.get("userId").getAsLong() != u.id) continue;
            if (a.get("id").getAsInt() == addrId) return a;
            if (pick == null || a.get("isDefault").getAsInt() == 1) pick = a;
        }
        return pick;
    }

    /** Read leniently: the buy-now screen can send a body that is not well-formed JSON. */
    private Object confirm(Req q) {
        User u = st.user(q);
        String text = q.text();
        List<Item> items = new ArrayList<>();
        List<Integer> baskets = new ArrayList<>();
        Matcher bm = Pattern.compile("\"basketIds\"\\s*:\\s*\\[([^\\]]*)]").matcher(text);
        if (bm.find()) for (String id : bm.group(1).split(",")) if (!id.isBlank()) baskets.add((int) num(id.replace("\"", "")));
        if (!baskets.isEmpty()) {
            for (int id : baskets) {
                CartLine c = st.cart.get(id);
                if (c == null || c.userId != u.id) throw new Fail(1, "购物车商品已失效");
                items.add(item(c.prodId, c.skuId, c.count));
            }
        } else {
            int count = (int) num(find(text, "prodCount"));
            if (count < 1) throw new Fail(1, "请选择购买数量");
            items.add(item(find(text, "prodId"), find(text, "skuId"), count));
        }
        for (Item i : items) if (st.stocks.getOrDefault(i.skuId, 0) < i.count) throw new Fail(1, "有商品库存不足");
        JsonObject addr = address(u, (int) num(find(text, "addrId")));
        st.checkouts.put(u.id, m("items", items, "baskets", baskets, "addr", addr));
        double total = 0, fees = 0;
        int count = 0;
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map.Entry<Integer, List<Item>> g : bySupplier(items).entrySet()) {
            double sub = 0;
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Item i : g.getValue()) {
                sub += i.price * i.count;
                count += i.count;
                lines.add(line(i, 0, Store.now()));
            }
            double fee = transfee(sub);
            total += sub;
            fees += fee;
            String name = str(supplier(g.getKey()), "name");
            groups.add(m("supplierId", g.getKey(), "supplierName", name, "brandId", g.getKey(), "brandName", name, "orderNumber", "",
                    "remarks", "", "total", r2(sub), "transfee", fee, "actualTotal", r2(sub + fee), "totalCount", g.getValue().size(),
                    "shopCartItemDiscounts", List.of(m("shopCartItems", lines))));
        }
        Map<String, Object> userAddr = addr == null ? null : m("receiver", str(addr, "receiver"), "phone", str(addr, "phone"),
                "province", str(addr, "province"), "city", str(addr, "city"), "area", str(addr, "area"), "region", str(addr, "region"),
                "address", str(addr, "address"), "postCode", "", "remark", "", "status", 1, "addrId", addr.get("id").getAsInt());
        return m("total", r2(total), "actualTotal", money(total + fees), "totalCount", count, "shopCartOrders", groups, "userAddr", userAddr);
    }

    private static Map<Integer, List<Item>> bySupplier(List<Item> items) {
        Map<Integer, List<Item>> g = new LinkedHashMap<>();
        for (Item i : items) g.computeIfAbsent(i.brandId, b -> new ArrayList<>()).add(i);
        return g;
    }

    private double transfee(double subtotal) {
        JsonObject rule = mall.getAsJsonObject("shipping");
        return subtotal >= rule.get("freeFrom").getAsDouble() ? 0 : rule.get("fee").getAsDouble();
    }

    @SuppressWarnings("unchecked")
    private Object submit(Req q) {
        User u = st.user(q);
        Map<String, Object> co = st.checkouts.get(u.id);
        if (co == null) throw new Fail(1, "订单已失效，请重新下单");
        JsonObject addr = (JsonObject) co.get("addr");
        if (addr == null || !st.addresses.containsKey(addr.get("id").getAsInt())) throw new Fail(1, "请添加收货地址");
        List<Item> items = (List<Item>) co.get("items");
        for (Item i : items) if (st.stocks.getOrDefault(i.skuId, 0) < i.count) throw new Fail(1, "有商品库存不足");
        Map<String, String> remarks = new LinkedHashMap<>();
        JsonElement body = q.json();
        if (body.isJsonObject() && body.getAsJsonObject().has("orderBrandParams")) {
            for (JsonElement e : body.getAsJsonObject().getAsJsonArray("orderBrandParams")) {
                remarks.put(str(e.getAsJsonObject(), "supplierId"), str(e.getAsJsonObject(), "remarks"));
            }
        }
        List<Order> made = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map.Entry<Integer, List<Item>> g : bySupplier(items).entrySet()) {
            Order o = new Order();
            o.id = ++st.seq;
            o.number = st.number();
            o.userId = u.id;
            o.supplierId = g.getKey();
            o.supplierName = str(supplier(g.getKey()), "name");
            o.items = g.getValue();
            for (Item i : o.items) {
                o.total += i.price * i.count;
                st.stocks.merge(i.skuId, -i.count, Integer::sum);
            }
            o.total = r2(o.total);
            o.transfee = transfee(o.total);
            o.remarks = remarks.getOrDefault(String.valueOf(g.getKey()), "");
            o.status = 1;
            o.createTime = Store.time(now);
            o.endTime = now + 15 * 60_000;
            o.addr = addr.deepCopy();
            st.orders.put(o.number, o);
            made.add(o);
        }
        for (int id : (List<Integer>) co.get("baskets")) st.cart.remove(id);
        st.checkouts.remove(u.id);
        return submitted(u, made);
    }

    private Map<String, Object> submitted(User u, List<Order> os) {
        double total = 0;
        List<String> nums = new ArrayList<>();
        for (Order o : os) {
            total += o.actualTotal() - o.cardPaid;
            nums.add(o.number);
        }
        long end = os.get(0).endTime;
        return m("orderNumbers", String.join(",", nums), "actualTotal", r2(total), "giftCard", st.settled(u.id, 3),
                "startTime", System.currentTimeMillis(), "endTime", end);
    }

    private Order owned(User u, String number) {
        Order o = st.orders.get(number);
        if (o == null || o.userId != u.id) throw new Fail(1, "订单不存在");
        return o;
    }

    private Order unpaid(User u, String number) {
        Order o = owned(u, number);
        if (o.status != 1) throw new Fail(1, o.status == 5 ? "订单已取消" : "订单已支付");
        return o;
    }

    /** Pay types 1 WeChat, 2 Alipay, 3 gift card; payTypeFirst 3 with 1/2 = gift card first, the rest online. */
    private Object pay(Req q) {
        User u = st.user(q);
        JsonObject b = q.json().getAsJsonObject();
        int first = (int) num(str(b, "payTypeFirst")), second = (int) num(str(b, "payTypeSecond"));
        if (second < 1 || second > 3) throw new Fail(1, "请选择支付方式");
        List<Order> os = new ArrayList<>();
        for (String n : str(b, "orderNumbers").split(",")) if (!n.isBlank()) os.add(unpaid(u, n.trim()));
        if (os.isEmpty()) throw new Fail(1, "订单不存在");
        if (second == 3 || first == 3) {
            for (Order o : os) {
                double take = Math.min(st.settled(u.id, 3), r2(o.actualTotal() - o.cardPaid));
                if (take > 0) {
                    st.entry(u.id, 3, -take, "商城消费", o.number, 1);
                    o.cardPaid = r2(o.cardPaid + take);
                }
            }
        }
        double due = 0;
        for (Order o : os) due += o.actualTotal() - o.cardPaid;
        due = r2(due);
        if (due <= 0) {
            for (Order o : os) paid(o, 3);
            return new Reply(200, "支付成功", m("payType", 3, "payNo", "", "payAmount", "0.00", "payParams", ""));
        }
        if (second == 3) return new Reply(400, "卡金已扣除，需补足差款", null);
        List<String> refs = new ArrayList<>();
        for (Order o : os) refs.add(o.number);
        Payment p = st.payment(u.id, "mall", due, second, refs);
        return m("payType", second, "payNo", p.payNo, "payAmount", money(due), "payParams", st.payParams(p, "商城订单"));
    }

    private void paid(Order o, int channel) {
        o.status = 2;
        o.payTime = Store.now();
        o.payType = o.cardPaid <= 0 ? channel : channel == 3 ? 3 : channel == 1 ? 4 : 5;
        for (Item i : o.items) st.sold.merge(i.prodId, i.count, Integer::sum);
        User u = st.users.get(o.userId);
        boolean firstPaid = st.orders.values().stream().filter(x -> x.userId == o.userId && x.payTime != null).count() == 1;
        if (u != null && u.inviterId != 0 && firstPaid && st.users.containsKey(u.inviterId)) {
            st.entry(u.inviterId, 1, st.seed.getAsJsonObject("invite").get("firstOrderCash").getAsDouble(), "邀请首单奖励", "first:" + u.id, 1);
        }
    }

    /** The payment provider's notice that a payment went through. */
    private Object payNotify(Req q) {
        Payment p = st.payments.get(q.s("payNo"));
        if (p == null) throw new Fail(1, "支付单不存在");
        if (p.paid) return new Reply(200, "已处理", p.payNo);
        p.paid = true;
        if (p.kind.equals("mall")) {
            for (String n : p.refs) {
                Order o = st.orders.get(n);
                if (o != null && o.status == 1) paid(o, p.payType);
            }
        } else {
            Store.Rebate r = new Store.Rebate();
            r.id = p.payNo;
            r.userId = p.userId;
            r.platformName = "充值";
            r.goodsId = p.refs.get(0);
            r.account = p.refs.get(1);
            r.goodsName = p.refs.get(2);
            r.qty = (int) num(p.refs.get(3));
            r.pic = "";
            r.amount = p.amount;
            r.status = 2;
            r.orderType = 2;
            r.payTime = Store.now();
            st.rebates.add(r);
        }
        return new Reply(200, "支付成功", p.payNo);
    }

    private Map<String, Object> itemDto(Order o, Item i, int n) {
        return m("orderItemId", o.id + "-" + n, "prodName", i.prodName, "pic", i.pic, "prodCount", i.count, "price", money(i.price),
                "properties", i.properties, "createTime", o.createTime, "prodId", i.prodId, "skuId", i.skuId);
    }

    private List<Map<String, Object>> itemDtos(Order o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int n = 0; n < o.items.size(); n++) out.add(itemDto(o, o.items.get(n), n));
        return out;
    }

    private Object orderList(Req q) {
        User u = st.user(q);
        int status = q.i("status", 0);
        List<Map<String, Object>> out = new ArrayList<>();
        List<Order> all = new ArrayList<>(st.orders.values());
        for (int n = all.size() - 1; n >= 0; n--) {
            Order o = all.get(n);
            if (o.userId != u.id || (status >= 1 && status <= 3 && o.status != status) || (status == 4 && o.refundSts == 0)) continue;
            out.add(m("orderId", o.id, "orderNumber", o.number, "status", o.status, "refundSts", o.refundSts,
                    "refundable", o.status >= 2 && o.status <= 4 && o.refundSts == 0, "actualTotal", money(o.actualTotal()),
                    "remindStatus", o.remind, "remarks", o.remarks, "supplierId", o.supplierId, "supplierName", o.supplierName,
                    "goodsCount", o.items.stream().mapToInt(i -> i.count).sum(), "orderItemDtos", itemDtos(o)));
        }
        return page(out, q.i("page", 1), q.i("size", 10));
    }

    private Object detail(Order o) {
        JsonObject a = o.addr;
        return m("orderNumber", o.number, "status", o.status, "brandId", o.supplierId, "supplierName", o.supplierName,
                "total", money(o.total), "transfee", (int) o.transfee, "actualTotal", money(o.actualTotal()),
                "totalNum", o.items.stream().mapToInt(i -> i.count).sum(), "reduceAmount", 0, "discountMoney", "0.00", "couponMoney", "0.00",
                "createTime", o.createTime, "payTime", o.payTime, "payType", o.payType, "cartAmount", o.cardPaid,
                "payAmount", o.payTime == null ? 0 : r2(o.actualTotal() - o.cardPaid), "remarks", o.remarks,
                "userAddrDto", m("addrId", str(a, "id"), "userId", String.valueOf(o.userId), "phone", str(a, "phone"),
                        "consignee", str(a, "receiver"), "region", str(a, "region"), "address", str(a, "address")),
                "orderItemDtos", itemDtos(o));
    }

    private Object remind(Req q) {
        Order o = owned(st.user(q), q.s("orderNumber"));
        if (o.status != 2) throw new Fail(1, "当前订单状态无需提醒");
        if (o.remind == 1) throw new Fail(1, "已提醒过商家，请耐心等待");
        o.remind = 1;
        return new Reply(200, "已提醒商家尽快发货", null);
    }

    /** The warehouse's notice that an order left: status 3 with a waybill, and a message to the buyer. */
    private Object ship(Req q) {
        Order o = st.orders.get(q.s("orderNumber"));
        if (o == null || o.status != 2) throw new Fail(1, "订单不是待发货状态");
        o.status = 3;
        o.shipTime = Store.now();
        o.dvyFlowId = "SF" + (1_000_000_000L + st.rnd.nextInt(900_000_000));
        st.message(o.userId, 3, "订单已发货", "您的订单 " + o.number + " 已发货，运单号 " + o.dvyFlowId + "。", o.number);
        return o.dvyFlowId;
    }

    /** Waybill steps appear as time passes since shipping (one every two hours), newest first. */
    private Object track(Req q) {
        Order o = owned(st.user(q), q.s("orderNumber"));
        if (o.shipTime == null) throw new Fail(1, "订单尚未发货");
        String[] steps = {"商家已发货，快件已揽收", "快件已到达转运中心", "快件正在派送中", "快件已签收"};
        long shipped = parse(o.shipTime), now = System.currentTimeMillis();
        List<Map<String, Object>> log = new ArrayList<>();
        for (int n = 0; n < steps.length && shipped + n * 7_200_000L <= now; n++) {
            String t = Store.time(shipped + n * 7_200_000L);
            log.add(0, m("time", t, "ftime", t, "context", steps[n]));
        }
        JsonObject a = o.addr;
        return m("orderNumber", o.number, "dvyFlowId", o.dvyFlowId, "logisticName", str(mall, "logisticName"), "logistic", log,
                "userAddr", m("region", str(a, "region"), "address", str(a, "address"), "receiver", str(a, "receiver"), "phone", str(a, "phone")));
    }

    private static long parse(String t) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).getTime();
        } catch (java.text.ParseException e) {
            return System.currentTimeMillis();
        }
    }

    // ---------------------------------------------------------------- refunds

    private Object applyRefund(Req q) {
        User u = st.user(q);
        JsonObject b = q.json().getAsJsonObject();
        Order o = owned(u, str(b, "orderNumber"));
        if (o.status < 2 || o.status > 4) throw new Fail(1, "该订单不能申请售后");
        if (o.refundSts == 1) throw new Fail(1, "该订单已有售后申请在处理中");
        double amount = r2(num(str(b, "refundAmount")));
        if (amount <= 0 || amount > o.actualTotal()) throw new Fail(1, "退款金额不能超过 " + money(o.actualTotal()) + " 元");
        if (str(b, "buyerMsg").isBlank()) throw new Fail(1, "请选择退款原因");
        Refund r = new Refund();
        r.refundId = ++st.seq;
        r.userId = u.id;
        r.orderNumber = o.number;
        r.applyTime = Store.now();
        r.refundAmount = amount;
        r.buyerMsg = str(b, "buyerMsg");
        r.applyInfos = str(b, "applyInfos");
        r.phone = str(b, "phone");
        r.receivingStatus = (int) num(str(b, "receivingStatus"));
        r.returnMoneySts = 1;
        if (b.has("photoList") && b.get("photoList").isJsonArray()) for (JsonElement e : b.getAsJsonArray("photoList")) r.photos.add(e.getAsString());
        st.refunds.add(r);
        o.refundSts = 1;
        return new Reply(200, "申请成功，请等待审核", null);
    }

    private Object refundInfo(Req q) {
        User u = st.user(q);
        Order o = owned(u, q.s("orderNumber"));
        for (int n = st.refunds.size() - 1; n >= 0; n--) {
            Refund r = st.refunds.get(n);
            if (!r.orderNumber.equals(o.number) || r.returnMoneySts < 0) continue;
            return m("refundId", r.refundId, "orderNumber", r.orderNumber, "applyTime", r.applyTime, "receivingStatus", r.receivingStatus,
                    "refundAmount", r.refundAmount, "buyerMsg", r.buyerMsg, "applyInfos", r.applyInfos, "phone", r.phone,
                    "returnMoneySts", r.returnMoneySts, "refundSts", o.refundSts, "payType", o.payType, "photoList", r.photos,
                    "sellerMsg", "", "rejectMessage", r.rejectMessage, "successTime", r.successTime);
        }
        throw new Fail(1, "暂无售后记录");
    }

    /** The after-sale review: approve=1 refunds (the gift-card part back to the card), 0 rejects with a reason. */
    private Object reviewRefund(Req q) {
        Refund r = st.refunds.stream().filter(x -> x.refundId == q.i("refundId", -1) && x.returnMoneySts == 1).findFirst()
                .orElseThrow(() -> new Fail(1, "售后申请不存在或已处理"));
        Order o = st.orders.get(r.orderNumber);
        if (q.i("approve", 1) == 1) {
            r.returnMoneySts = 2;
            r.successTime = Store.now();
            o.refundSts = 2;
            double card = Math.min(r.refundAmount, o.cardPaid);
            if (card > 0) st.entry(o.userId, 3, card, "订单退款", o.number, 1);
            st.message(o.userId, 3, "退款成功", "您的订单 " + o.number + " 已退款 " + money(r.refundAmount) + " 元。", o.number);
        } else {
            r.returnMoneySts = 3;
            r.rejectMessage = q.s("reason").isEmpty() ? "不符合售后条件" : q.s("reason");
            o.refundSts = 3;
            st.message(o.userId, 3, "售后申请未通过", "您的订单 " + o.number + " 售后申请未通过：" + r.rejectMessage, o.number);
        }
        return r.refundId;
    }
}
