/*
 * Stores app-wide settings in the "global" SharedPreferences file, currently only a first-use
 * flag, and shares one lazily created instance through getInstance.
 */
package com.melnotia.chixia.life.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class GlobalSharedPreference implements AppSharedPreference {

    public static final String PREFERENCE_NAME = "global"; //偏好设置名称
    private SharedPreferences mSharedPreferences;
    private Context mContext;
    private Gson gson;

    private static GlobalSharedPreference instance;

    public GlobalSharedPreference(Context context) {
        mContext = context;
        mSharedPreferences = mContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);

        gson = new Gson();
    }

    /**
     * The first caller's Context is kept in the static instance; contexts passed later are
     * ignored.
     */
    public static GlobalSharedPreference getInstance(Context context) {

        if (null == instance) {
            instance = new GlobalSharedPreference(context);
        }

        return instance;
    }



    private static final String FIRST_USE = "isFirst";   //是否是第一次使用应用


    //设置 第一次使用应用
    public void setFirstUse() {
        mSharedPreferences.edit().putBoolean(FIRST_USE, false).apply();
    }

    //是否是第一次使用应用
    public boolean isFirstUse() {
        // Reads true until setFirstUse has stored false. clear() removes the key, so the app
        // counts as first use again.
        return mSharedPreferences.getBoolean(FIRST_USE, true);
    }

    @Override
    public void clear() {
        mSharedPreferences.edit().clear().apply();
    }
}
