// Backend stand-in for tests and the start: the community shop operations of server.LifeServer.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import server.LifeServer.Failure;
import server.LifeServer.Request;

/**
 * The market (goods types and goods), the stores, the cart, orders with their payment, goods
 * comments and coupons. Rows: "shoptypes" {rid, name}; "stores" {rid, sortid, name, ...};
 * "goods" {prodid, storeid, typeid, pname, pcash, pstocks, consumepoint, ispriced, ...};
 * "carts" {cid, uid, prodid, num}; "shoporders" {orderid, orderno, uid, storeid, state, amount,
 * totalpoint, couponid, items [{prodid, number, pcash, consumepoint}], ...} with state "00" unpaid,
 * "01" paid, "02" shipped, "03" cancelled, "04" received; "goodscomments" {rid, uid, prodid,
 * orderid, mark, content, photos, commenttime}; "coupons" {rid, uid, type "0" any store / "1" one
 * store, storeid, discountmoney, fullmoney, endtime, isuse}; "paychannels" {channelcode, channelname}.
 * An order whose amount after the coupon is 0 is paid at once with the resident's points; any
 * other order waits unpaid for the billing channel.
 */
final class ShopOps {

    private static final String SHOP = "communityshop";

    private ShopOps() {
    }

    static void register() {
        LifeServer.serve(SHOP, "communitytypelistapi", ShopOps::listTypes);
        LifeServer.serve(SHOP, "gettypegoodslistapi", ShopOps::listTypeGoods);
        LifeServer.serve(SHOP, "getgoodslistbykeywordapi", ShopOps::searchGoods);
        LifeServer.serve(SHOP, "shopstorelistapi", ShopOps::listStores);
        LifeServer.serve(SHOP, "shopstoredetailapi", ShopOps::storeDetail);
        LifeServer.serve(SHOP, "shopproddetailapi2", ShopOps::goodsDetail);
        LifeServer.serve(SHOP, "shoppingcartapi", ShopOps::changeCart);
        LifeServer.serve(SHOP, "shopcarlistapi", ShopOps::listCart);
        LifeServer.serve(SHOP, "shopcardelapi", ShopOps::deleteCartRow);
        LifeServer.serve(SHOP, "getpayparamapi2-1-3", (request, store) -> payParams(request, store, false));
        LifeServer.serve(SHOP, "getpayparamforunpriceapi1", (request, store) -> payParams(request, store, true));
        LifeServer.serve(SHOP, "shoppayapi2-1-2", (request, store) -> pay(request, store, false));
        LifeServer.serve(SHOP, "shoppayforunpriceapi", (request, store) -> pay(request, store, true));
        LifeServer.serve(SHOP, "shoppayresultapi", ShopOps::payResult);
        LifeServer.serve(SHOP, "myshoporderlistapi", ShopOps::listOrders);
        LifeServer.serve(SHOP, "shopsubdetailapi", ShopOps::orderDetail);
        LifeServer.serve(SHOP, "myshopsubdelapi", ShopOps::cancelOrder);
        LifeServer.serve(SHOP, "myshopsubconfirmapi", ShopOps::confirmDelivery);
        LifeServer.serve(SHOP, "getcommentgoodsapi", ShopOps::listCommentGoods);
        LifeServer.serve(SHOP, "commentgoodsapi", ShopOps::comment);
        LifeServer.serve(SHOP, "getgoodscommentdetailapi", ShopOps::commentDetail);
        LifeServer.serve("mine", "minecouponlistapi", ShopOps::listCoupons);
    }

