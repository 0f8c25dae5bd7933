/*
 * Robolectric checks of the resident's discount cards: the list screen, one card's detail, and the
 * case of a resident who has none. The first test reaches the list from tab 4 of the main screen,
 * which is the tab ShopTest's openFromMine also selects. The second test adds its own resident to
 * the server's store if absent and opens screens through the main screen's navigator. Both tests
 * read what is shown by searching AppDriver.tree's text for quoted strings, so each expected text
 * must match a whole shown value.
 */
package com.melnotia.chixia.life.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TabHost;

import com.google.gson.JsonObject;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.AppDriver;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.activities.MySellActivity;
import com.melnotia.chixia.life.ui.activities.SellDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** Sell: the resident's discount cards and one card's detail. */
@RunWith(RobolectricTestRunner.class)
public class SellTest {

    /**
     * Lists the logged-in resident's cards, opens the first card and checks that a double tap
     * opens one code dialog, then opens the second card and checks that it has expired.
     */
    @Test
    public void residentListsTheirCardsAndShowsTheCodeOfOne() {
        MainActivity main = AppDriver.launchLoggedIn("13800000000");
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(4);
        AppDriver.settle();
        main.findViewById(R.id.my_sell_text).performClick();

        MySellActivity sell = AppDriver.next(MySellActivity.class);
        ViewPager pages = (ViewPager) sell.findViewById(R.id.view_pager);
        // Page 1 of the pager holds the card list; the settle after the page change comes before
        // the tree is read.
        pages.setCurrentItem(1);
        AppDriver.settle();
        String shown = AppDriver.tree(sell.getWindow().getDecorView());
        // Both cards must be present and in this order: if the first is missing, contains fails;
        // if the second is missing, its indexOf is -1 and the first card's index is never below
        // -1.
        assertTrue(shown, shown.contains("\"好帮手家政代金券\"")
                && shown.indexOf("\"好帮手家政代金券\"") < shown.indexOf("\"快修水电优惠券\"")
                && shown.contains("\"未使用\"") && shown.contains("\"没有更多数据了\""));

        // The rows are looked up inside page 1's own view, and mRecyclerView is the inner list
        // that holds the row views; child 0 is the card listed first.
        UltimateRecyclerView cards = (UltimateRecyclerView) ((ViewGroup) pages.getChildAt(1)).findViewById(R.id.evaluation_list_recycler_view);
        cards.mRecyclerView.getChildAt(0).performClick();
        SellDetailActivity card = AppDriver.next(SellDetailActivity.class);
        shown = AppDriver.tree(card.getWindow().getDecorView());
        // Each value is wrapped in quotes before the search, so "20" matches only a shown text of
        // exactly 20 and not a longer number that contains it.
        for (String text : new String[] {"订单号:DC201703010001", "1幢1单元101室", "张伟", "13800000000", "2017-03-01 09:30",
                "好帮手家政代金券", "20", "券码:HB20170301", "有效时间：2099-12-31", "未使用"}) {
            assertTrue(text + " in\n" + shown, shown.contains("\"" + text + "\""));
        }

        // A hasty double tap on the card shows its bar code once.
        int dialogs = ShadowDialog.getShownDialogs().size();
        card.findViewById(R.id.order_linear_layout).performClick();
        card.findViewById(R.id.order_linear_layout).performClick();
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The older card's end date has passed.
        cards.mRecyclerView.getChildAt(1).performClick();
        // The next SellDetailActivity started is this second detail, not the one already checked.
        shown = AppDriver.tree(AppDriver.next(SellDetailActivity.class).getWindow().getDecorView());
        assertTrue(shown, shown.contains("\"快修水电优惠券\"") && shown.contains("\"已过期\""));
    }

    /**
     * A resident with no cards sees the empty marker, and asking for card id "1" directly shows
     * the not-found text instead of that card's code.
     */
    @Test
    public void residentWithoutCardsSeesNoneAndCannotOpenAnothersCard() {
        Store store = AppDriver.server().store();
        // The rows are added only when the phone is unknown, so a second run against the same
        // store adds no duplicate user or binding; both rows share uid 10033.
        if (store.user("13800000033") == null) {
            JsonObject user = new JsonObject();
            for (String[] field : new String[][] {{"uid", "10033"}, {"phone", "13800000033"}, {"nickname", "李娜"},
                    {"integralnum", "0"}, {"integraltotal", "0"}, {"sendcommentnum", "0"}, {"followcommentnum", "0"}}) {
                user.addProperty(field[0], field[1]);
            }
            store.rows("users").add(user);
            JsonObject binding = new JsonObject();
            for (String[] field : new String[][] {{"uid", "10033"}, {"communityid", "1"}, {"houseid", "2"},
                    {"isbound", "Y"}, {"owner", "Y"}}) {
                binding.addProperty(field[0], field[1]);
            }
            store.rows("bindings").add(binding);
        }
        MainActivity main = AppDriver.launchLoggedIn("13800000033");

        // The navigator opens the list directly, so the tab host is not used here.
        main.getNavigator().navigateToSellActivity(main);
        ViewPager pages = (ViewPager) AppDriver.next(MySellActivity.class).findViewById(R.id.view_pager);
        pages.setCurrentItem(1);
        AppDriver.settle();
        // Only page 1's subtree is searched, so the empty marker must come from the card page.
        assertTrue(AppDriver.tree(pages.getChildAt(1)).contains("\"暂无数据\""));

        // The id is passed straight to the detail screen, without going through a list row this
        // resident could see.
        main.getNavigator().navigateToSellDetailActivity(main, "1");
        SellDetailActivity card = AppDriver.next(SellDetailActivity.class);
        String shown = AppDriver.tree(card.getWindow().getDecorView());
        // The code checked here is the one the first test's resident sees on that card, so it must
        // not appear for this resident.
        assertTrue(shown, shown.contains("\"优惠券不存在\"") && !shown.contains("\"券码:HB20170301\""));
    }
}
