/*
 * Keeps per-user data in the "user" SharedPreferences file. The push flag is a plain boolean. The
 * profile, community and search history are turned into Gson JSON, encrypted with SimpleCrypto
 * under the key from EncryptUtils.generateAESPassword(), and stored as text; the getters reverse
 * those steps. A crypto failure yields an empty string, which the getters treat as no data: null
 * for the profile and community, and an empty list for history. getInstance shares one lazily
 * created instance.
 */
package com.melnotia.chixia.life.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melnotia.chixia.life.data.entities.CommunityResponse;
import com.melnotia.library.utils.EncryptUtils;
import com.melnotia.library.utils.SimpleCrypto;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class UserSharedPreference implements AppSharedPreference {

	public static final String PREFERENCE_NAME = "user"; // 偏好设置名称
	private SharedPreferences mSharedPreferences;
	private Context mContext;
	private Gson gson;

	private static UserSharedPreference instance;
	private static final String HISTORY = "history"; //搜索历史记录
	private static final String COMMUNITY = "community"; //社区
	private static final String IS_RECEIVE_PUSH = "receive_push"; //是否接收推送
	private static final String USER = "user"; //用户信息

	public UserSharedPreference(Context context) {
		mContext = context;
		mSharedPreferences = mContext.getSharedPreferences(PREFERENCE_NAME,
				Context.MODE_PRIVATE);

		gson = new Gson();
	}

	/**
	 * Keeps the first caller's Context; later contexts are ignored.
	 */
	public static UserSharedPreference getInstance(Context context) {

		if (null == instance) {
			instance = new UserSharedPreference(context);
		}

		return instance;
	}

	public void setReceivePush(boolean isReceivePush){
		mSharedPreferences.edit().putBoolean(IS_RECEIVE_PUSH,isReceivePush).apply();
	}

	/**
	 * Defaults to true when nothing has been stored, including after clear().
	 */
	public boolean isReceivePush(){
		return mSharedPreferences.getBoolean(IS_RECEIVE_PUSH,true);
	}

	/**
	 * userProfile must not be null, because encryptAES calls obj.getClass() on it.
	 */
	public void putUserProfile(UserProfile userProfile) {
		mSharedPreferences.edit().putString(USER, encryptAES(userProfile))
				.apply();
	}

	public void putSearchHistory(ArrayList<String>  history) {
		mSharedPreferences.edit().putString(HISTORY, encryptAES(history))
				.apply();
	}

	/**
	 * Returns a new empty list when nothing is stored or decryption yields an empty string, so
	 * callers always get a list they can add to.
	 */
	public ArrayList<String> getSearchHistory() {
		ArrayList<String>   list;
		String encryptedStr = mSharedPreferences.getString(HISTORY, "");
		if (TextUtils.isEmpty(encryptedStr)) {
			list = new ArrayList<>();
		} else {
			String userJson = decryptAES(encryptedStr);
			if (!TextUtils.isEmpty(userJson)) {
				Type listType = new TypeToken<ArrayList<String>>(){}.getType();
				list = gson.fromJson(userJson, listType);
			} else {
				list = new ArrayList<>();
			}


		}

		return list;
	}

	public UserProfile getUserProfile() {
		UserProfile userProfile=null;
		String encryptedStr = mSharedPreferences.getString(USER, "");
		if (!TextUtils.isEmpty(encryptedStr)) {
			String userJson = decryptAES(encryptedStr);
			if (!TextUtils.isEmpty(userJson)) {
				userProfile = gson.fromJson(userJson, UserProfile.class);
			}
		}
		return userProfile;
	}



	public void putCommunity(CommunityResponse.Community community) {
		mSharedPreferences.edit().putString(COMMUNITY, encryptAES(community))
				.apply();
	}

	public CommunityResponse.Community getCommunity() {
		CommunityResponse.Community community=null;
		String encryptedStr = mSharedPreferences.getString(COMMUNITY, "");
		if (!TextUtils.isEmpty(encryptedStr)) {
			String communityJson = decryptAES(encryptedStr);
			if (!TextUtils.isEmpty(communityJson)) {
				community = gson.fromJson(communityJson, CommunityResponse.Community.class);
			}
		}
		return community;
	}

	/**
	 * Serializes by the object's runtime class. If encryption throws, the result is "". The put
	 * methods store that empty string, which the getters then read as no data, replacing any
	 * earlier value.
	 */
	private String encryptAES(Object obj) {
		String json = gson.toJson(obj, obj.getClass());
		String result = "";
		try {
			result = SimpleCrypto.encrypt(EncryptUtils.generateAESPassword(),
					json);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Returns "" when decryption throws, which every getter checks with TextUtils.isEmpty.
	 */
	private String decryptAES(String str) {
		String result = "";
		try {
			result = SimpleCrypto.decrypt(EncryptUtils.generateAESPassword(),
					str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public void clear() {
		mSharedPreferences.edit().clear().apply();
	}
}
