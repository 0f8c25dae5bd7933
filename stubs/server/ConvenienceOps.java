// Backend stand-in for tests and the start: the community services (sellers) and the discount cards of server.LifeServer.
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
 * The banners, service types and sellers of the caller's community, the residents' comments on a
 * seller, and the discount cards a resident holds. Rows: "conveniencebanners" {rid, communityid,
 * photo}, "conveniencetypes" {rid, communityid, name}, "conveniences" (the sellers: rid,
 * communityid, type, title, ... as the detail shows them), "conveniencecomments" {rid, sellerid,
 * suserid, sconent, levelscore, stime} and "discountcards" {rid, uid, houseid, orderno, cardname,
 * price, time, redeemcode, endtime (yyyy-MM-dd), status "0" unused / "1" used}.
 */
final class ConvenienceOps {

    private static final String[] SELLER_DETAIL_FIELDS = {"rid", "type", "title", "locationxy", "address", "descpt",
            "time", "activityname", "activityid", "desc", "tel", "photos"};
    private static final String[] SELLER_ITEM_FIELDS = {"rid", "title", "photo", "address", "tel"};
    private static final String[] CARD_ITEM_FIELDS = {"rid", "cardname", "price", "time", "status"};

    private ConvenienceOps() {
    }

    static void register() {
        LifeServer.serve("convenience", "convenienceadapi", ConvenienceOps::listBanners);
        LifeServer.serve("convenience", "conveniencetypeapi", ConvenienceOps::listTypes);
        LifeServer.serve("convenience", "conveniencelistapi", ConvenienceOps::listSellers);
        LifeServer.serve("convenience", "conveniencedetailapi", ConvenienceOps::sellerDetail);
        LifeServer.serve("convenience", "conveniencecommentapi", ConvenienceOps::listComments);
        LifeServer.serve("convenience", "conveniencesendcommentapi", ConvenienceOps::addComment);
        LifeServer.serve("mine", "minediscountcardlistapi", ConvenienceOps::listCards);
        LifeServer.serve("mine", "minediscountcarddetailapi", ConvenienceOps::cardDetail);
    }

    private static JsonObject listBanners(Request request, Store store) {
        JsonArray list = new JsonArray();
        for (JsonObject banner : store.findAll("conveniencebanners", "communityid", request.communityid)) {
            JsonObject item = new JsonObject();
            item.addProperty("rid", Store.text(banner, "rid"));
            item.addProperty("photo", Store.text(banner, "photo"));
            list.add(item);
        }
        return listAnswer(list);
    }

    private static JsonObject listTypes(Request request, Store store) {
        JsonArray list = new JsonArray();
        for (JsonObject type : store.findAll("conveniencetypes", "communityid", request.communityid)) {
            JsonObject item = new JsonObject();
            item.addProperty("rid", Store.text(type, "rid"));
            item.addProperty("name", Store.text(type, "name"));
            list.add(item);
        }
        return listAnswer(list);
    }

    /** One page of the community's sellers of a type ("-1": every type) whose title holds the name. */
    private static JsonObject listSellers(Request request, Store store) throws Failure {
        String typeid = request.param("typeid");
        String name = request.param("name");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject seller : store.findAll("conveniences", "communityid", request.communityid)) {
            if ((typeid.equals("-1") || typeid.equals(Store.text(seller, "type")))
                    && Store.text(seller, "title").contains(name)) {
                found.add(seller);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject seller : request.page(found)) {
            JsonObject item = pick(seller, SELLER_ITEM_FIELDS);
            addRating(store, seller, item);
            list.add(item);
        }
        return listAnswer(list);
    }

    private static JsonObject sellerDetail(Request request, Store store) throws Failure {
        JsonObject seller = seller(request, store);
        JsonObject answer = pick(seller, SELLER_DETAIL_FIELDS);
        addRating(store, seller, answer);
        return answer;
    }

