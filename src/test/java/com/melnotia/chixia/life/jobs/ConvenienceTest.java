/*
 * Drives the app through Robolectric as a logged-in resident and checks the community convenience
 * screens against the server store that AppDriver exposes. The long test follows one path. It goes
 * from the main screen's second tab to the service list, then to search, then to a seller's detail
 * page, where a rating and comment are posted, read back from the store and shared. The shorter
 * tests build one activity directly from its calling intent. AppDriver.settle() sits between each
 * action and the checks that depend on its outcome, and the two helpers cast the list adapters so
 * their items can be read back.
 */
package com.melnotia.chixia.life.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TabHost;

import com.google.gson.JsonObject;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.AppDriver;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.CommentResponse;
import com.melnotia.chixia.life.data.entities.ConvenienceResponse;
import com.melnotia.chixia.life.ui.activities.CommunityO2OActivity;
import com.melnotia.chixia.life.ui.activities.LifeServiceActivity;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.activities.SearchSellerActivity;
import com.melnotia.chixia.life.ui.activities.SellerDetailActivity;
import com.melnotia.chixia.life.ui.adapters.UltimateListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Community services and sellers: the service types, a type's sellers, search, a seller's detail and comments. */
@RunWith(RobolectricTestRunner.class)
public class ConvenienceTest {

