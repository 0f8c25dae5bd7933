package com.melnotia.chixia.life.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.google.gson.JsonObject;
import com.melnotia.chixia.life.AppDriver;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.GlobalSharedPreference;
import com.melnotia.chixia.life.common.UserSharedPreference;
import com.melnotia.chixia.life.data.entities.CommunityResponse;
import com.melnotia.chixia.life.ui.activities.BindCommunityActivity;
import com.melnotia.chixia.life.ui.activities.CommunityListActivity;
import com.melnotia.chixia.life.ui.activities.CompleteInfoActivity;
import com.melnotia.chixia.life.ui.activities.FindMoreActivity;
import com.melnotia.chixia.life.ui.activities.ForgotPasswordActivity;
import com.melnotia.chixia.life.ui.activities.LoginActivity;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.activities.ModifyPasswordActivity;
import com.melnotia.chixia.life.ui.activities.MyFamilyActivity;
import com.melnotia.chixia.life.ui.activities.MySettingActivity;
import com.melnotia.chixia.life.ui.activities.PassChangeActivity;
import com.melnotia.chixia.life.ui.activities.RegisterActivity;
import com.melnotia.chixia.life.ui.activities.SplashActivity;
import com.melnotia.chixia.life.ui.activities.UnBindCommunityActivity;
import com.melnotia.chixia.life.ui.fragments.ButlerFragment;
import com.melnotia.chixia.life.ui.fragments.CircleFragment;
import com.melnotia.chixia.life.ui.fragments.HomeFragment;
import com.melnotia.chixia.life.ui.fragments.MineFragment;
import com.melnotia.library.utils.EncryptUtils;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in, register, complete the profile, passwords, the main tabs, communities and houses. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void logInChecksTheFieldsShowsTheServersRefusalAndOpensMain() {
        LoginActivity login = openLogin();
        EditText phone = (EditText) login.findViewById(R.id.account_editor);
        EditText password = (EditText) login.findViewById(R.id.password_editor);

        phone.setText("1380000");
        password.setText("12345");
        login.findViewById(R.id.login_submit_button).performClick();
        assertEquals(login.getString(R.string.phone_is_not_valid), String.valueOf(phone.getError()));
        assertEquals(login.getString(R.string.password_invalid), String.valueOf(password.getError()));

        phone.setText("13800000101");
        password.setText("654321");
        clickAgain(login, R.id.login_submit_button);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());

        password.setText("123456");
        clickAgain(login, R.id.login_submit_button);
        AppDriver.next(MainActivity.class);
        JsonObject user = AppDriver.server().store().user("13800000101");
        assertEquals("10101", LifeApplication.getInstance().getCurrentUser().getUid());
        assertEquals(user.get("token").getAsString(),
                UserSharedPreference.getInstance(RuntimeEnvironment.getApplication()).getUserProfile().getToken());
        assertEquals("1", LifeApplication.getInstance().getCurrentCommunity().getCommunityid());
    }

    @Test
    public void registerAsksForAnSmsCodeThenGoesOnToCompleteTheProfile() {
        RegisterActivity register = openRegister();
        EditText phone = (EditText) register.findViewById(R.id.account_editor);
        register.findViewById(R.id.get_vcode).performClick();
        assertEquals(register.getString(R.string.user_name_cannot_be_empty), String.valueOf(phone.getError()));

        phone.setText("13900000301");
        clickAgain(register, R.id.get_vcode);
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        String code = AppDriver.server().store().smsCode("13900000301");
        assertEquals(4, code.length());
        EditText vcode = (EditText) register.findViewById(R.id.vcode_editor);
        vcode.setText(code.equals("0000") ? "1111" : "0000");
        ((EditText) register.findViewById(R.id.password_editor)).setText("abc123");
        register.findViewById(R.id.register_submit_button).performClick();
        AppDriver.settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(AppDriver.server().store().user("13900000301"));

        vcode.setText(code);
        clickAgain(register, R.id.register_submit_button);

        AppDriver.next(CompleteInfoActivity.class);
        JsonObject user = AppDriver.server().store().user("13900000301");
        assertEquals(EncryptUtils.md5("abc123").toUpperCase(), user.get("pwd").getAsString());
        assertEquals(user.get("uid").getAsString(), LifeApplication.getInstance().getCurrentUser().getUid());
        assertNull(AppDriver.server().store().smsCode("13900000301"));
    }

    @Test
    public void completeInfoByCertificateUploadsThePhotosAndOpensMain() throws Exception {
        CompleteInfoActivity complete = registerNewResident("13900000401");
        ((EditText) complete.findViewById(R.id.nickname_edit)).setText("小王");
        complete.findViewById(R.id.female_sex_rb).performClick();
        complete.findViewById(R.id.btn_prove_estate).performClick();
        ((Spinner) complete.findViewById(R.id.prove_community_spinner)).setSelection(1);
        ((EditText) complete.findViewById(R.id.prove_room_num_edit)).setText("3幢2单元201室");
        complete.findViewById(R.id.action_request).performClick();
        assertEquals("请上传房号证图片", ShadowToast.getTextOfLatestToast());

        takePhoto(complete, R.id.estate_album_gv, "estate");
        takePhoto(complete, R.id.idcard_album_gv, "idcard");
        clickAgain(complete, R.id.action_request);

        AppDriver.next(MainActivity.class);
        JsonObject user = AppDriver.server().store().user("13900000401");
        assertEquals("小王", user.get("nickname").getAsString());
        assertEquals("女", user.get("sex").getAsString());
        JsonObject application = AppDriver.server().store().find("housecerts", "uid", user.get("uid").getAsString());
        assertEquals("2", application.get("communityid").getAsString());
        String estate = application.getAsJsonArray("housecerphotos").get(0).getAsString();
        String idcard = application.getAsJsonArray("idcardphotos").get(0).getAsString();
        assertTrue(estate.endsWith(".jpg") && AppDriver.server().store().file(estate).length > 0);
        assertTrue(idcard.endsWith(".jpg") && AppDriver.server().store().file(idcard).length > 0);
        assertEquals("2", LifeApplication.getInstance().getCurrentCommunity().getCommunityid());
        assertEquals("N", LifeApplication.getInstance().getCurrentCommunity().getIsbound());
    }

    @Test
    public void completeInfoByHouseCodeBindsTheHouse() {
        CompleteInfoActivity complete = registerNewResident("13900000402");
        EditText code = (EditText) complete.findViewById(R.id.verification_code_edit);
        code.setText("880003010");
        complete.findViewById(R.id.action_request).performClick();
        assertEquals("房号验证码格式不正确", String.valueOf(code.getError()));

        code.setText("8800030109");
        clickAgain(complete, R.id.action_request);
        assertEquals("房屋验证码错误", ShadowToast.getTextOfLatestToast());

        code.setText("8800030101");
        clickAgain(complete, R.id.action_request);
        AppDriver.next(MainActivity.class);
        String uid = AppDriver.server().store().user("13900000402").get("uid").getAsString();
        JsonObject binding = AppDriver.server().store().find("bindings", "uid", uid);
        assertEquals("14", binding.get("houseid").getAsString());
        assertEquals("Y", LifeApplication.getInstance().getCurrentCommunity().getIsbound());
    }

    /** From the log-in screen to the register screen. */
    static RegisterActivity openRegister() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.login_register_button).performClick();
        return AppDriver.next(RegisterActivity.class);
    }

    /** Registers a new resident with the SMS code the stand-in sends and lands on the profile screen. */
    static CompleteInfoActivity registerNewResident(String phone) {
        RegisterActivity register = openRegister();
        ((EditText) register.findViewById(R.id.account_editor)).setText(phone);
        register.findViewById(R.id.get_vcode).performClick();
        AppDriver.settle();
        ((EditText) register.findViewById(R.id.vcode_editor)).setText(AppDriver.server().store().smsCode(phone));
        ((EditText) register.findViewById(R.id.password_editor)).setText("abc123");
        register.findViewById(R.id.register_submit_button).performClick();
        return AppDriver.next(CompleteInfoActivity.class);
    }

    /**
     * Taps the add cell of a photo grid, picks "拍照" and answers the camera the screen starts by
     * writing a picture where it asked for one.
     */
    static void takePhoto(android.app.Activity activity, int gridId, String name) throws Exception {
        GridView grid = (GridView) activity.findViewById(gridId);
        int add = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getAdapter().getView(add, null, grid), add, add);
        chooseItem(0);
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.write(name.getBytes(StandardCharsets.UTF_8));
        }
        shadowOf(activity).receiveResult(camera, android.app.Activity.RESULT_OK, null);
        AppDriver.settle();
    }

    /** Picks an item of the list dialog shown last. */
    static void chooseItem(int position) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        AppDriver.settle();
    }

    @Test
    public void forgotPasswordSetsANewOneToLogInWith() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.nav_to_forgot_password_button).performClick();
        ForgotPasswordActivity forgot = AppDriver.next(ForgotPasswordActivity.class);
        EditText phone = (EditText) forgot.findViewById(R.id.forgot_phone_editor);
        EditText code = (EditText) forgot.findViewById(R.id.forgot_vcode_editor);
        phone.setText("13900000501");
        forgot.findViewById(R.id.get_forgot_password_vcode).performClick();
        AppDriver.settle();
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000104");
        forgot.findViewById(R.id.forgot_password_next_button).performClick();
        assertEquals(forgot.getString(R.string.captcha_cannot_be_empty), String.valueOf(code.getError()));

        clickAgain(forgot, R.id.get_forgot_password_vcode);
        code.setText(AppDriver.server().store().smsCode("13800000104"));
        clickAgain(forgot, R.id.forgot_password_next_button);

        ModifyPasswordActivity modify = AppDriver.next(ModifyPasswordActivity.class);
        EditText again = (EditText) modify.findViewById(R.id.modify_password_again_editor);
        ((EditText) modify.findViewById(R.id.modify_password_editor)).setText("newpass1");
        again.setText("newpass2");
        modify.findViewById(R.id.modify_password_button).performClick();
        assertEquals(modify.getString(R.string.modify_password_not_same), String.valueOf(again.getError()));
        again.setText("newpass1");
        clickAgain(modify, R.id.modify_password_button);
        assertEquals(modify.getString(R.string.modify_password_success), ShadowToast.getTextOfLatestToast());

        login = AppDriver.next(LoginActivity.class);
        assertEquals("13800000104", ((EditText) login.findViewById(R.id.account_editor)).getText().toString());
        ((EditText) login.findViewById(R.id.password_editor)).setText("newpass1");
        login.findViewById(R.id.login_submit_button).performClick();
        AppDriver.next(MainActivity.class);
        assertEquals("10104", LifeApplication.getInstance().getCurrentUser().getUid());
    }

    @Test
    public void changePasswordFromTheProfileScreen() {
        MainActivity main = AppDriver.launchLoggedIn("13800000105");
        openTab(main, 4);
        main.findViewById(R.id.user_setting_layout).performClick();
        MySettingActivity setting = AppDriver.next(MySettingActivity.class);
        setting.findViewById(R.id.changePass).performClick();
        PassChangeActivity change = AppDriver.next(PassChangeActivity.class);
        ((EditText) change.findViewById(R.id.edit_one)).setText("secret9");
        ((EditText) change.findViewById(R.id.edit_two)).setText("secret8");
        change.findViewById(R.id.btn_ok).performClick();
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());

        ((EditText) change.findViewById(R.id.edit_two)).setText("secret9");
        JsonObject user = AppDriver.server().store().user("13800000105");
        String token = user.get("token").getAsString();
        user.addProperty("token", "logged-in-elsewhere");
        clickAgain(change, R.id.btn_ok);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(EncryptUtils.md5("123456").toUpperCase(), user.get("pwd").getAsString());

        user.addProperty("token", token);
        clickAgain(change, R.id.btn_ok);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
        assertEquals(EncryptUtils.md5("secret9").toUpperCase(),
                AppDriver.server().store().user("13800000105").get("pwd").getAsString());
    }

    @Test
    public void theTabsShowTheirFragmentsAndTheMiddleOneOpensFindMore() {
        MainActivity main = AppDriver.launchLoggedIn("13800000000");
        String[] tags = {"home", "butler", null, "circle", "mine"};
        Class<?>[] fragments = {HomeFragment.class, ButlerFragment.class, null, CircleFragment.class, MineFragment.class};
        for (int i = tags.length - 1; i >= 0; i--) {
            if (tags[i] == null) {
                continue;
            }
            Fragment shown = openTab(main, i);
            assertTrue(fragments[i].isInstance(shown));
            assertTrue(shown.isVisible() && shown.getView().isShown());
        }
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("home");
        assertEquals("和悦花园", ((TextView) home.getView().findViewById(R.id.tool_bar_title)).getText().toString());

        openTab(main, 4);
        assertEquals("张伟", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
        main.onBackPressed();
        assertEquals(0, ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTab());

        View more = ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(2);
        more.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        AppDriver.next(FindMoreActivity.class);
        assertEquals(0, ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTab());
    }

    @Test
    public void switchToAnotherCommunityAndBindAHouseThere() {
        MainActivity main = AppDriver.launchLoggedIn("13800000103");
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("home");
        TextView title = (TextView) home.getView().findViewById(R.id.tool_bar_title);
        title.performClick();
        CommunityListActivity list = AppDriver.next(CommunityListActivity.class);
        ListView rows = (ListView) list.findViewById(R.id.community_listView);
        assertEquals(2, rows.getAdapter().getCount());
        CommunityResponse.Community second = (CommunityResponse.Community) rows.getAdapter().getItem(1);
        assertEquals("绿溪小区", second.getCommunityname());
        assertEquals("N", second.getIsbound());
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        AppDriver.settle();
        assertTrue(list.isFinishing());
        shadowOf(main).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), null);
        AppDriver.settle();
        assertEquals("绿溪小区", title.getText().toString());
        assertEquals("2", UserSharedPreference.getInstance(main).getCommunity().getCommunityid());

        View more = ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(2);
        more.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        FindMoreActivity findMore = AppDriver.next(FindMoreActivity.class);
        findMore.findViewById(R.id.open_door_btn).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        BindCommunityActivity bind = AppDriver.next(BindCommunityActivity.class);
        EditText code = (EditText) bind.findViewById(R.id.verification_code_edit);
        bind.findViewById(R.id.action_request).performClick();
        assertEquals("房号验证码不能为空", String.valueOf(code.getError()));

        code.setText("6600050502");
        clickAgain(bind, R.id.action_request);
        assertTrue(bind.isFinishing());
        JsonObject binding = null;
        for (JsonObject row : AppDriver.server().store().findAll("bindings", "uid", "10103")) {
            binding = "13".equals(row.get("houseid").getAsString()) ? row : binding;
        }
        assertEquals("Y", binding.get("isbound").getAsString());
        assertEquals("2", LifeApplication.getInstance().getCurrentCommunity().getCommunityid());
        assertEquals("Y", LifeApplication.getInstance().getCurrentCommunity().getIsbound());
    }

    @Test
    public void myHousesListTheResidentsAndTheOwnerUnbindsOne() {
        MainActivity main = AppDriver.launchLoggedIn("13800000101");
        openTab(main, 4);
        main.findViewById(R.id.my_house).performClick();
        MyFamilyActivity family = AppDriver.next(MyFamilyActivity.class);
        String rows = AppDriver.tree(layout(family));
        assertTrue(rows, rows.contains("\"2幢3单元501室\"") && rows.contains("(2人)") && rows.contains("房号验证码:8800020501"));
        assertTrue(rows, rows.contains("\"李娜\"") && rows.contains("手机号码:13800000102"));

        rowOf(family, "李明").findViewById(R.id.delete_button).performClick();
        UnBindCommunityActivity unbind = AppDriver.next(UnBindCommunityActivity.class);
        assertEquals("李明", ((TextView) unbind.findViewById(R.id.undo_name)).getText().toString());
        EditText cause = (EditText) unbind.findViewById(R.id.undo_edit);
        unbind.findViewById(R.id.undo_action_btn).performClick();
        assertEquals("请输入撤销原因", String.valueOf(cause.getError()));

        cause.setText("已搬离");
        clickAgain(unbind, R.id.undo_action_btn);
        assertTrue(unbind.isFinishing());
        shadowOf(family).receiveResult(unbind.getIntent(), shadowOf(unbind).getResultCode(), null);
        AppDriver.settle();
        rows = AppDriver.tree(layout(family));
        assertTrue(rows, rows.contains("(1人)") && !rows.contains("李明"));
        JsonObject left = AppDriver.server().store().find("bindings", "uid", "10102");
        assertEquals("", left.get("houseid").getAsString());
        assertEquals("N", left.get("isbound").getAsString());
    }

    @Test
    public void aResidentWhoIsNotTheOwnerSeesNoHouseCodeAndCannotUnbindTheOwner() {
        MainActivity main = AppDriver.launchLoggedIn("13800000109");
        openTab(main, 4);
        main.findViewById(R.id.my_house).performClick();
        MyFamilyActivity family = AppDriver.next(MyFamilyActivity.class);
        String rows = AppDriver.tree(layout(family));
        assertTrue(rows, rows.contains("\"房号验证码:\"") && rows.contains("(2人)"));

        rowOf(family, "钱进").findViewById(R.id.delete_button).performClick();
        UnBindCommunityActivity unbind = AppDriver.next(UnBindCommunityActivity.class);
        ((EditText) unbind.findViewById(R.id.undo_edit)).setText("不住这里了");
        unbind.findViewById(R.id.undo_action_btn).performClick();
        AppDriver.settle();
        assertEquals("只有业主可以解除其他住户的绑定", ShadowToast.getTextOfLatestToast());
        assertTrue(!unbind.isFinishing());
        assertEquals("12", AppDriver.server().store().find("bindings", "uid", "10108").get("houseid").getAsString());
    }

    /** Taps the tab at the index and answers the fragment it shows. */
    static Fragment openTab(MainActivity main, int index) {
        TabHost tabs = (TabHost) main.findViewById(android.R.id.tabhost);
        tabs.getTabWidget().getChildTabViewAt(index).performClick();
        AppDriver.settle();
        return main.getSupportFragmentManager().findFragmentByTag(tabs.getCurrentTabTag());
    }

    /** Lays the screen out on a phone-sized window so that list rows exist; answers its root. */
    static View layout(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** The row of the resident with the name on the laid-out family screen. */
    static View rowOf(MyFamilyActivity family, String name) {
        RecyclerView list = (RecyclerView) family.findViewById(R.id.my_family_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = (TextView) list.getChildAt(i).findViewById(R.id.family_name);
            if (shown != null && name.equals(shown.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row of " + name);
    }

    /** A used install without a saved profile: the splash goes to the log-in screen. */
    static LoginActivity openLogin() {
        AppDriver.server();
        AppDriver.freshInstall();
        GlobalSharedPreference.getInstance(RuntimeEnvironment.getApplication()).setFirstUse();
        Robolectric.buildActivity(SplashActivity.class).setup();
        return AppDriver.next(LoginActivity.class);
    }

    /** Clicks a view after its one-second throttle has passed, then lets the app finish. */
    static void clickAgain(android.app.Activity activity, int id) {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        activity.findViewById(id).performClick();
        AppDriver.settle();
    }
}
