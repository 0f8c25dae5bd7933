// Backend stand-in for tests and the start: the community event operations of server.LifeServer.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.LifeServer.Failure;
import server.LifeServer.Request;

/**
 * Community events ("events": rid, communityid, name, photo, starttime, activitytime, address,
 * detail, limit, limitone, types, and the flags "1"/"0" isenroll: takes sign-ups, isendenroll:
 * sign-ups closed, isend: over, signin: takes sign-ins with signcode, issport: a run with runtype
 * and runname). A sign-up ("enrolls": rid, eventid, uid, name, phone, num, remark, typeid, date,
 * status) later keeps the sign-in time (signtime) and the run: started (runstarttime), then
 * uploaded (sportid, runmiles, runtime, runcalorie, track).
 */
final class ActivityOps {

    private static final String[] EVENT_FIELDS = {"rid", "name", "photo", "activitytime", "address", "detail",
            "isenroll", "isendenroll", "isend", "signin", "issport", "limit", "limitone"};
    private static final String[] RUN_FIELDS = {"runstarttime", "runmiles", "runtime", "runcalorie", "sportid"};

    private ActivityOps() {
    }

    static void register() {
        LifeServer.serve("activity", "activitylistapi", ActivityOps::listEvents);
        LifeServer.serve("activity", "activitydetailapi2-1-1", ActivityOps::eventDetail);
        LifeServer.serve("activity", "activityinitenrollapi", ActivityOps::signUpForm);
        LifeServer.serve("activity", "activitysignupapi", ActivityOps::signUp);
        LifeServer.serve("activity", "activityhistorylistapi", ActivityOps::listSignUps);
        LifeServer.serve("mine", "mineactivityenrolldetailapi", ActivityOps::signUpDetail);
        LifeServer.serve("activity", "activitysignapi", ActivityOps::signIn);
        LifeServer.serve("activity", "activityrunstartapi", ActivityOps::startRun);
        LifeServer.serve("activity", "activityrunuploadapi", ActivityOps::uploadRun);
    }

