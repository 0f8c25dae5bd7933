/*
 * Covers scanning a house code from the binding forms. The scan button starts CaptureActivity, the
 * test puts a bitmap on CameraManager.get() as the camera frame, and AppDriver.settle lets the
 * scanner handle it. A QR frame finishes the scanner, and handBack delivers its result so the
 * form's code field holds the text, while a blank frame leaves it scanning. freshPhone is also
 * used by PushAndCrashReportTest, and the @After method clears the frame between tests.
 */
package com.melnotia.chixia.life.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.melnotia.chixia.life.AppDriver;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.GlobalSharedPreference;
import com.melnotia.chixia.life.ui.activities.BindCommunityActivity;
import com.melnotia.chixia.life.ui.activities.CompleteInfoActivity;
import com.melnotia.chixia.life.ui.activities.FindMoreActivity;
import com.melnotia.chixia.life.ui.activities.LoginActivity;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.activities.RegisterActivity;
import com.melnotia.chixia.life.ui.activities.SplashActivity;
import com.melnotia.chixia.life.ui.widgets.zxing.CaptureActivity;
import com.melnotia.chixia.life.ui.widgets.zxing.camera.CameraManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Scan a house code: the binding form's scan button opens CaptureActivity, which decodes
 * the camera stand-in's frames with zxing and hands the text back as the house validate code.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /** The validate code of house 45 (seed-device.json), as its QR code holds it. */
    static final String HOUSE_CODE = "LX05010145";

    /**
     * Clears the frame after each test so no bitmap stays on CameraManager.get() for the next one.
     */
    @After
    public void lensCovered() {
        CameraManager.get().setFrame(null);
    }

    /**
     * A newly registered resident scans HOUSE_CODE on the complete-info form, and submitting binds
     * house 45 to the new uid.
     */
    @Test
    public void aNewResidentScansTheHouseCodeAndBindsTheHouse() {
        String phone = freshPhone();
        CompleteInfoActivity info = register(phone);

        info.findViewById(R.id.scan_image_view).performClick();
        CaptureActivity capture = AppDriver.next(CaptureActivity.class);
        // The frame is set only after CaptureActivity has started; settle then lets the scanner
        // read it and finish.
        CameraManager.get().setFrame(qrCode(HOUSE_CODE));
        AppDriver.settle();
        handBack(capture, info);
        assertEquals(HOUSE_CODE, codeField(info).getText().toString());

        info.findViewById(R.id.action_request).performClick();
        AppDriver.settle();
        AppDriver.next(MainActivity.class);
        String uid = AppDriver.server().store().user(phone).get("uid").getAsString();
        // Other bindings to house 45 may exist, so the check looks for one with this uid and
        // isbound Y.
        List<JsonObject> bindings = AppDriver.server().store().findAll("bindings", "houseid", "45");
        assertTrue(bindings.stream().anyMatch(b -> b.get("uid").getAsString().equals(uid)
                && b.get("isbound").getAsString().equals("Y")));
    }

    /**
     * A blank frame leaves the scanner running and going back hands an empty result; a second scan
     * on the same form then fills the code.
     */
    @Test
    public void aFrameWithoutACodeKeepsScanningAndGoingBackLeavesTheFormAsItWas() {
        BindCommunityActivity bind = openBindCommunity("13800000045");

        bind.findViewById(R.id.scan_image_view).performClick();
        CaptureActivity capture = AppDriver.next(CaptureActivity.class);
        CameraManager.get().setFrame(blank());
        AppDriver.settle();
        assertFalse(capture.isFinishing());
        // android.R.id.home is the toolbar's up button, which finishes the scanner without a code.
        capture.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        handBack(capture, bind);
        assertEquals("", codeField(bind).getText().toString());

        bind.findViewById(R.id.scan_image_view).performClick();
        capture = AppDriver.next(CaptureActivity.class);
        CameraManager.get().setFrame(qrCode(HOUSE_CODE));
        AppDriver.settle();
        handBack(capture, bind);
        assertEquals(HOUSE_CODE, codeField(bind).getText().toString());
    }

    /** Registers the phone from the log-in screen; registration opens CompleteInfoActivity. */
    static CompleteInfoActivity register(String phone) {
        AppDriver.server();
        AppDriver.freshInstall();
        GlobalSharedPreference.getInstance(RuntimeEnvironment.getApplication()).setFirstUse();
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = AppDriver.next(LoginActivity.class);
        login.findViewById(R.id.login_register_button).performClick();
        RegisterActivity register = AppDriver.next(RegisterActivity.class);
        ((EditText) register.findViewById(R.id.account_editor)).setText(phone);
        register.findViewById(R.id.get_vcode).performClick();
        AppDriver.settle();
        ((EditText) register.findViewById(R.id.vcode_editor)).setText(AppDriver.server().store().smsCode(phone));
        ((EditText) register.findViewById(R.id.password_editor)).setText("abc12345");
        register.findViewById(R.id.register_submit_button).performClick();
        AppDriver.settle();
        return AppDriver.next(CompleteInfoActivity.class);
    }

    /** The resident's "more" page: the door needs a bound house, so it offers to bind one. */
    private static BindCommunityActivity openBindCommunity(String phone) {
        MainActivity main = AppDriver.launchLoggedIn(phone);
        View more = ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(2);
        // The down and up events carry the current uptime, with the up 50 ms after the down.
        long now = SystemClock.uptimeMillis();
        more.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        more.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        FindMoreActivity findMore = AppDriver.next(FindMoreActivity.class);
        // Without a bound house the door button shows a dialog, and its positive button opens
        // BindCommunityActivity.
        findMore.findViewById(R.id.open_door_btn).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        return AppDriver.next(BindCommunityActivity.class);
    }

    /** Gives the screen that opened the scanner what the scanner finished with. */
    private static void handBack(CaptureActivity capture, Activity caller) {
        assertTrue(capture.isFinishing());
        // receiveResult matches the scanner's starting intent to the caller's pending request,
        // then delivers the result code and intent the scanner set before finishing.
        shadowOf(caller).receiveResult(capture.getIntent(), shadowOf(capture).getResultCode(),
                shadowOf(capture).getResultIntent());
    }

    private static EditText codeField(Activity activity) {
        return (EditText) activity.findViewById(R.id.verification_code_edit);
    }

    static String freshPhone() {
        // Microseconds of System.nanoTime modulo 10^8, zero-padded to eight digits after 139; for
        // 123456789012345 ns that is 56789012, giving 13956789012. The value repeats every 100
        // seconds.
        return String.format("139%08d", System.nanoTime() / 1000 % 100000000);
    }

    /** What the lens sees held to a printed QR code of the text. */
    private static Bitmap qrCode(String text) {
        try {
            // The matrix can differ from 240 square, so its own width and height size the pixel
            // array; cell (x, y) lands at y*width+x, e.g. (3, 2) at 483 for width 240.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // WriterException is checked, so it is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /** What the lens sees held to a white wall. */
    private static Bitmap blank() {
        // An all-white 240×240 frame holds no code for the scanner to find.
        Bitmap wall = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        wall.eraseColor(Color.WHITE);
        return wall;
    }
}
