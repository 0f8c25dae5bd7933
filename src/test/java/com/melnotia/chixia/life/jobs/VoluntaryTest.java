/*
 * Walks the voluntary service flows under Robolectric for residents created through PointsTest's
 * helpers: a consultation with a reply, a volunteer sign-up and its later edit, and the stories
 * list. Each test uses its own phone number, so the store lookups by uid see only that test's
 * rows. openService opens the service screen through the navigator. page builds the URL a web
 * screen is expected to load, with community 1 and the phone as userid, and loaded reads the URL a
 * web view was last given. Rows taken from the store are held as objects and read again after
 * later submissions, so the assertions see updates made to those same rows.
 */
package com.melnotia.chixia.life.jobs;

import static com.melnotia.chixia.life.jobs.PointsTest.launchNewResident;
import static com.melnotia.chixia.life.jobs.PointsTest.row;
import static com.melnotia.chixia.life.jobs.PointsTest.store;
import static com.melnotia.chixia.life.jobs.PointsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.AppDriver;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryDetailActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryHistoryActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryNoteDescWebActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryNoticeSubmitActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryNoticeWebActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryServiceActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryStyleListActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryStyleWebActivity;
import com.melnotia.chixia.life.ui.activities.VoluntaryUpLoadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The voluntary service. */
@RunWith(RobolectricTestRunner.class)
public class VoluntaryTest {

    /**
     * The empty question is refused with no row written; the filled one is stored, listed in the
     * history and answered with a reply.
     */
    @Test
    public void residentAsksForAServiceAndFollowsTheConsultationUp() {
        String phone = "13914000021";
        VoluntaryServiceActivity service = openService(launchNewResident(phone, 0));
        // The note description menu item opens a web screen whose URL carries this resident's
        // phone as userid.
        service.onOptionsItemSelected(new RoboMenuItem(R.id.action_notedesc));
        VoluntaryNoteDescWebActivity notes = AppDriver.next(VoluntaryNoteDescWebActivity.class);
        assertEquals(page("/voluntary/notedesc.html", phone), loaded(notes, R.id.voluntary_note_desc_web));
        // The rows are read from the RecyclerView inside the UltimateRecyclerView, and the first
        // service type is expected to be legal advice.
        RecyclerView types = ((UltimateRecyclerView) service.findViewById(R.id.shop_list)).mRecyclerView;
        assertEquals("法律咨询", text(row(service, types, 0), R.id.name));
        row(service, types, 0).performClick();

        VoluntaryUpLoadActivity ask = AppDriver.next(VoluntaryUpLoadActivity.class);
        // The ask form comes prefilled with the resident's house and phone.
        assertEquals("1幢1单元102室", text(ask, R.id.house_code));
        assertEquals(phone, text(ask, R.id.phone_edit));
        // Nothing asked yet: the form wants the content and sends nothing.
        ask.findViewById(R.id.upload_btn).performClick();
        // Settles before the checks, so a request started by the click would already have reached
        // the store.
        AppDriver.settle();
        assertEquals("咨询内容不能为空", ((EditText) ask.findViewById(R.id.content_edit)).getError().toString());
        assertTrue(consultations(phone).isEmpty());
        ((EditText) ask.findViewById(R.id.content_edit)).setText("物业费纠纷怎么处理");
        ask.findViewById(R.id.upload_btn).performClick();
        AppDriver.settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject consultation = consultations(phone).get(0);
        // typeid 1 follows from tapping the first type in the list; estateid is checked against
        // the value the stored row should carry.
        assertEquals("1", consultation.get("typeid").getAsString());
        assertEquals("2", consultation.get("estateid").getAsString());

        // A successful submit leads straight to the history screen, whose first row is the
        // question just asked.
        VoluntaryHistoryActivity history = AppDriver.next(VoluntaryHistoryActivity.class);
        View asked = row(history, ((UltimateRecyclerView) history.findViewById(R.id.shop_list)).mRecyclerView, 0);
        assertEquals("法律咨询", text(asked, R.id.name));
        asked.performClick();
        VoluntaryDetailActivity detail = AppDriver.next(VoluntaryDetailActivity.class);
        // The detail shows the question with the exact " Q   " prefix, spaces included.
        assertEquals(" Q   物业费纠纷怎么处理", text(detail, R.id.content_text));
        View reply = detail.findViewById(R.id.reply_view);
        ((EditText) reply.findViewById(R.id.title_text)).setText("合同在我这里");
        // Sending the reply appends it to the consultation's list array, which the already fetched
        // row object shows.
        reply.findViewById(R.id.send_out).performClick();
        AppDriver.settle();
        assertEquals("合同在我这里", consultation.getAsJsonArray("list").get(0).getAsJsonObject().get("content").getAsString());
        RecyclerView answers = ((UltimateRecyclerView) detail.findViewById(R.id.recycler_view)).mRecyclerView;
        // The reply is expected at position 1 of the detail list.
        assertEquals("合同在我这里", text(row(detail, answers, 1), R.id.reply_content));
    }

