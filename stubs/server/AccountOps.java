// Backend stand-in for tests and the start: the account and house-binding operations of server.LifeServer.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import server.LifeServer.Failure;
import server.LifeServer.Request;

/**
 * Register with an SMS code, log in, reset or change the password, bind, list and unbind houses
 * and list the communities. A user row keeps the password as the app sends it and the token of
 * the last login; the rows of kind "bindings" link a user to a house ({uid, communityid, houseid,
 * isbound "Y", owner "Y"/"N"}) or, before any house is bound, to a community alone (houseid "",
 * isbound "N").
 */
final class AccountOps {

    private AccountOps() {
    }

    static void register() {
        LifeServer.serve("user", "smsvalidatorapi", AccountOps::sendSmsCode);
        LifeServer.serve("user", "registerfinishapi", AccountOps::registerUser);
        LifeServer.serve("user", "loginapi", AccountOps::login);
        LifeServer.serve("user", "loginautoapi", AccountOps::loginAuto);
        LifeServer.serve("user", "pwdfindvalidateapi", AccountOps::checkResetCode);
        LifeServer.serve("user", "pwdfindfinishapi", AccountOps::resetPassword);
        LifeServer.serve("user", "registermsgperfectbyhousecodeapi", AccountOps::bindByCode);
        LifeServer.serve("user", "registermsgperfectbyhousecertapi", AccountOps::bindByCertificate);
        LifeServer.serve("mine", "estatenotownervalidapi", AccountOps::makeNotOwnerCode);
        LifeServer.serve("mine", "communitycodeboundapi", AccountOps::bindAnotherByCode);
        LifeServer.serve("mine", "communitycerboundapi", AccountOps::bindAnotherByCertificate);
        LifeServer.serve("mine", "communityboundlistapi", AccountOps::listMyHouses);
        LifeServer.serve("mine", "communityrelieveboundapi", AccountOps::unbind);
        LifeServer.serve("mine", "pwdmodifyapi", AccountOps::changePassword);
        LifeServer.serve("home", "homepagecommunityapi", AccountOps::listCommunities);
    }

    private static JsonObject sendSmsCode(Request request, Store store) throws Failure {
        String phone = request.param("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Failure("手机号格式不正确");
        }
        boolean registered = store.user(phone) != null;
        if (request.param("type").equals("register") && registered) {
            throw new Failure("该手机号已注册");
        }
        if (request.param("type").equals("returnpwd") && !registered) {
            throw new Failure("该手机号未注册");
        }
        if (request.param("type").equals("modifyphone") && registered) {
            throw new Failure("该手机号已被使用");
        }
        store.sendSmsCode(phone);
        return new JsonObject();
    }

    private static JsonObject registerUser(Request request, Store store) throws Failure {
        String phone = request.param("phone");
        if (store.user(phone) != null) {
            throw new Failure("该手机号已注册");
        }
        checkSmsCode(store, phone, request.param("vcode"));
        if (request.param("pwd").isEmpty()) {
            throw new Failure("请输入密码");
        }
        JsonObject user = new JsonObject();
        user.addProperty("uid", store.newId());
        user.addProperty("phone", phone);
        user.addProperty("pwd", request.param("pwd"));
        user.addProperty("nickname", phone);
        user.addProperty("registerdate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        for (String count : new String[] {"integralnum", "integraltotal", "sendcommentnum", "followcommentnum"}) {
            user.addProperty(count, "0");
        }
        store.rows("users").add(user);
        store.clearSmsCode(phone);
        JsonObject community = store.find("communities", "communityid", request.communityid);
        join(store, user, community != null ? community : store.rows("communities").get(0));
        return signIn(store, user);
    }

    private static JsonObject login(Request request, Store store) throws Failure {
        JsonObject user = registeredUser(store, request.param("phone"));
        if (!Store.text(user, "pwd").equals(request.param("pwd"))) {
            throw new Failure("密码错误");
        }
        return signIn(store, user);
    }

    private static JsonObject loginAuto(Request request, Store store) throws Failure {
        JsonObject user = store.user(request.param("phone"));
        if (user == null || request.param("token").isEmpty() || !request.param("token").equals(Store.text(user, "token"))) {
            throw new Failure("登录已失效，请重新登录");
        }
        return profile(store, user);
    }

    private static JsonObject checkResetCode(Request request, Store store) throws Failure {
        registeredUser(store, request.param("phone"));
        checkSmsCode(store, request.param("phone"), request.param("vcode"));
        return new JsonObject();
    }

