// Backend stand-in for tests and the start: the neighbourhood circle operations of server.LifeServer.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import server.LifeServer.Failure;
import server.LifeServer.Request;

/**
 * The circle: post types, posts with photos, comments and replies, likes and follows. The acting
 * resident is always the signed-in one (uid and token), whatever user id the payload names.
 * Rows: "circletypes" {rid, value}; "circleposts" {rid, userid, communityid, typeid, content,
 * photos [stored file names], publishdate, readnum, isessence, iselite}; "circlecomments" {rid,
 * postid, suserid, sconent, stime, ruserid ("" for a comment, the answered resident for a reply)};
 * "circlepraises" {postid, userid}; "follows" {userid, followid}.
 */
final class CircleOps {


    private CircleOps() {
    }

    static void register() {
        LifeServer.serve("circle", "circletypeapi", CircleOps::types);
        LifeServer.serve("circle", "circlelistapi", CircleOps::listPosts);
        LifeServer.serve("circle", "circledetailapi", CircleOps::detail);
        LifeServer.serve("circle", "circlecommentapi", CircleOps::listComments);
        LifeServer.serve("circle", "circlepraiseapi", CircleOps::praise);
        LifeServer.serve("circle", "circlepublishapi", CircleOps::publish);
        LifeServer.serve("circle", "circlesendcommentapi", CircleOps::sendComment);
        LifeServer.serve("circle", "circlesendreplyapi", CircleOps::sendReply);
        LifeServer.serve("circle", "attentionapi", CircleOps::follow);
        LifeServer.serve("circle", "personalhomepageapi", CircleOps::personalHome);
        LifeServer.serve("circle", "personalcirclelistapi", CircleOps::personalPosts);
        LifeServer.serve("mine", "mineattentionlistapi", CircleOps::myFollows);
        LifeServer.serve("mine", "minecircleapi", CircleOps::myPosts);
        LifeServer.serve("mine", "minecircledeleteapi", CircleOps::deleteMyPost);
        LifeServer.serve("mine", "minecommentapi", CircleOps::myComments);
        LifeServer.serve("mine", "minecommentdeleteapi", CircleOps::deleteMyComment);
    }

