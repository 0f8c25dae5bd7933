/*
 * Robolectric tests of shopping: the points market, store lists and pages, the cart, checkout with
 * and without coupons, goods orders by state, and goods comments with a photo. Each test first
 * seeds rows into the server's store through the helpers below (resident, cart, order, coupon),
 * then logs in with AppDriver.launchLoggedIn and drives the screens. Results are read both from
 * views, through text, and from store rows found by the uid "u" + phone. Each test uses its own
 * phone number, so rows found by that uid are its own. List rows exist only after layout gives the
 * screen a size, and tap sends real touches where the list takes taps from touch events.
 */
package com.melnotia.chixia.life.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TabHost;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.melnotia.chixia.life.AppDriver;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.activities.CommentActivity;
import com.melnotia.chixia.life.ui.activities.CommentDetailActivity;
import com.melnotia.chixia.life.ui.activities.CouponActivity;
import com.melnotia.chixia.life.ui.activities.GoodsOrderDetailActivity;
import com.melnotia.chixia.life.ui.activities.GoodsOrderListActivity;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.activities.MarketActivity;
import com.melnotia.chixia.life.ui.activities.MyCommentActivity;
import com.melnotia.chixia.life.ui.activities.MySellActivity;
import com.melnotia.chixia.life.ui.activities.SearchShopActivity;
import com.melnotia.chixia.life.ui.activities.ShopCarActivity;
import com.melnotia.chixia.life.ui.activities.ShopPayResultActivity;
import com.melnotia.chixia.life.ui.activities.ShopStoreActivity;
import com.melnotia.chixia.life.ui.activities.ShopStoreDetailActivity;
import com.melnotia.chixia.life.ui.activities.ShopStoreIntroduceActivity;
import com.melnotia.chixia.life.ui.activities.ShopStoreMoneyPayActivity;
import com.melnotia.chixia.life.ui.activities.ShopStorePayActivity;
import com.melnotia.chixia.life.ui.activities.ShopStoreProdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import server.Store;

