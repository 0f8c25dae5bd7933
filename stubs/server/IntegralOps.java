// Backend stand-in for tests and the start: the points operations of server.LifeServer.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import server.LifeServer.Failure;
import server.LifeServer.Request;

/**
 * The points mall, the points record and the lottery draws. Goods ("integralgoods": rid, title,
 * photo, integralvalue, totalnum, content, photos) are exchanged for the user's points
 * (integralnum): an exchange lowers the points and the stock, and stores an order
 * ("integralorders") and a points record ("integrals": uid, integralname, integralvalue,
 * integraldate). Draws ("lotterys": uid, lotteryname, lotterymsg, lotterydate) are made on the
 * lottery page and only listed here.
 */
final class IntegralOps {

    private IntegralOps() {
    }

    static void register() {
        LifeServer.serve("integralshop", "integralshoplistapi", IntegralOps::listGoods);
        LifeServer.serve("integralshop", "integralshopdetailapi", IntegralOps::goodsDetail);
        LifeServer.serve("integralshop", "integralshopexchangeapi", IntegralOps::exchange);
        LifeServer.serve("integralshop", "integralshophistorylistapi", IntegralOps::listExchanges);
        LifeServer.serve("user", "integralcurrentapi", IntegralOps::currentPoints);
        LifeServer.serve("mine", "mineintegrallistapi", IntegralOps::listPointsRecord);
        LifeServer.serve("mine", "minelotterylistapi", IntegralOps::listDraws);
    }

    private static JsonObject listGoods(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonArray list = new JsonArray();
        for (JsonObject goods : request.page(store.rows("integralgoods"))) {
            JsonObject item = new JsonObject();
            for (String field : new String[] {"rid", "title", "photo", "integralvalue", "totalnum"}) {
                item.addProperty(field, Store.text(goods, field));
            }
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("intergral", Store.text(user, "integralnum"));
        answer.add("list", list);
        return answer;
    }

    private static JsonObject goodsDetail(Request request, Store store) throws Failure {
        AccountOps.signedIn(request, store);
        JsonObject goods = goods(store, request.param("rid"));
        JsonObject answer = new JsonObject();
        for (String field : new String[] {"rid", "title", "integralvalue", "content"}) {
            answer.addProperty(field, Store.text(goods, field));
        }
        answer.addProperty("thumbnail", Store.text(goods, "photo"));
        answer.addProperty("stock", Store.text(goods, "totalnum"));
        answer.add("photos", goods.has("photos") ? goods.get("photos") : new JsonArray());
        return answer;
    }

    /** Exchanges num of the goods for the user's points, delivered to one of the user's houses. */
    private static JsonObject exchange(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject goods = goods(store, request.param("rid"));
        int num = number(request.param("num"));
        int stock = Integer.parseInt(Store.text(goods, "totalnum"));
        if (num <= 0) {
            throw new Failure("请输入兑换数量");
        }
        if (num > stock) {
            throw new Failure("库存不足");
        }
        if (request.param("name").isEmpty() || request.param("telephone").isEmpty()) {
            throw new Failure("请填写联系人和电话");
        }
        if (!ownsHouse(store, user, request.param("houseid"))) {
            throw new Failure("请选择房屋");
        }
        int cost = Integer.parseInt(Store.text(goods, "integralvalue")) * num;
        int points = Integer.parseInt(Store.text(user, "integralnum"));
        if (cost > points) {
            throw new Failure("积分不足");
        }
        user.addProperty("integralnum", String.valueOf(points - cost));
        goods.addProperty("totalnum", String.valueOf(stock - num));
        JsonObject order = new JsonObject();
        order.addProperty("rid", store.newId());
        order.addProperty("orderno", "JF" + order.get("rid").getAsString());
        order.addProperty("uid", Store.text(user, "uid"));
        order.addProperty("goodsid", Store.text(goods, "rid"));
        order.addProperty("title", Store.text(goods, "title"));
        order.addProperty("photo", Store.text(goods, "photo"));
        order.addProperty("num", String.valueOf(num));
        order.addProperty("integralvalue", String.valueOf(cost));
        order.addProperty("houseid", request.param("houseid"));
        order.addProperty("name", request.param("name"));
        order.addProperty("telephone", request.param("telephone"));
        order.addProperty("date", now());
        order.addProperty("statevalue", "待发货");
        store.rows("integralorders").add(order);
        JsonObject record = new JsonObject();
        record.addProperty("rid", store.newId());
        record.addProperty("uid", Store.text(user, "uid"));
        record.addProperty("integralname", "兑换" + Store.text(goods, "title"));
        record.addProperty("integralvalue", "-" + cost);
        record.addProperty("integraldate", Store.text(order, "date"));
        store.rows("integrals").add(record);
        JsonObject answer = new JsonObject();
        answer.addProperty("orderid", Store.text(order, "rid"));
        answer.addProperty("orderno", Store.text(order, "orderno"));
        return answer;
    }

    private static JsonObject listExchanges(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonArray list = new JsonArray();
        for (JsonObject order : request.page(newestFirst(store, "integralorders", user))) {
            JsonObject item = new JsonObject();
            for (String field : new String[] {"rid", "title", "photo", "integralvalue", "date", "statevalue"}) {
                item.addProperty(field, Store.text(order, field));
            }
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    private static JsonObject currentPoints(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject answer = new JsonObject();
        answer.addProperty("integralnum", Store.text(user, "integralnum"));
        answer.addProperty("integraltotal", Store.text(user, "integraltotal"));
        return answer;
    }

    private static JsonObject listPointsRecord(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject answer = new JsonObject();
        answer.add("integrals", items(request.page(newestFirst(store, "integrals", user))));
        return answer;
    }

    private static JsonObject listDraws(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject answer = new JsonObject();
        answer.add("lotterys", items(request.page(newestFirst(store, "lotterys", user))));
        return answer;
    }

    private static JsonObject goods(Store store, String rid) throws Failure {
        JsonObject goods = store.find("integralgoods", "rid", rid);
        if (goods == null) {
            throw new Failure("商品不存在");
        }
        return goods;
    }

    /** Whether the house is bound to the user. */
    static boolean ownsHouse(Store store, JsonObject user, String houseid) {
        for (JsonObject binding : store.findAll("bindings", "uid", Store.text(user, "uid"))) {
            if (!houseid.isEmpty() && houseid.equals(Store.text(binding, "houseid"))) {
                return true;
            }
        }
        return false;
    }

    /** The user's rows of the kind, the last stored first. */
    static List<JsonObject> newestFirst(Store store, String kind, JsonObject user) {
        List<JsonObject> rows = store.findAll(kind, "uid", Store.text(user, "uid"));
        Collections.reverse(rows);
        return rows;
    }


    /** The rows without their owner's uid. */
    static JsonArray items(List<JsonObject> rows) {
        JsonArray items = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject item = AccountOps.copy(row);
            item.remove("uid");
            items.add(item);
        }
        return items;
    }

    /** The text as a whole number, -1 when it is none. */
    static int number(String text) {
        return text.matches("\\d{1,9}") ? Integer.parseInt(text) : -1;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
