/*
 * Drives the logged-in app under Robolectric through the home page, notices, the message box and
 * lists, weather and feedback, and checks what it shows against the server's Store. Each test
 * first seeds the Store with a new resident from resident() and, where needed, messages from
 * message(), both under the Store's monitor, then launches MainActivity through AppDriver and
 * follows each screen it starts with AppDriver.next. AppDriver.settle runs after clicks so that
 * loads finish before views are read. The helpers report which child a screen's view animator
 * shows, lay a screen out before reading its recycler rows, and query the Store for rows the app
 * wrote.
 */
package com.melnotia.chixia.life.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.melnotia.chixia.life.AppDriver;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.activities.FindMoreActivity;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.activities.MessageActivity;
import com.melnotia.chixia.life.ui.activities.MessageBoxActivity;
import com.melnotia.chixia.life.ui.activities.MessageDetailActivity;
import com.melnotia.chixia.life.ui.activities.MessageListActivity;
import com.melnotia.chixia.life.ui.activities.NoticeActivity;
import com.melnotia.chixia.life.ui.activities.NoticeDetailActivity;
import com.melnotia.chixia.life.ui.activities.OpinionActivity;
import com.melnotia.chixia.life.ui.activities.RepairComplaintActivity;
import com.melnotia.chixia.life.ui.activities.SettingsActivity;
import com.melnotia.chixia.life.ui.activities.WeatherActivity;
import com.melnotia.library.component.BetterViewAnimator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import server.Store;

