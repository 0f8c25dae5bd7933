/*
 * Walks the repair, complaint and proposal screens under Robolectric for a resident from
 * HomeTest.resident, checking both the screens and the repairs rows in the server's store. The
 * repair test goes through the form, a photo pick, submit, the list and the detail. It then sets
 * the row's status in the store so the detail offers an evaluation, and checks what the post
 * writes back. The complaint test checks that rtype keeps complaints out of the repair list, and
 * the last test only opens screens and checks titles and fields.
 */
package com.melnotia.chixia.life.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TabHost;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.melnotia.chixia.life.AppDriver;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.activities.ProposeActivity;
import com.melnotia.chixia.life.ui.activities.ProposeDetailActivity;
import com.melnotia.chixia.life.ui.activities.ProposeHistoryActivity;
import com.melnotia.chixia.life.ui.activities.RepairActivity;
import com.melnotia.chixia.life.ui.activities.RepairComplaintActivity;
import com.melnotia.chixia.life.ui.activities.RepairComplaintDetailActivity;
import com.melnotia.chixia.life.ui.activities.RepairComplaintListActivity;
import com.melnotia.chixia.life.ui.activities.ShortcutsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** Repairs and complaints, and the proposal screens. */
@RunWith(RobolectricTestRunner.class)
public class RepairTest {

