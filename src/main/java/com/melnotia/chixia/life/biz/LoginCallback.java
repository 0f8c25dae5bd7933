/*
 * Runs the client-side steps after a login: it sets the phone number as the JPush alias, saves the
 * profile and first-use flag, publishes the user to LifeApplication, then picks and stores the
 * current community. An alias attempt that ends with code 6002 is retried through a Handler
 * message 30 seconds later. The Handler binds at construction to the calling thread's Looper, so
 * instances must be created on a thread that has one.
 */
package com.melnotia.chixia.life.biz;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.common.GlobalSharedPreference;
import com.melnotia.chixia.life.common.UserProfile;
import com.melnotia.chixia.life.common.UserSharedPreference;
import com.melnotia.chixia.life.data.entities.CommunityResponse;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.push.JPushUtil;

import java.util.Iterator;
import java.util.List;

public class LoginCallback {
    private static final int MSG_REGISTER_EASEMOB = 16;
    private static final int MSG_SET_ALIAS = 17;
    /**
     * Returns false, so the Handler's own handleMessage also runs after this callback.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Bundle data = msg.getData();
                    if (data != null) {
                        String alias = data.getString("alias");
                        String uid =  data.getString("uid");
                        // The retry uses the application object as context, since the message
                        // carries only the two strings.
                        setJPushParams(LifeApplication.getInstance(), uid, alias);
                    }
                    break;
                case MSG_REGISTER_EASEMOB:
                    int errorCode = msg.arg1;
                    String username = String.valueOf(msg.obj);
                    // Only codes 0 and 203 lead to a login; any other code is dropped with no
                    // retry.
                    if (errorCode == 203 || errorCode == 0) {
                        loginEaseMob(username);
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    private void loginEase(String uid) {
    }

    private void registerEaseMob(String uid){
    }

    private void loginEaseMob(String uid){
    }

    /**
     * Returns JPush's connection state, not whether the alias was set: connected with an invalid
     * alias it still returns true and sets nothing. On 6002, which the log reports as a timeout,
     * the callback posts MSG_SET_ALIAS with a delay of 1000 * 30 = 30,000 ms, and each retry can
     * schedule another until a different code arrives or the connection is down.
     */
    public boolean setJPushParams(Context context, String uid, final String alias) {
        Log.i("jpush", "begin set jpush params.");
        boolean enabled = JPushInterface.getConnectionState(context);
        if (enabled && JPushUtil.isValidTagAndAlias(alias)) {
            JPushInterface.setAlias(context,alias, (code,string,tags) -> {
                switch (code) {
                    case 0: {
                        Log.i("jpush", "set alias success.");
                        break;
                    }
                    case 6002: {
                        Log.i("jpush", "Failed to set alias and tags due to timeout. Try again after 30s.");
                        Message message = mHandler.obtainMessage(MSG_SET_ALIAS);
                        Bundle bundle = new Bundle();
                        bundle.putString("alias",alias);
                        // The uid travels along only so the retry can pass it back in; setAlias
                        // itself sends just the alias.
                        bundle.putString("uid",uid);
                        message.setData(bundle);
                        // 延迟 30 秒来调用 Handler 设置别名
                        mHandler.sendMessageDelayed(message, 1000 * 30);
                        break;
                    }
                    default:
                        break;
                }
            });
        }
        return enabled;
    }

    /**
     * The persisted profile holds uid, phone and token, the same three values setCurrentUser
     * copies into UserToken.
     */
    protected void handleLoginSuccess(Context ctx,UserResponse response) {
        //开启JPush极光推送
        setJPushParams(ctx,response.getUid(), response.getPhone());
        //开启环信登录
        //利用用户ID作为登录环信的用户名
        registerEaseMob(response.getUid());
        UserSharedPreference userSharedPreference = UserSharedPreference.getInstance(ctx);
        com.melnotia.chixia.life.common.UserProfile userProfile = new UserProfile(response.getUid(), response.getPhone(), response.getToken());
        userSharedPreference.putUserProfile(userProfile);
        GlobalSharedPreference globalSharedPreference = GlobalSharedPreference.getInstance(ctx);
        globalSharedPreference.setFirstUse();
        LifeApplication.getInstance().setCurrentUser(response);
        CommunityResponse.Community currentCommunity;
        // With no saved community, the first house is used; a user without houses gets an empty
        // community.
        if (userSharedPreference.getCommunity() == null){
            currentCommunity = new CommunityResponse.Community();
            UserResponse.Houses houses = response.getHouses() == null || response.getHouses().isEmpty()
                    ? new UserResponse.Houses() : response.getHouses().get(0);
            currentCommunity.setCommunitycode(houses.getCommunitycode());
            currentCommunity.setCommunityid(houses.getCommunityid());
            currentCommunity.setCommunityname(houses.getCommunityname());
            currentCommunity.setCommunitytel(houses.getCommunitytel());
            currentCommunity.setIsbound(houses.getIsbound());
        } else {
            // A saved community is kept and marked bound "Y" when any of the user's houses has its
            // community id; with no match or no houses its saved flag is left as it was.
            currentCommunity = userSharedPreference.getCommunity();
            String comid = currentCommunity.getCommunityid();
            List<UserResponse.Houses> houses = response.getHouses();
            if (houses != null && houses.size() > 0){
                for (UserResponse.Houses house : houses){
                    if (house.getCommunityid().equals(comid)){
                        currentCommunity.setIsbound("Y");
                        break;
                    }
                }
            }
        }
        // The chosen community is saved for the next login and then published, which also writes
        // its id into UserToken.
        userSharedPreference.putCommunity(currentCommunity);
        LifeApplication.getInstance().setCurrentCommunity(currentCommunity);
    }
}
