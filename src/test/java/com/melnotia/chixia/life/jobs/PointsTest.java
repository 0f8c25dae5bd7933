/*
 * Exercises the points mall, the exchange history, the points record, the check-in page and the
 * lottery screens against AppDriver's simulated server. Tests seed residents and rows straight
 * into the server's Store, synchronizing on it while writing. They then launch the app logged in
 * and walk the screens with AppDriver.next and settle. Shared helpers lay a window out at 1080 by
 * 1920 so RecyclerView rows exist, fetch rows by adapter position, scroll to the end to load the
 * next page, and find views by id or type. Assertions check both what the screens show and what
 * the Store holds afterwards.
 */
package com.melnotia.chixia.life.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.melnotia.chixia.life.AppDriver;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.activities.CheckInActivity;
import com.melnotia.chixia.life.ui.activities.IntegralMallActivity;
import com.melnotia.chixia.life.ui.activities.IntegralMallDetailActivity;
import com.melnotia.chixia.life.ui.activities.IntegralMallHistoryActivity;
import com.melnotia.chixia.life.ui.activities.IntegralMallPayActivity;
import com.melnotia.chixia.life.ui.activities.LotteryActivity;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.activities.MyIntegralActivity;
import com.melnotia.chixia.life.ui.activities.MyLotteryActivity;
import com.melnotia.library.component.BetterViewAnimator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Store;