    /** A repair with a photo is sent, listed and shown; once handled, the resident's evaluation is stored. */
    @Test
    public void repairIsSentListedAndEvaluated() throws IOException {
        String phone = HomeTest.resident(true);
        String uid = HomeTest.store().user(phone).get("uid").getAsString();
        MainActivity main = AppDriver.launchLoggedIn(phone);
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        AppDriver.settle();
        main.findViewById(R.id.repair_btn).performClick();
        RepairComplaintActivity form = AppDriver.next(RepairComplaintActivity.class);

        assertEquals("1幢1单元102室", text(form, R.id.repair_complaint_house));
        assertEquals(phone, text(form, R.id.repair_complaint_phone));
        EditText content = (EditText) form.findViewById(R.id.repair_complaint_content);
        // Submitting with empty content must set the field error and add no repairs row.
        form.findViewById(R.id.repair_complaint_submit).performClick();
        AppDriver.settle();
        assertEquals("此项不能为空", content.getError().toString());
        assertTrue(HomeTest.rows("repairs", "uid", uid).isEmpty());

        content.setText("厨房水管漏水");
        GridView photos = (GridView) form.findViewById(R.id.repair_complaint_photos);
        // Tapping grid position 0 opens a MaterialDialog of photo sources.
        photos.performItemClick(null, 0, 0);
        MaterialDialog source = (MaterialDialog) ShadowDialog.getLatestDialog();
        View sheet = source.getWindow().getDecorView();
        // The dialog's list has no child views until its window is measured and laid out, and item
        // 1 is clicked through its child view.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        sheet.layout(0, 0, sheet.getMeasuredWidth(), sheet.getMeasuredHeight());
        source.getListView().performItemClick(source.getListView().getChildAt(1), 1, 1);
        // Item 1 starts an ACTION_PICK for a result; the test answers it with RESULT_OK and the
        // file URI from photo().
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(form))));
        // After the pick the grid must report two entries.
        assertEquals(2, photos.getAdapter().getCount());
        HomeTest.waitForNextTap();
        form.findViewById(R.id.repair_complaint_submit).performClick();
        AppDriver.settle();

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        List<JsonObject> repairs = HomeTest.rows("repairs", "uid", uid);
        assertEquals(1, repairs.size());
        JsonObject repair = repairs.get(0);
        assertEquals("repair", repair.get("rtype").getAsString());
        assertEquals("厨房水管漏水", repair.get("rcontent").getAsString());
        assertEquals("00", repair.get("rstatus").getAsString());
        // The first photo id must resolve to a file in the store, so the image is sent along with
        // the repair.
        assertNotNull(HomeTest.store().file(repair.getAsJsonArray("photos").get(0).getAsString()));

        main.findViewById(R.id.repair_btn).performClick();
        RepairComplaintActivity again = AppDriver.next(RepairComplaintActivity.class);
        // Menu.FIRST on the form opens the resident's repair list.
        again.onOptionsItemSelected(new RoboMenuItem(Menu.FIRST));
        RepairComplaintListActivity history = AppDriver.next(RepairComplaintListActivity.class);
        View row = HomeTest.rows(history, R.id.data_list).get(0);
        assertEquals("厨房水管漏水", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        // rstatus 00 is shown as 待处理.
        assertEquals("待处理", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        row.performClick();
        RepairComplaintDetailActivity detail = AppDriver.next(RepairComplaintDetailActivity.class);
        assertEquals("厨房水管漏水", text(detail, R.id.tv_content));
        // A pending repair has one flow entry and no reply section.
        assertEquals(1, ((ListView) detail.findViewById(R.id.flow_list)).getAdapter().getCount());
        assertEquals(View.GONE, detail.findViewById(R.id.reply_view).getVisibility());

        // The row is changed under the store's lock, and the detail screen must be reopened to
        // show the reply section.
        synchronized (HomeTest.store()) {
            repair.addProperty("rstatus", "02");   // the property has done the repair
        }
        HomeTest.waitForNextTap();
        row.performClick();
        detail = AppDriver.next(RepairComplaintDetailActivity.class);
        View reply = detail.findViewById(R.id.reply_view);
        assertEquals(View.VISIBLE, reply.getVisibility());
        ((EditText) reply.findViewById(R.id.content_view)).setText("修得很快");
        ((RatingBar) reply.findViewById(R.id.ratingBar)).setRating(5);
        // Posting sends the typed text and the five-star rating.
        reply.findViewById(R.id.post_btn).performClick();
        AppDriver.settle();

        // These read the object taken from the store before the post, so they hold only if the
        // server updates that same row in place: 02 becomes 03, with the text and the score stored
        // as the string 5.
        assertEquals("03", repair.get("rstatus").getAsString());
        assertEquals("修得很快", repair.get("evaluateresult").getAsString());
        assertEquals("5", repair.get("evaluatescore").getAsString());
        // Once posted, the detail screen shows the evaluation in content_layout.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.content_layout).getVisibility());
        assertEquals("修得很快", text(detail, R.id.user_name));
    }

    /** A complaint is listed among the complaints, not the repairs. */
    @Test
    public void complaintIsListedApartFromRepairs() {
        String phone = HomeTest.resident(true);
        String uid = HomeTest.store().user(phone).get("uid").getAsString();
        MainActivity main = AppDriver.launchLoggedIn(phone);
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        AppDriver.settle();
        // propose_btn opens the same form class, titled 投诉建议, and its submit stores rtype
        // complaint.
        main.findViewById(R.id.propose_btn).performClick();
        RepairComplaintActivity form = AppDriver.next(RepairComplaintActivity.class);
        assertEquals("投诉建议", text(form, R.id.tool_bar_title));
        ((EditText) form.findViewById(R.id.repair_complaint_content)).setText("夜间施工噪音太大");
        form.findViewById(R.id.repair_complaint_submit).performClick();
        AppDriver.settle();
        assertEquals("complaint", HomeTest.rows("repairs", "uid", uid).get(0).get("rtype").getAsString());

        // Both list screens are built straight from their intent factories, one for complaints and
        // one for repairs.
        Activity complaints = Robolectric.buildActivity(RepairComplaintListActivity.class,
                RepairComplaintListActivity.getCallingComplaintListIntent(RuntimeEnvironment.getApplication())).setup().get();
        AppDriver.settle();
        assertEquals("夜间施工噪音太大", ((TextView) HomeTest.rows(complaints, R.id.data_list).get(0).findViewById(R.id.tv_content)).getText().toString());
        Activity repairs = Robolectric.buildActivity(RepairComplaintListActivity.class,
                RepairComplaintListActivity.getCallingRepairListIntent(RuntimeEnvironment.getApplication())).setup().get();
        AppDriver.settle();
        // With only a complaint stored for this resident, the repair list must show its error
        // view.
        assertEquals(R.id.error_view, HomeTest.shown(repairs));
    }

    /**
     * The proposal screens and RepairActivity: the first commit left these screens without loading or actions, so
     * they open and show their forms. ShortcutsActivity, which opens ProposeActivity, is started by
     * no screen of the app.
     */
    @Test
    public void proposalScreensOpen() {
        AppDriver.launchLoggedIn(HomeTest.resident(true));
        // ShortcutsActivity is built directly; its advice_view opens ProposeActivity and finishes
        // the shortcuts screen.
        ShortcutsActivity shortcuts = Robolectric.buildActivity(ShortcutsActivity.class).setup().get();
        shortcuts.findViewById(R.id.advice_view).performClick();
        ProposeActivity propose = AppDriver.next(ProposeActivity.class);
        assertEquals("建议", text(propose, R.id.tool_bar_title));
        assertEquals(View.VISIBLE, propose.findViewById(R.id.content_edit).getVisibility());
        assertTrue(shortcuts.isFinishing());

        ProposeHistoryActivity history = Robolectric.buildActivity(ProposeHistoryActivity.class).setup().get();
        // The proposal history must show no rows.
        assertEquals(0, HomeTest.rows(history, R.id.evaluation_list_recycler_view).size());
        ProposeDetailActivity detail = Robolectric.buildActivity(ProposeDetailActivity.class).setup().get();
        assertEquals("建议明细", text(detail, R.id.tool_bar_title));
        RepairActivity repair = Robolectric.buildActivity(RepairActivity.class).setup().get();
        assertEquals("报修", text(repair, R.id.tool_bar_title));
        assertEquals(View.VISIBLE, repair.findViewById(R.id.action_request).getVisibility());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A small picture in the app's cache, as the photo picker would answer it. */
    private static File photo(Activity activity) throws IOException {
        // Writes a 4×4 ARGB_8888 bitmap as PNG at quality 100 to leak.png in the cache dir;
        // try-with-resources closes the stream before the file is returned for the pick result.
        File file = new File(activity.getCacheDir(), "leak.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