    /**
     * Signs up with a gender and a birthday, checks that the notice button changes to editing the
     * sign-up, then edits the service time and opens the first story.
     */
    @Test
    public void residentSignsUpAsVolunteerChangesTheSignUpAndReadsTheStories() {
        String phone = "13914000022";
        MainActivity main = launchNewResident(phone, 0);
        VoluntaryServiceActivity service = openService(main);
        service.findViewById(R.id.voluntary_left_ll).performClick();
        VoluntaryNoticeWebActivity notice = AppDriver.next(VoluntaryNoticeWebActivity.class);
        // Before the sign-up, the notice page's button offers to enrol.
        assertEquals(page("/voluntary/notice.html", phone), loaded(notice, R.id.voluntary_notice_web));
        assertEquals("我要报名", text(notice, R.id.voluntary_notice_web_enroll));
        notice.findViewById(R.id.voluntary_notice_web_enroll).performClick();

        VoluntaryNoticeSubmitActivity form = AppDriver.next(VoluntaryNoticeSubmitActivity.class);
        form.findViewById(R.id.women).performClick();
        form.findViewById(R.id.year_edit).performClick();
        // DatePickerDialog months are zero-based, so updateDate(1985, 4, 20) means May 20 and is
        // stored as 1985-05-20.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1985, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        ((EditText) form.findViewById(R.id.expertise_edit)).setText("心理咨询");
        form.findViewById(R.id.upload_btn).performClick();
        AppDriver.settle();
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // The volunteer row is looked up by phone, and the same object is checked again after the
        // edit.
        JsonObject volunteer = store().find("volunteers", "uid", phone);
        assertEquals("1985-05-20", volunteer.get("birthday").getAsString());
        // Choosing women earlier is stored as the sexual value 女.
        assertEquals("女", volunteer.get("sexual").getAsString());

        // Signed up, the notice offers to change the sign-up, whose form comes filled.
        service.findViewById(R.id.voluntary_left_ll).performClick();
        // Reopening the notice from the same service screen gives a fresh notice activity.
        notice = AppDriver.next(VoluntaryNoticeWebActivity.class);
        assertEquals("修改报名信息", text(notice, R.id.voluntary_notice_web_enroll));
        notice.findViewById(R.id.voluntary_notice_web_enroll).performClick();
        form = AppDriver.next(VoluntaryNoticeSubmitActivity.class);
        // The edit form is filled from the stored row, with the birthday in the stored format.
        assertEquals("1985-05-20", text(form, R.id.year_edit));
        assertEquals("心理咨询", text(form, R.id.expertise_edit));
        ((EditText) form.findViewById(R.id.service_edit)).setText("周末");
        form.findViewById(R.id.upload_btn).performClick();
        AppDriver.settle();
        // The edit updates the existing row in place, so the reference taken after the sign-up
        // shows the new service time.
        assertEquals("周末", volunteer.get("servicetimedesc").getAsString());

        // The right-hand entry of the service screen lists volunteer stories; the first row opens
        // story 1's page.
        service.findViewById(R.id.voluntary_right_ll).performClick();
        VoluntaryStyleListActivity stories = AppDriver.next(VoluntaryStyleListActivity.class);
        View story = row(stories, ((UltimateRecyclerView) stories.findViewById(R.id.ultimate_recycler_view)).mRecyclerView, 0);
        assertEquals("党员志愿者为独居老人送年货", text(story, R.id.notice_title));
        story.performClick();
        VoluntaryStyleWebActivity storyPage = AppDriver.next(VoluntaryStyleWebActivity.class);
        assertEquals(page("/voluntary/style/1.html", phone), loaded(storyPage, R.id.voluntary_style_web));
    }

    /**
     * After a space and 王 are typed behind the prefilled 住户0023, the stored name is 住户0023王. The
     * question "物业费 纠纷怎么处理" keeps its inner space.
     */
    @Test
    public void spacesTypedInTheFormLeaveTheNameWholeAndTheQuestionAsWritten() {
        String phone = "13914000023";
        VoluntaryServiceActivity service = openService(launchNewResident(phone, 0));
        row(service, ((UltimateRecyclerView) service.findViewById(R.id.shop_list)).mRecyclerView, 0).performClick();
        VoluntaryUpLoadActivity ask = AppDriver.next(VoluntaryUpLoadActivity.class);
        EditText name = (EditText) ask.findViewById(R.id.name_edit);
        name.append(" ");                         // typed after the prefilled 住户0023
        name.append("王");
        EditText content = (EditText) ask.findViewById(R.id.content_edit);
        content.append("物业费 ");
        content.append("纠纷怎么处理");
        ask.findViewById(R.id.upload_btn).performClick();
        AppDriver.settle();
        JsonObject consultation = consultations(phone).get(0);
        // The space typed into the name does not reach the stored row.
        assertEquals("住户0023王", consultation.get("name").getAsString());
        // The space inside the question is kept as typed.
        assertEquals("物业费 纠纷怎么处理", consultation.get("content").getAsString());
    }

    /** The home page's voluntary service module opens the service (HomeTest covers the module grid). */
    private static VoluntaryServiceActivity openService(MainActivity main) {
        // The service screen is opened the way the home page does; HomeTest covers the module
        // grid.
        main.getNavigator().navigateToVoluntaryServiceActivity(main);
        return AppDriver.next(VoluntaryServiceActivity.class);
    }

    private static String page(String path, String uid) {
        // For example, /voluntary/notice.html and phone 13914000022 give the html host plus
        // /voluntary/notice.html?communityid=1&userid=13914000022.
        return AppDriver.server().htmlUrl() + path + "?communityid=1&userid=" + uid;
    }

    private static String loaded(Activity activity, int webViewId) {
        // Robolectric's WebView shadow records the last URL passed to the web view, so no page is
        // actually rendered.
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
    }

    private static List<JsonObject> consultations(String uid) {
        // Consultation rows are matched by uid, which in these tests is the resident's phone.
        return store().findAll("consultations", "uid", uid);
    }
}