/** The points mall and check-in, the lottery. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    @Test
    public void residentExchangesGoodsForPointsAndSeesTheExchangeAndTheRecord() {
        String phone = "13914000001";
        // 120 points is enough for one 100-point cup but not for two.
        MainActivity main = launchNewResident(phone, 120);
        // The home page's points-mall module opens the mall (HomeTest covers the module grid).
        main.getNavigator().navigateToIntegralMallActivity(main);
        IntegralMallActivity mall = AppDriver.next(IntegralMallActivity.class);
        assertEquals("120", text(mall, R.id.my_integral_text));
        // mRecyclerView is the list inside the library's wrapper; row 1 is the cup, whose goods
        // row has rid 2 as checked later.
        RecyclerView goods = ((UltimateRecyclerView) mall.findViewById(R.id.shop_list)).mRecyclerView;
        row(mall, goods, 1).performClick();

        IntegralMallDetailActivity detail = AppDriver.next(IntegralMallDetailActivity.class);
        assertEquals("不锈钢保温杯", text(detail, R.id.goods_name));
        // A stock of 10 here drops to 9 after one exchange, as the store check below shows.
        assertEquals("库存:10", text(detail, R.id.goods_stork));
        assertEquals("120", text(detail, R.id.my_integral));
        // Two cups cost 200 points: the stand-in refuses and nothing changes.
        IntegralMallPayActivity pay = exchange(detail, "2");
        assertEquals("200积分", text(pay, R.id.all_money));
        pay.findViewById(R.id.pay_btn).performClick();
        AppDriver.settle();
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        // The store still holds 120, so a refused exchange writes nothing.
        assertEquals("120", user(phone).get("integralnum").getAsString());
        // Back on the form closes it alone: nothing was exchanged.
        pay.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Only the pay form finishes; the goods page stays open, so the next exchange starts from
        // it again.
        assertTrue(pay.isFinishing() && !detail.isFinishing());

        // One cup, but the contact name left empty: the screen asks for it and sends nothing.
        pay = exchange(detail, "1");
        ((EditText) pay.findViewById(R.id.user_name)).setText("");
        pay.findViewById(R.id.pay_btn).performClick();
        AppDriver.settle();
        // The error is set on the name field itself, and the store holds no order for this phone.
        assertEquals("姓名不能为空", ((EditText) pay.findViewById(R.id.user_name)).getError().toString());
        assertTrue(exchanges(phone).isEmpty());

        ((EditText) pay.findViewById(R.id.user_name)).setText("王芳");
        pay.findViewById(R.id.pay_btn).performClick();
        AppDriver.settle();
        // Success shows an alert; confirming it closes both the pay form and the goods page.
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("兑换成功", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertTrue(pay.isFinishing() && detail.isFinishing());
        backTo(mall);
        // Resuming the mall lets its shown balance refresh: 120 - 100 = 20, both on screen and in
        // the store.
        assertEquals("20", text(mall, R.id.my_integral_text));
        assertEquals("20", user(phone).get("integralnum").getAsString());
        // Stock falls by one. The order keeps the contact name and house id 2, which
        // launchNewResident's defaults set.
        assertEquals("9", store().find("integralgoods", "rid", "2").get("totalnum").getAsString());
        JsonObject order = exchanges(phone).get(0);
        assertEquals("王芳", order.get("name").getAsString());
        assertEquals("2", order.get("houseid").getAsString());

        // Mine: my exchanges, my points record, the check-in page.
        View mine = mineTab(main);
        // Each entry on the Mine tab is checked in turn: the history shows the cup at 100 points,
        // and the record shows the spend as -100.
        mine.findViewById(R.id.my_exchange).performClick();
        IntegralMallHistoryActivity history = AppDriver.next(IntegralMallHistoryActivity.class);
        View exchanged = row(history, ((UltimateRecyclerView) history.findViewById(R.id.evaluation_list_recycler_view)).mRecyclerView, 0);
        assertEquals("不锈钢保温杯", text(exchanged, R.id.history_name));
        assertEquals("100积分", text(exchanged, R.id.goods_integral));
        mine.findViewById(R.id.integral_layout).performClick();
        MyIntegralActivity record = AppDriver.next(MyIntegralActivity.class);
        View spent = row(record, ((UltimateRecyclerView) record.findViewById(R.id.evaluation_list_recycler_view)).mRecyclerView, 0);
        assertEquals("兑换不锈钢保温杯", text(spent, R.id.integral_name));
        assertEquals("-100", text(spent, R.id.integral_value));
        mine.findViewById(R.id.check_in_iv).performClick();
        CheckInActivity checkIn = AppDriver.next(CheckInActivity.class);
        // The check-in url carries community 1 and the phone as userid.
        assertEquals(AppDriver.server().htmlUrl() + "/checkin.html?communityid=1&userid=" + phone,
                shadowOf((WebView) checkIn.findViewById(R.id.check_in_web)).getLastLoadedUrl());
    }

    @Test
    public void myExchangesLoadPageAfterPage() {
        String phone = "13914000003";
        // Seeds 33 orders whose title field runs from 1 to 33 in store order.
        addRows("integralorders", phone, "title", 33);
        View mine = mineTab(launchNewResident(phone, 0));
        mine.findViewById(R.id.my_exchange).performClick();
        IntegralMallHistoryActivity history = AppDriver.next(IntegralMallHistoryActivity.class);
        UltimateRecyclerView list = (UltimateRecyclerView) history.findViewById(R.id.evaluation_list_recycler_view);
        // Two scrolls to the end load every page. The last row, 32, shows title 1, so the list
        // shows the rows stored last first.
        scrollToEnd(history, list);
        scrollToEnd(history, list);
        assertEquals(33, ((UltimateViewAdapter) list.getAdapter()).getAdapterItemCount());
        assertEquals("1", text(row(history, list.mRecyclerView, 32), R.id.history_name));
    }

    @Test
    public void residentOpensTheLotteryPageAndListsTheDraws() {
        // This seeded resident already has draws; the lottery url uses userid 10001, not the
        // phone.
        MainActivity main = AppDriver.launchLoggedIn("13800000000");
        main.findViewById(R.id.lottery_img).performClick();
        LotteryActivity lottery = AppDriver.next(LotteryActivity.class);
        assertEquals(AppDriver.server().htmlUrl() + "/lottery.html?communityid=1&userid=10001",
                shadowOf((WebView) lottery.findViewById(R.id.content_web)).getLastLoadedUrl());
        lottery.findViewById(R.id.jump_history).performClick();
        MyLotteryActivity draws = AppDriver.next(MyLotteryActivity.class);
        RecyclerView list = ((UltimateRecyclerView) draws.findViewById(R.id.evaluation_list_recycler_view)).mRecyclerView;
        // The first two draws show a 20-point prize and a no-prize entry, in that order.
        assertEquals("获得20积分", text(row(draws, list, 0), R.id.lottery_msg));
        assertEquals("谢谢参与", text(row(draws, list, 1), R.id.lottery_msg));
    }

    @Test
    public void myDrawsLoadPageAfterPage() {
        String phone = "13914000004";
        // Same paging check as for exchanges, over 33 lottery rows numbered by lotteryname.
        addRows("lotterys", phone, "lotteryname", 33);
        View mine = mineTab(launchNewResident(phone, 0));
        mine.findViewById(R.id.my_lottery).performClick();
        MyLotteryActivity draws = AppDriver.next(MyLotteryActivity.class);
        UltimateRecyclerView list = (UltimateRecyclerView) draws.findViewById(R.id.evaluation_list_recycler_view);
        scrollToEnd(draws, list);
        scrollToEnd(draws, list);
        assertEquals(33, ((UltimateViewAdapter) list.getAdapter()).getAdapterItemCount());
        assertEquals("1", text(row(draws, list.mRecyclerView, 32), R.id.lottery_name));
    }

    @Test
    public void residentWithoutDrawsSeesAnEmptyList() {
        View mine = mineTab(launchNewResident("13914000002", 0));
        mine.findViewById(R.id.my_lottery).performClick();
        MyLotteryActivity draws = AppDriver.next(MyLotteryActivity.class);
        // With no lottery rows, the view animator shows the error view, which holds the no-data
        // text.
        assertEquals(R.id.error_view, ((BetterViewAnimator) draws.findViewById(R.id.view_animator)).getDisplayedChildId());
        assertEquals("暂无数据", find(draws.findViewById(R.id.error_view), TextView.class).getText().toString());
    }

    /** Taps exchange on the goods' page, types the quantity and confirms: the pay screen opens. */
    private static IntegralMallPayActivity exchange(IntegralMallDetailActivity detail, String quantity) {
        detail.findViewById(R.id.exchange_btn).performClick();
        AppDriver.settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The quantity field is found by type anywhere in the dialog's window.
        EditText count = find(dialog.getWindow().getDecorView(), EditText.class);
        count.setText(quantity);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the quantity opens the pay screen without a settle.
        return AppDriver.next(IntegralMallPayActivity.class);
    }

    /**
     * Stores a new resident with the points, living in house 2 of community 1, who logged in
     * before: the app starts with MainActivity.
     */
    static MainActivity launchNewResident(String phone, int points) {
        // Defaults to community 1 and house 2, which the order and check-in checks rely on.
        return launchNewResident(phone, points, "1", "2");
    }

    /** Stores a new resident with the points, living in the house, and launches the app. */
    static MainActivity launchNewResident(String phone, int points, String communityId, String houseId) {
        Store store = store();
        // Both rows are added while holding the store's monitor, so code synchronizing on the same
        // store sees them together.
        synchronized (store) {
            JsonObject user = new JsonObject();
            user.addProperty("uid", phone);
            user.addProperty("phone", phone);
            user.addProperty("pwd", "E10ADC3949BA59ABBE56E057F20F883E");
            // The nickname ends with the phone's characters from index 7 on; for example,
            // 13914000001 gives 0001.
            user.addProperty("nickname", "住户" + phone.substring(7));
            // The points go into both the current and the total field.
            user.addProperty("integralnum", String.valueOf(points));
            user.addProperty("integraltotal", String.valueOf(points));
            user.addProperty("sendcommentnum", "0");
            user.addProperty("followcommentnum", "0");
            store.rows("users").add(user);
            JsonObject binding = new JsonObject();
            binding.addProperty("uid", phone);
            binding.addProperty("communityid", communityId);
            binding.addProperty("houseid", houseId);
            // The binding marks the user as bound to the house but not as its owner.
            binding.addProperty("isbound", "Y");
            binding.addProperty("owner", "N");
            store.rows("bindings").add(binding);
        }
        return AppDriver.launchLoggedIn(phone);
    }

    /** Stores count rows of the kind for the user, the field numbered from 1 in the order stored. */
    static void addRows(String kind, String uid, String field, int count) {
        Store store = store();
        synchronized (store) {
            // i starts at 1, so the field values run from "1" to count.
            for (int i = 1; i <= count; i++) {
                JsonObject row = new JsonObject();
                row.addProperty("uid", uid);
                row.addProperty(field, String.valueOf(i));
                store.rows(kind).add(row);
            }
        }
    }

    static Store store() {
        return AppDriver.server().store();
    }

    static JsonObject user(String phone) {
        return store().user(phone);
    }

    private static List<JsonObject> exchanges(String phone) {
        return store().findAll("integralorders", "uid", phone);
    }

    /** Shows the Mine tab and answers its view. */
    static View mineTab(MainActivity main) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(4);
        AppDriver.settle();
        // getRootView climbs to the top of the window's view tree, so later lookups search the
        // whole screen, not only the tab.
        return main.findViewById(R.id.my_register).getRootView();
    }

    /** Brings the screen below back to the front, as closing the ones above it does. */
    static void backTo(Activity activity) {
        // Pausing and then resuming runs the activity's onPause and onResume as if the screens
        // above had closed.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        // settle lets any work that onResume started finish.
        AppDriver.settle();
    }

    /** Lays the screen out and answers the list's row at the adapter position. */
    static View row(Activity activity, RecyclerView list, int position) {
        // The first layout gives the list its size; the second, after scrolling, binds the rows at
        // the new position. Without it, findViewHolderForAdapterPosition would find no holder.
        layout(activity);
        list.scrollToPosition(position);
        layout(activity);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Exact specs fix the window at 1080 by 1920, so the rows that get bound do not depend on
        // the host.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Scrolls the list to its last row, which asks for the next page, and waits for it. */
    static void scrollToEnd(Activity activity, UltimateRecyclerView list) {
        // Reaching the last adapter position is what asks for the next page; settle waits for that
        // load.
        row(activity, list.mRecyclerView, list.getAdapter().getItemCount() - 1);
        AppDriver.settle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The first view of the type in the tree. */
    static <T extends View> T find(View view, Class<T> type) {
        // Searches depth first, parent before children, returning the first match in child order.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing in the tree matches.
        return null;
    }
}
