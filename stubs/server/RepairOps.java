// Backend stand-in for tests and the start: the repair and complaint operations of server.LifeServer.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.LifeServer.Failure;
import server.LifeServer.Request;

/**
 * A resident's repairs and complaints (rows of kind "repairs", type "repair" or "complaint") on a
 * house bound to them. A new one is "00" (待处理); the property moves it on to "01" (处理中) and
 * "02" (待评价); the resident's evaluation of a "02" one closes it as "03" (已完成). Each step
 * adds an entry to its flows.
 */
final class RepairOps {

    private RepairOps() {
    }

    static void register() {
        LifeServer.serve("repair", "repairaddapi", RepairOps::add);
        LifeServer.serve("repair", "repairlistapi", RepairOps::list);
        LifeServer.serve("repair", "repairdetailapi", RepairOps::detail);
        LifeServer.serve("repair", "repairsendcommentapi", RepairOps::evaluate);
    }

    private static JsonObject add(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        String type = type(request);
        JsonObject binding = null;
        for (JsonObject each : store.findAll("bindings", "uid", Store.text(user, "uid"))) {
            if (Store.text(each, "houseid").equals(request.param("houseid")) && Store.text(each, "isbound").equals("Y")) {
                binding = each;
            }
        }
        if (binding == null) {
            throw new Failure("请选择您已绑定的房屋");
        }
        String[][] required = {{"phone", "请输入联系电话"}, {"linkname", "请输入联系人"}, {"rcontent", "请输入内容"}};
        for (String[] field : required) {
            if (request.param(field[0]).trim().isEmpty()) {
                throw new Failure(field[1]);
            }
        }
        JsonArray photos = new JsonArray();
        JsonElement sent = request.params.get("photos");
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement photo : sent.getAsJsonArray()) {
                if (store.file(photo.getAsString()) == null) {
                    throw new Failure("图片未上传");
                }
                photos.add(photo.getAsString());
            }
        }
        JsonObject house = store.find("houses", "houseid", Store.text(binding, "houseid"));
        JsonObject repair = new JsonObject();
        repair.addProperty("rid", store.newId());
        repair.addProperty("uid", Store.text(user, "uid"));
        repair.addProperty("communityid", Store.text(binding, "communityid"));
        repair.addProperty("rtype", type);
        repair.addProperty("houseid", Store.text(house, "houseid"));
        repair.addProperty("housename", Store.text(house, "housename"));
        for (String field : new String[] {"phone", "linkname", "rcontent"}) {
            repair.addProperty(field, request.param(field).trim());
        }
        repair.add("photos", photos);
        repair.addProperty("rstatus", "00");
        repair.addProperty("rtime", HomeOps.now());
        repair.add("flows", new JsonArray());
        flow(repair, "已提交，等待物业处理");
        store.rows("repairs").add(repair);
        return new JsonObject();
    }

    /** The caller's repairs or complaints, newest first. */
    private static JsonObject list(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        String type = type(request);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject repair : store.findAll("repairs", "uid", Store.text(user, "uid"))) {
            if (Store.text(repair, "rtype").equals(type)) {
                mine.add(repair);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject repair : request.page(HomeOps.newestFirst(mine))) {
            JsonObject item = new JsonObject();
            for (String field : new String[] {"rid", "housename", "rcontent", "rstatus", "rtime"}) {
                item.addProperty(field, Store.text(repair, field));
            }
            item.add("photos", repair.get("photos"));
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    private static JsonObject detail(Request request, Store store) throws Failure {
        JsonObject answer = AccountOps.copy(own(request, store));
        for (String field : new String[] {"uid", "communityid", "houseid", "phone", "linkname"}) {
            answer.remove(field);
        }
        return answer;
    }

    /** The resident's evaluation of a handled repair or complaint, which closes it. */
    private static JsonObject evaluate(Request request, Store store) throws Failure {
        JsonObject repair = own(request, store);
        if (!Store.text(repair, "rtype").equals(request.param("status"))) {
            throw new Failure("记录类型不符");
        }
        if (!Store.text(repair, "rstatus").equals("02")) {
            throw new Failure("该记录当前不能评价");
        }
        String content = request.param("content").trim();
        if (content.isEmpty()) {
            throw new Failure("评价内容不能为空");
        }
        if (!request.param("levelscore").matches("[1-5]")) {
            throw new Failure("评分应为1到5星");
        }
        repair.addProperty("evaluateresult", content);
        repair.addProperty("evaluatescore", request.param("levelscore"));
        repair.addProperty("evaluatetime", HomeOps.now());
        repair.addProperty("rstatus", "03");
        flow(repair, "业主已评价");
        JsonObject answer = new JsonObject();
        answer.addProperty("rid", Store.text(repair, "rid"));
        return answer;
    }

    /** The signed-in caller's record with the rid asked. */
    private static JsonObject own(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject repair = store.find("repairs", "rid", request.param("rid"));
        if (repair == null || !Store.text(repair, "uid").equals(Store.text(user, "uid"))) {
            throw new Failure("记录不存在");
        }
        return repair;
    }

    private static String type(Request request) throws Failure {
        String type = request.param("type");
        if (!type.equals("repair") && !type.equals("complaint")) {
            throw new Failure("类型错误");
        }
        return type;
    }

    private static void flow(JsonObject repair, String content) {
        JsonObject flow = new JsonObject();
        flow.addProperty("flowcontent", content);
        flow.addProperty("flowdate", HomeOps.now());
        repair.getAsJsonArray("flows").add(flow);
    }
}