/** The market, the stores, the cart and checkout, goods orders, goods comments and coupons. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * The market lists three goods types with points shown, tapping the third type shows its three
     * goods, adding one puts product 103 in the cart, and search answers an empty query, one hit
     * and no hit.
     */
    @Test
    public void marketShowsTypesAndGoodsAndSearchFindsGoods() {
        MainActivity main = AppDriver.launchLoggedIn(resident("13900250001"));
        main.getNavigator().navigateToMarketActivity(main);
        MarketActivity market = AppDriver.next(MarketActivity.class);
        RecyclerView types = (RecyclerView) market.findViewById(R.id.left_recycler_view);
        RecyclerView goods = (RecyclerView) market.findViewById(R.id.right_recycler_view);
        // Before this layout the lists have created no rows, so getChildAt would return null.
        layout(market);
        // 300 is the point balance that resident() gives every resident it adds.
        assertEquals("300", text(market, R.id.my_integral_text));
        assertEquals(3, types.getAdapter().getItemCount());
        assertEquals("东北大米", text(goods.getChildAt(0), R.id.name));

        // tap rather than performClick, because this list reacts to touches and not to clicks.
        tap(types, types.getChildAt(2));          // 日用百货
        AppDriver.settle();
        layout(market);
        assertEquals(3, goods.getAdapter().getItemCount());
        assertEquals("原木抽纸", text(goods.getChildAt(0), R.id.name));
        tap(goods, goods.getChildAt(0).findViewById(R.id.item_button));
        AppDriver.settle();
        assertEquals("1", text(market, R.id.buy_car_conunt_TextView));
        // The cart rows are keyed by the same "u" + phone uid that resident() stores.
        List<JsonObject> cart = AppDriver.server().store().findAll("carts", "uid", "u13900250001");
        assertEquals(1, cart.size());
        assertEquals("103", cart.get(0).get("prodid").getAsString());

        // Search is opened as the options menu item would open it, with a fake menu item.
        market.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        SearchShopActivity search = AppDriver.next(SearchShopActivity.class);
        search.findViewById(R.id.search_button).performClick();
        AppDriver.settle();
        // An empty query is refused with a toast before any search runs.
        assertEquals("请输入搜索内容!", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.search_edit)).setText("米");
        search.findViewById(R.id.search_button).performClick();
        AppDriver.settle();
        RecyclerView found = (RecyclerView) search.findViewById(R.id.recycler_view);
        assertEquals(1, found.getAdapter().getItemCount());
        ((EditText) search.findViewById(R.id.search_edit)).setText("电视");
        search.findViewById(R.id.search_button).performClick();
        AppDriver.settle();
        // The list is laid out again so the rows of the third result, which are checked as text,
        // exist.
        layout(search);
        String shown = AppDriver.tree(found);
        assertTrue(shown.contains("暂无数据") && !shown.contains("东北大米"));
    }

    /**
     * A store list leads to a store, its introduction and a product; buying more than the stock is
     * refused, and adding to the cart stores one unit of product 101.
     */
    @Test
    public void storesShowTheirGoodsAndAProductGoesIntoTheCart() {
        MainActivity main = AppDriver.launchLoggedIn(resident("13900260001"));
        main.getNavigator().navigateToShopStoreActivity(main, "店铺超市", "1");
        ShopStoreActivity stores = AppDriver.next(ShopStoreActivity.class);
        RecyclerView storeRows = ((UltimateRecyclerView) stores.findViewById(R.id.evaluation_list_recycler_view)).mRecyclerView;
        layout(stores);
        // getAdapterItemCount gives the number of stores in the list's data.
        assertEquals(2, ((UltimateViewAdapter) storeRows.getAdapter()).getAdapterItemCount());
        assertEquals("和悦便利店", text(storeRows.getChildAt(0), R.id.name));
        storeRows.getChildAt(0).performClick();

        ShopStoreDetailActivity store = AppDriver.next(ShopStoreDetailActivity.class);
        assertEquals("和悦花园3幢底商", text(store, R.id.adr));
        RecyclerView goodsRows = ((UltimateRecyclerView) store.findViewById(R.id.list_view)).mRecyclerView;
        layout(store);
        assertEquals(4, ((UltimateViewAdapter) goodsRows.getAdapter()).getAdapterItemCount());
        store.findViewById(R.id.content).performClick();
        ShopStoreIntroduceActivity introduce = AppDriver.next(ShopStoreIntroduceActivity.class);
        assertEquals("社区便利店，粮油副食、日用百货，满30元送货上门。", text(introduce, R.id.content));
        assertEquals("和悦花园3幢底商", text(introduce, R.id.adr));

        goodsRows.getChildAt(0).performClick();
        ShopStoreProdActivity product = AppDriver.next(ShopStoreProdActivity.class);
        assertEquals("东北大米", text(product, R.id.name));
        assertEquals("库存：50", text(product, R.id.count));
        assertEquals("和悦便利店", text(product, R.id.shop_name));
        product.findViewById(R.id.btn_buy).performClick();
        AlertDialog quantity = (AlertDialog) ShadowDialog.getLatestDialog();
        // The quantity dialog's input is found by type with first, as the dialog's field is not
        // looked up by id.
        first(quantity.getWindow().getDecorView(), EditText.class).setText("51");
        // 51 is one more than the stock of 50 the product screen shows, so the order is refused.
        quantity.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertEquals("输入数量已超出库存数量", ShadowToast.getTextOfLatestToast());
        // The add button puts one unit in the cart without the quantity dialog; the row read below
        // must show num 1.
        product.findViewById(R.id.btn_add).performClick();
        AppDriver.settle();
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
        List<JsonObject> cart = AppDriver.server().store().findAll("carts", "uid", "u13900260001");
        assertEquals("101", cart.get(0).get("prodid").getAsString());
        assertEquals("1", cart.get(0).get("num").getAsString());
    }

    /**
     * A seeded cart of 2 of product 101 and 1 of product 103 is raised to 3 of 101, loses 103
     * through a long press, and is checked out; the payment fails, yet an unpaid order remains and
     * the cart row of 101 is gone.
     */
    @Test
    public void cartChangesCountsDeletesAndChecksOutToAnUnpaidOrder() {
        String phone = resident("13900270001");
        cart(phone, "101", 2);
        cart(phone, "103", 1);
        MainActivity main = AppDriver.launchLoggedIn(phone);
        ShopCarActivity car = openFromMine(main, R.id.my_car, ShopCarActivity.class);
        layout(car);
        RecyclerView shops = (RecyclerView) car.findViewById(R.id.recycler_view);
        assertEquals("和悦便利店", text(shops.getChildAt(0), R.id.name));
        RecyclerView lines = (RecyclerView) shops.getChildAt(0).findViewById(R.id.childRecy);
        assertEquals("东北大米", text(lines.getChildAt(0), R.id.name));
        car.findViewById(R.id.pay_btn).performClick();
        // With no line selected, checkout stops with a toast and no pay screen starts.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        // Raising the count updates both the shown number and the stored row, so the two checks
        // below must agree.
        lines.getChildAt(0).findViewById(R.id.num_add).performClick();
        AppDriver.settle();
        layout(car);
        assertEquals("3", text(lines.getChildAt(0), R.id.num));
        assertEquals("3", cartRow(phone, "101").get("num").getAsString());
        // Row 1 is the line of product 103, which is the row found gone after the confirmation.
        lines.getChildAt(1).performLongClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.settle();
        assertEquals(null, cartRow(phone, "103"));

        layout(car);
        // Selecting the store selects its lines; 119.70 is three units of product 101, so one unit
        // costs 39.90.
        shops.getChildAt(0).findViewById(R.id.store_status).performClick();
        AppDriver.settle();
        assertEquals("¥119.70", text(car, R.id.all_money));
        // The pay screen takes the bound house of resident() as the address, and no coupon of this
        // resident applies.
        car.findViewById(R.id.pay_btn).performClick();
        ShopStorePayActivity pay = AppDriver.next(ShopStorePayActivity.class);
        assertEquals("1幢1单元101室", text(pay, R.id.house_name));
        assertEquals("暂无可用优惠券", text(pay, R.id.full_money_text));
        pay.findViewById(R.id.pay_btn).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.settle();
        // The payment does not go through here, but the order row is already written with state
        // "00", the full amount and the pay type.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        JsonObject order = AppDriver.server().store().findAll("shoporders", "uid", "u" + phone).get(0);
        assertEquals("00", order.get("state").getAsString());
        assertEquals("119.70", order.get("amount").getAsString());
        assertEquals("alipay", order.get("paytype").getAsString());
        // The bought line leaves the cart once the order exists, even though payment failed.
        assertEquals(null, cartRow(phone, "101"));
    }

    /**
     * A product shown as awaiting a price is bought at the amount the buyer types: empty input is
     * refused, and 120 becomes an order of 120.00 in state "00".
     */
    @Test
    public void aServicePricedByTheBuyerIsOrderedAtTheAmountTyped() {
        MainActivity main = AppDriver.launchLoggedIn(resident("13900270004"));
        main.getNavigator().navigateToShopStoreProdActivity(main, "家庭保洁", "301");
        ShopStoreProdActivity product = AppDriver.next(ShopStoreProdActivity.class);
        assertEquals("待定价", text(product, R.id.price));
        product.findViewById(R.id.money_btn_buy).performClick();
        assertEquals("请输入商品金额", ShadowToast.getTextOfLatestToast());
        ((EditText) product.findViewById(R.id.money_edit)).setText("120");
        // The typed amount is given time to take effect before the buy button reads it.
        AppDriver.settle();
        product.findViewById(R.id.money_btn_buy).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShopStoreMoneyPayActivity pay = AppDriver.next(ShopStoreMoneyPayActivity.class);
        // The pay screen shows the typed 120 with two decimals, as the order's amount does below.
        assertEquals("¥120.00", text(pay, R.id.all_money));
        pay.findViewById(R.id.pay_btn).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.settle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        JsonObject order = AppDriver.server().store().findAll("shoporders", "uid", "u13900270004").get(0);
        assertEquals("00", order.get("state").getAsString());
        assertEquals("120.00", order.get("amount").getAsString());
    }

    /**
     * A product priced only in points opens the result screen directly, takes 100 of the 300
     * points, and the still-open market shows the 200 left.
     */
    @Test
    public void aPointsOnlyPurchaseNeedsNoBillingAndTheMarketShowsThePointsLeft() {
        MainActivity main = AppDriver.launchLoggedIn(resident("13900270002"));
        main.getNavigator().navigateToMarketActivity(main);
        MarketActivity market = AppDriver.next(MarketActivity.class);
        RecyclerView types = (RecyclerView) market.findViewById(R.id.left_recycler_view);
        RecyclerView goods = (RecyclerView) market.findViewById(R.id.right_recycler_view);
        layout(market);
        tap(types, types.getChildAt(2));          // 日用百货
        AppDriver.settle();
        layout(market);
        // Row 1 of the third goods type is the points-only product; tapping its name opens the
        // product screen.
        tap(goods, goods.getChildAt(1).findViewById(R.id.name));   // 洗衣液积分兑, 100 points
        ShopStoreProdActivity product = AppDriver.next(ShopStoreProdActivity.class);
        product.findViewById(R.id.btn_buy).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShopStorePayActivity pay = AppDriver.next(ShopStorePayActivity.class);
        assertEquals("100", text(pay, R.id.all_point));
        pay.findViewById(R.id.pay_btn).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        // No settle is needed here: the result screen is the next activity started after the
        // confirmation.
        ShopPayResultActivity result = AppDriver.next(ShopPayResultActivity.class);
        assertEquals("支付成功", text(result, R.id.pay_type));
        assertEquals("¥0.00 + 100积分", text(result, R.id.pay_money));
        // 300 minus the 100 points paid leaves 200 in the stored user row.
        assertEquals("200", AppDriver.server().store().user("13900270002").get("integralnum").getAsString());
        assertEquals("200", text(market, R.id.my_integral_text));
    }

    /**
     * An unpaid order can be cancelled and a shipped one received; each step is checked in the
     * store's state and in the list pages.
     */
    @Test
    public void goodsOrdersListByStateAndAreCancelledOrReceived() {
        String phone = resident("13900280001");
        // The order time's day comes from the state's second character, so order 28002 (state
        // "02") has a later time than 28001 and is row 0 of the list below.
        order(phone, "28001", "00", "103");
        order(phone, "28002", "02", "201");
        MainActivity main = AppDriver.launchLoggedIn(phone);
        GoodsOrderListActivity orders = openFromMine(main, R.id.my_order, GoodsOrderListActivity.class);
        ViewPager pager = (ViewPager) orders.findViewById(R.id.goods_order_view_pager);
        RecyclerView all = orderRows(pager, 0);
        assertEquals(2, ((UltimateViewAdapter) all.getAdapter()).getAdapterItemCount());
        assertEquals("待收货", text(all.getChildAt(0), R.id.order_state));
        assertEquals("待付款", text(all.getChildAt(1), R.id.order_state));

        all.getChildAt(1).performClick();
        GoodsOrderDetailActivity unpaid = AppDriver.next(GoodsOrderDetailActivity.class);
        assertEquals("待付款", text(unpaid, R.id.order_state));
        unpaid.findViewById(R.id.order_opt_left).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        AppDriver.settle();
        assertEquals("00", shopOrder("28001").get("state").getAsString());
        unpaid.findViewById(R.id.order_opt_left).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.settle();
        assertEquals("03", shopOrder("28001").get("state").getAsString());
        assertTrue(unpaid.isFinishing());
        layout(orders);
        assertEquals("已取消", text(all.getChildAt(1), R.id.order_state));

        all.getChildAt(0).performClick();
        GoodsOrderDetailActivity shipped = AppDriver.next(GoodsOrderDetailActivity.class);
        assertEquals("待收货", text(shipped, R.id.order_state));
        // Confirming receipt moves the shipped order to state "04".
        shipped.findViewById(R.id.order_opt_right).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.settle();
        assertEquals("04", shopOrder("28002").get("state").getAsString());
        // Page 4 lists finished orders, and the received order must be the only one there.
        pager.setCurrentItem(4);                  // 已完成
        AppDriver.settle();
        RecyclerView received = orderRows(pager, 4);
        assertEquals(1, ((UltimateViewAdapter) received.getAdapter()).getAdapterItemCount());
    }

    /**
     * A received order's goods appear for comment; a comment with no rating is refused, then one
     * with 4 stars, text and a five-byte photo is stored and shown in its detail.
     */
    @Test
    public void aCommentWithAPhotoIsSentAndShown() throws Exception {
        String phone = resident("13900290001");
        // State "04" is the received state set in the order test, which puts product 201 among the
        // goods to comment on.
        order(phone, "29001", "04", "201");
        MainActivity main = AppDriver.launchLoggedIn(phone);
        MyCommentActivity mine = openFromMine(main, R.id.my_comment, MyCommentActivity.class);
        RecyclerView rows = ((UltimateRecyclerView) mine.findViewById(R.id.comment_list_view)).mRecyclerView;
        layout(mine);
        assertEquals("红富士苹果", text(rows.getChildAt(0), R.id.tv_explain));
        rows.getChildAt(0).findViewById(R.id.tv_show).performClick();

        CommentActivity comment = AppDriver.next(CommentActivity.class);
        comment.onOptionsItemSelected(new RoboMenuItem(R.id.action_register));
        assertEquals("最低评价为一星", ShadowToast.getTextOfLatestToast());
        ((RatingBar) comment.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) comment.findViewById(R.id.message_title_text)).setText("很甜，下次还买");
        GridView photos = (GridView) comment.findViewById(R.id.show_photos_gridview);
        // Position 0 of the photo grid is the add-photo cell, which opens the choice of photo
        // source.
        photos.performItemClick(null, 0, 0);     // the add-photo cell
        MaterialDialog source = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The choice list creates its rows only once the dialog's window is laid out.
        layout(source.getWindow().getDecorView());
        source.getListView().performItemClick(source.getListView().getChildAt(1), 1, 1);   // 从相册选取
        // A real file is needed because the chosen photo's uri points to it and its bytes are sent
        // with the comment.
        File photo = File.createTempFile("apple", ".jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        ShadowActivity shadow = shadowOf(comment);
        // The intent the screen started for a result is answered by hand with RESULT_OK and the
        // file's uri, as the photo picker would answer.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        comment.onOptionsItemSelected(new RoboMenuItem(R.id.action_register));
        AppDriver.settle();
        assertTrue(comment.isFinishing());
        JsonObject sent = AppDriver.server().store().findAll("goodscomments", "uid", "u" + phone).get(0);
        assertEquals("4", sent.get("mark").getAsString());
        assertEquals("很甜，下次还买", sent.get("content").getAsString());
        String stored = sent.getAsJsonArray("photos").get(0).getAsString();
        // The stored file must have the 5 bytes written above, so the photo reached the store
        // whole.
        assertEquals(5, AppDriver.server().store().file(stored).length);

        TabLayout tabs = (TabLayout) mine.findViewById(R.id.id_tab_layout);
        // Tab 1 lists goods already commented on; its row opens the comment's detail.
        tabs.getTabAt(1).select();                // 已评价
        AppDriver.settle();
        layout(mine);
        rows.getChildAt(0).findViewById(R.id.tv_show).performClick();
        CommentDetailActivity detail = AppDriver.next(CommentDetailActivity.class);
        assertEquals("很甜，下次还买", text(detail, R.id.content));
        assertEquals(4f, ((RatingBar) detail.findViewById(R.id.ratingBar)).getRating(), 0f);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.gv_photos).getVisibility());
    }

    /**
     * Four coupons are seeded, and the list shows all of them with the expired one marked. On a
     * 39.90 purchase in store 1, the pay screen counts two usable: 30001 (30 minimum) and 30002
     * (no minimum). 30003 needs 50 and 30004 is for store 2 and has expired. Choosing 30002 makes
     * the amount 39.90 - 10 = 29.90, and that coupon is stored on the order.
     */
    @Test
    public void couponsAreListedAndOneTakesMoneyOffAnOrder() {
        String phone = resident("13900300001");
        coupon(phone, "30001", "0", "", "5", "30", "2099-12-31");
        coupon(phone, "30002", "1", "1", "10", "0", "2099-12-31");
        coupon(phone, "30003", "1", "1", "8", "50", "2099-12-31");
        coupon(phone, "30004", "1", "2", "8", "0", "2017-01-31");
        MainActivity main = AppDriver.launchLoggedIn(phone);
        MySellActivity coupons = openFromMine(main, R.id.my_sell_text, MySellActivity.class);
        RecyclerView mineRows = ((UltimateRecyclerView) coupons.findViewById(R.id.evaluation_list_recycler_view)).mRecyclerView;
        layout(coupons);
        assertEquals(4, ((UltimateViewAdapter) mineRows.getAdapter()).getAdapterItemCount());
        assertEquals("已过期", text(mineRows.getChildAt(3), R.id.sell_time));
        // Row 1 is coupon 30002, whose store is store 1; its action opens that store.
        mineRows.getChildAt(1).findViewById(R.id.action_view).performClick();   // the store coupon: to its store

        ShopStoreDetailActivity store = AppDriver.next(ShopStoreDetailActivity.class);
        layout(store);
        ((UltimateRecyclerView) store.findViewById(R.id.list_view)).mRecyclerView.getChildAt(0).performClick();
        ShopStoreProdActivity product = AppDriver.next(ShopStoreProdActivity.class);
        product.findViewById(R.id.btn_buy).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShopStorePayActivity pay = AppDriver.next(ShopStorePayActivity.class);
        assertEquals("2张可用", text(pay, R.id.full_money_text));
        pay.findViewById(R.id.coupon_layout).performClick();
        CouponActivity none = AppDriver.next(CouponActivity.class);
        // Confirming with nothing chosen must keep the coupon count, so no coupon is applied.
        none.findViewById(R.id.btn_ok).performClick();          // nothing chosen: no coupon
        // The coupon screen's result is handed to the pay screen by hand with receiveResult, with
        // the intent that started it and the result it set.
        shadowOf(pay).receiveResult(none.getIntent(), Activity.RESULT_OK, shadowOf(none).getResultIntent());
        assertEquals("2张可用", text(pay, R.id.full_money_text));
        pay.findViewById(R.id.coupon_layout).performClick();
        CouponActivity choice = AppDriver.next(CouponActivity.class);
        RecyclerView usable = ((UltimateRecyclerView) choice.findViewById(R.id.evaluation_list_recycler_view)).mRecyclerView;
        layout(choice);
        assertEquals(2, ((UltimateViewAdapter) usable.getAdapter()).getAdapterItemCount());
        // Row 1 of the usable list is the 10 off coupon, 30002.
        assertEquals("10", text(usable.getChildAt(1), R.id.sell_money));
        usable.getChildAt(1).performClick();
        choice.findViewById(R.id.btn_ok).performClick();
        shadowOf(pay).receiveResult(choice.getIntent(), Activity.RESULT_OK, shadowOf(choice).getResultIntent());
        assertEquals("使用10元优惠券", text(pay, R.id.full_money_text));
        assertEquals("¥29.90", text(pay, R.id.all_money));
        pay.findViewById(R.id.coupon_layout).performClick();
        CouponActivity again = AppDriver.next(CouponActivity.class);
        // Confirming again without a new choice must keep the coupon chosen before, and with it
        // the reduced amount.
        again.findViewById(R.id.btn_ok).performClick();         // the chosen coupon kept
        shadowOf(pay).receiveResult(again.getIntent(), Activity.RESULT_OK, shadowOf(again).getResultIntent());
        assertEquals("使用10元优惠券", text(pay, R.id.full_money_text));
        assertEquals("¥29.90", text(pay, R.id.all_money));
        pay.findViewById(R.id.pay_btn).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.settle();
        JsonObject order = AppDriver.server().store().findAll("shoporders", "uid", "u" + phone).get(0);
        assertEquals("29.90", order.get("amount").getAsString());
        assertEquals("30002", order.get("couponid").getAsString());
    }

    /**
     * 33 stores of one sort load in pages: 16 at first, 16 more on the first load-more and the
     * last 1 on the second, giving 16, 32 and 33.
     */
    @Test
    public void theStoreListLoadsEveryPageInTurn() {
        for (int i = 1; i <= 33; i++) {
            JsonObject shop = new JsonObject();
            shop.addProperty("rid", "p" + i);
            shop.addProperty("sortid", "paged");
            shop.addProperty("name", "店铺" + i);
            // Only the fields the list needs are set on these store rows.
            shop.addProperty("shihangshengxian", "0");
            AppDriver.server().store().rows("stores").add(shop);
        }
        MainActivity main = AppDriver.launchLoggedIn(resident("13900260002"));
        main.getNavigator().navigateToShopStoreActivity(main, "店铺", "paged");
        ShopStoreActivity stores = AppDriver.next(ShopStoreActivity.class);
        UltimateViewAdapter rows = (UltimateViewAdapter) ((UltimateRecyclerView) stores.findViewById(R.id.evaluation_list_recycler_view)).mRecyclerView.getAdapter();
        assertEquals(16, rows.getAdapterItemCount());
        // onLoadMore is called with the count loaded so far and the last position, count - 1, as a
        // scroll to the end would pass.
        stores.mPresenter.onLoadMore(16, 15);
        AppDriver.settle();
        assertEquals(32, rows.getAdapterItemCount());
        stores.mPresenter.onLoadMore(32, 31);
        AppDriver.settle();
        assertEquals(33, rows.getAdapterItemCount());
    }

    /**
     * With 3 apples in stock, four add taps leave 3 in the cart, on the row's count and on the
     * cart badge.
     */
    @Test
    public void theMarketRefusesMoreThanTheStockAndShowsTheCartAgain() {
        MainActivity main = AppDriver.launchLoggedIn(resident("13900250002"));
        main.getNavigator().navigateToMarketActivity(main);
        MarketActivity market = AppDriver.next(MarketActivity.class);
        RecyclerView types = (RecyclerView) market.findViewById(R.id.left_recycler_view);
        RecyclerView goods = (RecyclerView) market.findViewById(R.id.right_recycler_view);
        layout(market);
        tap(types, types.getChildAt(1));          // 生鲜果蔬: 红富士苹果, 3 in stock
        AppDriver.settle();
        for (int i = 0; i < 4; i++) {
            // The list is laid out before each tap so that row 0 and its button are in place for
            // the touch.
            layout(market);
            tap(goods, goods.getChildAt(0).findViewById(R.id.item_button));
            AppDriver.settle();
        }
        layout(market);
        assertEquals("3", cartRow("13900250002", "201").get("num").getAsString());
        assertEquals("3", text(goods.getChildAt(0), R.id.buy_num_text));
        assertEquals("3", text(market, R.id.buy_car_conunt_TextView));
    }

    /**
     * Clearing the contact phone on the pay screen makes checkout stop with a toast and write no
     * order.
     */
    @Test
    public void anOrderWithoutAContactPhoneIsRefused() {
        String phone = resident("13900270003");
        MainActivity main = AppDriver.launchLoggedIn(phone);
        main.getNavigator().navigateToShopStoreProdActivity(main, "压榨花生油", "102");
        AppDriver.next(ShopStoreProdActivity.class).findViewById(R.id.btn_buy).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShopStorePayActivity pay = AppDriver.next(ShopStorePayActivity.class);
        ((EditText) pay.findViewById(R.id.user_phone)).setText("");
        pay.findViewById(R.id.pay_btn).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.settle();
        assertEquals("请填写联系人和联系电话", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.server().store().findAll("shoporders", "uid", "u" + phone).isEmpty());
    }

    /** Adds a resident bound to house 1 of community 1 with 300 points, and answers the phone. */
    private static String resident(String phone) {
        Store store = AppDriver.server().store();
        if (store.user(phone) == null) {
            JsonObject user = new JsonObject();
            user.addProperty("uid", "u" + phone);
            user.addProperty("phone", phone);
            user.addProperty("pwd", "E10ADC3949BA59ABBE56E057F20F883E");
            user.addProperty("nickname", "住户" + phone.substring(7));
            user.addProperty("headphoto", "");
            for (String count : new String[] {"sendcommentnum", "followcommentnum"}) {
                user.addProperty(count, "0");
            }
            user.addProperty("integralnum", "300");
            user.addProperty("integraltotal", "300");
            store.rows("users").add(user);
            JsonObject binding = new JsonObject();
            binding.addProperty("uid", "u" + phone);
            binding.addProperty("communityid", "1");
            binding.addProperty("houseid", "1");
            binding.addProperty("isbound", "Y");
            binding.addProperty("owner", "N");
            store.rows("bindings").add(binding);
        }
        return phone;
    }

    /** Puts num of the goods into the resident's cart in the stand-in. */
    private static void cart(String phone, String prodid, int num) {
        // cid is "c" + phone + prodid; no existing row is checked, so two calls for one product
        // add two rows.
        JsonObject row = new JsonObject();
        row.addProperty("cid", "c" + phone + prodid);
        row.addProperty("uid", "u" + phone);
        row.addProperty("prodid", prodid);
        row.addProperty("num", String.valueOf(num));
        AppDriver.server().store().rows("carts").add(row);
    }

    private static JsonObject cartRow(String phone, String prodid) {
        // Returns the first of the resident's rows for the product, or null when there is none;
        // the tests use the null to prove a deletion.
        for (JsonObject row : AppDriver.server().store().findAll("carts", "uid", "u" + phone)) {
            if (row.get("prodid").getAsString().equals(prodid)) {
                return row;
            }
        }
        return null;
    }

    /** Stores an order of one of the goods for the resident in the state given. */
    private static void order(String phone, String orderid, String state, String prodid) {
        // The store and price come from the goods row, so the prodid must name stored goods.
        JsonObject goods = AppDriver.server().store().find("goods", "prodid", prodid);
        JsonObject item = new JsonObject();
        item.addProperty("prodid", prodid);
        item.addProperty("number", "1");
        item.addProperty("pcash", goods.get("pcash").getAsString());
        item.addProperty("consumepoint", "0");
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject order = new JsonObject();
        order.addProperty("orderid", orderid);
        order.addProperty("orderno", "SO" + orderid);
        order.addProperty("uid", "u" + phone);
        order.addProperty("storeid", goods.get("storeid").getAsString());
        order.addProperty("state", state);
        order.addProperty("paytype", "alipay");
        // With number 1, the amount equals one unit's pcash and no points are used.
        order.addProperty("amount", goods.get("pcash").getAsString());
        order.addProperty("totalpoint", "0");
        order.addProperty("couponid", "");
        order.addProperty("linkperson", "住户");
        order.addProperty("linktel", phone);
        order.addProperty("linkaddr", "1幢1单元101室");
        order.addProperty("estateid", "1");
        order.addProperty("note", "");
        // The day digit is the state's second character, which orders the seeded orders by state:
        // "00" is earlier than "02".
        order.addProperty("ordertime", "2017-03-0" + state.charAt(1) + " 10:00:00");
        order.addProperty("paytime", "");
        order.add("items", items);
        AppDriver.server().store().rows("shoporders").add(order);
    }

    private static JsonObject shopOrder(String orderid) {
        // Looks up the stored order by id, so a test reads the state after a screen changed it.
        return AppDriver.server().store().find("shoporders", "orderid", orderid);
    }

    /** Gives the resident a coupon. */
    private static void coupon(String phone, String rid, String type, String storeid, String discount, String full, String end) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("rid", rid);
        coupon.addProperty("uid", "u" + phone);
        coupon.addProperty("name", "券" + rid);
        coupon.addProperty("type", type);
        coupon.addProperty("storeid", storeid);
        coupon.addProperty("discountmoney", discount);
        coupon.addProperty("fullmoney", full);
        coupon.addProperty("endtime", end);
        // isuse "0" is set on every seeded coupon, and the name is built from the rid.
        coupon.addProperty("isuse", "0");
        AppDriver.server().store().rows("coupons").add(coupon);
    }

    /** The order rows of the order list's page, laid out. */
    private static RecyclerView orderRows(ViewPager pager, int page) {
        // The fragment comes from the pager's adapter, and the whole activity is laid out before
        // its list rows are read.
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        layout(fragment.getActivity());
        return ((UltimateRecyclerView) fragment.getView().findViewById(R.id.goods_order_list_recycler_view)).mRecyclerView;
    }

    /** Opens the mine tab and taps the entry, which starts the screen of the type. */
    private static <T extends Activity> T openFromMine(MainActivity main, int entry, Class<T> type) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(4);
        // The tab's views are settled before the entry is clicked; the entry must start an
        // activity of the given type.
        AppDriver.settle();
        main.findViewById(entry).performClick();
        return AppDriver.next(type);
    }

    /** The first view of the type in the tree. */
    private static <T extends View> T first(View view, Class<T> type) {
        // Searches depth-first in child order, checking a view before its children; returns null
        // when no view of the type exists.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Measures and lays out the screen so its list rows exist. */
    private static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    private static void layout(View root) {
        // Exact 1080 by 1920 specs give the screen a fixed phone size, so lists create their rows
        // for the space they have.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** A finger tap on the view, which lies inside the list (the quick adapter takes taps from touches). */
    private static void tap(RecyclerView list, View view) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        // The touch point is the view's centre relative to the list: a view at x 540 with width
        // 200, in a list at x 0, is touched at 540 + 100 = 640.
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down then an up at the same point, 50 ms apart, reads as a tap and not a long press or
        // a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String text(Activity activity, int id) {
        // The id must name a TextView on the screen, else the cast or a null lookup fails the
        // test.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        // Same lookup within one view, such as a list row, so ids that repeat in other rows are
        // not mixed up.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
