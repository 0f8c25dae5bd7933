// Backend stand-in for tests and the start: the property payment and door operations of server.LifeServer.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import server.LifeServer.Failure;
import server.LifeServer.Request;

/**
 * Property bills, their payment orders and the doors. Rows: "bills" ({rid, houseid, type,
 * typename, content, cash}) of a house; "paychannels" ({communityid, channelcode, channelname,
 * channelappkey}); "paynotices" ({communityid, notice}); "payorders" ({orderid, orderno, uid,
 * houseid, amount, paytype, propertys [bill rows], ordertime, paystatus "00" unpaid or "02" paid});
 * "doors" ({rid, communityid, name, type "community" for a gate or "unit" with the unit's house
 * code prefix}); "dooropens" ({rid, uid, time}) records each door opened. An order starts unpaid;
 * only a paid one (set by test code: the billing stand-ins never pay) settles its bills.
 */
final class PropertyOps {

    private static final String UNPAID = "00";
    private static final String PAID = "02";

    private PropertyOps() {
    }

    static void register() {
        LifeServer.serve("property", "propertypaylistapi2", PropertyOps::listBills);
        LifeServer.serve("property", "propertypaynoticeapi", PropertyOps::notice);
        LifeServer.serve("property", "getpayparamapi2-1-0", PropertyOps::payChannels);
        LifeServer.serve("property", "propertypaybuildapi", PropertyOps::buildOrder);
        LifeServer.serve("property", "propertypayhistoryapi", PropertyOps::listOrders);
        LifeServer.serve("entranceguard", "getaccesscontrollistapi", PropertyOps::listDoors);
        LifeServer.serve("entranceguard", "opendoorapi", PropertyOps::openDoor);
    }

