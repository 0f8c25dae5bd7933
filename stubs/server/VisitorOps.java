// Backend stand-in for tests and the start: the visitor registration of server.LifeServer.
package server;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import server.LifeServer.Failure;
import server.LifeServer.Request;

/**
 * A resident registers a visitor to one of their bound houses and gets the visitor's pass. Rows
 * "visitors": {rid, uid, houseid, communityid, name, sex, visitreason, time, isdrive, visitcode,
 * visitcard}; visitcode is a random six-digit code and visitcard the text of the pass that the
 * gate reads, "VISITOR:&lt;community code&gt;:&lt;rid&gt;:&lt;visitcode&gt;".
 */
final class VisitorOps {

    private VisitorOps() {
    }

    static void register() {
        LifeServer.serve("visitors", "visitorregapi", VisitorOps::registerVisitor);
    }

    private static JsonObject registerVisitor(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        if (request.param("name").trim().isEmpty()) {
            throw new Failure("请填写来访人姓名");
        }
        JsonObject house = null;
        for (JsonObject binding : store.findAll("bindings", "uid", Store.text(user, "uid"))) {
            if (Store.text(binding, "houseid").equals(request.param("estateid")) && Store.text(binding, "isbound").equals("Y")) {
                house = store.find("houses", "houseid", request.param("estateid"));
            }
        }
        if (house == null) {
            throw new Failure("请选择您已绑定的房号");
        }
        if (request.param("visitreason").isEmpty()) {
            throw new Failure("请选择来访原因");
        }
        if (!request.param("isdrive").matches("[01]")) {
            throw new Failure("请选择是否驾车");
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setLenient(false);
        try {
            format.parse(request.param("time"));
        } catch (ParseException e) {
            throw new Failure("请选择到访时间");
        }
        JsonObject community = store.find("communities", "communityid", Store.text(house, "communityid"));
        JsonObject visitor = new JsonObject();
        visitor.addProperty("rid", store.newId());
        visitor.addProperty("uid", Store.text(user, "uid"));
        visitor.addProperty("houseid", Store.text(house, "houseid"));
        visitor.addProperty("communityid", Store.text(house, "communityid"));
        for (String field : new String[] {"name", "sex", "visitreason", "time", "isdrive"}) {
            visitor.addProperty(field, request.param(field).trim());
        }
        visitor.addProperty("visitcode", store.newCode(6));
        visitor.addProperty("visitcard", "VISITOR:" + Store.text(community, "communitycode") + ":"
                + Store.text(visitor, "rid") + ":" + Store.text(visitor, "visitcode"));
        store.rows("visitors").add(visitor);
        JsonObject answer = new JsonObject();
        for (String field : new String[] {"rid", "visitcode", "visitcard"}) {
            answer.addProperty(field, Store.text(visitor, field));
        }
        return answer;
    }
}