    private static JsonObject resetPassword(Request request, Store store) throws Failure {
        JsonObject user = registeredUser(store, request.param("phone"));
        checkSmsCode(store, request.param("phone"), request.param("vcode"));
        if (request.param("pwd").isEmpty()) {
            throw new Failure("请输入密码");
        }
        user.addProperty("pwd", request.param("pwd"));
        user.remove("token");
        store.clearSmsCode(request.param("phone"));
        return new JsonObject();
    }

    /** Binds the house whose owner code or non-owner code was given and completes the profile. */
    private static JsonObject bindByCode(Request request, Store store) throws Failure {
        JsonObject user = signedIn(request, store);
        JsonObject house = houseOfCode(store, request.param("housevalidatecode"));
        completeProfile(request, user);
        bindHouse(store, user, house);
        return profile(store, user);
    }

    /** A signed-in resident binds one more house by its code (BindCommunityActivity). */
    private static JsonObject bindAnotherByCode(Request request, Store store) throws Failure {
        JsonObject user = signedIn(request, store);
        bindHouse(store, user, houseOfCode(store, request.param("housevcode")));
        return profile(store, user);
    }

    /** The house of an owner code or a non-owner code (the "owner" field tells which), or a refusal. */
    private static JsonObject houseOfCode(Store store, String code) throws Failure {
        JsonObject house = store.find("houses", "vcode", code);
        boolean owner = house != null;
        if (house == null) {
            JsonObject notOwnerCode = store.find("housecodes", "housecode", code);
            house = notOwnerCode == null ? null : store.find("houses", "houseid", Store.text(notOwnerCode, "houseid"));
        }
        if (code.isEmpty() || house == null) {
            throw new Failure("房屋验证码错误");
        }
        JsonObject found = copy(house);
        found.addProperty("owner", owner ? "Y" : "N");
        return found;
    }

    /** Links the user to the house, replacing an earlier link to it and the community link without a house. */
    private static void bindHouse(Store store, JsonObject user, JsonObject house) {
        String uid = Store.text(user, "uid");
        String communityid = Store.text(house, "communityid");
        String houseid = Store.text(house, "houseid");
        List<JsonObject> bindings = store.rows("bindings");
        bindings.removeIf(b -> Store.text(b, "uid").equals(uid) && (Store.text(b, "houseid").equals(houseid)
                || Store.text(b, "houseid").isEmpty() && Store.text(b, "communityid").equals(communityid)));
        JsonObject binding = new JsonObject();
        binding.addProperty("uid", uid);
        binding.addProperty("communityid", communityid);
        binding.addProperty("houseid", houseid);
        binding.addProperty("isbound", "Y");
        binding.addProperty("owner", Store.text(house, "owner"));
        bindings.add(binding);
    }

    /** Stores the certificate application for review; the user joins the community unbound. */
    private static JsonObject bindByCertificate(Request request, Store store) throws Failure {
        JsonObject user = signedIn(request, store);
        JsonObject community = applyByCertificate(request, store, user);
        completeProfile(request, user);
        join(store, user, community);
        return profile(store, user);
    }