    /** The unpaid bills of a house the user has bound. */
    private static JsonObject listBills(Request request, Store store) throws Failure {
        JsonObject house = boundHouse(request, store, request.param("houseid"));
        JsonArray list = new JsonArray();
        for (JsonObject bill : unpaidBills(store, Store.text(house, "houseid"))) {
            list.add(bill);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /** The payment notice of the caller's community ("" when it has none). */
    private static JsonObject notice(Request request, Store store) throws Failure {
        AccountOps.signedIn(request, store);
        JsonObject notice = store.find("paynotices", "communityid", request.communityid);
        JsonObject answer = new JsonObject();
        answer.addProperty("notice", notice == null ? "" : Store.text(notice, "notice"));
        return answer;
    }

    /** The pay channels of the community of the house (estateid). */
    private static JsonObject payChannels(Request request, Store store) throws Failure {
        JsonObject house = boundHouse(request, store, request.param("estateid"));
        JsonArray channellist = new JsonArray();
        for (JsonObject channel : store.findAll("paychannels", "communityid", Store.text(house, "communityid"))) {
            channellist.add(channel);
        }
        JsonObject answer = new JsonObject();
        answer.add("channellist", channellist);
        return answer;
    }

    /**
     * Makes an unpaid order of the chosen bills, or renews the caller's unpaid order named by
     * orderid and orderno, and answers it with the string the channel's billing SDK takes.
     */
    private static JsonObject buildOrder(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject house = boundHouse(request, store, request.param("houseid"));
        JsonObject order = store.find("payorders", "orderid", request.param("orderid"));
        boolean renewed = order != null && Store.text(order, "orderno").equals(request.param("orderno"))
                && Store.text(order, "uid").equals(Store.text(user, "uid"));
        if (renewed && Store.text(order, "paystatus").equals(PAID)) {
            throw new Failure("该订单已支付");
        }
        JsonElement chosen = request.params.get("propertys");
        if (chosen == null || !chosen.isJsonArray() || chosen.getAsJsonArray().size() == 0) {
            throw new Failure("请选择缴费项目");
        }
        List<JsonObject> unpaid = unpaidBills(store, Store.text(house, "houseid"));
        JsonArray propertys = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement item : chosen.getAsJsonArray()) {
            JsonObject bill = null;
            for (JsonObject candidate : unpaid) {
                if (Store.text(candidate, "rid").equals(Store.text(item.getAsJsonObject(), "rid"))) {
                    bill = candidate;
                }
            }
            if (bill == null) {
                throw new Failure("缴费项目不存在或已缴清");
            }
            propertys.add(bill);
            total = total.add(new BigDecimal(Store.text(bill, "cash")));
        }
        String amount = request.param("amount");
        if (!amount.matches("\\d+(\\.\\d+)?") || total.compareTo(new BigDecimal(amount)) != 0) {
            throw new Failure("缴费金额有误");
        }
        JsonObject channel = null;
        for (JsonObject candidate : store.findAll("paychannels", "communityid", Store.text(house, "communityid"))) {
            if (Store.text(candidate, "channelcode").equals(request.param("paytype"))) {
                channel = candidate;
            }
        }
        if (channel == null) {
            throw new Failure("请选择支付方式");
        }
        if (!renewed) {
            order = new JsonObject();
            String orderid = store.newId();
            order.addProperty("orderid", orderid);
            order.addProperty("orderno", "WY" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + orderid);
            order.addProperty("uid", Store.text(user, "uid"));
            store.rows("payorders").add(order);
        }
        order.addProperty("houseid", Store.text(house, "houseid"));
        order.addProperty("amount", total.toPlainString());
        order.addProperty("paytype", Store.text(channel, "channelcode"));
        order.add("propertys", propertys);
        order.addProperty("ordertime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.addProperty("paystatus", UNPAID);
        JsonObject answer = new JsonObject();
        for (String field : new String[] {"orderid", "orderno", "paytype"}) {
            answer.addProperty(field, Store.text(order, field));
        }
        answer.addProperty("payurl", payString(order, channel));
        return answer;
    }

    /** The caller's orders, newest first, one page (pageno from 1, num rows) at a time. */
    private static JsonObject listOrders(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        int pageno = number(request.param("pageno"));
        int num = number(request.param("num"));
        if (pageno < 1 || num < 1) {
            throw new Failure("分页参数有误");
        }
        List<JsonObject> orders = store.findAll("payorders", "uid", Store.text(user, "uid"));
        Collections.reverse(orders);
        JsonArray list = new JsonArray();
        for (int i = (pageno - 1) * num; i < Math.min(orders.size(), pageno * num); i++) {
            JsonObject order = orders.get(i);
            JsonObject house = store.find("houses", "houseid", Store.text(order, "houseid"));
            JsonObject channel = store.find("paychannels", "channelcode", Store.text(order, "paytype"));
            JsonObject item = new JsonObject();
            item.addProperty("housename", Store.text(house, "housename"));
            item.addProperty("ordertime", Store.text(order, "ordertime"));
            item.addProperty("paytype", Store.text(channel, "channelname")
                    + (Store.text(order, "paystatus").equals(PAID) ? "（已支付）" : "（未支付）"));
            item.addProperty("amount", Store.text(order, "amount"));
            JsonArray propertys = new JsonArray();
            for (JsonElement element : order.getAsJsonArray("propertys")) {
                JsonObject bill = element.getAsJsonObject();
                JsonObject line = new JsonObject();
                line.addProperty("content", Store.text(bill, "typename") + Store.text(bill, "content"));
                line.addProperty("cash", Store.text(bill, "cash"));
                propertys.add(line);
            }
            item.add("propertys", propertys);
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /** The doors the caller may open in the current community. */
    private static JsonObject listDoors(Request request, Store store) throws Failure {
        JsonArray list = new JsonArray();
        for (JsonObject door : doors(request, store)) {
            JsonObject item = new JsonObject();
            for (String field : new String[] {"rid", "name", "type"}) {
                item.addProperty(field, Store.text(door, field));
            }
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /** Opens one of the caller's doors and records it; the answer's msg tells the resident. */
    private static JsonObject openDoor(Request request, Store store) throws Failure {
        JsonObject opened = null;
        for (JsonObject door : doors(request, store)) {
            if (Store.text(door, "rid").equals(request.param("rid"))) {
                opened = door;
            }
        }
        if (opened == null) {
            throw new Failure("您无权开启该门禁");
        }
        JsonObject record = new JsonObject();
        record.addProperty("rid", Store.text(opened, "rid"));
        record.addProperty("uid", request.uid);
        record.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        store.rows("dooropens").add(record);
        JsonObject answer = new JsonObject();
        answer.addProperty("msg", Store.text(opened, "name") + "已开门");
        return answer;
    }

    /**
     * The gates of the caller's community and the unit doors of the caller's bound houses there;
     * only a resident with a bound house in the community has any.
     */
    private static List<JsonObject> doors(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        List<String> housecodes = new ArrayList<>();
        for (JsonObject binding : store.findAll("bindings", "uid", Store.text(user, "uid"))) {
            if (Store.text(binding, "communityid").equals(request.communityid) && Store.text(binding, "isbound").equals("Y")) {
                housecodes.add(Store.text(store.find("houses", "houseid", Store.text(binding, "houseid")), "housecode"));
            }
        }
        if (housecodes.isEmpty()) {
            throw new Failure("请先绑定本小区的房号");
        }
        List<JsonObject> doors = new ArrayList<>();
        for (JsonObject door : store.findAll("doors", "communityid", request.communityid)) {
            boolean mine = Store.text(door, "type").equals("community");
            for (String housecode : housecodes) {
                mine |= Store.text(door, "type").equals("unit") && housecode.startsWith(Store.text(door, "unit") + "-");
            }
            if (mine) {
                doors.add(door);
            }
        }
        return doors;
    }

    /** The house with the id that the signed-in caller has bound. */
    private static JsonObject boundHouse(Request request, Store store, String houseid) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        if (houseid.isEmpty()) {
            throw new Failure("请选择房号");
        }
        for (JsonObject binding : store.findAll("bindings", "uid", Store.text(user, "uid"))) {
            if (Store.text(binding, "houseid").equals(houseid) && Store.text(binding, "isbound").equals("Y")) {
                return store.find("houses", "houseid", houseid);
            }
        }
        throw new Failure("您未绑定该房号");
    }

    /** The house's bills that no paid order holds. */
    private static List<JsonObject> unpaidBills(Store store, String houseid) {
        List<String> paid = new ArrayList<>();
        for (JsonObject order : store.findAll("payorders", "houseid", houseid)) {
            if (Store.text(order, "paystatus").equals(PAID)) {
                for (JsonElement bill : order.getAsJsonArray("propertys")) {
                    paid.add(Store.text(bill.getAsJsonObject(), "rid"));
                }
            }
        }
        List<JsonObject> unpaid = new ArrayList<>();
        for (JsonObject bill : store.findAll("bills", "houseid", houseid)) {
            if (!paid.contains(Store.text(bill, "rid"))) {
                unpaid.add(bill);
            }
        }
        return unpaid;
    }

    /**
     * What the channel's SDK takes to pay the order: Alipay an order string, WeChat the signed
     * request as JSON (appid, partnerid, prepayid, package, noncestr, timestamp, sign).
     */
    private static String payString(JsonObject order, JsonObject channel) {
        String appkey = Store.text(channel, "channelappkey");
        if (Store.text(channel, "channelcode").equals("alipay")) {
            String info = "app_id=\"" + appkey + "\"&out_trade_no=\"" + Store.text(order, "orderno")
                    + "\"&subject=\"物业缴费\"&total_fee=\"" + Store.text(order, "amount") + "\"";
            return info + "&sign=\"" + md5(info) + "\"";
        }
        JsonObject request = new JsonObject();
        request.addProperty("appid", appkey);
        request.addProperty("partnerid", appkey);
        request.addProperty("prepayid", "wx" + Store.text(order, "orderno"));
        request.addProperty("package", "Sign=WXPay");
        request.addProperty("noncestr", md5(Store.text(order, "orderid") + Store.text(order, "ordertime")));
        request.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        request.addProperty("sign", md5(request.toString()));
        return new Gson().toJson(request);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int number(String text) {
        return text.matches("\\d{1,6}") ? Integer.parseInt(text) : 0;
    }
}
