/*
 * Turns a JSON drill payload with "method", "kind" and "id" into a screen launch. The static block
 * maps each DrillType code to a DrillEntity naming a list and a detail activity.
 * handleDrill(Context, Object) parses and checks the payload. It sends code 1029 to
 * handleWebPageDrill and every other code to the four-argument handleDrill. That method handles
 * several codes itself; otherwise it starts the list class for kind "0" or the detail class for
 * kind "1" by reflection in startActivity.
 */
package com.melnotia.chixia.life.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.melnotia.chixia.life.ui.activities.BestWebViewActivity;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.activities.MySellActivity;
import com.melnotia.chixia.life.ui.activities.RepairComplaintDetailActivity;
import com.melnotia.chixia.life.ui.activities.RepairComplaintListActivity;
import com.melnotia.chixia.life.ui.activities.ShopStoreActivity;
import com.melnotia.chixia.life.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 业务模块跳转工具
 */
public class DrillUtil {

    private static final String TAG = DrillUtil.class.getSimpleName();

    /**
     * Keyed by DrillType code. Both dispatch methods act only when the method is a key, so an
     * unknown code opens nothing.
     */
    public static final Map<String, DrillEntity> mDrillMap = new HashMap<>();

    /**
     * Set by parseUrlAndTitle and read right after by handleWebPageDrill; they only carry data
     * within one call.
     */
    private static String url;
    private static String title;
    private static BestWebViewActivity bw;
    private static JsonUtils js;
    private static List<String> list = new ArrayList<String>();
    static {
        mDrillMap.put(DrillType.DRILL_TYPE_1001, new DrillEntity(".ui.activities.NoticeActivity", ".ui.activities.NoticeDetailActivity"));
        mDrillMap.put(DrillType.DRILL_TYPE_1002, new DrillEntity());
        mDrillMap.put(DrillType.DRILL_TYPE_1003, new DrillEntity());
        mDrillMap.put(DrillType.DRILL_TYPE_1004, new DrillEntity(".ui.activities.PayMoneyHistoryActivity", ""));
        mDrillMap.put(DrillType.DRILL_TYPE_1005, new DrillEntity(".ui.activities.CommunityO2OActivity", ".ui.activities.SellerDetailActivity"));
        mDrillMap.put(DrillType.DRILL_TYPE_1006, new DrillEntity(".ui.activities.MyLotteryActivity", ".ui.activities.LotteryActivity"));
        mDrillMap.put(DrillType.DRILL_TYPE_1007, new DrillEntity(".ui.activities.IntegralMallActivity", ".ui.activities.IntegralMallDetailActivity"));
        mDrillMap.put(DrillType.DRILL_TYPE_1008, new DrillEntity());
        mDrillMap.put(DrillType.DRILL_TYPE_1009, new DrillEntity());
        mDrillMap.put(DrillType.DRILL_TYPE_1010, new DrillEntity("", ".ui.activities.CircleDetailActivity"));
        mDrillMap.put(DrillType.DRILL_TYPE_1011, new DrillEntity());
        mDrillMap.put(DrillType.DRILL_TYPE_1012, new DrillEntity(".ui.activities.AllHtmlActivity", ".ui.activities.AllHtmlActivity"));
        mDrillMap.put(DrillType.DRILL_TYPE_1013, new DrillEntity());
        mDrillMap.put(DrillType.DRILL_TYPE_1014, new DrillEntity());
        mDrillMap.put(DrillType.DRILL_TYPE_1015, new DrillEntity());
        mDrillMap.put(DrillType.DRILL_TYPE_1016, new DrillEntity("", ".ui.activities.ShopStoreProdActivity"));
        mDrillMap.put(DrillType.DRILL_TYPE_1017, new DrillEntity());
        mDrillMap.put(DrillType.DRILL_TYPE_1018, new DrillEntity(".ui.activities.CommunityEventsActivity", ".ui.activities.CommunityEventsDetailActivity"));
        mDrillMap.put(DrillType.DRILL_TYPE_1019, new DrillEntity());
        mDrillMap.put(DrillType.DRILL_TYPE_1020, new DrillEntity(".ui.activities.VisitorActivity", ""));
        mDrillMap.put(DrillType.DRILL_TYPE_1021, new DrillEntity(".ui.activities.GoodsOrderListActivity", ".ui.activities.GoodsOrderDetailActivity"));
        mDrillMap.put(DrillType.DRILL_TYPE_1022, new DrillEntity());
        mDrillMap.put(DrillType.DRILL_TYPE_1025, new DrillEntity(".ui.activities.ShopStoreActivity", ".ui.activities.ShopStoreDetailActivity"));
        mDrillMap.put(DrillType.DRILL_TYPE_1026, new DrillEntity(".ui.activities.CheckInActivity", ".ui.activities.CheckInActivity"));
        mDrillMap.put(DrillType.DRILL_TYPE_1027, new DrillEntity(".ui.activities.MyEventsActivity", ".ui.activities.RegistrationDetailActivity"));
        mDrillMap.put(DrillType.DRILL_TYPE_1028, new DrillEntity(".ui.activities.IntegralMallHistoryActivity", ""));
        mDrillMap.put(DrillType.DRILL_TYPE_1029, new DrillEntity("",".ui.activities.BestWebViewActivity"));
        mDrillMap.put(DrillType.DRILL_TYPE_1030, new DrillEntity(".ui.activities.MySellActivity",".ui.activities.MySellActivity"));
        mDrillMap.put(DrillType.DRILL_TYPE_1031, new DrillEntity(".ui.activities.MarketActivity",""));
        mDrillMap.put(DrillType.DRILL_TYPE_1032, new DrillEntity(".ui.activities.VoluntaryHistoryActivity",".ui.activities.VoluntaryDetailActivity"));

    }

