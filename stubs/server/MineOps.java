// Backend stand-in for tests and the start: the mine page, profile and settings operations of server.LifeServer.
package server;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import server.LifeServer.Failure;
import server.LifeServer.Request;

/**
 * The signed-in resident's mine page, the changes of their profile fields and phone, and the
 * newest app version (rows of kind "versions": {ctype, sversion, log, url}).
 */
final class MineOps {

    /** The profile fields a resident may change with minemodifyapi. */
    private static final List<String> CHANGEABLE = Arrays.asList("nickname", "name", "sex", "idcard", "headphoto");

    private MineOps() {
    }

    static void register() {
        LifeServer.serve("mine", "minehomepageapi", MineOps::minePage);
        LifeServer.serve("mine", "minemodifyapi", MineOps::changeField);
        LifeServer.serve("mine", "minephonemodifyapi", MineOps::changePhone);
        LifeServer.serve("setting", "settingversioneapi", MineOps::newestVersion);
    }

    /** Nickname, head photo, sex, level, points and the number of the resident's coupons. */
    private static JsonObject minePage(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        JsonObject page = new JsonObject();
        for (String field : new String[] {"nickname", "headphoto", "sex", "integralnum"}) {
            page.addProperty(field, Store.text(user, field));
        }
        page.addProperty("currentlevel", "LV" + Store.text(AccountOps.levelOf(store, user), "level"));
        page.addProperty("coupon", String.valueOf(store.findAll("coupons", "uid", Store.text(user, "uid")).size()));
        return page;
    }

    /** Sets one profile field; a head photo must name a file uploaded before. */
    private static JsonObject changeField(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        String type = request.param("type");
        String value = request.param("value");
        if (!CHANGEABLE.contains(type)) {
            throw new Failure("不能修改该项资料");
        }
        if (value.isEmpty()) {
            throw new Failure("输入内容不能为空");
        }
        if (type.equals("headphoto") && store.file(value) == null) {
            throw new Failure("头像上传失败，请重试");
        }
        user.addProperty(type, value);
        return new JsonObject();
    }

    /** Moves the account to a new phone that the SMS code sent to it proves. */
    private static JsonObject changePhone(Request request, Store store) throws Failure {
        JsonObject user = AccountOps.signedIn(request, store);
        String phone = request.param("phone");
        if (store.user(phone) != null) {
            throw new Failure("该手机号已被使用");
        }
        AccountOps.checkSmsCode(store, phone, request.param("vcode"));
        user.addProperty("phone", phone);
        store.clearSmsCode(phone);
        return new JsonObject();
    }

    /** The highest version stored for the client type; no fields when there is none. */
    private static JsonObject newestVersion(Request request, Store store) {
        JsonObject newest = null;
        for (JsonObject version : store.findAll("versions", "ctype", request.param("ctype"))) {
            if (newest == null || Integer.parseInt(Store.text(version, "sversion")) > Integer.parseInt(Store.text(newest, "sversion"))) {
                newest = version;
            }
        }
        JsonObject answer = new JsonObject();
        if (newest != null) {
            for (String field : new String[] {"sversion", "log", "url"}) {
                answer.addProperty(field, Store.text(newest, field));
            }
        }
        return answer;
    }
}
