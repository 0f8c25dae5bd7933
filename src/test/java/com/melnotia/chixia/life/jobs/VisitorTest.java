/*
 * Drives the visitor screens end to end under Robolectric. openForm logs the owner in and opens
 * the form. pick fills each picker-backed field: it touches the field, confirms in the picker
 * activity and hands that activity's result back to the form. The rows the server's store then
 * holds are compared with what was entered, and scan decodes the pass image with ZXing so its QR
 * text can be matched against the stored visit. The refusal test changes a shared binding row
 * under the store's lock and restores it in a finally block, so the house is bound again for the
 * other test.
 */
package com.melnotia.chixia.life.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.melnotia.chixia.life.AppDriver;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.activities.VisitorActivity;
import com.melnotia.chixia.life.ui.activities.VisitorMsgActivity;
import com.melnotia.chixia.life.ui.activities.VisitorTowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import server.Store;

/** Visitors: a resident registers a visitor, gets the pass (a QR code image from the media host) and shares it. */
@RunWith(RobolectricTestRunner.class)
public class VisitorTest {

    /** The seeded owner of house 1701 (2幢1单元301室) in community 1. */
    private static final String OWNER = "13817000001";

    /**
     * The full path runs from empty-name validation through the three pickers to the pass and its
     * share dialog.
     */
    @Test
    public void residentRegistersAVisitorAndSharesThePass() throws Exception {
        VisitorActivity form = openForm();
        assertEquals("2幢1单元301室", ((TextView) form.findViewById(R.id.house_name)).getText().toString());

        EditText name = (EditText) form.findViewById(R.id.visitor_name);
        // Submitting before a name is typed must only set the field error; the test then carries
        // on filling the same form.
        form.findViewById(R.id.get_tow).performClick();
        assertEquals("请填写来访人姓名", name.getError().toString());

        name.setText("王芳");
        // Each pick names the field, the choice inside the picker and the picker's confirm button;
        // the time picker gets 0, so only its default is confirmed.
        pick(form, R.id.visiting_reason, R.id.friend, R.id.yes);
        pick(form, R.id.visiting_car, R.id.is_car, R.id.yes_car);
        pick(form, R.id.visiting_time, 0, R.id.ok);
        // Today's date in the same yyyy-MM-dd pattern the form shows; the form appends " 12点", and
        // the stored time uses the same day with 12:00:00.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(day + " 12点", ((EditText) form.findViewById(R.id.visiting_time)).getText().toString());
        // Settles the app before the second submit of the now complete form.
        AppDriver.settle();
        form.findViewById(R.id.get_tow).performClick();

        // The pass screen is the next activity started, and the visit row is then read back from
        // the server's store.
        VisitorTowActivity pass = AppDriver.next(VisitorTowActivity.class);
        // All visitor rows for uid 17001 are fetched, and the last one is taken as the
        // registration just made.
        List<JsonObject> visitors = AppDriver.server().store().findAll("visitors", "uid", "17001");
        JsonObject visitor = visitors.get(visitors.size() - 1);
        assertEquals("王芳", field(visitor, "name"));
        assertEquals("1701", field(visitor, "houseid"));
        // isdrive reads 1 because is_car was chosen in the car picker.
        assertEquals("1", field(visitor, "isdrive"));
        assertEquals(day + " 12:00:00", field(visitor, "time"));
        // The pass image path is built from the row's rid; for example, rid 5 gives
        // visitcard/5.png.
        assertEquals("visitcard/" + field(visitor, "rid") + ".png", field(visitor, "visitcard"));
        // The pass shown is the stand-in's image of the visit: a QR code that the gate reads.
        assertEquals("VISITOR:HY001:" + field(visitor, "rid") + ":" + field(visitor, "visitcode"),
                scan((ImageView) pass.findViewById(R.id.code_img)));

        // The share action opens a list dialog, and clicking its first item is expected to end in
        // the WEIXIN success toast.
        pass.findViewById(R.id.action_request).performClick();
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        board.getListView().performItemClick(null, 0, 0);
        assertEquals("WEIXIN 分享成功啦", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Unbinding the house after the form is filled but before it is submitted must make the
     * registration fail and show the refusal reason in the form's error view.
     */
    @Test
    public void aRefusedRegistrationShowsTheReason() {
        VisitorActivity form = openForm();
        ((EditText) form.findViewById(R.id.visitor_name)).setText("李雷");
        pick(form, R.id.visiting_reason, R.id.delivery, R.id.yes);
        pick(form, R.id.visiting_car, R.id.no_car, R.id.yes_car);
        pick(form, R.id.visiting_time, 0, R.id.ok);
        Store store = AppDriver.server().store();
        JsonObject binding = store.findAll("bindings", "uid", "17001").get(0);
        // Meanwhile the house is no longer bound to the resident.
        synchronized (store) {
            binding.addProperty("isbound", "N");
        }
        // The finally block sets isbound back to Y even when an assertion fails, because the other
        // test registers for the same uid and needs the binding intact.
        try {
            AppDriver.settle();
            form.findViewById(R.id.get_tow).performClick();
            AppDriver.settle();
            // The reason is looked for anywhere in the text tree of the error view, not in one
            // particular child.
            assertTrue(AppDriver.tree(form.findViewById(R.id.error_view)).contains("请选择您已绑定的房号"));
        } finally {
            synchronized (store) {
                binding.addProperty("isbound", "Y");
            }
        }
    }

    /** Launches the app as the owner and opens the visitor form as the home page's visitor module does. */
    private static VisitorActivity openForm() {
        // The owner's number selects the seeded house, whose name the form shows.
        MainActivity main = AppDriver.launchLoggedIn(OWNER);
        main.getNavigator().navigateToVisitorActivity(main);
        return AppDriver.next(VisitorActivity.class);
    }

    /**
     * Touches the form's field, which opens the picker, taps the choice (none when 0) and the
     * picker's confirm button, and hands the picker's result back to the form.
     */
    private static void pick(VisitorActivity form, int fieldId, int choiceId, int confirmId) {
        // The fields react to touch, so a synthetic ACTION_DOWN at 0,0 is dispatched to the field
        // instead of a click.
        form.findViewById(fieldId).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        VisitorMsgActivity picker = AppDriver.next(VisitorMsgActivity.class);
        if (choiceId != 0) {
            picker.findViewById(choiceId).performClick();
        }
        picker.findViewById(confirmId).performClick();
        // The confirm button must finish the picker; a picker left open fails here.
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between activities by itself, so the picker's start
        // intent and result intent are delivered to the form as RESULT_OK.
        shadowOf(form).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    /** The text of the QR code the image view shows. */
    private static String scan(ImageView image) throws Exception {
        // The pixels are copied row by row with a stride equal to the width, so a 300x300 image
        // fills 90000 ARGB ints.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // The reader throws when it finds no QR code, which fails the test, rather than returning
        // empty text.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    private static String field(JsonObject row, String name) {
        // An absent column reads as an empty string rather than throwing, so a missing field fails
        // the equality check with both values shown.
        return row.has(name) ? row.get(name).getAsString() : "";
    }
}
