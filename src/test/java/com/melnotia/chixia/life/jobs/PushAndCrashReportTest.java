/*
 * Checks that starting the app from SplashActivity configures crash reports and the share
 * platforms, and that logging in sets the push alias to the resident's phone. The test adds a
 * resident straight into the server's store, resets the app with AppDriver.freshInstall, sets the
 * first-use flag and builds the splash screen, which is expected to lead to LoginActivity. The
 * share checks compare PlatformConfig entries with KeyConfig values, and after the log-in reaches
 * MainActivity, JPushInterface.getAlias must return the phone.
 */
package com.melnotia.chixia.life.jobs;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonObject;
import com.melnotia.chixia.life.AppDriver;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.GlobalSharedPreference;
import com.melnotia.chixia.life.ui.activities.LoginActivity;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.activities.SplashActivity;
import com.melnotia.umeng.KeyConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Push and crash reports: LifeApplication.onCreate runs the instrumentation (the served
 * crash-report package, the share platforms' keys, the push service), and a log-in hands the push
 * stand-in the resident's phone as the alias.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAndCrashReportTest {

    @Test
    public void theStartSetsUpReportsAndSharingAndALogInSetsThePushAlias() {
        String phone = ScanTest.freshPhone();
        // addResident writes only to the server's store, so the log-in below can find this phone.
        addResident(phone);
        AppDriver.freshInstall();
        // The first-use flag is set before the splash screen is built, and the test then expects
        // LoginActivity as the next screen.
        GlobalSharedPreference.getInstance(RuntimeEnvironment.getApplication()).setFirstUse();
        Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID());
        assertEquals(KeyConfig.getWXAppKey(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).appId);
        assertEquals(KeyConfig.getSinaAppSecret(), PlatformConfig.getPlatform(SHARE_MEDIA.SINA).appkey);
        assertEquals(KeyConfig.getQQAppId(), PlatformConfig.getPlatform(SHARE_MEDIA.QZONE).appId);

        LoginActivity login = AppDriver.next(LoginActivity.class);
        ((EditText) login.findViewById(R.id.account_editor)).setText(phone);
        ((EditText) login.findViewById(R.id.password_editor)).setText("123456");
        login.findViewById(R.id.login_submit_button).performClick();
        AppDriver.settle();
        AppDriver.next(MainActivity.class);
        assertEquals(phone, JPushInterface.getAlias(RuntimeEnvironment.getApplication()));
    }

    /** A resident registered with "123456" who has joined 和悦花园 without a house. */
    private static void addResident(String phone) {
        // freshPhone yields 139 plus eight digits, so for 13912345678 the uid is 48 followed by
        // 12345678, i.e. 4812345678.
        String uid = "48" + phone.substring(3);
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid);
        user.addProperty("phone", phone);
        user.addProperty("pwd", "E10ADC3949BA59ABBE56E057F20F883E");
        user.addProperty("nickname", phone);
        for (String count : new String[] {"integralnum", "integraltotal", "sendcommentnum", "followcommentnum"}) {
            user.addProperty(count, "0");
        }
        JsonObject binding = new JsonObject();
        binding.addProperty("uid", uid);
        binding.addProperty("communityid", "1");
        binding.addProperty("houseid", "");
        binding.addProperty("isbound", "N");
        binding.addProperty("owner", "N");
        // Both rows are added in one block under the store's lock.
        synchronized (AppDriver.server().store()) {
            AppDriver.server().store().rows("users").add(user);
            AppDriver.server().store().rows("bindings").add(binding);
        }
    }
}
