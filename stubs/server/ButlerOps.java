// Backend stand-in for tests and the start: the butler operations of server.LifeServer.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

import server.LifeServer.Failure;
import server.LifeServer.Request;

/**
 * The butlers of the caller's community and the residents' grades of them. A row of kind
 * "butlercomments" is {rid, butlerid, uid, content, mark 1-5, time}; a butler's levelscore is the
 * mean mark of its comments, kept up to date as grades come in.
 */
final class ButlerOps {

    private ButlerOps() {
    }

    static void register() {
        LifeServer.serve("butler", "butlerlistapi", ButlerOps::butlers);
        LifeServer.serve("butler", "butlercommentapi", ButlerOps::comments);
        LifeServer.serve("butler", "butlersendcommentapi", ButlerOps::grade);
    }

    private static JsonObject butlers(Request request, Store store) throws Failure {
        JsonArray list = new JsonArray();
        for (JsonObject butler : store.findAll("butlers", "communityid", HomeOps.community(request, store))) {
            list.add(AccountOps.copy(butler));
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /** The butler's comments, newest first, with the commenting resident's nickname and photo. */
    private static JsonObject comments(Request request, Store store) throws Failure {
        List<JsonObject> comments = store.findAll("butlercomments", "butlerid", Store.text(butler(request, store), "rid"));
        JsonArray list = new JsonArray();
        for (JsonObject comment : request.page(HomeOps.newestFirst(comments))) {
            JsonObject user = store.find("users", "uid", Store.text(comment, "uid"));
            JsonObject item = new JsonObject();
            item.addProperty("rid", Store.text(comment, "rid"));
            item.addProperty("sconent", Store.text(comment, "content"));
            item.addProperty("levelscore", Store.text(comment, "mark"));
            item.addProperty("suserid", Store.text(comment, "uid"));
            item.addProperty("snickname", user == null ? "" : Store.text(user, "nickname"));
            item.addProperty("sheadphoto", user == null ? "" : Store.text(user, "headphoto"));
            item.addProperty("stime", Store.text(comment, "time"));
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("allnum", String.valueOf(comments.size()));
        answer.add("list", list);
        return answer;
    }

    /** Stores the signed-in resident's grade of a butler of their community and updates its score. */
    private static JsonObject grade(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject butler = butler(request, store);
        if (!Store.text(butler, "communityid").equals(request.communityid)) {
            throw new Failure("只能评价本小区的管家");
        }
        String content = request.param("content").trim();
        if (content.isEmpty()) {
            throw new Failure("评价内容不能为空");
        }
        if (!request.param("mark").matches("[1-5]")) {
            throw new Failure("评分应为1到5星");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("rid", store.newId());
        comment.addProperty("butlerid", Store.text(butler, "rid"));
        comment.addProperty("uid", Store.text(user, "uid"));
        comment.addProperty("content", content);
        comment.addProperty("mark", request.param("mark"));
        comment.addProperty("time", HomeOps.now());
        store.rows("butlercomments").add(comment);
        int total = 0;
        List<JsonObject> comments = store.findAll("butlercomments", "butlerid", Store.text(butler, "rid"));
        for (JsonObject each : comments) {
            total += Integer.parseInt(Store.text(each, "mark"));
        }
        butler.addProperty("levelscore", String.format(Locale.ROOT, "%.1f", (double) total / comments.size()));
        JsonObject answer = new JsonObject();
        answer.addProperty("rid", Store.text(comment, "rid"));
        return answer;
    }

    private static JsonObject butler(Request request, Store store) throws Failure {
        JsonObject butler = store.find("butlers", "rid", request.param("rid"));
        if (butler == null) {
            throw new Failure("管家不存在");
        }
        return butler;
    }
}
