// Backend stand-in for tests and the start: the voluntary service operations of server.LifeServer.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import server.LifeServer.Failure;
import server.LifeServer.Request;

/**
 * The party members' voluntary service: the service types ("servicetypes": rid, name,
 * description, photo) a resident asks for help with (a consultation, "consultations": rid, uid,
 * typeid, estateid, name, phone, content, ctime, isnew "1" while an answer is unread, list of
 * answers and follow-ups {name, content, ctime}), the volunteers' stories ("voluntarystyles"), and
 * the volunteer sign-up ("volunteers", one a user). The pages of the notes and of the volunteer
 * notice are the paths of the "voluntarypages" row.
 */
final class VoluntaryOps {

    private static final String[] VOLUNTEER_FIELDS = {"realname", "sexual", "birthday", "linktel",
            "internetaccount", "expertise", "servicetimedesc"};

    private VoluntaryOps() {
    }

    static void register() {
        LifeServer.serve("partyservice", "partyservicetypelistapi", VoluntaryOps::listServiceTypes);
        LifeServer.serve("partyservice", "sendconsultationapi", VoluntaryOps::sendConsultation);
        LifeServer.serve("partyservice", "consultationhistoryapi", VoluntaryOps::listConsultations);
        LifeServer.serve("partyservice", "consultationdetailapi", VoluntaryOps::consultationDetail);
        LifeServer.serve("partyservice", "consultationmoreapi", VoluntaryOps::addToConsultation);
        LifeServer.serve("partyservice", "stylelistapi", VoluntaryOps::listStories);
        LifeServer.serve("partyservice", "enrolldoctapi", VoluntaryOps::volunteerNotice);
        LifeServer.serve("partyservice", "initenrollapi", VoluntaryOps::volunteerSignUp);
        LifeServer.serve("partyservice", "enrollapi", VoluntaryOps::signUpVolunteer);
    }

    private static JsonObject listServiceTypes(Request request, Store store) throws Failure {
        AccountOps.signedIn(request, store);
        JsonObject answer = new JsonObject();
        answer.addProperty("notedesc", Store.text(pages(store), "notedesc"));
        answer.add("list", IntegralOps.items(store.rows("servicetypes")));
        return answer;
    }

    private static JsonObject sendConsultation(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        if (store.find("servicetypes", "rid", request.param("typeid")) == null) {
            throw new Failure("请选择服务类型");
        }
        if (!IntegralOps.ownsHouse(store, user, request.param("estateid"))) {
            throw new Failure("请选择房屋");
        }
        if (request.param("name").isEmpty()) {
            throw new Failure("请填写姓名");
        }
        if (!request.param("phone").matches("1\\d{10}")) {
            throw new Failure("手机号格式不正确");
        }
        if (request.param("content").trim().isEmpty()) {
            throw new Failure("请填写咨询内容");
        }
        JsonObject consultation = new JsonObject();
        consultation.addProperty("rid", store.newId());
        consultation.addProperty("uid", Store.text(user, "uid"));
        for (String field : new String[] {"typeid", "estateid", "name", "phone", "content"}) {
            consultation.addProperty(field, request.param(field));
        }
        consultation.addProperty("ctime", IntegralOps.now());
        consultation.addProperty("isnew", "0");
        consultation.add("list", new JsonArray());
        store.rows("consultations").add(consultation);
        return new JsonObject();
    }

