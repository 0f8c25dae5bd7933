package com.melnotia.chixia.life.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.melnotia.chixia.life.AppDriver;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.WBShareActivity;
import com.melnotia.chixia.life.ui.activities.Circle3rdUserActivity;
import com.melnotia.chixia.life.ui.activities.CircleDetailActivity;
import com.melnotia.chixia.life.ui.activities.CircleMineActivity;
import com.melnotia.chixia.life.ui.activities.CirclePublishActivity;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.activities.MyFollowActivity;
import com.melnotia.chixia.life.ui.activities.SearchCircleActivity;
import com.melnotia.chixia.life.ui.activities.ShopStoreProdActivity;
import com.melnotia.chixia.life.ui.widgets.circle.PostView;
import com.melnotia.chixia.life.ui.widgets.circle.internal.like.LikeButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import server.Store;

/** The neighbourhood circle and sharing, run from the start against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {

    /** The types, a type's posts page by page, and a like that is stored. */
    @Test
    public void feedShowsTypesPagesOnAndLikesAPost() {
        MainActivity main = AppDriver.launchLoggedIn("13800000000");
        UltimateRecyclerView list = circleTab(main);
        GridView types = (GridView) main.findViewById(R.id.grid);
        assertEquals(Arrays.asList("邻里互助", "闲置转让", "兴趣爱好"), texts(types, R.id.item));
        assertTrue(contents(list).containsAll(Arrays.asList("周末有人一起去菜市场吗？", "谁家有梯子可以借用一下")));
        assertFalse(contents(list).contains("九成新婴儿车转让，价格面议"));
        assertFalse(contents(list).contains("绿溪小区的邻居们好"));

        // The reading group has 17 posts: a page of 16, then the last one at the end of the list.
        tapType(main, 2);
        assertEquals(16, rows(list));
        assertEquals("读书会第17期：欢迎邻居们参加", contents(list).get(0));
        scrollToEnd(main, list);
        assertEquals(17, rows(list));

        // A like counts at once, is stored for the resident and stays when the list loads again.
        tapType(main, 0);
        PostView post = post(list, "周末有人一起去菜市场吗？");
        assertEquals("0", text(post, R.id.tv_like));
        post.findViewById(R.id.layout_like).performClick();
        AppDriver.settle();
        assertEquals("1", text(post, R.id.tv_like));
        assertNotNull(praise("1101", "10001"));
        tapType(main, 1);
        tapType(main, 0);
        post = post(list, "周末有人一起去菜市场吗？");
        assertEquals("1", text(post, R.id.tv_like));
        assertTrue(((LikeButton) post.findViewById(R.id.btn_like)).isChecked());
    }

    /** A post with its comments; a comment and a reply are stored and shown. */
    @Test
    public void detailShowsThePostAndTakesACommentAndAReply() {
        MainActivity main = AppDriver.launchLoggedIn("13800000000");
        UltimateRecyclerView feed = circleTab(main);
        post(feed, "谁家有梯子可以借用一下").performClick();
        CircleDetailActivity detail = AppDriver.next(CircleDetailActivity.class);
        layout(detail);
        UltimateRecyclerView comments = (UltimateRecyclerView) detail.findViewById(R.id.evaluation_list_recycler_view);
        assertEquals("谁家有梯子可以借用一下", text(comments.mRecyclerView.getChildAt(0), R.id.tv_content));
        assertEquals(Collections.singletonList("我家有，下午来拿吧"), commentTexts(comments));

        // Sending an empty comment is refused on the screen.
        View replyView = detail.findViewById(R.id.reply_view);
        replyView.findViewById(R.id.send_out).performClick();
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(1, AppDriver.server().store().findAll("circlecomments", "postid", "1102").size());

        ((EditText) replyView.findViewById(R.id.title_text)).setText("好的，我下午去拿");
        replyView.findViewById(R.id.send_out).performClick();
        afterRefresh(detail);
        JsonObject comment = last(AppDriver.server().store().findAll("circlecomments", "postid", "1102"));
        assertEquals("10001", field(comment, "suserid"));
        assertEquals("", field(comment, "ruserid"));
        assertEquals(Arrays.asList("我家有，下午来拿吧", "好的，我下午去拿"), commentTexts(comments));

        // Tapping 王芳's comment answers her.
        comments.mRecyclerView.getChildAt(1).performClick();
        View otherReplyView = detail.findViewById(R.id.other_reply_view);
        assertEquals(View.VISIBLE, otherReplyView.getVisibility());
        assertEquals("回复:王芳", ((EditText) otherReplyView.findViewById(R.id.title_text)).getHint().toString());
        ((EditText) otherReplyView.findViewById(R.id.title_text)).setText("谢谢");
        otherReplyView.findViewById(R.id.send_out).performClick();
        afterRefresh(detail);
        JsonObject reply = last(AppDriver.server().store().findAll("circlecomments", "postid", "1102"));
        assertEquals("11101", field(reply, "ruserid"));
        assertEquals("回复 王芳 :谢谢", commentTexts(comments).get(2));
    }

    /** A post with a photo uploaded through OSSFileHelper, then shown first in the feed. */
    @Test
    public void publishUploadsThePhotoAndTheFeedShowsThePost() throws IOException {
        MainActivity main = AppDriver.launchLoggedIn("13800000000");
        UltimateRecyclerView feed = circleTab(main);
        main.findViewById(R.id.circle_send).performClick();
        CirclePublishActivity publish = AppDriver.next(CirclePublishActivity.class);
        layout(publish);
        assertEquals(Arrays.asList("邻里互助", "闲置转让", "兴趣爱好"),
                texts((ViewGroup) publish.findViewById(R.id.circle_publish_types), R.id.item));
        int posts = AppDriver.server().store().rows("circleposts").size();

        // Publishing nothing is refused on the screen.
        EditText content = (EditText) publish.findViewById(R.id.circle_publish_content);
        publish.onOptionsItemSelected(new RoboMenuItem(Menu.FIRST));
        assertEquals("请输入内容或添加图片", content.getError().toString());

        content.setText("楼下新开了一家面包店");
        BufferedImage bakery = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics brush = bakery.getGraphics();
        brush.setColor(new Color(0x8d6e63));
        brush.fillRect(0, 0, 64, 64);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(bakery, "png", png);
        byte[] photo = png.toByteArray();
        pickPhoto(publish, photo);
        publish.onOptionsItemSelected(new RoboMenuItem(Menu.FIRST));
        AppDriver.settle();

        assertTrue(publish.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(posts + 1, AppDriver.server().store().rows("circleposts").size());
        JsonObject post = last(AppDriver.server().store().rows("circleposts"));
        assertEquals("10001", field(post, "userid"));
        assertEquals("1", field(post, "typeid"));
        assertEquals("楼下新开了一家面包店", field(post, "content"));
        assertArrayEquals(photo, AppDriver.server().store().file(post.getAsJsonArray("photos").get(0).getAsString()));
        layout(main);
        assertEquals("楼下新开了一家面包店", contents(feed).get(0));
        // The feed shows the photo that the stand-in serves, not the placeholder.
        GridView photos = (GridView) post(feed, "楼下新开了一家面包店").findViewById(R.id.gv_photos);
        AppDriver.settle();
        assertEquals(0xff8d6e63, AppDriver.shownColor(photos.getChildAt(0)));
    }

    /** My posts and comments are listed and deleted. */
    @Test
    public void myPostsAndCommentsAreListedAndDeleted() {
        MainActivity main = AppDriver.launchLoggedIn("13800001103");
        mineTab(main).findViewById(R.id.my_circle).performClick();
        CircleMineActivity mine = AppDriver.next(CircleMineActivity.class);
        layout(mine);
        UltimateRecyclerView posts = (UltimateRecyclerView) mine.findViewById(R.id.circle_list_view);
        assertEquals(Arrays.asList("出一台旧书桌，自提", "求推荐附近的钢琴老师"), contents(posts));

        // A delete that is not confirmed deletes nothing.
        posts.mRecyclerView.getChildAt(0).performLongClick();
        dialogButton(DialogAction.NEGATIVE);
        assertNotNull(AppDriver.server().store().find("circleposts", "rid", "1106"));

        posts.mRecyclerView.getChildAt(0).performLongClick();
        dialogButton(DialogAction.POSITIVE);
        layout(mine);
        assertNull(AppDriver.server().store().find("circleposts", "rid", "1106"));
        assertEquals(Collections.singletonList("求推荐附近的钢琴老师"), contents(posts));

        mine.findViewById(R.id.segmented_comment).performClick();
        AppDriver.settle();
        layout(mine);
        UltimateRecyclerView comments = (UltimateRecyclerView) mine.findViewById(R.id.comment_list_view);
        assertEquals(Collections.singletonList("算我一个"), contents(comments));
        assertEquals(Collections.singletonList("周末有人一起去菜市场吗？"), texts(comments.mRecyclerView, R.id.tv_title));
        comments.mRecyclerView.getChildAt(0).performLongClick();
        dialogButton(DialogAction.POSITIVE);
        layout(mine);
        assertNull(AppDriver.server().store().find("circlecomments", "rid", "1202"));
        assertEquals(Collections.emptyList(), contents(comments));
    }

    /** Another resident's page and posts, following her and a like there, my follows, and the search. */
    @Test
    public void anotherResidentIsFollowedAndPostsAreSearched() {
        MainActivity main = AppDriver.launchLoggedIn("13800000000");
        UltimateRecyclerView feed = circleTab(main);
        post(feed, "周末有人一起去菜市场吗？").findViewById(R.id.iv_user_photo).performClick();
        Circle3rdUserActivity resident = AppDriver.next(Circle3rdUserActivity.class);
        layout(resident);
        assertEquals("王芳", text(resident.getWindow().getDecorView(), R.id.user_name));
        assertEquals(Arrays.asList("九成新婴儿车转让，价格面议", "周末有人一起去菜市场吗？"),
                contents((UltimateRecyclerView) resident.findViewById(R.id.circle3rd_list_recycler_view)));
        TextView follow = (TextView) resident.findViewById(R.id.btn_attention);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        AppDriver.settle();
        assertEquals("已关注", follow.getText().toString());
        assertEquals(1, AppDriver.server().store().findAll("follows", "userid", "10001").size());
        // A like on her page is given by the resident who taps it.
        post((UltimateRecyclerView) resident.findViewById(R.id.circle3rd_list_recycler_view), "九成新婴儿车转让，价格面议")
                .findViewById(R.id.layout_like).performClick();
        AppDriver.settle();
        assertNotNull(praise("1104", "10001"));

        mineTab(main).findViewById(R.id.mine_attention).performClick();
        MyFollowActivity follows = AppDriver.next(MyFollowActivity.class);
        layout(follows);
        UltimateRecyclerView followed = (UltimateRecyclerView) follows.findViewById(R.id.evaluation_list_recycler_view);
        assertEquals(Collections.singletonList("王芳"), texts(followed.mRecyclerView, R.id.follow_nickname));

        // The search looks in the type shown; an empty search looks for nothing.
        circleTab(main);
        main.findViewById(R.id.search_layout).performClick();
        SearchCircleActivity search = AppDriver.next(SearchCircleActivity.class);
        android.support.v7.widget.SearchView query = (android.support.v7.widget.SearchView) search.findViewById(R.id.search_view);
        query.setQuery("", true);
        AppDriver.settle();
        assertNull(search.getSupportFragmentManager().findFragmentById(R.id.business_fragment));
        query.setQuery("梯子", true);
        AppDriver.settle();
        layout(search);
        UltimateRecyclerView found = (UltimateRecyclerView) search.findViewById(R.id.business_fragment).findViewById(R.id.list);
        assertEquals(Collections.singletonList("谁家有梯子可以借用一下"), contents(found));
    }

    /** Another resident's posts and my own posts page on without repeating a page. */
    @Test
    public void theListsOfAResidentAndOfMyPostsPageOn() {
        int stored = AppDriver.server().store().findAll("circleposts", "userid", "11102").size();
        MainActivity main = AppDriver.launchLoggedIn("13800000000");
        UltimateRecyclerView feed = circleTab(main);
        tapType(main, 2);
        post(feed, "读书会第17期：欢迎邻居们参加").findViewById(R.id.iv_user_photo).performClick();
        Circle3rdUserActivity resident = AppDriver.next(Circle3rdUserActivity.class);
        layout(resident);
        UltimateRecyclerView posts = (UltimateRecyclerView) resident.findViewById(R.id.circle3rd_list_recycler_view);
        assertEquals(16, rows(posts));
        scrollToEnd(resident, posts);
        assertEquals(stored, rows(posts));

        main = AppDriver.launchLoggedIn("13800001102");
        mineTab(main).findViewById(R.id.my_circle).performClick();
        CircleMineActivity mine = AppDriver.next(CircleMineActivity.class);
        layout(mine);
        posts = (UltimateRecyclerView) mine.findViewById(R.id.circle_list_view);
        assertEquals(16, rows(posts));
        scrollToEnd(mine, posts);
        assertEquals(stored, rows(posts));
    }

    /** A post shared from the feed through the share board; the listener hears the result. */
    @Test
    public void aPostIsSharedThroughTheShareBoard() {
        MainActivity main = AppDriver.launchLoggedIn("13800000000");
        UltimateRecyclerView feed = circleTab(main);
        PostView post = post(feed, "小区东门的路灯坏了，已经报修");

        // Closing the board shares nothing.
        ShadowToast.reset();
        post.findViewById(R.id.layout_share).performClick();
        AppDriver.settle();
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("微信", "微信朋友圈", "新浪微博", "QQ", "QQ空间"), boardItems(board));
        board.dismiss();
        AppDriver.settle();
        assertNull(ShadowToast.getTextOfLatestToast());

        post.findViewById(R.id.layout_share).performClick();
        AppDriver.settle();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertEquals("WEIXIN 分享成功啦", ShadowToast.getTextOfLatestToast());
    }

    /** A product is shared from its screen; Weibo's return screen closes. */
    @Test
    public void aProductIsShared() {
        MainActivity main = AppDriver.launchLoggedIn("13800000000");
        LifeApplication.getInstance().getGlobalComponent().navigator().navigateToShopStoreProdActivity(main, "有机大米", "1");
        ShopStoreProdActivity product = AppDriver.next(ShopStoreProdActivity.class);
        product.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        assertEquals("SINA 分享成功啦", ShadowToast.getTextOfLatestToast());

        assertTrue(Robolectric.buildActivity(WBShareActivity.class).setup().get().isFinishing());
    }

    /** Only a resident with a bound house publishes: anyone else is asked to bind one. */
    @Test
    public void publishingAsksAResidentWithoutABoundHouseToBindOne() {
        MainActivity main = AppDriver.launchLoggedIn("13800001102");
        circleTab(main);
        main.findViewById(R.id.circle_send).performClick();
        AppDriver.settle();
        MaterialDialog prompt = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("房号绑定", prompt.getTitleView().getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A like the stand-in refuses (the post was deleted meanwhile) is taken back on the screen. */
    @Test
    public void aRefusedLikeIsTakenBack() {
        MainActivity main = AppDriver.launchLoggedIn("13800000000");
        UltimateRecyclerView feed = circleTab(main);
        tapType(main, 1);
        PostView post = post(feed, "旧自行车免费送");
        Store store = AppDriver.server().store();
        synchronized (store) {
            store.rows("circleposts").remove(store.find("circleposts", "rid", "1107"));
        }
        post.findViewById(R.id.layout_like).performClick();
        AppDriver.settle();
        assertEquals("0", text(post, R.id.tv_like));
        LikeButton like = (LikeButton) post.findViewById(R.id.btn_like);
        assertFalse(like.isChecked());
        assertTrue(like.isEnabled());
        assertNull(praise("1107", "10001"));
    }

    /** A photo that cannot be uploaded stops the post: nothing is stored and the screen stays. */
    @Test
    public void aPhotoThatCannotBeUploadedStopsThePost() throws IOException {
        MainActivity main = AppDriver.launchLoggedIn("13800000000");
        circleTab(main);
        main.findViewById(R.id.circle_send).performClick();
        CirclePublishActivity publish = AppDriver.next(CirclePublishActivity.class);
        layout(publish);
        ((EditText) publish.findViewById(R.id.circle_publish_content)).setText("这张照片已经删掉了");
        File photo = pickPhoto(publish, "gone".getBytes(StandardCharsets.UTF_8));
        assertTrue(photo.delete());
        int posts = AppDriver.server().store().rows("circleposts").size();
        publish.onOptionsItemSelected(new RoboMenuItem(Menu.FIRST));
        AppDriver.settle();
        assertFalse(publish.isFinishing());
        assertEquals(posts, AppDriver.server().store().rows("circleposts").size());
    }

    /** Opens the circle tab of the main screen and answers its post list. */
    private static UltimateRecyclerView circleTab(MainActivity main) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        AppDriver.settle();
        show(main);
        return (UltimateRecyclerView) main.findViewById(R.id.list);
    }

    /** Opens the mine tab of the main screen and answers its view. */
    private static View mineTab(MainActivity main) {
        TabHost tabs = (TabHost) main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(4);
        AppDriver.settle();
        return main.getSupportFragmentManager().findFragmentByTag(tabs.getCurrentTabTag()).getView();
    }

    /** Taps the circle type at this place of the type row. */
    private static void tapType(MainActivity main, int index) {
        GridView types = (GridView) main.findViewById(R.id.grid);
        types.getChildAt(index).findViewById(R.id.item).performClick();
        AppDriver.settle();
        show(main);
    }

    /** Scrolls the list to its last row, as a resident does to see more. */
    private static void scrollToEnd(Activity activity, UltimateRecyclerView list) {
        list.mRecyclerView.scrollToPosition(list.mRecyclerView.getAdapter().getItemCount() - 1);
        show(activity);
    }

    /** Adds a photo with these bytes as the resident does: the add cell, "from the album", the album's pick. */
    private static File pickPhoto(CirclePublishActivity publish, byte[] bytes) throws IOException {
        File photo = new File(publish.getCacheDir(), "photo-" + System.nanoTime() + ".jpg");
        Files.write(photo.toPath(), bytes);
        GridView photos = (GridView) publish.findViewById(R.id.circle_publish_photos);
        photos.performItemClick(photos.getChildAt(photos.getChildCount() - 1), photos.getChildCount() - 1, 0);
        ListView choices = ((MaterialDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        layout(publish);
        return photo;
    }

    /** Waits for the screen's refresh that follows a sent comment. */
    private static void afterRefresh(CircleDetailActivity detail) {
        AppDriver.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        AppDriver.settle();
        layout(detail);
    }

    /** Taps a button of the latest material dialog. */
    private static void dialogButton(DialogAction which) {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(which).performClick();
        AppDriver.settle();
    }

    private static List<String> boardItems(AlertDialog board) {
        List<String> items = new ArrayList<>();
        ListView list = board.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return items;
    }

    /** The texts of the views with this id in the rows of a list or grid, top down. */
    private static List<String> texts(ViewGroup rows, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View view = rows.getChildAt(i).findViewById(id);
            if (view != null) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** The number of rows a circle list holds. */
    private static int rows(UltimateRecyclerView list) {
        return ((UltimateViewAdapter) list.getAdapter()).getAdapterItemCount();
    }

    /** The text of the posts (or comments) a circle list shows, top down. */
    private static List<String> contents(UltimateRecyclerView list) {
        return texts(list.mRecyclerView, R.id.tv_content);
    }

    /** The comments under the post of the detail screen. */
    private static List<String> commentTexts(UltimateRecyclerView comments) {
        List<String> texts = texts(comments.mRecyclerView, R.id.tv_content);
        return texts.subList(1, texts.size());
    }

    /** The post row of the list that shows this text. */
    private static PostView post(UltimateRecyclerView list, String content) {
        for (int i = 0; i < list.mRecyclerView.getChildCount(); i++) {
            View row = list.mRecyclerView.getChildAt(i);
            if (row instanceof PostView && content.equals(text(row, R.id.tv_content))) {
                return (PostView) row;
            }
        }
        throw new AssertionError("no post shows " + content + " in " + contents(list));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A stored row's field as text, "" when absent. */
    private static String field(JsonObject row, String name) {
        return row.has(name) ? row.get(name).getAsString() : "";
    }

    private static JsonObject last(List<JsonObject> rows) {
        return rows.get(rows.size() - 1);
    }

    /** The stored like of the post by the resident, or null. */
    private static JsonObject praise(String postid, String uid) {
        for (JsonObject praise : AppDriver.server().store().findAll("circlepraises", "postid", postid)) {
            if (uid.equals(field(praise, "userid"))) {
                return praise;
            }
        }
        return null;
    }

    /**
     * Lays the screen out and lets it finish what that starts (a list shown to its end loads its
     * next page), then lays it out again.
     */
    private static void show(Activity activity) {
        layout(activity);
        AppDriver.settle();
        layout(activity);
    }

    /** Measures and lays out the screen as a 360x640 dp phone shows it, so lists make their rows. */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }
}