    public static int index = 0;

    /**
     * Takes anything whose String.valueOf is JSON object text, such as a JSONObject. Example:
     * {"method":"1014","kind":"1","id":"88"} passes the checks and reaches the overload below,
     * which opens repair detail 88. A null payload becomes the text "null", which is not an
     * object, so a JSONException is thrown.
     */
    public static void handleDrill(Context ctx, Object data) throws Exception {
        String method = null;
        String kind = null;
        String id = null;
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(data));
            if (jsonObject.has("method"))
                method = jsonObject.getString("method");
            if (jsonObject.has("kind"))
                kind = jsonObject.getString("kind");
            if (jsonObject.has("id")) {
                id = jsonObject.getString("id");
                list= Arrays.asList(new String[]{id});
            }
        } catch (JSONException e) {
            // Parse errors reach the caller as the original JSONException.
            throw e;
        }
        // Both must be non-empty before any lookup; the overload below relies on this when it is
        // called from here.
        if (TextUtils.isEmpty(method) || TextUtils.isEmpty(kind))
            throw new Exception("method or kind cannot be empty.");
        // Checked first because the 1029 id is itself JSON holding url and title, not a plain
        // identifier.
        if(method.equals(DrillType.DRILL_TYPE_1029)){
            handleWebPageDrill(ctx,method,kind,id);
        }else{
        handleDrill(ctx, method, kind, id);}
    }


    private static void handleWebPageDrill(Context ctx,String method, String kind, String id) throws Exception {
        // kind plays no part here; any kind opens the web view when the method is a key.
        if (mDrillMap.containsKey(method)) {
            // Sets the static url and title. Both are cleared first, so a field that cannot be
            // parsed stays null instead of keeping the previous call's value.
            parseUrlAndTitle(id);
            Intent intent = new Intent(ctx, BestWebViewActivity.class);
            intent.putExtra("webview.title1",title);
            intent.putExtra("webview.url",url);
            ctx.startActivity(intent);
        }
    }

    /**
     * Expects an id like {"url":"...","title":"Help"}. url is read first, so when title is absent,
     * url keeps its new value and title stays null. Failures are only printed, and the web view
     * still opens.
     */
    private static void parseUrlAndTitle(String id){
        url = null;
        title = null;
        try {
            JSONObject json = new JSONObject(id);
            url=json.getString("url");
            title=json.getString("title");
            } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * May be called directly, so kind must be non-null, since most branches call kind.equals.
     * Special cases are tested before the generic branch and take priority over the map, so the
     * entries for 1014, 1015 and 1030 are never read here.
     */
    public static void handleDrill(Context ctx, String method, String kind, String id) throws Exception {
        if (mDrillMap.containsKey(method)) {

            // ctx must be a MainActivity or the cast throws. 1002 with any other kind takes the
            // generic branch.
            if (method.equals(DrillType.DRILL_TYPE_1002) &&
                    "0".equals(kind)) {
                ((MainActivity) ctx).performClick(1);
                return;
            }

            DrillEntity drillEntity = mDrillMap.get(method);



            //打开报修列表或详情
            if(method.equals(DrillType.DRILL_TYPE_1014)){
                // Kind "0" opens the repair list and "1" the detail for id; other kinds do
                // nothing.
                if (kind.equals("0")){
                    Intent intent = RepairComplaintListActivity.getCallingRepairListIntent(ctx);
                    ctx.startActivity(intent);
                } else if (kind.equals("1")){
                    Intent intent = RepairComplaintDetailActivity.getCallingRepairDetailIntent(ctx,id);
                    ctx.startActivity(intent);
                }

                //打开商铺列表页面
            }else if(method.equals(DrillType.DRILL_TYPE_1025)&& kind.equals("0")){
                // Only kind "0" of 1025 lands here; kind "1" uses the generic detail branch.
                Intent intent = ShopStoreActivity.getCallingIntent(ctx,id);
                ctx.startActivity(intent);
                //打开投诉列表或详情
            }else if(method.equals(DrillType.DRILL_TYPE_1015)){
                // Same shape as repairs: "0" lists, "1" shows the detail for id, and other kinds
                // do nothing.
                if (kind.equals("0")){
                    Intent intent = RepairComplaintListActivity.getCallingComplaintListIntent(ctx);
                    ctx.startActivity(intent);
                } else if (kind.equals("1")){
                    Intent intent = RepairComplaintDetailActivity.getCallingComplaintDetailIntent(ctx,id);
                    ctx.startActivity(intent);
                }
            }else if(method.equals(DrillType.DRILL_TYPE_1010)&& kind.equals("0")){
                // As with 1002, ctx must be a MainActivity; kind "1" of 1010 goes to the generic
                // detail branch.
                MainActivity activity= (MainActivity) ctx;
                activity.gotoCircleFragment(id);
                //我要卖
            }else if (method.equals(DrillType.DRILL_TYPE_1030)){
                // Same screen for every kind; id is not passed.
                Intent intent = MySellActivity.getCallingIntent(ctx);
                ctx.startActivity(intent);
            } else{
                //普通列表页 或者详情页
                if (kind.equals("0")){
                    // Kinds other than "0" and "1" start nothing.
                    startActivity(ctx, drillEntity.getListClzName(),id);
                } else if (kind.equals("1")){
                    startActivity(ctx, drillEntity.getDetailClzName(),id);
                }

            }
        }
    }



    /**
     * Appends className to ctx.getPackageName() and loads that class, e.g.
     * ".ui.activities.VisitorActivity". Classes that do not implement Drillable are skipped
     * without error. A throwaway instance from the no-arg constructor only builds the Intent via
     * makeDrillIntent(id). setClass then aims that Intent at the class, so the system starts a new
     * instance.
     */
    private static void startActivity(Context ctx, String className , String id) throws Exception {

        Class clz;
        try {

            clz = Class.forName(ctx.getPackageName() + className);
            if (Drillable.class.isAssignableFrom(clz)) {
                Drillable drillable = (Drillable) clz.newInstance();
                Intent i = drillable.makeDrillIntent(id);
                i.setClass(ctx, clz);
                ctx.startActivity(i);
            }
        } catch (ClassNotFoundException e) {
            // Each reflection failure is logged, then rethrown to the handleDrill caller.
            Log.e(TAG, "class not found, please check your code.", e);
            throw e;
        } catch (InstantiationException e) {
            Log.e(TAG, e.getMessage(), e);
            throw e;
        } catch (IllegalAccessException e) {
            Log.e(TAG, e.getMessage(), e);
            throw e;
        }


    }


}