/** The home page, notices, messages, weather and feedback. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** The home page shows the community's banners, modules, notices and page; a module and the middle tab open their screens. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homePageShowsTheCommunityAndOpensItsScreens() throws IOException {
        // A new resident for each test keeps its messages and feedback apart from other tests; the
        // uid is read back from the Store to seed messages and to build the expected page
        // addresses.
        String phone = resident(true);
        String uid = store().user(phone).get("uid").getAsString();
        // One unread message of type 2 should make the toolbar's message icon the
        // ic_menu_is_message mipmap checked below.
        message(uid, "2", "物业费账单", "N");
        MainActivity main = AppDriver.launchLoggedIn(phone);

        assertEquals("和悦花园", ((TextView) main.findViewById(R.id.tool_bar_title)).getText().toString());
        ViewGroup banner = (ViewGroup) main.findViewById(R.id.slider_banner);
        // The banner pager should hold two banners, and the module pager two pages, the first of
        // which holds eight modules.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        ViewPager modules = (ViewPager) main.findViewById(R.id.module_viewpager);
        assertEquals(2, modules.getAdapter().getCount());
        GridView firstPage = (GridView) modules.getChildAt(0);
        assertEquals(8, firstPage.getAdapter().getCount());
        View notice = firstPage.getChildAt(0);
        assertEquals("公告", ((TextView) notice.findViewById(R.id.module_text)).getText().toString());
        // The module's icon and the banner are the stand-in's images, not the placeholders.
        AppDriver.settle();
        // Images load asynchronously, so the settle above comes before the colours are read; each
        // check compares the colour AppDriver seeded for an image path with the colour the view
        // draws.
        assertEquals(AppDriver.seededColor("module/notice.png"), AppDriver.shownColor(notice.findViewById(R.id.module_img)));
        assertEquals(AppDriver.seededColor("banner/spring.jpg"), AppDriver.shownColor(((ViewPager) banner.getChildAt(0)).getChildAt(0)));
        assertEquals(R.mipmap.ic_menu_is_message, shadowOf(((ImageView) main.findViewById(R.id.message_iv)).getDrawable()).getCreatedFromResId());
        ViewFlipper notices = (ViewFlipper) main.findViewById(R.id.home_notice_vf);
        assertEquals("电梯年检", ((TextView) notices.getChildAt(0)).getText().toString());
        // The expected address joins the server's html base, community 1 from the resident's
        // binding and the resident's uid, so the page is built for this user.
        assertEquals(AppDriver.server().htmlUrl() + "/apphome2-1-0.html?communityid=1&userid=" + uid,
                shadowOf((WebView) main.findViewById(R.id.home_webview)).getLastLoadedUrl());

        // The phone icon opens a MaterialDialog whose first list item joins a house and its phone
        // number with a colon.
        main.findViewById(R.id.tel_img).performClick();
        MaterialDialog phones = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("1-1-102:13900000001", phones.getListView().getAdapter().getItem(0).toString());
        phones.dismiss();

        // The notice module and the first banner both open the notice list; each opening is taken
        // with AppDriver.next before the next click.
        firstPage.performItemClick(notice, 0, 0);
        AppDriver.next(NoticeActivity.class);
        ((ViewPager) banner.getChildAt(0)).getChildAt(0).performClick();
        AppDriver.next(NoticeActivity.class);
        // The flipper's first entry is the newest notice, whose rid is 2.
        notices.getChildAt(0).performClick();
        NoticeDetailActivity newest = AppDriver.next(NoticeDetailActivity.class);
        assertEquals("2", newest.getIntent().getStringExtra("rid"));

        TabHost tabs = (TabHost) main.findViewById(android.R.id.tabhost);
        // A real down and up touch goes to the tab view at index 2 rather than a call to
        // setCurrentTab, so the tab's own touch handling runs and opens FindMoreActivity.
        touch(tabs.getTabWidget().getChildTabViewAt(2));
        FindMoreActivity more = AppDriver.next(FindMoreActivity.class);
        more.findViewById(R.id.repair_btn).performClick();
        RepairComplaintActivity repair = AppDriver.next(RepairComplaintActivity.class);
        // The repair form fills in the resident's bound house, houseid 2 in the binding made by
        // resident(true).
        assertEquals("1幢1单元102室", ((TextView) repair.findViewById(R.id.repair_complaint_house)).getText().toString());
    }

    /** A mistake: a resident without a bound house taps an owners' module and is asked to bind one. */
    @Test
    public void ownersModuleAsksAnUnboundResidentToBindAHouse() {
        // resident(false) stores a binding with an empty houseid and isbound and owner set to N.
        MainActivity main = AppDriver.launchLoggedIn(resident(false));
        GridView firstPage = (GridView) ((ViewPager) main.findViewById(R.id.module_viewpager)).getChildAt(0);
        // Position 1 on the first module page is an owners' module.
        firstPage.performItemClick(firstPage.getChildAt(1), 1, 1);
        AppDriver.settle();

        MaterialDialog prompt = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("房号绑定", prompt.getTitleView().getText().toString());
        // No activity was started: the tap only raised the binding dialog.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The notice list opens a notice's page, which the resident shares. */
    @Test
    public void noticeOpensItsPageAndIsShared() {
        String phone = resident(true);
        MainActivity main = AppDriver.launchLoggedIn(phone);
        main.findViewById(R.id.home_notice_iv).performClick();
        NoticeActivity list = AppDriver.next(NoticeActivity.class);

        // rows() lays the screen out first, so the recycler has row views; the two notices come
        // newest first.
        List<View> rows = rows(list, R.id.evaluation_list_recycler_view);
        assertEquals("电梯年检", ((TextView) rows.get(0).findViewById(R.id.notice_title)).getText().toString());
        assertEquals("停水通知", ((TextView) rows.get(1).findViewById(R.id.notice_title)).getText().toString());
        rows.get(0).performClick();
        NoticeDetailActivity detail = AppDriver.next(NoticeDetailActivity.class);
        String uid = store().user(phone).get("uid").getAsString();
        assertEquals(AppDriver.server().htmlUrl() + "/notice/2.html?communityid=1&userid=" + uid,
                shadowOf((WebView) detail.findViewById(R.id.community_notice_web)).getLastLoadedUrl());

        // Sharing starts from the options menu; the board is an AlertDialog whose item 0 shares,
        // and the share is reported by a toast.
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        board.getListView().performItemClick(null, 0, 0);
        assertEquals("WEIXIN 分享成功啦", ShadowToast.getTextOfLatestToast());
    }

    /** A mistake: a notice that is no longer there shows the stand-in's reason. */
    @Test
    public void missingNoticeShowsTheReason() {
        AppDriver.launchLoggedIn(resident(true));
        // The detail screen is built directly with rid 404 instead of from the list, and the
        // settle lets its load fail before the animator is read.
        NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class,
                NoticeDetailActivity.getCallingIntent(RuntimeEnvironment.getApplication()).putExtra("rid", "404")).setup().get();
        AppDriver.settle();

        assertEquals(R.id.error_view, shown(detail));
        assertTrue(AppDriver.tree(detail.findViewById(R.id.error_view)).contains("公告不存在"));
    }

    /** The message box counts the unread per type; opening a type lists it and clears its count. */
    @Test
    public void messagesOfATypeAreListedAndMarkedRead() {
        String phone = resident(true);
        String uid = store().user(phone).get("uid").getAsString();
        // Type 1 holds one read message and type 2 holds two unread ones.
        message(uid, "1", "欢迎加入", "Y");
        message(uid, "2", "物业费账单", "N");
        message(uid, "2", "停水通知", "N");
        MainActivity main = AppDriver.launchLoggedIn(phone);
        main.findViewById(R.id.message_iv).performClick();
        MessageBoxActivity box = AppDriver.next(MessageBoxActivity.class);

        List<View> types = rows(box, R.id.ultimate_recycler_view);
        assertEquals("物业通知", ((TextView) types.get(1).findViewById(R.id.message_type_name)).getText().toString());
        TextView badge = (TextView) types.get(1).findViewById(R.id.message_badge);
        // The badge counts only unread messages, so type 2 shows 2 and type 1, all read, hides its
        // badge.
        assertEquals("2", badge.getText().toString());
        assertEquals(View.GONE, types.get(0).findViewById(R.id.message_badge).getVisibility());

        types.get(1).performClick();
        MessageListActivity list = AppDriver.next(MessageListActivity.class);
        List<View> messages = rows(list, R.id.message_list_recycler_view);
        // The list shows the type's messages newest first, so the last stored, the water notice,
        // comes first.
        assertEquals("停水通知", ((TextView) messages.get(0).findViewById(R.id.message_list_item_title)).getText().toString());
        assertEquals("物业费账单", ((TextView) messages.get(1).findViewById(R.id.message_list_item_title)).getText().toString());
        // Opening the list marks every message of this user as read in the Store.
        for (JsonObject message : rows("messages", "uid", uid)) {
            assertEquals("Y", message.get("isread").getAsString());
        }
        // Laying the box out again rebinds its rows, and the type 2 badge is now hidden.
        assertEquals(View.GONE, rows(box, R.id.ultimate_recycler_view).get(1).findViewById(R.id.message_badge).getVisibility());

        // MessageActivity and MessageDetailActivity are built without extras and still set up
        // their views.
        MessageActivity message = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertEquals(View.VISIBLE, message.findViewById(R.id.system_linear_layout).getVisibility());
        MessageDetailActivity messageDetail = Robolectric.buildActivity(MessageDetailActivity.class).setup().get();
        assertEquals("消息", ((TextView) messageDetail.findViewById(R.id.tool_bar_title)).getText().toString());
    }

    /** A mistake: a type without messages shows the empty page. */
    @Test
    public void emptyMessageTypeShowsTheEmptyPage() {
        AppDriver.launchLoggedIn(resident(true));
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class,
                MessageListActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "3")).setup().get();
        AppDriver.settle();

        assertEquals(R.id.error_view, shown(list));
        assertTrue(AppDriver.tree(list.findViewById(R.id.error_view)).contains("暂无数据"));
    }

    /** A type's list comes 16 a page; scrolling to its end loads the rest. */
    @Test
    public void messageListLoadsTheNextPageAtItsEnd() {
        String phone = resident(true);
        String uid = store().user(phone).get("uid").getAsString();
        // Seventeen messages are one more than a page of 16, so the second page holds exactly one.
        for (int i = 1; i <= 17; i++) {
            message(uid, "1", "通知" + i, "Y");
        }
        AppDriver.launchLoggedIn(phone);
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class,
                MessageListActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "1")).setup().get();
        AppDriver.settle();
        UltimateRecyclerView messages = (UltimateRecyclerView) list.findViewById(R.id.message_list_recycler_view);
        UltimateViewAdapter adapter = (UltimateViewAdapter) messages.getAdapter();
        assertEquals(16, adapter.getAdapterItemCount());

        // The first layout gives the recycler rows, so the scroll below can move it.
        rows(list, R.id.message_list_recycler_view);
        // Scrolling far past the end reaches the last row, which asks for the next page.
        messages.mRecyclerView.scrollBy(0, 100000);
        AppDriver.settle();
        assertEquals(17, adapter.getAdapterItemCount());
        // The bottom row can lack a title view, such as a load-more footer, so a row without a
        // title keeps the last title found.
        String last = null;
        for (View row : rows(list, R.id.message_list_recycler_view)) {
            TextView title = (TextView) row.findViewById(R.id.message_list_item_title);
            last = title != null ? title.getText().toString() : last;
        }
        // The bottom titled row is the first message stored, since the list runs newest first.
        assertEquals("通知1", last);
    }

    /** The weather screen shows the stand-in's weather for the city typed; an unknown city shows the error page. */
    @Test
    public void weatherOfTheCityTyped() {
        AppDriver.launchLoggedIn(resident(true));
        // The weather screen is built directly; only the login is needed beforehand.
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        ((EditText) weather.findViewById(R.id.edit_text)).setText("杭州");
        weather.findViewById(R.id.mybutton).performClick();
        AppDriver.settle();

        // The answer is shown as one text with one field per line.
        assertEquals("城市: 杭州\n日期: 2017-03-06\n天气: 多云\n温度: 12℃\n风力: 东风3级\n湿度: 65%",
                ((TextView) weather.findViewById(R.id.text_view)).getText().toString());

        // A new screen instance, so the error page is not mixed with the earlier answer.
        WeatherActivity unknown = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        ((EditText) unknown.findViewById(R.id.edit_text)).setText("火星");
        unknown.findViewById(R.id.mybutton).performClick();
        AppDriver.settle();
        assertEquals(R.id.error_view, shown(unknown));
    }

    /** Feedback typed in the settings is stored; an empty one is refused on the screen. */
    @Test
    public void feedbackIsSent() {
        String phone = resident(true);
        MainActivity main = AppDriver.launchLoggedIn(phone);
        TabHost tabs = (TabHost) main.findViewById(android.R.id.tabhost);
        // Tab 4 holds the settings button clicked next.
        tabs.setCurrentTab(4);
        AppDriver.settle();
        main.findViewById(R.id.setting).performClick();
        SettingsActivity settings = AppDriver.next(SettingsActivity.class);
        settings.findViewById(R.id.opinion_btn).performClick();
        OpinionActivity opinion = AppDriver.next(OpinionActivity.class);

        EditText content = (EditText) opinion.findViewById(R.id.opinion_content_editor);
        // Submitting with nothing typed sets an error on the editor and sends nothing.
        opinion.findViewById(R.id.opinion_submit_button).performClick();
        AppDriver.settle();
        assertEquals("请输入反馈内容", content.getError().toString());

        content.setText("  电梯按钮不灵  ");
        // The second submit comes within the same second as the first and would be dropped without
        // this wait.
        waitForNextTap();
        opinion.findViewById(R.id.opinion_submit_button).performClick();
        AppDriver.settle();
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(opinion.isFinishing());
        List<JsonObject> sent = rows("feedbacks", "uid", store().user(phone).get("uid").getAsString());
        assertEquals(1, sent.size());
        // The surrounding spaces are trimmed before the feedback is stored.
        assertEquals("电梯按钮不灵", sent.get(0).get("content").getAsString());
    }

    // ---- helpers ----

    /** A new resident of 和悦花园 (community 1), owner of house 1-1-102 when bound; answers the phone. */
    static String resident(boolean bound) {
        // The Store's monitor is held over the count, the uniqueness check and both inserts, so
        // code that also locks the Store never sees half a resident or takes the same phone.
        Store store = store();
        String phone;
        synchronized (store) {
            int n = store.rows("users").size();
            do {
                // Numbers start after the current user count and step until unused; with five
                // users the first try is 13700000006.
                phone = String.format("1370%07d", ++n);
            } while (store.user(phone) != null);
            // The uid is 9 followed by the phone's digits after the third, so 13700000006 gives
            // 900000006.
            String uid = "9" + phone.substring(3);
            JsonObject user = new JsonObject();
            user.addProperty("uid", uid);
            user.addProperty("phone", phone);
            user.addProperty("pwd", "E10ADC3949BA59ABBE56E057F20F883E");
            // Name and nickname end with the phone's last four digits, 0006 in the example above.
            user.addProperty("name", "住户" + phone.substring(7));
            user.addProperty("nickname", "住户" + phone.substring(7));
            // The point and comment counters start as the string 0, in the same string form as the
            // other fields.
            for (String count : new String[] {"integralnum", "integraltotal", "sendcommentnum", "followcommentnum"}) {
                user.addProperty(count, "0");
            }
            store.rows("users").add(user);
            JsonObject binding = new JsonObject();
            binding.addProperty("uid", uid);
            binding.addProperty("communityid", "1");
            // A bound resident owns houseid 2; an unbound one has an empty houseid and N for
            // isbound and owner.
            binding.addProperty("houseid", bound ? "2" : "");
            binding.addProperty("isbound", bound ? "Y" : "N");
            binding.addProperty("owner", bound ? "Y" : "N");
            store.rows("bindings").add(binding);
        }
        return phone;
    }

    /** Stores a message of the type for the user. */
    static void message(String uid, String type, String title, String isread) {
        Store store = store();
        synchronized (store) {
            JsonObject message = new JsonObject();
            // The rid comes from the row count before the insert, so m0, m1 and so on, unique
            // while rows are only added.
            message.addProperty("rid", "m" + store.rows("messages").size());
            message.addProperty("uid", uid);
            message.addProperty("type", type);
            message.addProperty("title", title);
            message.addProperty("content", title + "的内容");
            // The day in the time cycles from 1 to 9 with the row count, so the tenth message
            // stored shares the first one's day.
            message.addProperty("time", "2017-03-0" + (store.rows("messages").size() % 9 + 1) + " 08:00:00");
            message.addProperty("isread", isread);
            store.rows("messages").add(message);
        }
    }

    static Store store() {
        return AppDriver.server().store();
    }

    /** Which of content_view, loading_view and error_view the screen shows. */
    static int shown(Activity activity) {
        // Returns the id of the animator child shown: content_view, loading_view or error_view.
        return ((BetterViewAnimator) activity.findViewById(R.id.view_animator)).getDisplayedChildId();
    }

    /** The screens take one tap of a button a second (throttleFirst on the wall clock). */
    static void waitForNextTap() {
        try {
            // One second passes the one-tap-a-second gate; an interruption cuts the wait short but
            // keeps the thread's interrupt flag set.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** A finger down and up on the view. */
    static void touch(View view) {
        // Both events share one down time, the up coming 50 ms after the down, at point (1,1)
        // inside the view.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        AppDriver.settle();
    }

    /** The rows an UltimateRecyclerView of the screen shows, after laying the screen out. */
    static List<View> rows(Activity activity, int id) {
        View root = activity.getWindow().getDecorView();
        // An exact 1080 by 1920 measure and layout makes the RecyclerView create its row views
        // before its children are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Only the row views the RecyclerView currently holds are returned, not every item of its
        // adapter.
        RecyclerView list = ((UltimateRecyclerView) activity.findViewById(id)).mRecyclerView;
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    static List<JsonObject> rows(String kind, String field, String value) {
        // Returns every row of the kind whose field equals the value.
        return store().findAll(kind, field, value);
    }
}