    /** The events of the request's community, isend meaning sign-ups closed, activityisend the event over. */
    private static JsonObject listEvents(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonArray list = new JsonArray();
        for (JsonObject event : request.page(store.findAll("events", "communityid", request.communityid))) {
            JsonObject item = new JsonObject();
            for (String field : new String[] {"rid", "name", "photo", "starttime", "address", "isenroll"}) {
                item.addProperty(field, Store.text(event, field));
            }
            item.addProperty("isend", Store.text(event, "isendenroll"));
            item.addProperty("activityisend", Store.text(event, "isend"));
            item.addProperty("mineenroll", signUp(store, user, event) != null ? "1" : "0");
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    private static JsonObject eventDetail(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject event = event(store, request.param("rid"));
        JsonObject signUp = signUp(store, user, event);
        JsonObject answer = new JsonObject();
        for (String field : EVENT_FIELDS) {
            answer.addProperty(field, Store.text(event, field));
        }
        answer.addProperty("issignup", signUp != null ? "1" : "0");
        answer.addProperty("signtime", signUp == null ? "" : Store.text(signUp, "signtime"));
        addRun(answer, event, signUp);
        answer.addProperty("isrun", answer.get("sportid").getAsString().isEmpty() ? "0" : "1");
        return answer;
    }

    /** The sign-up form: the user's name and phone and the event's sign-up types, none chosen. */
    private static JsonObject signUpForm(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject event = event(store, request.param("rid"));
        JsonArray typelist = new JsonArray();
        for (JsonElement type : types(event)) {
            JsonObject item = AccountOps.copy(type.getAsJsonObject());
            item.addProperty("ischeck", "0");
            typelist.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("name", Store.text(user, "nickname"));
        answer.addProperty("phone", Store.text(user, "phone"));
        answer.add("typelist", typelist);
        return answer;
    }

    private static JsonObject signUp(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject event = event(store, request.param("rid"));
        if (Store.text(event, "isend").equals("1")) {
            throw new Failure("活动已结束");
        }
        if (!Store.text(event, "isenroll").equals("1")) {
            throw new Failure("本活动无需报名");
        }
        if (Store.text(event, "isendenroll").equals("1")) {
            throw new Failure("报名已结束");
        }
        if (signUp(store, user, event) != null) {
            throw new Failure("您已报名");
        }
        if (request.param("name").isEmpty()) {
            throw new Failure("请填写姓名");
        }
        if (!request.param("phone").matches("1\\d{10}")) {
            throw new Failure("手机号格式不正确");
        }
        int num = IntegralOps.number(request.param("num"));
        if (num <= 0) {
            throw new Failure("请填写报名人数");
        }
        if (num > Integer.parseInt(Store.text(event, "limitone"))) {
            throw new Failure("您已超出报名上限");
        }
        boolean typeFound = false;
        for (JsonElement type : types(event)) {
            typeFound |= Store.text(type.getAsJsonObject(), "typeid").equals(request.param("typeid"));
        }
        if (types(event).size() > 0 && !typeFound) {
            throw new Failure("请选择活动类型");
        }
        int taken = 0;
        for (JsonObject other : store.findAll("enrolls", "eventid", Store.text(event, "rid"))) {
            taken += Integer.parseInt(Store.text(other, "num"));
        }
        if (taken + num > Integer.parseInt(Store.text(event, "limit"))) {
            throw new Failure("报名人数已满");
        }
        JsonObject signUp = new JsonObject();
        signUp.addProperty("rid", store.newId());
        signUp.addProperty("eventid", Store.text(event, "rid"));
        signUp.addProperty("uid", Store.text(user, "uid"));
        for (String field : new String[] {"name", "phone", "num", "remark", "typeid"}) {
            signUp.addProperty(field, request.param(field));
        }
        signUp.addProperty("date", IntegralOps.now());
        signUp.addProperty("status", "已报名");
        store.rows("enrolls").add(signUp);
        return new JsonObject();
    }

    private static JsonObject listSignUps(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonArray list = new JsonArray();
        for (JsonObject signUp : request.page(IntegralOps.newestFirst(store, "enrolls", user))) {
            JsonObject event = store.find("events", "rid", Store.text(signUp, "eventid"));
            JsonObject item = new JsonObject();
            item.addProperty("rid", Store.text(signUp, "rid"));
            item.addProperty("title", Store.text(event, "name"));
            item.addProperty("time", Store.text(event, "starttime"));
            item.addProperty("address", Store.text(event, "address"));
            item.addProperty("photo", Store.text(event, "photo"));
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    private static JsonObject signUpDetail(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject signUp = store.find("enrolls", "rid", request.param("rid"));
        if (signUp == null || !Store.text(signUp, "uid").equals(Store.text(user, "uid"))) {
            throw new Failure("报名记录不存在");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("linkperson", Store.text(signUp, "name"));
        answer.addProperty("linktel", Store.text(signUp, "phone"));
        answer.addProperty("enrollnum", Store.text(signUp, "num"));
        answer.addProperty("desc", Store.text(signUp, "remark"));
        answer.addProperty("status", Store.text(signUp, "status"));
        addRun(answer, store.find("events", "rid", Store.text(signUp, "eventid")), signUp);
        answer.addProperty("isruninfo", answer.get("sportid").getAsString().isEmpty() ? "0" : "1");
        return answer;
    }

    /** Signs the user in at the event with the code shown there. */
    private static JsonObject signIn(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject event = event(store, request.param("rid"));
        JsonObject signUp = signedUp(store, user, event);
        if (!Store.text(event, "signin").equals("1")) {
            throw new Failure("本活动无需签到");
        }
        if (Store.text(event, "isend").equals("1")) {
            throw new Failure("活动已结束");
        }
        if (!Store.text(signUp, "signtime").isEmpty()) {
            throw new Failure("您已签到");
        }
        if (!Store.text(event, "signcode").equals(request.param("code"))) {
            throw new Failure("签到码错误");
        }
        signUp.addProperty("signtime", IntegralOps.now());
        JsonObject answer = new JsonObject();
        answer.addProperty("signtime", Store.text(signUp, "signtime"));
        return answer;
    }

    private static JsonObject startRun(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject event = event(store, request.param("rid"));
        JsonObject signUp = signedUp(store, user, event);
        if (!Store.text(event, "issport").equals("1")) {
            throw new Failure("本活动不是运动活动");
        }
        if (Store.text(event, "isend").equals("1")) {
            throw new Failure("活动已结束");
        }
        if (!Store.text(signUp, "sportid").isEmpty()) {
            throw new Failure("您已完成本次运动");
        }
        signUp.addProperty("runstarttime", IntegralOps.now());
        return new JsonObject();
    }

    /** Keeps the started run's totals (mileage in km) and its track points. */
    private static JsonObject uploadRun(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject signUp = signedUp(store, user, event(store, request.param("rid")));
        if (Store.text(signUp, "runstarttime").isEmpty()) {
            throw new Failure("请先开始运动");
        }
        if (!Store.text(signUp, "sportid").isEmpty()) {
            throw new Failure("您已完成本次运动");
        }
        JsonElement track = request.params.get("list");
        if (!request.param("mileage").matches("\\d+(\\.\\d+)?") || track == null || !track.isJsonArray()) {
            throw new Failure("运动数据有误");
        }
        signUp.addProperty("sportid", store.newId());
        signUp.addProperty("runmiles", request.param("mileage") + "公里");
        signUp.addProperty("runtime", request.param("usetime"));
        signUp.addProperty("runcalorie", request.param("calorie"));
        signUp.add("track", track);
        return new JsonObject();
    }

    /** Adds the event's run type and name and the run of the sign-up ("" where none). */
    private static void addRun(JsonObject answer, JsonObject event, JsonObject signUp) {
        answer.addProperty("runtype", Store.text(event, "runtype"));
        answer.addProperty("runname", Store.text(event, "runname"));
        for (String field : RUN_FIELDS) {
            answer.addProperty(field, signUp == null ? "" : Store.text(signUp, field));
        }
    }

    private static JsonObject event(Store store, String rid) throws Failure {
        JsonObject event = store.find("events", "rid", rid);
        if (event == null) {
            throw new Failure("活动不存在");
        }
        return event;
    }

    private static JsonArray types(JsonObject event) {
        return event.has("types") ? event.getAsJsonArray("types") : new JsonArray();
    }

    /** The user's sign-up for the event, or null. */
    private static JsonObject signUp(Store store, JsonObject user, JsonObject event) {
        for (JsonObject signUp : store.findAll("enrolls", "eventid", Store.text(event, "rid"))) {
            if (Store.text(signUp, "uid").equals(Store.text(user, "uid"))) {
                return signUp;
            }
        }
        return null;
    }

    private static JsonObject signedUp(Store store, JsonObject user, JsonObject event) throws Failure {
        JsonObject signUp = signUp(store, user, event);
        if (signUp == null) {
            throw new Failure("请先报名");
        }
        return signUp;
    }
}