    /** The goods types with the resident's points. */
    private static JsonObject listTypes(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonArray list = new JsonArray();
        for (JsonObject type : store.rows("shoptypes")) {
            list.add(pick(type, "rid", "name"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("intergral", Store.text(user, "integralnum"));
        answer.add("list", list);
        return answer;
    }

    private static JsonObject listTypeGoods(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        return marketGoods(store, user, store.findAll("goods", "typeid", request.param("typeid")));
    }

    private static JsonObject searchGoods(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        String keyword = request.param("keyword").trim();
        if (keyword.isEmpty()) {
            throw new Failure("请输入搜索内容");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject goods : store.rows("goods")) {
            if (Store.text(goods, "pname").contains(keyword)) {
                found.add(goods);
            }
        }
        return marketGoods(store, user, found);
    }

    /** Goods as the market lists them, each with its count in the resident's cart, and the cart's total. */
    private static JsonObject marketGoods(Store store, JsonObject user, List<JsonObject> goodsRows) {
        JsonArray list = new JsonArray();
        for (JsonObject goods : goodsRows) {
            JsonObject row = cartRow(store, user, Store.text(goods, "prodid"));
            JsonObject item = new JsonObject();
            item.addProperty("rid", Store.text(goods, "prodid"));
            item.addProperty("name", Store.text(goods, "pname"));
            item.addProperty("norms", Store.text(goods, "pnorm"));
            item.addProperty("photo", Store.text(goods, "pphoto"));
            item.addProperty("price", Store.text(goods, "pcash"));
            item.addProperty("consumepoint", Store.text(goods, "consumepoint"));
            item.addProperty("ispriced", Store.text(goods, "ispriced"));
            item.addProperty("isseckill", Store.text(goods, "isseckill"));
            item.addProperty("cartnum", row == null ? "0" : Store.text(row, "num"));
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("cartnumall", String.valueOf(cartCount(store, user)));
        answer.add("list", list);
        return answer;
    }

    /** One page of the stores of a sort. */
    private static JsonObject listStores(Request request, Store store) throws Failure {
        JsonArray list = new JsonArray();
        for (JsonObject shop : request.page(store.findAll("stores", "sortid", request.param("sortid")))) {
            list.add(pick(shop, "rid", "name", "photo", "address", "shihangshengxian"));
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /** A store and one page of its goods. */
    private static JsonObject storeDetail(Request request, Store store) throws Failure {
        JsonObject shop = existing(store, "stores", "rid", request.param("rid"), "店铺不存在");
        JsonArray list = new JsonArray();
        for (JsonObject goods : request.page(store.findAll("goods", "storeid", request.param("rid")))) {
            list.add(pick(goods, "prodid", "pname", "pphoto", "pcash", "pbuys", "consumepoint"));
        }
        JsonObject answer = pick(shop, "name", "address", "des", "photo");
        answer.add("list", list);
        return answer;
    }

    /** A goods with its store, the resident's points, its photos and its two latest comments. */
    private static JsonObject goodsDetail(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject goods = existing(store, "goods", "prodid", request.param("prodid"), "商品不存在");
        JsonObject shop = store.find("stores", "rid", Store.text(goods, "storeid"));
        JsonObject answer = pick(goods, "prodid", "pname", "pphoto", "pnorm", "pcash", "pprice", "pstocks",
                "pbuys", "brief", "content", "consumepoint", "ispriced", "ispricedmsg", "isseckill",
                "timedifference", "storeid");
        answer.addProperty("storename", Store.text(shop, "name"));
        answer.addProperty("storepic", Store.text(shop, "photo"));
        answer.addProperty("totalpoint", Store.text(user, "integralnum"));
        answer.addProperty("userpointmsg", "");
        answer.addProperty("consultationnum", "0");
        answer.add("picList", goods.get("pics"));
        List<JsonObject> comments = store.findAll("goodscomments", "prodid", Store.text(goods, "prodid"));
        Collections.reverse(comments);
        JsonArray clist = new JsonArray();
        for (JsonObject comment : comments.subList(0, Math.min(2, comments.size()))) {
            JsonObject item = pick(comment, "mark", "content", "photos");
            item.addProperty("nickname", Store.text(store.find("users", "uid", Store.text(comment, "uid")), "nickname"));
            clist.add(item);
        }
        answer.addProperty("commentnum", String.valueOf(comments.size()));
        answer.add("clist", clist);
        return answer;
    }

    /** Puts one more of the goods into the cart ("add", up to its stock) or takes one out ("minus"). */
    private static JsonObject changeCart(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject goods = existing(store, "goods", "prodid", request.param("prodid"), "商品不存在");
        String prodid = Store.text(goods, "prodid");
        JsonObject row = cartRow(store, user, prodid);
        int num = row == null ? 0 : Integer.parseInt(Store.text(row, "num"));
        if (request.param("type").equals("add")) {
            if (num + 1 > Integer.parseInt(Store.text(goods, "pstocks"))) {
                throw new Failure("购买数不能超过库存数");
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("cid", store.newId());
                row.addProperty("uid", Store.text(user, "uid"));
                row.addProperty("prodid", prodid);
                store.rows("carts").add(row);
            }
            row.addProperty("num", String.valueOf(num + 1));
        } else if (request.param("type").equals("minus")) {
            if (num == 0) {
                throw new Failure("购物车中没有该商品");
            }
            row.addProperty("num", String.valueOf(num - 1));
            if (num == 1) {
                store.rows("carts").remove(row);
            }
        } else {
            throw new Failure("操作类型错误");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("num", String.valueOf(cartCount(store, user)));
        return answer;
    }

    /** Every goods in the resident's cart with its store, and the resident's points. */
    private static JsonObject listCart(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonArray prodlist = new JsonArray();
        for (JsonObject row : store.findAll("carts", "uid", Store.text(user, "uid"))) {
            JsonObject goods = store.find("goods", "prodid", Store.text(row, "prodid"));
            JsonObject item = pick(goods, "prodid", "storeid", "pname", "pphoto", "pnorm", "pcash", "pstocks", "consumepoint");
            item.addProperty("cid", Store.text(row, "cid"));
            item.addProperty("num", Store.text(row, "num"));
            item.addProperty("storename", Store.text(store.find("stores", "rid", Store.text(goods, "storeid")), "name"));
            prodlist.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("totalpoint", Store.text(user, "integralnum"));
        answer.add("prodlist", prodlist);
        return answer;
    }

    private static JsonObject deleteCartRow(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject row = store.find("carts", "cid", request.param("rid"));
        if (row == null || !Store.text(row, "uid").equals(Store.text(user, "uid"))) {
            throw new Failure("购物车中没有该商品");
        }
        store.rows("carts").remove(row);
        return new JsonObject();
    }

    /** The pay channels and the resident's coupons usable on the goods sent (priced by the buyer when unpriced). */
    private static JsonObject payParams(Request request, Store store, boolean unpriced) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        List<JsonObject> items = items(request, store, unpriced);
        BigDecimal money = BigDecimal.ZERO;
        for (JsonObject item : items) {
            money = money.add(amount(item, "pcash"));
        }
        int usable = usableCoupons(store, user, money, request.param("storeid")).size();
        JsonArray channels = new JsonArray();
        for (JsonObject channel : store.rows("paychannels")) {
            channels.add(pick(channel, "channelcode", "channelname"));
        }
        JsonObject answer = new JsonObject();
        answer.add("channellist", channels);
        answer.addProperty("couponnum", String.valueOf(usable));
        answer.addProperty("coupondesc", usable == 0 ? "暂无可用优惠券" : usable + "张可用");
        return answer;
    }

    /**
     * Places the order (or takes up the resident's unpaid order of the orderno sent) for the goods
     * sent, less the coupon chosen. Nothing left to pay: paid at once with the points. Otherwise it
     * stays unpaid and the answer carries the order for the billing channel chosen.
     */
    private static JsonObject pay(Request request, Store store, boolean unpriced) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        String uid = Store.text(user, "uid");
        if (request.param("linkname").isEmpty() || request.param("linktel").isEmpty()) {
            throw new Failure("请填写联系人和联系电话");
        }
        if (request.param("estateid").isEmpty()) {
            throw new Failure("请选择收货房号");
        }
        JsonObject order;
        if (request.param("orderno").isEmpty()) {
            order = new JsonObject();
            order.addProperty("orderid", store.newId());
            order.addProperty("orderno", "SO" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + Store.text(order, "orderid"));
            order.addProperty("uid", uid);
            order.addProperty("storeid", request.param("storeid"));
            order.addProperty("ordertime", now());
            order.add("items", toJson(items(request, store, unpriced)));
        } else {
            order = store.find("shoporders", "orderno", request.param("orderno"));
            if (order == null || !Store.text(order, "uid").equals(uid) || !Store.text(order, "state").equals("00")) {
                throw new Failure("订单不存在或已支付");
            }
        }
        BigDecimal money = BigDecimal.ZERO;
        int points = 0;
        for (JsonElement item : order.getAsJsonArray("items")) {
            money = money.add(amount(item.getAsJsonObject(), "pcash"));
            points += Integer.parseInt(Store.text(item.getAsJsonObject(), "consumepoint")) * Integer.parseInt(Store.text(item.getAsJsonObject(), "number"));
        }
        if (points > Integer.parseInt(Store.text(user, "integralnum"))) {
            throw new Failure("您的可用积分不足");
        }
        JsonObject coupon = null;
        if (!request.param("couponid").isEmpty()) {
            coupon = store.find("coupons", "rid", request.param("couponid"));
            if (!usableCoupons(store, user, money, Store.text(order, "storeid")).contains(coupon)) {
                throw new Failure("该优惠券不可用");
            }
            money = money.subtract(new BigDecimal(Store.text(coupon, "discountmoney"))).max(BigDecimal.ZERO);
        }
        order.addProperty("state", "00");
        order.addProperty("paytype", request.param("paytype"));
        order.addProperty("amount", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
        order.addProperty("totalpoint", String.valueOf(points));
        order.addProperty("couponid", coupon == null ? "" : Store.text(coupon, "rid"));
        order.addProperty("linkperson", request.param("linkname"));
        order.addProperty("linktel", request.param("linktel"));
        order.addProperty("linkaddr", request.param("linkaddr"));
        order.addProperty("estateid", request.param("estateid"));
        order.addProperty("note", request.param("remark"));
        if (!store.rows("shoporders").contains(order)) {
            store.rows("shoporders").add(order);
            takeFromCart(store, uid, order.getAsJsonArray("items"));
        }
        boolean paid = money.signum() == 0;
        if (paid) {
            order.addProperty("state", "01");
            order.addProperty("paytime", now());
            user.addProperty("integralnum", String.valueOf(Integer.parseInt(Store.text(user, "integralnum")) - points));
            if (coupon != null) {
                coupon.addProperty("isuse", "1");
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("orderno", Store.text(order, "orderno"));
        answer.addProperty("isfinish", paid ? "1" : "0");
        answer.addProperty("paytype", Store.text(order, "paytype"));
        answer.addProperty("payurl", paid ? "" : billingOrder(order));
        return answer;
    }

    /** Whether the resident's order of the orderno sent is paid ("02") or not ("00"), and what was paid. */
    private static JsonObject payResult(Request request, Store store) throws Failure {
        JsonObject order = ownOrder(request, store, store.find("shoporders", "orderno", request.param("orderno")));
        JsonObject answer = pick(order, "orderid", "paytype");
        answer.addProperty("paystatus", isPaid(order) ? "02" : "00");
        answer.addProperty("payinfo", payInfo(order));
        return answer;
    }

    /** One page of the resident's orders in a state ("-1": all), newest first. */
    private static JsonObject listOrders(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        String state = request.param("state");
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : store.findAll("shoporders", "uid", Store.text(user, "uid"))) {
            if (state.equals("-1") || Store.text(order, "state").equals(state)) {
                orders.add(0, order);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject order : request.page(orders)) {
            list.add(orderView(store, order));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("allnum", String.valueOf(orders.size()));
        answer.add("list", list);
        return answer;
    }

    private static JsonObject orderDetail(Request request, Store store) throws Failure {
        return orderView(store, ownOrder(request, store, store.find("shoporders", "orderid", request.param("orderid"))));
    }

    /** Cancels an unpaid order. */
    private static JsonObject cancelOrder(Request request, Store store) throws Failure {
        JsonObject order = ownOrder(request, store, store.find("shoporders", "orderid", request.param("rid")));
        if (!Store.text(order, "state").equals("00")) {
            throw new Failure("只能取消待付款的订单");
        }
        order.addProperty("state", "03");
        return new JsonObject();
    }

    /** Confirms that a shipped order arrived. */
    private static JsonObject confirmDelivery(Request request, Store store) throws Failure {
        JsonObject order = ownOrder(request, store, store.find("shoporders", "orderid", request.param("rid")));
        if (!Store.text(order, "state").equals("02")) {
            throw new Failure("订单尚未发货，无法确认收货");
        }
        order.addProperty("state", "04");
        return new JsonObject();
    }

    /** One page of the goods of the resident's received orders: type "0" not commented yet, "1" commented. */
    private static JsonObject listCommentGoods(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        boolean commented = request.param("type").equals("1");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : store.findAll("shoporders", "uid", Store.text(user, "uid"))) {
            if (!Store.text(order, "state").equals("04")) {
                continue;
            }
            for (JsonElement element : order.getAsJsonArray("items")) {
                JsonObject goods = store.find("goods", "prodid", Store.text(element.getAsJsonObject(), "prodid"));
                if ((comment(store, user, Store.text(goods, "prodid"), Store.text(order, "orderid")) != null) == commented) {
                    JsonObject item = new JsonObject();
                    item.addProperty("rid", Store.text(goods, "prodid"));
                    item.addProperty("orderid", Store.text(order, "orderid"));
                    item.addProperty("name", Store.text(goods, "pname"));
                    item.addProperty("pic", Store.text(goods, "pphoto"));
                    item.addProperty("iscomment", commented ? "1" : "0");
                    found.add(0, item);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("list", toJson(request.page(found)));
        return answer;
    }

    /** Stores the resident's comment, with a mark of 1 to 5 and its photos, on a goods of a received order. */
    private static JsonObject comment(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject order = ownOrder(request, store, store.find("shoporders", "orderid", request.param("orderid")));
        String prodid = request.param("rid");
        boolean bought = false;
        for (JsonElement item : order.getAsJsonArray("items")) {
            bought |= Store.text(item.getAsJsonObject(), "prodid").equals(prodid);
        }
        if (!bought || !Store.text(order, "state").equals("04")) {
            throw new Failure("只能评价已收货的商品");
        }
        if (comment(store, user, prodid, Store.text(order, "orderid")) != null) {
            throw new Failure("该商品已评价");
        }
        if (!request.param("mark").matches("[1-5]")) {
            throw new Failure("请给商品评分");
        }
        JsonArray photos = request.params.has("photos") ? request.params.getAsJsonArray("photos") : new JsonArray();
        if (request.param("content").trim().isEmpty() && photos.size() == 0) {
            throw new Failure("请输入内容或添加图片");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("rid", store.newId());
        comment.addProperty("uid", Store.text(user, "uid"));
        comment.addProperty("prodid", prodid);
        comment.addProperty("orderid", Store.text(order, "orderid"));
        comment.addProperty("mark", request.param("mark"));
        comment.addProperty("content", request.param("content"));
        comment.add("photos", photos);
        comment.addProperty("commenttime", now());
        store.rows("goodscomments").add(comment);
        return new JsonObject();
    }

    /** The resident's comment on a goods of an order, with the goods' name and the order's time. */
    private static JsonObject commentDetail(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject comment = comment(store, user, request.param("rid"), request.param("orderid"));
        if (comment == null) {
            throw new Failure("评价不存在");
        }
        JsonObject answer = pick(comment, "commenttime", "mark", "content", "photos");
        answer.addProperty("nickname", Store.text(user, "nickname"));
        answer.addProperty("headphoto", Store.text(user, "headphoto"));
        answer.addProperty("prodname", Store.text(store.find("goods", "prodid", request.param("rid")), "pname"));
        answer.addProperty("btime", Store.text(store.find("shoporders", "orderid", request.param("orderid")), "ordertime"));
        answer.addProperty("rcontent", "");
        return answer;
    }

    /** All the resident's coupons (isall "1"), or those usable on the money sent at the store sent. */
    private static JsonObject listCoupons(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        List<JsonObject> coupons = request.param("isall").equals("1")
                ? store.findAll("coupons", "uid", Store.text(user, "uid"))
                : usableCoupons(store, user, new BigDecimal(request.param("money").isEmpty() ? "0" : request.param("money")), request.param("storeid"));
        JsonArray list = new JsonArray();
        for (JsonObject coupon : coupons) {
            JsonObject item = pick(coupon, "rid", "name", "type", "storeid", "discountmoney", "fullmoney", "endtime", "isuse");
            item.addProperty("isoverdue", overdue(coupon) ? "1" : "0");
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /** The resident's unused coupons in date that reach their minimum on the money and hold at the store. */
    private static List<JsonObject> usableCoupons(Store store, JsonObject user, BigDecimal money, String storeid) {
        List<JsonObject> usable = new ArrayList<>();
        for (JsonObject coupon : store.findAll("coupons", "uid", Store.text(user, "uid"))) {
            boolean atStore = Store.text(coupon, "type").equals("0") || Store.text(coupon, "storeid").equals(storeid);
            if (atStore && Store.text(coupon, "isuse").equals("0") && !overdue(coupon)
                    && money.compareTo(new BigDecimal(Store.text(coupon, "fullmoney"))) >= 0) {
                usable.add(coupon);
            }
        }
        return usable;
    }

    private static boolean overdue(JsonObject coupon) {
        return Store.text(coupon, "endtime").compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) < 0;
    }

    /**
     * The order lines of the goods sent ({prodid, number}), each with its unit cash: the goods'
     * price, or the buyer's prodcash for goods priced on payment.
     */
    private static List<JsonObject> items(Request request, Store store, boolean unpriced) throws Failure {
        JsonElement sent = request.params.get("prodlist");
        if (sent == null || !sent.isJsonArray() || sent.getAsJsonArray().size() == 0) {
            throw new Failure("请选择商品");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : sent.getAsJsonArray()) {
            JsonObject line = element.getAsJsonObject();
            JsonObject goods = existing(store, "goods", "prodid", Store.text(line, "prodid"), "商品不存在");
            String number = Store.text(line, "number");
            if (!number.matches("[1-9]\\d*") || Integer.parseInt(number) > Integer.parseInt(Store.text(goods, "pstocks"))) {
                throw new Failure(Store.text(goods, "pname") + "库存不足");
            }
            String cash = unpriced ? Store.text(line, "prodcash") : Store.text(goods, "pcash");
            if (unpriced && (!Store.text(goods, "ispriced").equals("0") || !cash.matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(cash).signum() == 0)) {
                throw new Failure("请输入有效的商品金额");
            }
            JsonObject item = new JsonObject();
            item.addProperty("prodid", Store.text(goods, "prodid"));
            item.addProperty("number", number);
            item.addProperty("pcash", new BigDecimal(cash).setScale(2, RoundingMode.HALF_UP).toPlainString());
            item.addProperty("consumepoint", Store.text(goods, "consumepoint"));
            items.add(item);
        }
        return items;
    }

    /** The line's unit amount in the field times its number. */
    private static BigDecimal amount(JsonObject item, String field) {
        return new BigDecimal(Store.text(item, field)).multiply(new BigDecimal(Store.text(item, "number")));
    }

    /** Takes the ordered numbers of the goods out of the resident's cart. */
    private static void takeFromCart(Store store, String uid, JsonArray items) {
        for (JsonElement element : items) {
            for (JsonObject row : store.findAll("carts", "uid", uid)) {
                if (Store.text(row, "prodid").equals(Store.text(element.getAsJsonObject(), "prodid"))) {
                    int left = Integer.parseInt(Store.text(row, "num")) - Integer.parseInt(Store.text(element.getAsJsonObject(), "number"));
                    row.addProperty("num", String.valueOf(left));
                    if (left <= 0) {
                        store.rows("carts").remove(row);
                    }
                }
            }
        }
    }

    /** What the billing channel is handed: WeChat takes a signed JSON order, Alipay an order string. */
    private static String billingOrder(JsonObject order) {
        if (Store.text(order, "paytype").equals("wechatpay")) {
            JsonObject wechat = new JsonObject();
            // The appid and partnerid are fixed strings, and the prepayid is the order's own
            // orderno, whereas in WeChat Pay the prepay id is issued by WeChat's prepay order
            // call.
            wechat.addProperty("appid", "wx-life");
            wechat.addProperty("partnerid", "life-shop");
            wechat.addProperty("prepayid", Store.text(order, "orderno"));
            wechat.addProperty("package", "Sign=WXPay");
            wechat.addProperty("noncestr", Store.text(order, "orderid"));
            wechat.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is the hex of the Java hash code of the JSON text built so far, unlike
            // WeChat Pay, which signs the parameters with the merchant's key.
            wechat.addProperty("sign", Integer.toHexString(wechat.toString().hashCode()));
            return wechat.toString();
        }
        // This order string carries only the order number and amount and no signature, unlike an
        // Alipay app order string, which must be signed.
        return "out_trade_no=" + Store.text(order, "orderno") + "&total_fee=" + Store.text(order, "amount");
    }

    /** The order as GoodsOrder reads it: its fields, store, pay status and goods lines. */
    private static JsonObject orderView(Store store, JsonObject order) {
        JsonObject view = pick(order, "orderid", "orderno", "ordertime", "state", "amount", "totalpoint", "paytype",
                "linkperson", "linktel", "linkaddr", "estateid", "note", "storeid", "paytime");
        view.addProperty("storename", Store.text(store.find("stores", "rid", Store.text(order, "storeid")), "name"));
        view.addProperty("payinfo", payInfo(order));
        JsonArray prodlist = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject goods = store.find("goods", "prodid", Store.text(item, "prodid"));
            JsonObject line = pick(item, "prodid", "number", "pcash", "consumepoint");
            for (String field : new String[] {"pname", "pphoto", "pnorm", "ispriced", "storeid"}) {
                line.addProperty(field, Store.text(goods, field));
            }
            line.addProperty("prodname", Store.text(goods, "pname"));
            line.addProperty("storename", view.get("storename").getAsString());
            prodlist.add(line);
        }
        view.add("prodlist", prodlist);
        return view;
    }

    private static boolean isPaid(JsonObject order) {
        return !Store.text(order, "state").equals("00") && !Store.text(order, "state").equals("03");
    }

    /** What was paid, e.g. "¥29.80" or "¥0.00 + 100积分"; "" while unpaid. */
    private static String payInfo(JsonObject order) {
        if (!isPaid(order)) {
            return "";
        }
        String points = Store.text(order, "totalpoint");
        return "¥" + Store.text(order, "amount") + (points.equals("0") ? "" : " + " + points + "积分");
    }

    /** The order if it is the signed-in resident's. */
    private static JsonObject ownOrder(Request request, Store store, JsonObject order) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        if (order == null || !Store.text(order, "uid").equals(Store.text(user, "uid"))) {
            throw new Failure("订单不存在");
        }
        return order;
    }

    private static JsonObject comment(Store store, JsonObject user, String prodid, String orderid) {
        for (JsonObject comment : store.findAll("goodscomments", "uid", Store.text(user, "uid"))) {
            if (Store.text(comment, "prodid").equals(prodid) && Store.text(comment, "orderid").equals(orderid)) {
                return comment;
            }
        }
        return null;
    }

    private static JsonObject cartRow(Store store, JsonObject user, String prodid) {
        for (JsonObject row : store.findAll("carts", "uid", Store.text(user, "uid"))) {
            if (Store.text(row, "prodid").equals(prodid)) {
                return row;
            }
        }
        return null;
    }

    private static int cartCount(Store store, JsonObject user) {
        int count = 0;
        for (JsonObject row : store.findAll("carts", "uid", Store.text(user, "uid"))) {
            count += Integer.parseInt(Store.text(row, "num"));
        }
        return count;
    }

    private static JsonObject existing(Store store, String kind, String field, String value, String reason) throws Failure {
        JsonObject row = store.find(kind, field, value);
        if (row == null) {
            throw new Failure(reason);
        }
        return row;
    }


    /** A new object with the row's fields of those names (arrays kept as they are). */
    private static JsonObject pick(JsonObject row, String... fields) {
        JsonObject picked = new JsonObject();
        for (String field : fields) {
            JsonElement value = row == null ? null : row.get(field);
            picked.add(field, value == null ? new JsonPrimitive("") : value);
        }
        return picked;
    }

    private static JsonArray toJson(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
