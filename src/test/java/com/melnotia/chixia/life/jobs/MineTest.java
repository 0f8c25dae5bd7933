/*
 * Checks the mine tab, the profile editor and the settings screen of a logged-in app under
 * Robolectric, reading results both from the views and from the server's Store. Each test logs in
 * as a fixed seeded user, opens tab 4 through AccountTest.openTab and follows each started screen
 * with AppDriver.next. A child screen that finishes with a result is handed back to its caller by
 * returnResult, and the caller's views are read only after that. A second tap on a button already
 * tapped goes through AccountTest.clickAgain instead of performClick.
 */
package com.melnotia.chixia.life.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.melnotia.chixia.life.AppDriver;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.UserSharedPreference;
import com.melnotia.chixia.life.ui.activities.AboutUsActivity;
import com.melnotia.chixia.life.ui.activities.ClipImageActivity;
import com.melnotia.chixia.life.ui.activities.LoginActivity;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.activities.MySettingActivity;
import com.melnotia.chixia.life.ui.activities.MySettingChangeActivity;
import com.melnotia.chixia.life.ui.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import server.Store;

/** The mine page, the profile and the settings. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Test
    public void minePageShowsTheProfileAndPointsAndSharesTheApp() {
        // This user's seeded profile is expected to show the name, 260 points, no coupons, the
        // level 3 icon and the male icon.
        MainActivity main = AppDriver.launchLoggedIn("13800000107");
        AccountTest.openTab(main, 4);
        assertEquals("郑浩", text(main, R.id.user_name));
        assertEquals("积分260", text(main, R.id.my_integral_text));
        assertEquals("优惠券 0", text(main, R.id.my_sell_text));
        assertEquals(R.mipmap.ic_lv3, drawableOf(main, R.id.level_text));
        assertEquals(R.mipmap.ic_mine_man, drawableOf(main, R.id.user_sex));

        // Tapping the head photo on the mine page starts no screen.
        main.findViewById(R.id.user_photo).performClick();
        AppDriver.settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        main.findViewById(R.id.share_app).performClick();
        // Item 0 of the share board shares, and the share is reported by a toast.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("WEIXIN 分享成功啦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileChangesTheNicknameTheRealNameTheHeadPhotoAndThePhone() throws IOException {
        // External storage is reported as mounted so the head photo copies can be written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);   // the phone's storage, for the photo copies
        MainActivity main = AppDriver.launchLoggedIn("13800000106");
        AccountTest.openTab(main, 4);
        main.findViewById(R.id.user_setting_layout).performClick();
        MySettingActivity setting = AppDriver.next(MySettingActivity.class);

        setting.findViewById(R.id.edit_nick_name_layout).performClick();
        MySettingChangeActivity change = AppDriver.next(MySettingChangeActivity.class);
        EditText nickname = (EditText) change.findViewById(R.id.update_other_text);
        assertEquals("孙丽", nickname.getText().toString());
        nickname.setText("");
        change.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        // An empty nickname is refused with an error on the editor, and the screen stays open.
        assertEquals("输入内容不能为空", String.valueOf(nickname.getError()));
        nickname.setText("丽丽");
        change.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        AppDriver.settle();
        // The change screen has finished with its result; handing it back lets the profile screen
        // show the new nickname.
        returnResult(setting, change);
        assertEquals("丽丽", text(setting, R.id.edit_nick_name));
        // User 13800000106 has uid 10106, so the Store holds the saved nickname.
        assertEquals("丽丽", user("10106").get("nickname").getAsString());

        setting.findViewById(R.id.edit_name_layout).performClick();
        change = AppDriver.next(MySettingChangeActivity.class);
        EditText name = (EditText) change.findViewById(R.id.update_other_text);
        assertEquals("孙丽", name.getText().toString());
        name.setText("孙小丽");
        change.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        AppDriver.settle();
        returnResult(setting, change);
        assertEquals("孙小丽", text(setting, R.id.edit_name));
        assertEquals("孙小丽", user("10106").get("name").getAsString());

        setting.findViewById(R.id.edit_head_photo_layout).performClick();
        // Choosing item 1 starts the album picker, an ACTION_PICK intent.
        AccountTest.chooseItem(1);
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(setting.getCacheDir(), "album.jpg");
        // A real 80 by 60 JPEG is written and returned as the picked file, so the clip screen has
        // an image to decode.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(setting).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppDriver.settle();
        ClipImageActivity clip = AppDriver.next(ClipImageActivity.class);
        clip.findViewById(R.id.clip_image_ok).performClick();
        AppDriver.settle();
        returnResult(setting, clip);
        // The saved head photo is a .jpg name that the Store also holds as a file.
        String head = user("10106").get("headphoto").getAsString();
        assertTrue(head, head.endsWith(".jpg"));
        assertNotNull(AppDriver.server().store().file(head));

        setting.findViewById(R.id.edit_phone_layout).performClick();
        change = AppDriver.next(MySettingChangeActivity.class);
        EditText phone = (EditText) change.findViewById(R.id.update_phone_edit);
        change.findViewById(R.id.update_action_sign_up).performClick();
        // With no number typed, the change button sets an error on the phone editor.
        assertEquals("请输的手机号码不能为空", String.valueOf(phone.getError()));
        phone.setText("13700000106");
        change.findViewById(R.id.update_action_request_sms_code).performClick();
        AppDriver.settle();
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.update_sms_code_edit)).setText(AppDriver.server().store().smsCode("13700000106"));
        AccountTest.clickAgain(change, R.id.update_action_sign_up);
        returnResult(setting, change);
        assertEquals("13700000106", text(setting, R.id.edit_phone));
        // The new number replaces the old one both on screen and in the Store.
        assertEquals("13700000106", user("10106").get("phone").getAsString());

        AccountTest.clickAgain(setting, R.id.edit_phone_layout);
        change = AppDriver.next(MySettingChangeActivity.class);
        ((EditText) change.findViewById(R.id.update_phone_edit)).setText("13800000000");
        change.findViewById(R.id.update_action_request_sms_code).performClick();
        AppDriver.settle();
        assertTrue(AppDriver.tree(change.getWindow().getDecorView()).contains("\"该手机号已被使用\""));
        // The retry asks for the code again, not for a setting change.
        ArrayList<View> retry = new ArrayList<>();
        // The error page's reload button is found by its text.
        change.findViewById(R.id.error_view).findViewsWithText(retry, "重新加载", View.FIND_VIEWS_WITH_TEXT);
        retry.get(0).performClick();
        AppDriver.settle();
        assertTrue(AppDriver.tree(change.getWindow().getDecorView()).contains("\"该手机号已被使用\""));
    }

    @Test
    public void settingsClearTheCacheOfferANewerVersionShowAboutUsAndLogOut() throws IOException {
        MainActivity main = AppDriver.launchLoggedIn("13800000000");
        AccountTest.openTab(main, 4);
        main.findViewById(R.id.setting).performClick();
        SettingsActivity settings = AppDriver.next(SettingsActivity.class);

        // A file put in the cache directory shows that clearing the cache deletes it.
        File cached = new File(settings.getCacheDir(), "page.html");
        Files.write(cached.toPath(), "<html></html>".getBytes(StandardCharsets.UTF_8));
        settings.findViewById(R.id.clear_cache_btn).performClick();
        AppDriver.settle();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!cached.exists());

        settings.findViewById(R.id.check_version_btn).performClick();
        AppDriver.settle();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        Store store = AppDriver.server().store();
        // The added row makes the server report a newer Android version with this log and download
        // address.
        JsonObject newer = new JsonObject();
        newer.addProperty("ctype", "android");
        newer.addProperty("sversion", "32");
        newer.addProperty("log", "修复了已知问题");
        newer.addProperty("url", "http://app.lifeservice.example/download/life-2.3.0.apk");
        synchronized (store) {
            store.rows("versions").add(newer);
        }
        // The finally block removes the added row, so later checks against the same Store find no
        // newer version.
        try {
            AccountTest.clickAgain(settings, R.id.check_version_btn);
            MaterialDialog update = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertEquals("修复了已知问题", update.getContentView().getText().toString());
            // The dialog's negative button queues exactly one download request.
            update.getActionButton(DialogAction.NEGATIVE).performClick();
            DownloadManager downloads = (DownloadManager) settings.getSystemService(Context.DOWNLOAD_SERVICE);
            assertEquals(1, shadowOf(downloads).getRequestCount());
        } finally {
            synchronized (store) {
                store.rows("versions").remove(newer);
            }
        }

        settings.findViewById(R.id.about_btn).performClick();
        AboutUsActivity about = AppDriver.next(AboutUsActivity.class);
        // The about page shows the app's version.
        assertEquals("版本 2.2.1", text(about, R.id.about_us_version));

        settings.findViewById(R.id.logout_btn).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        assertNotNull(UserSharedPreference.getInstance(settings).getUserProfile());
        AccountTest.clickAgain(settings, R.id.logout_btn);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppDriver.next(LoginActivity.class);
        assertNull(UserSharedPreference.getInstance(settings).getUserProfile());
        assertNull(LifeApplication.getInstance().getCurrentUser());
    }

    /** Hands what a screen finished with back to the screen that started it. */
    static void returnResult(Activity caller, Activity finished) {
        // The finished screen's intent stands in as the request, and its result code and result
        // intent are delivered to the caller, followed by a settle.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppDriver.settle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int drawableOf(Activity activity, int id) {
        // Returns the resource id the view's drawable was created from.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static JsonObject user(String uid) {
        return AppDriver.server().store().find("users", "uid", uid);
    }
}