    private static JsonObject types(Request request, Store store) throws Failure {
        AccountOps.signedIn(request, store);
        JsonArray list = new JsonArray();
        for (JsonObject type : store.rows("circletypes")) {
            list.add(AccountOps.copy(type));
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /** The posts of the caller's community, newest first, of one type and holding a text when given. */
    private static JsonObject listPosts(Request request, Store store) throws Failure {
        JsonObject viewer = AccountOps.signedIn(request, store);
        String typeid = request.param("tagid");
        String key = request.param("contentkey");
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject post : store.findAll("circleposts", "communityid", request.communityid)) {
            if ((typeid.isEmpty() || Store.text(post, "typeid").equals(typeid))
                    && Store.text(post, "content").contains(key)) {
                posts.add(post);
            }
        }
        return postPage(store, viewer, posts, request);
    }

    /** One post with the names of those who liked it; each look counts as a read. */
    private static JsonObject detail(Request request, Store store) throws Failure {
        JsonObject viewer = AccountOps.signedIn(request, store);
        JsonObject post = post(store, request.param("rid"));
        post.addProperty("readnum", String.valueOf(count(post, "readnum") + 1));
        List<String> names = new ArrayList<>();
        for (JsonObject praise : store.findAll("circlepraises", "postid", Store.text(post, "rid"))) {
            names.add(Store.text(store.find("users", "uid", Store.text(praise, "userid")), "nickname"));
        }
        JsonObject item = postRow(store, viewer, post);
        item.addProperty("praiseusers", String.join("、", names));
        JsonObject answer = new JsonObject();
        answer.add("list", item);
        return answer;
    }

    /** The comments and replies of a post, oldest first. */
    private static JsonObject listComments(Request request, Store store) throws Failure {
        AccountOps.signedIn(request, store);
        JsonObject post = post(store, request.param("rid"));
        List<JsonObject> comments = store.findAll("circlecomments", "postid", Store.text(post, "rid"));
        JsonArray list = new JsonArray();
        for (JsonObject comment : request.page(comments)) {
            JsonObject sender = store.find("users", "uid", Store.text(comment, "suserid"));
            JsonObject item = new JsonObject();
            item.addProperty("rid", Store.text(comment, "rid"));
            item.addProperty("suserid", Store.text(comment, "suserid"));
            item.addProperty("snickname", Store.text(sender, "nickname"));
            item.addProperty("sheadphoto", Store.text(sender, "headphoto"));
            item.addProperty("sconent", Store.text(comment, "sconent"));
            item.addProperty("stime", Store.text(comment, "stime"));
            String ruserid = Store.text(comment, "ruserid");
            item.addProperty("ruserid", ruserid);
            item.addProperty("rnickname", ruserid.isEmpty() ? "" : Store.text(store.find("users", "uid", ruserid), "nickname"));
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("allnum", String.valueOf(comments.size()));
        answer.add("list", list);
        return answer;
    }

    /** Type "Y" likes the post for the caller, who names themself in userid; "N" takes the like back. */
    private static JsonObject praise(Request request, Store store) throws Failure {
        String uid = Store.text(AccountOps.signedIn(request, store), "uid");
        if (!request.param("userid").equals(uid)) {
            throw new Failure("用户信息错误");
        }
        String postid = Store.text(post(store, request.param("rid")), "rid");
        JsonObject praise = praiseOf(store, postid, uid);
        if (request.param("type").equals("Y")) {
            if (praise != null) {
                throw new Failure("您已经赞过了");
            }
            praise = new JsonObject();
            praise.addProperty("postid", postid);
            praise.addProperty("userid", uid);
            store.rows("circlepraises").add(praise);
        } else if (request.param("type").equals("N")) {
            if (praise == null) {
                throw new Failure("您还没有赞过");
            }
            store.rows("circlepraises").remove(praise);
        } else {
            throw new Failure("操作类型错误");
        }
        return new JsonObject();
    }

    /** Stores a post of the caller in the caller's community; its photos must have been uploaded. */
    private static JsonObject publish(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject type = store.find("circletypes", "rid", request.param("typeid"));
        if (type == null) {
            throw new Failure("请选择帖子类型");
        }
        JsonElement photos = request.params.get("photos");
        JsonArray stored = photos != null && photos.isJsonArray() ? photos.getAsJsonArray() : new JsonArray();
        for (JsonElement photo : stored) {
            if (store.file(photo.getAsString()) == null) {
                throw new Failure("图片上传失败，请重新选择");
            }
        }
        if (request.param("content").trim().isEmpty() && stored.size() == 0) {
            throw new Failure("请输入帖子内容");
        }
        JsonObject post = new JsonObject();
        post.addProperty("rid", store.newId());
        post.addProperty("userid", Store.text(user, "uid"));
        post.addProperty("communityid", request.communityid);
        post.addProperty("typeid", Store.text(type, "rid"));
        post.addProperty("content", request.param("content"));
        post.add("photos", stored);
        post.addProperty("publishdate", now());
        post.addProperty("readnum", "0");
        post.addProperty("isessence", "N");
        post.addProperty("iselite", "N");
        store.rows("circleposts").add(post);
        return id(post);
    }

    private static JsonObject sendComment(Request request, Store store) throws Failure {
        return addComment(request, store, request.param("content"), "");
    }

    /** A reply is a comment on the post that answers the resident ruserid. */
    private static JsonObject sendReply(Request request, Store store) throws Failure {
        if (store.find("users", "uid", request.param("ruserid")) == null) {
            throw new Failure("回复的用户不存在");
        }
        return addComment(request, store, request.param("scontent"), request.param("ruserid"));
    }

    private static JsonObject addComment(Request request, Store store, String content, String ruserid) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject post = post(store, request.param("rid"));
        if (content.trim().isEmpty()) {
            throw new Failure("评论内容不能为空");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("rid", store.newId());
        comment.addProperty("postid", Store.text(post, "rid"));
        comment.addProperty("suserid", Store.text(user, "uid"));
        comment.addProperty("sconent", content);
        comment.addProperty("stime", now());
        comment.addProperty("ruserid", ruserid);
        store.rows("circlecomments").add(comment);
        return id(comment);
    }

    /** Type "Y" makes the caller follow the resident userid, "N" stops following. */
    private static JsonObject follow(Request request, Store store) throws Failure {
        String uid = Store.text(AccountOps.signedIn(request, store), "uid");
        String followid = Store.text(resident(store, request.param("userid")), "uid");
        if (followid.equals(uid)) {
            throw new Failure("不能关注自己");
        }
        JsonObject follow = followOf(store, uid, followid);
        if (request.param("type").equals("Y")) {
            if (follow == null) {
                follow = new JsonObject();
                follow.addProperty("userid", uid);
                follow.addProperty("followid", followid);
                store.rows("follows").add(follow);
            }
        } else if (request.param("type").equals("N")) {
            store.rows("follows").remove(follow);
        } else {
            throw new Failure("操作类型错误");
        }
        return new JsonObject();
    }

    /** Another resident's public profile and whether the caller follows them. */
    private static JsonObject personalHome(Request request, Store store) throws Failure {
        String uid = Store.text(AccountOps.signedIn(request, store), "uid");
        JsonObject resident = resident(store, request.param("userid"));
        JsonObject answer = new JsonObject();
        for (String field : new String[] {"uid", "nickname", "headphoto", "sex"}) {
            answer.addProperty(field, Store.text(resident, field));
        }
        answer.addProperty("currentlevel", level(store, resident));
        answer.addProperty("isattention", followOf(store, uid, Store.text(resident, "uid")) == null ? "N" : "Y");
        return answer;
    }

    private static JsonObject personalPosts(Request request, Store store) throws Failure {
        JsonObject viewer = AccountOps.signedIn(request, store);
        JsonObject resident = resident(store, request.param("userid"));
        return postPage(store, viewer, store.findAll("circleposts", "userid", Store.text(resident, "uid")), request);
    }

    private static JsonObject myFollows(Request request, Store store) throws Failure {
        String uid = Store.text(AccountOps.signedIn(request, store), "uid");
        JsonArray attents = new JsonArray();
        for (JsonObject follow : store.findAll("follows", "userid", uid)) {
            JsonObject resident = store.find("users", "uid", Store.text(follow, "followid"));
            JsonObject item = new JsonObject();
            item.addProperty("userid", Store.text(resident, "uid"));
            item.addProperty("nickname", Store.text(resident, "nickname"));
            item.addProperty("headphoto", Store.text(resident, "headphoto"));
            attents.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("attents", attents);
        return answer;
    }

    private static JsonObject myPosts(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        return postPage(store, user, store.findAll("circleposts", "userid", Store.text(user, "uid")), request);
    }

    /** Deletes one of the caller's posts with its comments and likes. */
    private static JsonObject deleteMyPost(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject post = post(store, request.param("rid"));
        if (!Store.text(post, "userid").equals(Store.text(user, "uid"))) {
            throw new Failure("只能删除自己的帖子");
        }
        String postid = Store.text(post, "rid");
        store.rows("circleposts").remove(post);
        store.rows("circlecomments").removeIf(comment -> Store.text(comment, "postid").equals(postid));
        store.rows("circlepraises").removeIf(praise -> Store.text(praise, "postid").equals(postid));
        return new JsonObject();
    }

    /**
     * The caller's comments and replies, newest first: rid is the post (to open it), postid the
     * comment itself (to delete it), title the post's text.
     */
    private static JsonObject myComments(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        List<JsonObject> comments = store.findAll("circlecomments", "suserid", Store.text(user, "uid"));
        Collections.reverse(comments);
        JsonArray list = new JsonArray();
        for (JsonObject comment : request.page(comments)) {
            JsonObject post = store.find("circleposts", "rid", Store.text(comment, "postid"));
            JsonObject item = new JsonObject();
            item.addProperty("rid", Store.text(comment, "postid"));
            item.addProperty("postid", Store.text(comment, "rid"));
            author(store, user, item);
            item.addProperty("communityname", Store.text(store.find("communities", "communityid", Store.text(post, "communityid")), "communityname"));
            item.addProperty("content", Store.text(comment, "sconent"));
            item.addProperty("publishdate", Store.text(comment, "stime"));
            item.addProperty("title", Store.text(post, "content"));
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("allnum", String.valueOf(comments.size()));
        answer.add("list", list);
        return answer;
    }

    private static JsonObject deleteMyComment(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject comment = store.find("circlecomments", "rid", request.param("rid"));
        if (comment == null) {
            throw new Failure("评论不存在");
        }
        if (!Store.text(comment, "suserid").equals(Store.text(user, "uid"))) {
            throw new Failure("只能删除自己的评论");
        }
        store.rows("circlecomments").remove(comment);
        return new JsonObject();
    }

    /** A page of posts, newest first, as the viewer sees them, with the number of all of them. */
    private static JsonObject postPage(Store store, JsonObject viewer, List<JsonObject> posts, Request request) throws Failure {
        List<JsonObject> newestFirst = new ArrayList<>(posts);
        Collections.reverse(newestFirst);
        JsonArray list = new JsonArray();
        for (JsonObject post : request.page(newestFirst)) {
            list.add(postRow(store, viewer, post));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("allnum", String.valueOf(posts.size()));
        answer.add("list", list);
        return answer;
    }

    /** A post as the lists and the detail show it: its author, type, counts and the viewer's like. */
    private static JsonObject postRow(Store store, JsonObject viewer, JsonObject post) {
        String postid = Store.text(post, "rid");
        JsonObject type = store.find("circletypes", "rid", Store.text(post, "typeid"));
        JsonObject item = new JsonObject();
        item.addProperty("rid", postid);
        author(store, store.find("users", "uid", Store.text(post, "userid")), item);
        item.addProperty("communityname", Store.text(store.find("communities", "communityid", Store.text(post, "communityid")), "communityname"));
        item.addProperty("publishdate", Store.text(post, "publishdate"));
        item.addProperty("ismanager", "N");
        item.addProperty("cmmtnum", String.valueOf(store.findAll("circlecomments", "postid", postid).size()));
        item.addProperty("praisenum", String.valueOf(store.findAll("circlepraises", "postid", postid).size()));
        item.addProperty("readnum", Store.text(post, "readnum"));
        item.addProperty("content", Store.text(post, "content"));
        item.addProperty("title", Store.text(post, "content"));
        item.addProperty("ispraise", praiseOf(store, postid, Store.text(viewer, "uid")) == null ? "N" : "Y");
        item.addProperty("typecode", Store.text(type, "rid"));
        item.addProperty("typename", Store.text(type, "value"));
        item.addProperty("isessence", Store.text(post, "isessence"));
        item.addProperty("iselite", Store.text(post, "iselite"));
        item.add("photos", post.has("photos") ? post.get("photos") : new JsonArray());
        return item;
    }

    /** Adds the author fields of a row: id, nickname, head photo and level. */
    private static void author(Store store, JsonObject user, JsonObject item) {
        item.addProperty("userid", Store.text(user, "uid"));
        item.addProperty("nickname", Store.text(user, "nickname"));
        item.addProperty("headphoto", Store.text(user, "headphoto"));
        item.addProperty("currentlevel", level(store, user));
    }

    /** The level reached by the user's points as the circle shows it, "LV" and its number. */
    private static String level(Store store, JsonObject user) {
        String level = Store.text(AccountOps.profile(store, user), "currentlevel").replaceAll("\\D", "");
        return level.isEmpty() ? "" : "LV" + level;
    }


    private static int number(String text, int otherwise) {
        try {
            int value = Integer.parseInt(text);
            return value > 0 ? value : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static int count(JsonObject row, String field) {
        return number(Store.text(row, field), 0);
    }

    private static JsonObject post(Store store, String rid) throws Failure {
        JsonObject post = store.find("circleposts", "rid", rid);
        if (post == null) {
            throw new Failure("帖子不存在或已删除");
        }
        return post;
    }

    private static JsonObject resident(Store store, String uid) throws Failure {
        JsonObject user = store.find("users", "uid", uid);
        if (user == null) {
            throw new Failure("用户不存在");
        }
        return user;
    }

    private static JsonObject praiseOf(Store store, String postid, String uid) {
        for (JsonObject praise : store.findAll("circlepraises", "postid", postid)) {
            if (Store.text(praise, "userid").equals(uid)) {
                return praise;
            }
        }
        return null;
    }

    private static JsonObject followOf(Store store, String uid, String followid) {
        for (JsonObject follow : store.findAll("follows", "userid", uid)) {
            if (Store.text(follow, "followid").equals(followid)) {
                return follow;
            }
        }
        return null;
    }

    private static JsonObject id(JsonObject row) {
        JsonObject answer = new JsonObject();
        answer.addProperty("rid", Store.text(row, "rid"));
        return answer;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