    @Test
    public void residentFindsASellerCommentsOnItAndSharesIt() {
        // The posted comment is later expected to carry user id 10001, so the store links this
        // login to that id.
        MainActivity main = AppDriver.launchLoggedIn("13800000000");
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // Tab index 1 holds service_btn; settling after the switch lets its content finish before
        // the click.
        AppDriver.settle();
        main.findViewById(R.id.service_btn).performClick();

        // AppDriver.next picks up the screen the previous click opened, so each step depends on
        // the click before it.
        CommunityO2OActivity services = AppDriver.next(CommunityO2OActivity.class);
        // AppDriver.tree renders the view hierarchy as text with each shown string in double
        // quotes, so matching a quoted string matches a label as a whole.
        String shown = AppDriver.tree(services.getWindow().getDecorView());
        assertTrue(shown, shown.contains("\"家政\"") && shown.contains("\"维修\"") && shown.contains("\"洗衣\""));
        assertTrue(shown, shown.contains("\"好帮手家政\"") && shown.contains("\"好评 4  评论 1\""));
        // The banner layout's first child is the pager, and its adapter count is the number of
        // slides: two in the stored data.
        assertEquals(2, ((ViewPager) ((ViewGroup) services.findViewById(R.id.banner_slider_layout)).getChildAt(0)).getAdapter().getCount());

        services.findViewById(R.id.search_layout).performClick();
        SearchSellerActivity search = AppDriver.next(SearchSellerActivity.class);
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("快修", true);
        AppDriver.settle();
        shown = AppDriver.tree(search.getWindow().getDecorView());
        assertTrue(shown, shown.contains("\"快修水电\"") && !shown.contains("\"好帮手家政\""));

        ((UltimateRecyclerView) services.findViewById(R.id.list)).mRecyclerView.getChildAt(0).performClick();
        // The click goes back to the service list, still alive, whose first row is the
        // housekeeping seller (seller 1).
        SellerDetailActivity seller = AppDriver.next(SellerDetailActivity.class);
        shown = AppDriver.tree(seller.getWindow().getDecorView());
        // Seller 1 starts with one comment rated 4, shown as the score 4 and a count of one.
        assertTrue(shown, shown.contains("\"好帮手家政\"") && shown.contains("\"4分\"") && shown.contains("\"全部评论(1)\""));
        assertEquals("阿姨很细心", comments(seller).get(0));

        // The resident rates five stars but forgets the text: nothing is posted.
        seller.findViewById(R.id.grading_button).performClick();
        // The rating bar, content field and post button are all looked up inside reply_view.
        View reply = seller.findViewById(R.id.reply_view);
        ((RatingBar) reply.findViewById(R.id.ratingBar)).setRating(5);
        reply.findViewById(R.id.post_btn).performClick();
        // A set rating alone is not enough: empty text is refused with a toast before anything is
        // sent.
        assertEquals("评价内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) reply.findViewById(R.id.content_view)).setText("上门准时，打扫干净");
        reply.findViewById(R.id.post_btn).performClick();
        AppDriver.settle();

        // Comments are rows of conveniencecomments keyed by sellerid. The new one is the last row,
        // with sconent as its text, levelscore as its rating and suserid as its poster.
        List<JsonObject> stored = AppDriver.server().store().findAll("conveniencecomments", "sellerid", "1");
        JsonObject posted = stored.get(stored.size() - 1);
        assertEquals("上门准时，打扫干净", posted.get("sconent").getAsString());
        assertEquals("5", posted.get("levelscore").getAsString());
        assertEquals("10001", posted.get("suserid").getAsString());
        // The shown score is the rounded mean of all stored levelscores. With the earlier 4 and
        // the new 5, 9 / 2 = 4.5 rounds to 5, and the count becomes 2.
        int scores = 0;
        for (JsonObject comment : stored) {
            scores += comment.get("levelscore").getAsInt();
        }
        shown = AppDriver.tree(seller.getWindow().getDecorView());
        assertTrue(shown, shown.contains("\"全部评论(" + stored.size() + ")\"")
                && shown.contains("\"" + Math.round((float) scores / stored.size()) + "分\""));
        // After posting, the list is reloaded with the newest comment first.
        assertEquals("上门准时，打扫干净", comments(seller).get(0));

        seller.findViewById(R.id.share_img).performClick();
        // Item 0 of the share dialog is the WEIXIN target, and its success toast names it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("WEIXIN 分享成功啦", ShadowToast.getTextOfLatestToast());

        // Nothing in the app starts the life services screen; started, it shows its empty grid.
        main.startActivity(LifeServiceActivity.getCallingIntent(main));
        // The screen shows its title but has no adapter on its grid.
        LifeServiceActivity life = AppDriver.next(LifeServiceActivity.class);
        assertTrue(AppDriver.tree(life.getWindow().getDecorView()).contains("\"生活服务\""));
        assertNull(((GridView) life.findViewById(R.id.grid_view)).getAdapter());
    }

    @Test
    public void sellerListShowsSixteenAtATimeAndLoadsTheRest() {
        // Only the login is needed here; the main screen returned is not used.
        AppDriver.launchLoggedIn("13800000000");
        // Seventeen movers go into community 1 with type 2, one more than the first page of 16.
        for (int i = 1; i <= 17; i++) {
            JsonObject mover = new JsonObject();
            mover.addProperty("rid", "move-" + i);
            mover.addProperty("communityid", "1");
            mover.addProperty("type", "2");
            // %02d pads the number, so i = 17 gives the title 搬家师傅17, which the last check expects
            // at index 16.
            mover.addProperty("title", String.format("搬家师傅%02d", i));
            AppDriver.server().store().rows("conveniences").add(mover);
        }
        // The search screen is built directly, without the earlier navigation.
        SearchSellerActivity search = Robolectric.buildActivity(SearchSellerActivity.class).setup().get();
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("搬家师傅", true);
        AppDriver.settle();
        UltimateRecyclerView list = (UltimateRecyclerView) search.findViewById(R.id.list);
        // Only the first page of 16 is loaded at first.
        assertEquals(16, sellers(list).getAdapterItemCount());

        // Scrolling to index 16, past the last loaded row, asks for the next page. After settling,
        // the seventeenth mover is at index 16.
        list.mRecyclerView.scrollToPosition(16);
        AppDriver.settle();
        assertEquals(17, sellers(list).getAdapterItemCount());
        assertEquals("搬家师傅17", sellers(list).getItem(16).getTitle());
    }

    @Test
    public void sellerOfAnotherCommunityIsRefused() {
        AppDriver.launchLoggedIn("13800000000");
        // Seller id 4 lies outside the resident's community. The refusal must appear both as a
        // toast and as a TextView in the layout.
        SellerDetailActivity seller = Robolectric.buildActivity(SellerDetailActivity.class,
                SellerDetailActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "4", "绿溪家政")).setup().get();
        AppDriver.settle();

        assertEquals("商家不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.tree(seller.getWindow().getDecorView()).contains("TextView \"商家不存在\""));
    }

    @Test
    public void sellerWithoutCommentsOrPhoneHidesTheCountAndCannotBeCalled() {
        AppDriver.launchLoggedIn("13800000000");
        // Seller 2 has no comments and no phone number in the stored data.
        SellerDetailActivity seller = Robolectric.buildActivity(SellerDetailActivity.class,
                SellerDetailActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "2", "洁净保洁")).setup().get();
        AppDriver.settle();

        // With no comments, the count is hidden and the score reads 0.
        assertEquals(View.GONE, seller.findViewById(R.id.comment_num).getVisibility());
        assertTrue(AppDriver.tree(seller.getWindow().getDecorView()).contains("\"0分\""));
        // The call item is dispatched straight to the handler. With no number, it only shows a
        // toast.
        seller.onOptionsItemSelected(new RoboMenuItem(R.id.action_call_seller));
        assertEquals("商家暂无联系方式", ShadowToast.getTextOfLatestToast());
    }

    @SuppressWarnings("unchecked")
    private static UltimateListAdapter<ConvenienceResponse.Convenience> sellers(UltimateRecyclerView list) {
        // getAdapter returns an untyped adapter, so the cast to the Convenience row type is
        // unchecked.
        return (UltimateListAdapter<ConvenienceResponse.Convenience>) list.getAdapter();
    }

    /** The text of the comments the seller's screen lists, in order. */
    @SuppressWarnings("unchecked")
    private static List<String> comments(SellerDetailActivity seller) {
        // The comment list lives in recycler_view on the seller screen; its adapter holds Comment
        // rows.
        UltimateListAdapter<CommentResponse.Comment> adapter = (UltimateListAdapter<CommentResponse.Comment>)
                ((UltimateRecyclerView) seller.findViewById(R.id.recycler_view)).getAdapter();
        List<String> texts = new ArrayList<>();
        // The loop runs up to and including getAdapterItemCount and keeps only positions where
        // getItem is not null, so the result holds just the real comments in adapter order.
        for (int position = 0; position <= adapter.getAdapterItemCount(); position++) {
            if (adapter.getItem(position) != null) {
                texts.add(adapter.getItem(position).getSconent());
            }
        }
        return texts;
    }
}