    /** A signed-in resident applies for a house of one more community by certificate photos. */
    private static JsonObject bindAnotherByCertificate(Request request, Store store) throws Failure {
        JsonObject user = signedIn(request, store);
        join(store, user, applyByCertificate(request, store, user));
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "申请已提交，请等待物业审核");
        return answer;
    }

    /** Checks the community and the uploaded photos and stores the application; answers the community. */
    private static JsonObject applyByCertificate(Request request, Store store, JsonObject user) throws Failure {
        JsonObject community = store.find("communities", "communityid", request.param("communityid"));
        if (community == null) {
            throw new Failure("请选择小区");
        }
        if (!hasItems(request.params, "housecerphotos")) {
            throw new Failure("请上传房产证照片");
        }
        if (!hasItems(request.params, "idcardphotos")) {
            throw new Failure("请上传身份证照片");
        }
        JsonObject application = new JsonObject();
        application.addProperty("rid", store.newId());
        application.addProperty("uid", Store.text(user, "uid"));
        application.addProperty("communityid", Store.text(community, "communityid"));
        application.add("housecerphotos", request.params.get("housecerphotos"));
        application.add("idcardphotos", request.params.get("idcardphotos"));
        application.addProperty("state", "审核中");
        store.rows("housecerts").add(application);
        return community;
    }

    /**
     * The houses the user is bound to, each with the residents bound to it; the house's owner
     * code is shown to its owners only.
     */
    private static JsonObject listMyHouses(Request request, Store store) throws Failure {
        JsonObject user = signedIn(request, store);
        JsonArray houses = new JsonArray();
        for (JsonObject mine : store.findAll("bindings", "uid", Store.text(user, "uid"))) {
            JsonObject house = store.find("houses", "houseid", Store.text(mine, "houseid"));
            if (house == null || !Store.text(mine, "isbound").equals("Y")) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("houseid", Store.text(house, "houseid"));
            item.addProperty("housename", Store.text(house, "housename"));
            item.addProperty("housevcode", Store.text(mine, "owner").equals("Y") ? Store.text(house, "vcode") : "");
            JsonArray users = new JsonArray();
            for (JsonObject binding : store.findAll("bindings", "houseid", Store.text(house, "houseid"))) {
                JsonObject member = store.find("users", "uid", Store.text(binding, "uid"));
                if (member == null || !Store.text(binding, "isbound").equals("Y")) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("userid", Store.text(member, "uid"));
                row.addProperty("username", Store.text(member, "nickname"));
                row.addProperty("userphone", Store.text(member, "phone"));
                row.addProperty("userphoto", Store.text(member, "headphoto"));
                row.addProperty("userregisterdate", Store.text(member, "registerdate"));
                users.add(row);
            }
            item.add("users", users);
            houses.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("houses", houses);
        return answer;
    }

    /**
     * Unbinds a resident from a house: type "0" the caller themself, "1" another resident, which
     * only an owner of the house may do. The resident stays in the community, unbound.
     */
    private static JsonObject unbind(Request request, Store store) throws Failure {
        JsonObject user = signedIn(request, store);
        String uid = Store.text(user, "uid");
        String houseid = request.param("houseid");
        String userid = request.param("userid");
        if (request.param("content").isEmpty()) {
            throw new Failure("请输入撤销原因");
        }
        JsonObject binding = null;
        boolean callerOwns = false;
        for (JsonObject b : store.findAll("bindings", "houseid", houseid)) {
            if (Store.text(b, "uid").equals(userid)) {
                binding = b;
            }
            callerOwns |= Store.text(b, "uid").equals(uid) && Store.text(b, "owner").equals("Y");
        }
        if (houseid.isEmpty() || binding == null) {
            throw new Failure("该住户未绑定此房屋");
        }
        boolean self = request.param("type").equals("0");
        if (self != userid.equals(uid) || !self && !callerOwns) {
            throw new Failure("只有业主可以解除其他住户的绑定");
        }
        store.rows("bindings").remove(binding);
        JsonObject member = store.find("users", "uid", userid);
        join(store, member, store.find("communities", "communityid", Store.text(binding, "communityid")));
        return new JsonObject();
    }

    /** The signed-in resident sets a new password (as the app sends it). */
    private static JsonObject changePassword(Request request, Store store) throws Failure {
        JsonObject user = signedIn(request, store);
        if (request.param("pwd").isEmpty()) {
            throw new Failure("请输入新密码");
        }
        user.addProperty("pwd", request.param("pwd"));
        return new JsonObject();
    }

    /** Makes a code with which a family member or tenant binds the owner's house in the community. */
    private static JsonObject makeNotOwnerCode(Request request, Store store) throws Failure {
        JsonObject user = signedIn(request, store);
        JsonObject owned = null;
        for (JsonObject binding : store.findAll("bindings", "uid", Store.text(user, "uid"))) {
            if (Store.text(binding, "owner").equals("Y") && (owned == null || Store.text(binding, "communityid").equals(request.communityid))) {
                owned = binding;
            }
        }
        if (owned == null) {
            throw new Failure("您不是业主，无法生成验证码");
        }
        JsonObject code = new JsonObject();
        code.addProperty("housecode", store.newCode(10));
        code.addProperty("houseid", Store.text(owned, "houseid"));
        code.addProperty("uid", Store.text(user, "uid"));
        store.rows("housecodes").add(code);
        JsonObject answer = new JsonObject();
        answer.addProperty("housenotownercode", Store.text(code, "housecode"));
        return answer;
    }

    /** Every community, isbound "Y" where the signed-in user (if any) has a bound house. */
    private static JsonObject listCommunities(Request request, Store store) {
        JsonObject user = store.find("users", "uid", request.uid);
        boolean signedIn = user != null && !request.token.isEmpty() && request.token.equals(Store.text(user, "token"));
        JsonArray communitys = new JsonArray();
        for (JsonObject community : store.rows("communities")) {
            JsonObject item = copy(community);
            boolean bound = false;
            for (JsonObject binding : store.findAll("bindings", "communityid", Store.text(community, "communityid"))) {
                bound |= signedIn && Store.text(binding, "uid").equals(request.uid) && Store.text(binding, "isbound").equals("Y");
            }
            item.addProperty("isbound", bound ? "Y" : "N");
            communitys.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("communitys", communitys);
        return answer;
    }

    /** The user that the request's uid and token identify. */
    static JsonObject signedIn(Request request, Store store) throws Failure {
        if (request.uid.isEmpty()) {
            throw new Failure("请先登录");
        }
        JsonObject user = store.find("users", "uid", request.uid);
        if (user == null || request.token.isEmpty() || !request.token.equals(Store.text(user, "token"))) {
            throw new Failure("登录已失效，请重新登录");
        }
        return user;
    }

    /**
     * The user's profile as UserResponse reads it: the stored fields but the password, whether the
     * user owns a house, the level reached by the total points, and the houses, newest first.
     */
    static JsonObject profile(Store store, JsonObject user) {
        JsonObject profile = copy(user);
        profile.remove("pwd");
        JsonObject reached = levelOf(store, user);
        profile.addProperty("currentlevel", "LV" + Store.text(reached, "level"));
        profile.addProperty("integrallastthreshold", Store.text(reached, "from"));
        profile.addProperty("integralnextthreshold", Store.text(reached, "to"));
        boolean owner = false;
        JsonArray houses = new JsonArray();
        List<JsonObject> bindings = store.findAll("bindings", "uid", Store.text(user, "uid"));
        Collections.reverse(bindings);
        for (JsonObject binding : bindings) {
            owner |= Store.text(binding, "owner").equals("Y");
            JsonObject community = store.find("communities", "communityid", Store.text(binding, "communityid"));
            JsonObject item = new JsonObject();
            for (String field : new String[] {"communityid", "communitycode", "communityname", "communitytel"}) {
                item.addProperty(field, Store.text(community, field));
            }
            item.addProperty("isbound", Store.text(binding, "isbound"));
            JsonObject house = store.find("houses", "houseid", Store.text(binding, "houseid"));
            for (String field : new String[] {"houseid", "housecode", "housename", "houseowername"}) {
                item.addProperty(field, house == null ? "" : Store.text(house, field));
            }
            houses.add(item);
        }
        profile.addProperty("ishouseowner", owner ? "1" : "0");
        profile.add("houses", houses);
        return profile;
    }

    /** The highest level row whose threshold the user's total points reach. */
    static JsonObject levelOf(Store store, JsonObject user) {
        int total = Integer.parseInt(Store.text(user, "integraltotal"));
        JsonObject reached = null;
        for (JsonObject level : store.rows("levels")) {
            if (reached == null || total >= Integer.parseInt(Store.text(level, "from"))) {
                reached = level;
            }
        }
        return reached;
    }

    private static JsonObject registeredUser(Store store, String phone) throws Failure {
        JsonObject user = store.user(phone);
        if (user == null) {
            throw new Failure("该手机号未注册");
        }
        return user;
    }

    static void checkSmsCode(Store store, String phone, String vcode) throws Failure {
        if (vcode.isEmpty() || !vcode.equals(store.smsCode(phone))) {
            throw new Failure("验证码错误");
        }
    }

    private static JsonObject signIn(Store store, JsonObject user) {
        user.addProperty("token", store.newToken());
        user.addProperty("logintime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return profile(store, user);
    }

    /** Takes the nickname, sex, head photo and recommender sent with a binding. */
    private static void completeProfile(Request request, JsonObject user) {
        for (String field : new String[] {"nickname", "sex", "headphoto", "recommendphone"}) {
            if (!request.param(field).isEmpty()) {
                user.addProperty(field, request.param(field));
            }
        }
    }

    /** Links the user to the community without a house, unless already linked there. */
    private static void join(Store store, JsonObject user, JsonObject community) {
        String uid = Store.text(user, "uid");
        String communityid = Store.text(community, "communityid");
        for (JsonObject binding : store.findAll("bindings", "uid", uid)) {
            if (Store.text(binding, "communityid").equals(communityid)) {
                return;
            }
        }
        JsonObject binding = new JsonObject();
        binding.addProperty("uid", uid);
        binding.addProperty("communityid", communityid);
        binding.addProperty("houseid", "");
        binding.addProperty("isbound", "N");
        binding.addProperty("owner", "N");
        store.rows("bindings").add(binding);
    }

    private static boolean hasItems(JsonObject params, String field) {
        JsonElement value = params.get(field);
        return value != null && value.isJsonArray() && value.getAsJsonArray().size() > 0;
    }

    static JsonObject copy(JsonObject row) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> field : row.entrySet()) {
            copy.add(field.getKey(), field.getValue());
        }
        return copy;
    }
}
