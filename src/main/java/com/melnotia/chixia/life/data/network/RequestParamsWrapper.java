package com.melnotia.chixia.life.data.network;

import android.content.Context;

import com.google.gson.Gson;
import com.melnotia.chixia.life.data.user.UserToken;

import java.util.HashMap;
import java.util.Map;

/**
 * Puts one operation into the form fields the server reads:
 * <ul>
 * <li>{@code method}: the operation name, e.g. "loginapi"</li>
 * <li>{@code params}: the payload as JSON (a map or a params object)</li>
 * <li>{@code uid}, {@code token}, {@code communityid}: the signed-in identity from UserToken,
 * empty when not set</li>
 * </ul>
 *
 * @param <T> the payload type
 */
public class RequestParamsWrapper<T> {

    private static final Gson GSON = new Gson();

    private final String method;
    private final T params;

    /**
     * @param context   the caller's context; the identity comes from UserToken, not from it
     * @param method    the operation name
     * @param params    the payload
     */
    public RequestParamsWrapper(Context context, String method, T params) {
        this.method = method;
        this.params = params;
    }

    /**
     * @return the form fields, with the identity as UserToken holds it at this call
     */
    public Map<String, String> getRequestParams() {
        UserToken userToken = UserToken.getInstance();
        Map<String, String> fields = new HashMap<>();
        fields.put("method", method);
        fields.put("params", GSON.toJson(params));
        fields.put("uid", orEmpty(userToken.getUid()));
        fields.put("token", orEmpty(userToken.getToken()));
        fields.put("communityid", orEmpty(userToken.getCommunityId()));
        return fields;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