    /** One page of the seller's comments, newest first, with each author's nickname and photo. */
    private static JsonObject listComments(Request request, Store store) throws Failure {
        JsonObject seller = seller(request, store);
        List<JsonObject> comments = store.findAll("conveniencecomments", "sellerid", Store.text(seller, "rid"));
        Collections.reverse(comments);
        JsonArray list = new JsonArray();
        for (JsonObject comment : request.page(comments)) {
            JsonObject item = pick(comment, new String[] {"rid", "sconent", "levelscore", "suserid", "stime"});
            JsonObject author = store.find("users", "uid", Store.text(comment, "suserid"));
            item.addProperty("snickname", author == null ? "" : Store.text(author, "nickname"));
            item.addProperty("sheadphoto", author == null ? "" : Store.text(author, "headphoto"));
            list.add(item);
        }
        JsonObject answer = listAnswer(list);
        answer.addProperty("allnum", String.valueOf(comments.size()));
        return answer;
    }

    private static JsonObject addComment(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject seller = seller(request, store);
        if (!request.param("levelscore").matches("[1-5]")) {
            throw new Failure("请选择1到5星的评分");
        }
        if (request.param("content").trim().isEmpty()) {
            throw new Failure("请输入评价内容");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("rid", store.newId());
        comment.addProperty("sellerid", Store.text(seller, "rid"));
        comment.addProperty("suserid", Store.text(user, "uid"));
        comment.addProperty("sconent", request.param("content"));
        comment.addProperty("levelscore", request.param("levelscore"));
        comment.addProperty("stime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        store.rows("conveniencecomments").add(comment);
        return new JsonObject();
    }

    /** One page of the signed-in resident's discount cards, the latest bought first. */
    private static JsonObject listCards(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        List<JsonObject> cards = store.findAll("discountcards", "uid", Store.text(user, "uid"));
        cards.sort((a, b) -> Store.text(b, "time").compareTo(Store.text(a, "time")));
        JsonArray list = new JsonArray();
        for (JsonObject card : request.page(cards)) {
            list.add(pick(card, CARD_ITEM_FIELDS));
        }
        return listAnswer(list);
    }

    /** A card of the signed-in resident with its house and owner; istimeout "Y" once its end date has passed. */
    private static JsonObject cardDetail(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject card = store.find("discountcards", "rid", request.param("rid"));
        if (card == null || !Store.text(card, "uid").equals(Store.text(user, "uid"))) {
            throw new Failure("优惠券不存在");
        }
        JsonObject answer = pick(card, new String[] {"orderno", "time", "cardname", "price", "redeemcode", "endtime", "status"});
        JsonObject house = store.find("houses", "houseid", Store.text(card, "houseid"));
        answer.addProperty("roomnumber", house == null ? "" : Store.text(house, "housename"));
        answer.addProperty("ownername", Store.text(user, "name").isEmpty() ? Store.text(user, "nickname") : Store.text(user, "name"));
        answer.addProperty("phone", Store.text(user, "phone"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        answer.addProperty("istimeout", Store.text(card, "endtime").compareTo(today) < 0 ? "Y" : "N");
        return answer;
    }

    /** The seller of the request's rid in the caller's community. */
    private static JsonObject seller(Request request, Store store) throws Failure {
        JsonObject seller = store.find("conveniences", "rid", request.param("rid"));
        if (seller == null || !Store.text(seller, "communityid").equals(request.communityid)) {
            throw new Failure("商家不存在");
        }
        return seller;
    }

    /** The seller's comment count and its rating, the rounded mean of the comments' scores ("0" without any). */
    private static void addRating(Store store, JsonObject seller, JsonObject item) {
        List<JsonObject> comments = store.findAll("conveniencecomments", "sellerid", Store.text(seller, "rid"));
        int sum = 0;
        for (JsonObject comment : comments) {
            sum += Integer.parseInt(Store.text(comment, "levelscore"));
        }
        item.addProperty("goodnum", String.valueOf(comments.isEmpty() ? 0 : Math.round((float) sum / comments.size())));
        item.addProperty("commentnum", String.valueOf(comments.size()));
    }


    private static JsonObject pick(JsonObject row, String[] fields) {
        JsonObject item = new JsonObject();
        for (String field : fields) {
            if (row.has(field)) {
                item.add(field, row.get(field));
            }
        }
        return item;
    }

    private static JsonObject listAnswer(JsonArray list) {
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }
}
