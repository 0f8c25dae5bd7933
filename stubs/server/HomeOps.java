// Backend stand-in for tests and the start: the home page, notices, messages, weather and feedback of server.LifeServer.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import server.LifeServer.Failure;
import server.LifeServer.Request;

/**
 * The home page of the caller's community (banners, module grid, notices, butler phones and ads),
 * the notices, the caller's messages per type with their unread flags, the weather of a city and
 * the feedback sent from the settings. Rows: "homebanners", "homemodules" and "homeads" per
 * community; "messagetypes" {type, typename}; "messages" {rid, uid, type, title, content, time,
 * isread "Y"/"N"}; "weathers" per city; "feedbacks" as sent.
 */
final class HomeOps {

    /** The notices the home page flips through. */
    private static final int HOME_NOTICES = 5;
    /** The drill code that opens a notice (DrillType 1001). */
    private static final String DRILL_NOTICE = "1001";

    private HomeOps() {
    }

    static void register() {
        LifeServer.serve("home", "homepagebannerapi", HomeOps::banners);
        LifeServer.serve("home", "homepagemoduleapi", HomeOps::modules);
        LifeServer.serve("home", "homecomponentapi", HomeOps::component);
        LifeServer.serve("home", "homepagetopapi", HomeOps::topPage);
        LifeServer.serve("notice", "noticelistapi", HomeOps::notices);
        LifeServer.serve("notice", "noticedetailapi", HomeOps::notice);
        LifeServer.serve("message", "messagenotreadapi", HomeOps::unreadCount);
        LifeServer.serve("message", "messagetypenumapi", HomeOps::countsPerType);
        LifeServer.serve("message", "messagetypelistapi", HomeOps::messagesOfType);
        LifeServer.serve("message", "messagecleannumapi", HomeOps::markTypeRead);
        LifeServer.serve("setting", "settingfeedbackapi", HomeOps::feedback);
    }

    private static JsonObject banners(Request request, Store store) throws Failure {
        JsonObject answer = new JsonObject();
        answer.add("banners", copies(store.findAll("homebanners", "communityid", community(request, store))));
        return answer;
    }

    private static JsonObject modules(Request request, Store store) throws Failure {
        JsonObject answer = new JsonObject();
        answer.add("modules", copies(store.findAll("homemodules", "communityid", community(request, store))));
        return answer;
    }

