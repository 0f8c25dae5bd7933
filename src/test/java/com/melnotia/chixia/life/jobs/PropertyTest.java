/*
 * Drives the resident's property screens through Robolectric against the server reached by
 * AppDriver.server(). It covers paying bills, the pay history, the bind-house prompt, opening
 * doors and the empty express list. Each test logs a resident in with AppDriver.launchLoggedIn,
 * moves between screens with AppDriver.next and AppDriver.settle, and checks both the views and
 * the rows in the server's store. The seeded OWNER serves the bill and door tests, while
 * newResident adds fresh users, bindings, houses and bills when a test must change payment state.
 * Edits to store rows are made inside synchronized (store), and the door test puts back the row it
 * removes.
 */
package com.melnotia.chixia.life.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.google.gson.JsonObject;
import com.melnotia.chixia.life.AppDriver;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.activities.ExpressActivity;
import com.melnotia.chixia.life.ui.activities.FindMoreActivity;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.activities.OpenDoorActivity;
import com.melnotia.chixia.life.ui.activities.PayMoneyActivity;
import com.melnotia.chixia.life.ui.activities.PayMoneyDetailActivity;
import com.melnotia.chixia.life.ui.activities.PayMoneyHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.Store;

/**
 * Property payment, opening the door and express parcels: the resident opens
 * them from the "more" tab (payment, door) or the express module, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyTest {

    /** The seeded owner of house 1701 (2幢1单元301室) in community 1, with three unpaid bills. */
    private static final String OWNER = "13817000001";
    /**
     * Counts the residents newResident has added; it is incremented before use, so the first new
     * phone ends in 0001 and each later one differs.
     */
    private static int residents;

    /**
     * The pay button with nothing chosen only toasts; choosing two of the owner's three bills
     * totals ¥406.50, and paying by Alipay ends in the 支付失败 toast while the order stays stored
     * with paystatus 00 and both bills under propertys.
     */
    @Test
    public void residentPaysBillsButTheBillingStandInLeavesTheOrderUnpaid() {
        PayMoneyActivity bills = more(AppDriver.launchLoggedIn(OWNER), R.id.payment_btn, PayMoneyActivity.class);
        RecyclerView list = (RecyclerView) bills.findViewById(R.id.pay_money_list);
        assertEquals("2幢1单元301室", text(bills, R.id.pay_money_house));
        assertEquals("本期物业费请于2017-03-31前缴纳", text(bills, R.id.pay_money_notice));
        assertEquals(3, rows(bills, list, R.id.pay_name).size());

        // Pressing pay before any bill is chosen must stop at the toast, without starting the
        // detail screen.
        bills.findViewById(R.id.pay_money_button).performClick();
        assertEquals("请选择要缴纳的费用", ShadowToast.getTextOfLatestToast());

        // Tapping a row selects that bill; the total line sums the selected rows.
        row(bills, list, R.id.pay_name, "物业费2017年3月").performClick();
        row(bills, list, R.id.pay_name, "停车费2017年3月").performClick();
        assertEquals("合计：¥406.50", text(bills, R.id.pay_money_total));
        // Lets queued work run before the pay tap, so the detail screen starts from the settled
        // state.
        AppDriver.settle();
        bills.findViewById(R.id.pay_money_button).performClick();

        PayMoneyDetailActivity detail = AppDriver.next(PayMoneyDetailActivity.class);
        assertEquals("¥406.50", text(detail, R.id.all_money));
        // The pay_type container holds two payment choices; alipay_view is chosen before pay_for
        // sends the order.
        assertEquals(2, ((LinearLayout) detail.findViewById(R.id.pay_type)).getChildCount());
        detail.findViewById(R.id.alipay_view).performClick();
        detail.findViewById(R.id.pay_for).performClick();
        AppDriver.settle();

        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // 17001 is the uid under which the owner's payment order is stored; lastOrder reads the
        // newest one.
        JsonObject order = lastOrder("17001");
        assertEquals("00", field(order, "paystatus"));
        assertEquals("alipay", field(order, "paytype"));
        assertEquals("406.50", field(order, "amount"));
        // propertys holds one entry per chosen bill, two here.
        assertEquals(2, order.getAsJsonArray("propertys").size());

        // Menu.FIRST is the item id the bill screen answers by opening the payment history.
        bills.onOptionsItemSelected(new RoboMenuItem(Menu.FIRST));
        PayMoneyHistoryActivity history = AppDriver.next(PayMoneyHistoryActivity.class);
        // Row 0 is the newest order, the one just made, so it must read as unpaid.
        View newest = rows(history, ultimateList(history), R.id.pay_type).get(0);
        assertEquals("支付宝（未支付）", ((TextView) newest.findViewById(R.id.pay_type)).getText().toString());
        assertEquals("总计：¥406.50", ((TextView) newest.findViewById(R.id.pay_money)).getText().toString());
    }

    /**
     * A new resident with two bills pays 物业费 alone; once the order is marked paid, paying again is
     * refused and only 水费 stays in the list.
     */
    @Test
    public void aPaidOrderSettlesItsBillsAndIsNotPaidAgain() {
        // true adds a bound house with two unpaid bills, so this test never changes the seeded
        // owner's bills.
        String phone = newResident(true);
        // buttonId 0 returns the more screen itself, which is kept so the bills can be reopened
        // later.
        FindMoreActivity more = more(AppDriver.launchLoggedIn(phone), 0, null);
        more.findViewById(R.id.payment_btn).performClick();
        PayMoneyActivity bills = AppDriver.next(PayMoneyActivity.class);
        RecyclerView list = (RecyclerView) bills.findViewById(R.id.pay_money_list);
        row(bills, list, R.id.pay_name, "物业费2017年4月").performClick();
        AppDriver.settle();
        bills.findViewById(R.id.pay_money_button).performClick();
        PayMoneyDetailActivity detail = AppDriver.next(PayMoneyDetailActivity.class);
        detail.findViewById(R.id.alipay_view).performClick();
        detail.findViewById(R.id.pay_for).performClick();
        AppDriver.settle();

        // Only test code pays: the order the resident just tried to pay is marked paid.
        JsonObject order = lastOrder(AppDriver.server().store().user(phone).get("uid").getAsString());
        // Marks the order paid under the store's lock, as the other store edits here are made; 02
        // is the status the history later shows as 已支付.
        synchronized (AppDriver.server().store()) {
            order.addProperty("paystatus", "02");
        }
        AppDriver.settle();
        // The detail screen is still open, so the same pay button retries the same order and must
        // be refused.
        detail.findViewById(R.id.pay_for).performClick();
        AppDriver.settle();
        assertEquals("该订单已支付", ShadowToast.getTextOfLatestToast());

        // A fresh bill screen, opened after the payment, lists only what is still unpaid.
        more.findViewById(R.id.payment_btn).performClick();
        bills = AppDriver.next(PayMoneyActivity.class);
        List<View> left = rows(bills, (RecyclerView) bills.findViewById(R.id.pay_money_list), R.id.pay_name);
        assertEquals(1, left.size());
        assertEquals("水费2017年4月", ((TextView) left.get(0).findViewById(R.id.pay_name)).getText().toString());
        bills.onOptionsItemSelected(new RoboMenuItem(Menu.FIRST));
        PayMoneyHistoryActivity history = AppDriver.next(PayMoneyHistoryActivity.class);
        View paid = rows(history, ultimateList(history), R.id.pay_type).get(0);
        assertEquals("支付宝（已支付）", ((TextView) paid.findViewById(R.id.pay_type)).getText().toString());
    }

    /**
     * A resident joined to the community without a house gets the 房号绑定 dialog instead of the bill
     * screen.
     */
    @Test
    public void withoutABoundHouseTheMoreTabAsksToBindOne() {
        FindMoreActivity more = more(AppDriver.launchLoggedIn(newResident(false)), 0, null);
        more.findViewById(R.id.payment_btn).performClick();
        AppDriver.settle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("房号绑定", dialog.getTitleView().getText().toString());
    }

    /**
     * The owner's door list shows three doors in a fixed order; a double tap on 北门 adds exactly
     * one door-open row, whose rid is 1702.
     */
    @Test
    public void residentOpensADoorOfTheirCommunity() {
        OpenDoorActivity doors = more(AppDriver.launchLoggedIn(OWNER), R.id.open_door_btn, OpenDoorActivity.class);
        RecyclerView list = (RecyclerView) doors.findViewById(R.id.open_door_list);
        List<String> names = new ArrayList<>();
        for (View door : rows(doors, list, R.id.item_name)) {
            names.add(((TextView) door.findViewById(R.id.item_name)).getText().toString());
        }
        assertEquals("[南大门, 北门, 2幢1单元]", names.toString());
        // Counted before the taps, so the check is relative to whatever opens the store already
        // holds for uid 17001.
        int opened = AppDriver.server().store().findAll("dooropens", "uid", "17001").size();

        // A quick double tap opens the door once.
        View gate = row(doors, list, R.id.item_name, "北门");
        // Two clicks with no settle between them; the count check below needs them to yield a
        // single open.
        gate.performClick();
        gate.performClick();
        AppDriver.settle();

        assertEquals("北门已开门", ShadowToast.getTextOfLatestToast());
        List<JsonObject> opens = AppDriver.server().store().findAll("dooropens", "uid", "17001");
        assertEquals(opened + 1, opens.size());
        // The newest open row is taken as the last one findAll returns, and it names the door by
        // its rid.
        assertEquals("1702", field(opens.get(opens.size() - 1), "rid"));
    }

    /**
     * Removing the door row with rid 1704, which the test expects to back the 2幢1单元 entry, after
     * the list is shown makes the tap fail with the refusal toast.
     */
    @Test
    public void aDoorNoLongerServedIsRefusedWithTheReason() {
        OpenDoorActivity doors = more(AppDriver.launchLoggedIn(OWNER), R.id.open_door_btn, OpenDoorActivity.class);
        // The row is looked up before the door is removed, while the list still holds it.
        View unit = row(doors, (RecyclerView) doors.findViewById(R.id.open_door_list), R.id.item_name, "2幢1单元");
        Store store = AppDriver.server().store();
        JsonObject door = store.find("doors", "rid", "1704");
        synchronized (store) {
            store.rows("doors").remove(door);
        }
        // The finally block adds the door back even when the assertion fails; it is appended, so
        // its place in the doors rows can change.
        try {
            unit.performClick();
            AppDriver.settle();
            assertEquals("您无权开启该门禁", ShadowToast.getTextOfLatestToast());
        } finally {
            synchronized (store) {
                store.rows("doors").add(door);
            }
        }
    }

    /**
     * Opening the express screen through the navigator shows its title and a list with no adapter
     * or no items.
     */
    @Test
    public void theExpressScreenOpensWithItsEmptyList() {
        MainActivity main = AppDriver.launchLoggedIn(OWNER);
        // What the home page's express module does when tapped.
        main.getNavigator().navigateToExpressActivity(main);
        ExpressActivity express = AppDriver.next(ExpressActivity.class);
        assertEquals("快递服务", text(express, R.id.tool_bar_title));
        RecyclerView list = ultimateList(express);
        // Either form of empty passes: an adapter not yet set, or one holding zero items.
        assertTrue(list.getAdapter() == null || list.getAdapter().getItemCount() == 0);
    }

    /**
     * Taps the "more" tab of the main screen and then, unless buttonId is 0, the button of the
     * "more" screen that opens the screen given.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T more(MainActivity main, int buttonId, Class<T> screen) {
        // Index 2 is the third tab; a down and an up touch event press it, and the next screen
        // must then be FindMoreActivity.
        View tab = ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(2);
        tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        FindMoreActivity more = AppDriver.next(FindMoreActivity.class);
        // With buttonId 0 the unchecked cast returns the FindMoreActivity; callers then pass null
        // for screen and bind T to FindMoreActivity.
        if (buttonId == 0) {
            return (T) more;
        }
        more.findViewById(buttonId).performClick();
        return AppDriver.next(screen);
    }

    /** The rows the list shows (those holding the text view), after laying out the screen. */
    private static List<View> rows(Activity screen, RecyclerView list, int textId) {
        // RecyclerView adds its item views only when laid out, so the whole window is measured and
        // laid out at 1080×1920 first; rows that would fall below that height are not children and
        // are not returned.
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Children without the text view are skipped, so they never count as rows.
            if (row.findViewById(textId) != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * Returns the inner RecyclerView held in the mRecyclerView field of the UltimateRecyclerView
     * with id evaluation_list_recycler_view, the id both the history and express screens use.
     */
    private static RecyclerView ultimateList(Activity screen) {
        return ((UltimateRecyclerView) screen.findViewById(R.id.evaluation_list_recycler_view)).mRecyclerView;
    }

    /** The row whose text view shows the text. */
    private static View row(Activity screen, RecyclerView list, int textId, String text) {
        for (View row : rows(screen, list, textId)) {
            TextView view = (TextView) row.findViewById(textId);
            if (view != null && text.equals(view.getText().toString())) {
                return row;
            }
        }
        // When no row matches, the error carries the list's view tree from AppDriver.tree, showing
        // what the list did hold.
        throw new AssertionError("no row " + text + " in\n" + AppDriver.tree(list));
    }

    /**
     * Returns an empty string for an absent field, so an assertion reports a plain mismatch
     * instead of failing on a null JsonElement.
     */
    private static String field(JsonObject row, String name) {
        return row.has(name) ? row.get(name).getAsString() : "";
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The newest payment order of the user in the stand-in. */
    private static JsonObject lastOrder(String uid) {
        // Takes the last element as the newest, so it relies on findAll listing rows in the order
        // they were added; the assertion turns an empty result into a clear failure instead of an
        // index error.
        List<JsonObject> orders = AppDriver.server().store().findAll("payorders", "uid", uid);
        assertTrue(orders.size() > 0);
        return orders.get(orders.size() - 1);
    }

    /**
     * A new resident of community 1 in the stand-in: with a bound house of two unpaid bills
     * (物业费2017年4月 120.00, 水费2017年4月 45.80), or only joined to the community.
     */
    private static String newResident(boolean bound) {
        Store store = AppDriver.server().store();
        // With residents at 1 this gives 13917010001, and the uid is 9 plus the phone from index
        // 4, i.e. 97010001.
        String phone = String.format("1391701%04d", ++residents);
        String uid = "9" + phone.substring(4);
        JsonObject user = new JsonObject();
        String[][] fields = {{"uid", uid}, {"phone", phone}, {"pwd", ""}, {"nickname", phone}, {"name", ""},
                {"integralnum", "0"}, {"integraltotal", "0"}, {"sendcommentnum", "0"}, {"followcommentnum", "0"}};
        for (String[] field : fields) {
            user.addProperty(field[0], field[1]);
        }
        JsonObject binding = new JsonObject();
        binding.addProperty("uid", uid);
        binding.addProperty("communityid", "1");
        // A bound resident's house id is the uid itself; an unbound one gets an empty houseid and
        // N for both flags.
        binding.addProperty("houseid", bound ? uid : "");
        binding.addProperty("isbound", bound ? "Y" : "N");
        binding.addProperty("owner", bound ? "Y" : "N");
        // All new rows are added in one block under the store's lock.
        synchronized (store) {
            store.rows("users").add(user);
            store.rows("bindings").add(binding);
            if (bound) {
                JsonObject house = new JsonObject();
                // For 13917010001, substring(7) is 0001, giving code 9-1-0001 and name 9幢1单元0001室.
                String[][] houseFields = {{"houseid", uid}, {"communityid", "1"}, {"housecode", "9-1-" + phone.substring(7)},
                        {"housename", "9幢1单元" + phone.substring(7) + "室"}, {"houseowername", phone}, {"vcode", ""}};
                for (String[] field : houseFields) {
                    house.addProperty(field[0], field[1]);
                }
                store.rows("houses").add(house);
                String[][] bills = {{"物业费", "120.00"}, {"水费", "45.80"}};
                for (int i = 0; i < bills.length; i++) {
                    JsonObject bill = new JsonObject();
                    // Bill ids append the index to the uid, e.g. 970100010 and 970100011, and type
                    // counts from 1.
                    bill.addProperty("rid", uid + i);
                    bill.addProperty("houseid", uid);
                    bill.addProperty("type", String.valueOf(i + 1));
                    bill.addProperty("typename", bills[i][0]);
                    bill.addProperty("content", "2017年4月");
                    bill.addProperty("cash", bills[i][1]);
                    store.rows("bills").add(bill);
                }
            }
        }
        // Checks that store.user finds the new phone before it is handed back.
        assertNotNull(store.user(phone));
        return phone;
    }
}
