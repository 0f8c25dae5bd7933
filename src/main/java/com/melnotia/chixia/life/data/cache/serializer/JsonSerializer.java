package com.melnotia.chixia.life.data.cache.serializer;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.melnotia.library.utils.Preconditions;

import java.lang.reflect.Type;

import timber.log.Timber;

/**
 * json序列化/反序列化器
 */
public class JsonSerializer {

    private final Gson gson;

    public JsonSerializer() {
        this.gson = new Gson();
    }

    /**
     * 序列化
     * @param ob 需要序列化的对象
     * @return json string
     */
    public String serialize(Object ob) {
        // toString runs for the log call even when verbose logging is off.
        Preconditions.checkArgument(ob != null, "entity argument must be not null.");
        Timber.v("begin serialize Object:[%s]", ob.toString());
        // Uses the runtime class, so subclass fields are written too.
        return gson.toJson(ob, ob.getClass());
    }

    /**
     * 反序列化
     * @param jsonString json string
     * @param type reflect type
     * @param <T> model class
     * @return result model
     */
    public <T> T deserialize(String jsonString, Type type) {
        // Null or empty input is rejected here before reaching Gson.
        Preconditions.checkArgument(!TextUtils.isEmpty(jsonString), "jsonString argument must be not null.");
        Preconditions.checkArgument(type != null, "type argument must be not null.");

        Timber.v("begin deserialize by type:[%s] from json [%s]", type.toString(), jsonString);
        // The result is cast to T unchecked, so a type mismatch fails at the caller.
        return gson.fromJson(jsonString, type);
    }

}