    private static JsonObject listConsultations(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonArray list = new JsonArray();
        for (JsonObject consultation : IntegralOps.newestFirst(store, "consultations", user)) {
            JsonObject item = new JsonObject();
            item.addProperty("rid", Store.text(consultation, "rid"));
            item.addProperty("name", Store.text(serviceType(store, consultation), "name"));
            item.addProperty("ctime", Store.text(consultation, "ctime"));
            item.addProperty("isnew", Store.text(consultation, "isnew"));
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /** The user's consultation with its answers, which are read from now on. */
    private static JsonObject consultationDetail(Request request, Store store) throws Failure {
        JsonObject consultation = consultation(request, store);
        consultation.addProperty("isnew", "0");
        JsonObject answer = new JsonObject();
        answer.addProperty("cname", Store.text(serviceType(store, consultation), "name"));
        answer.addProperty("username", Store.text(consultation, "name"));
        answer.addProperty("phone", Store.text(consultation, "phone"));
        answer.addProperty("estatename", Store.text(store.find("houses", "houseid", Store.text(consultation, "estateid")), "housename"));
        answer.addProperty("ctime", Store.text(consultation, "ctime"));
        answer.addProperty("content", Store.text(consultation, "content"));
        answer.add("list", consultation.get("list"));
        return answer;
    }

    private static JsonObject addToConsultation(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject consultation = consultation(request, store);
        if (request.param("content").trim().isEmpty()) {
            throw new Failure("请填写内容");
        }
        JsonObject item = new JsonObject();
        item.addProperty("name", Store.text(user, "nickname"));
        item.addProperty("content", request.param("content"));
        item.addProperty("ctime", IntegralOps.now());
        consultation.getAsJsonArray("list").add(item);
        return new JsonObject();
    }

    private static JsonObject listStories(Request request, Store store) throws Failure {
        AccountOps.signedIn(request, store);
        JsonObject answer = new JsonObject();
        answer.add("list", IntegralOps.items(request.page(store.rows("voluntarystyles"))));
        return answer;
    }

    /** The volunteer notice's page and whether the user has signed up as a volunteer. */
    private static JsonObject volunteerNotice(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject answer = new JsonObject();
        answer.addProperty("isenroll", store.find("volunteers", "uid", Store.text(user, "uid")) != null ? "1" : "0");
        answer.addProperty("dochtml", Store.text(pages(store), "dochtml"));
        return answer;
    }

    private static JsonObject volunteerSignUp(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject volunteer = store.find("volunteers", "uid", Store.text(user, "uid"));
        if (volunteer == null) {
            throw new Failure("您还未报名");
        }
        JsonObject answer = AccountOps.copy(volunteer);
        answer.remove("uid");
        return answer;
    }

    /** Signs the user up as a volunteer, or changes the sign-up made before. */
    private static JsonObject signUpVolunteer(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        if (request.param("realname").isEmpty()) {
            throw new Failure("请填写姓名");
        }
        if (!request.param("linktel").matches("1\\d{10}")) {
            throw new Failure("手机号格式不正确");
        }
        if (!request.param("birthday").matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw new Failure("请选择出生日期");
        }
        if (!request.param("sexual").matches("男|女")) {
            throw new Failure("请选择性别");
        }
        if (request.param("expertise").isEmpty()) {
            throw new Failure("请填写专长");
        }
        JsonObject volunteer = store.find("volunteers", "uid", Store.text(user, "uid"));
        if (volunteer == null) {
            volunteer = new JsonObject();
            volunteer.addProperty("uid", Store.text(user, "uid"));
            volunteer.addProperty("creattime", IntegralOps.now());
            store.rows("volunteers").add(volunteer);
        }
        for (String field : VOLUNTEER_FIELDS) {
            volunteer.addProperty(field, request.param(field));
        }
        return new JsonObject();
    }

    private static JsonObject consultation(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject consultation = store.find("consultations", "rid", request.param("rid"));
        if (consultation == null || !Store.text(consultation, "uid").equals(Store.text(user, "uid"))) {
            throw new Failure("咨询不存在");
        }
        return consultation;
    }

    private static JsonObject serviceType(Store store, JsonObject consultation) {
        return store.find("servicetypes", "rid", Store.text(consultation, "typeid"));
    }

    private static JsonObject pages(Store store) {
        return store.rows("voluntarypages").isEmpty() ? new JsonObject() : store.rows("voluntarypages").get(0);
    }
}