    /**
     * The newest notices of the community (each opens its page), one butler phone per bound house
     * of the caller and butler of the community, and the community's ads.
     */
    private static JsonObject component(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        String communityid = community(request, store);
        JsonArray noticelist = new JsonArray();
        for (JsonObject notice : newestFirst(store.findAll("notices", "communityid", communityid))) {
            if (noticelist.size() == HOME_NOTICES) {
                break;
            }
            JsonObject item = new JsonObject();
            for (String field : new String[] {"rid", "ntitle", "ntype", "ndate"}) {
                item.addProperty(field, Store.text(notice, field));
            }
            item.addProperty("isdrill", "1");
            item.addProperty("moduletype", DRILL_NOTICE);
            item.addProperty("moduletkind", "1");
            item.addProperty("moduleid", Store.text(notice, "rid"));
            noticelist.add(item);
        }
        JsonArray butlertellist = new JsonArray();
        for (JsonObject binding : store.findAll("bindings", "uid", Store.text(user, "uid"))) {
            if (!Store.text(binding, "communityid").equals(communityid) || !Store.text(binding, "isbound").equals("Y")) {
                continue;
            }
            JsonObject house = store.find("houses", "houseid", Store.text(binding, "houseid"));
            for (JsonObject butler : store.findAll("butlers", "communityid", communityid)) {
                JsonObject item = new JsonObject();
                item.addProperty("housecode", Store.text(house, "housecode"));
                item.addProperty("butlertel", Store.text(butler, "tel"));
                butlertellist.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("noticelist", noticelist);
        answer.add("butlertellist", butlertellist);
        answer.add("adlist", copies(store.findAll("homeads", "communityid", communityid)));
        return answer;
    }

    /** The top page carries nothing but the verdict: it is there for a known community. */
    private static JsonObject topPage(Request request, Store store) throws Failure {
        community(request, store);
        return new JsonObject();
    }

    private static JsonObject notices(Request request, Store store) throws Failure {
        List<JsonObject> notices = newestFirst(store.findAll("notices", "communityid", community(request, store)));
        JsonArray list = new JsonArray();
        for (JsonObject notice : request.page(notices)) {
            JsonObject item = new JsonObject();
            for (String field : new String[] {"rid", "ntitle", "ntype", "ndate"}) {
                item.addProperty(field, Store.text(notice, field));
            }
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    private static JsonObject notice(Request request, Store store) throws Failure {
        JsonObject notice = store.find("notices", "rid", request.param("rid"));
        if (notice == null || !Store.text(notice, "communityid").equals(community(request, store))) {
            throw new Failure("公告不存在");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("ncontent", Store.text(notice, "ncontent"));
        return answer;
    }

    private static JsonObject unreadCount(Request request, Store store) throws Failure {
        int unread = 0;
        for (JsonObject message : messages(request, store)) {
            unread += Store.text(message, "isread").equals("Y") ? 0 : 1;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("messagenum", String.valueOf(unread));
        return answer;
    }

    private static JsonObject countsPerType(Request request, Store store) throws Failure {
        List<JsonObject> mine = messages(request, store);
        JsonArray messages = new JsonArray();
        for (JsonObject type : store.rows("messagetypes")) {
            int unread = 0;
            for (JsonObject message : mine) {
                if (Store.text(message, "type").equals(Store.text(type, "type")) && !Store.text(message, "isread").equals("Y")) {
                    unread++;
                }
            }
            JsonObject item = AccountOps.copy(type);
            item.addProperty("num", String.valueOf(unread));
            messages.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("messages", messages);
        return answer;
    }

    private static JsonObject messagesOfType(Request request, Store store) throws Failure {
        String type = messageType(request, store);
        List<JsonObject> ofType = new ArrayList<>();
        for (JsonObject message : messages(request, store)) {
            if (Store.text(message, "type").equals(type)) {
                ofType.add(message);
            }
        }
        JsonArray messages = new JsonArray();
        for (JsonObject message : request.page(newestFirst(ofType))) {
            JsonObject item = new JsonObject();
            for (String field : new String[] {"rid", "title", "content", "time"}) {
                item.addProperty(field, Store.text(message, field));
            }
            messages.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("messages", messages);
        return answer;
    }

    private static JsonObject markTypeRead(Request request, Store store) throws Failure {
        String type = messageType(request, store);
        for (JsonObject message : messages(request, store)) {
            if (Store.text(message, "type").equals(type)) {
                message.addProperty("isread", "Y");
            }
        }
        return new JsonObject();
    }

    private static JsonObject feedback(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        String content = request.param("content").trim();
        if (content.isEmpty()) {
            throw new Failure("请输入反馈内容");
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("rid", store.newId());
        feedback.addProperty("uid", Store.text(user, "uid"));
        feedback.addProperty("communityid", request.communityid);
        feedback.addProperty("content", content);
        feedback.addProperty("time", now());
        store.rows("feedbacks").add(feedback);
        return new JsonObject();
    }

    /**
     * The weather of the city asked (query "command"), or null when the stand-in keeps none for
     * it. Served on GET, so the query's fields come in place of a posted form.
     */
    static JsonObject weather(Map<String, String> query, Store store) {
        JsonObject weather = store.find("weathers", "city", query.getOrDefault("command", "").trim());
        return weather == null ? null : AccountOps.copy(weather);
    }

    /** The signed-in caller's messages. */
    private static List<JsonObject> messages(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        return store.findAll("messages", "uid", Store.text(user, "uid"));
    }

    private static String messageType(Request request, Store store) throws Failure {
        String type = request.param("type");
        if (store.find("messagetypes", "type", type) == null) {
            throw new Failure("消息类型不存在");
        }
        return type;
    }

    /** The id of the community the caller is in, which must exist. */
    static String community(Request request, Store store) throws Failure {
        if (store.find("communities", "communityid", request.communityid) == null) {
            throw new Failure("请选择小区");
        }
        return request.communityid;
    }


    /** The rows in reverse order of storing, the newest first. */
    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> reversed = new ArrayList<>(rows);
        Collections.reverse(reversed);
        return reversed;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonArray copies(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(AccountOps.copy(row));
        }
        return array;
    }
}
