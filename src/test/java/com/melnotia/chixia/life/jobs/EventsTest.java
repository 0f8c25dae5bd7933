/*
 * Runs the community events flow through Robolectric as a new resident, against the server store
 * shared with PointsTest. Residents come from PointsTest.launchNewResident, and extra rows are
 * seeded under a lock on the store object. The screens are followed by clicks, picking up each
 * newly opened activity. The tests cover sign-up and its validation, sign-in with a scanned code,
 * and an outdoor run fed by location fixes and uploaded on return. They also cover refusal of a
 * full event and paging of the event list. Each test uses its own phone number, and the sign-ups
 * it reads back are looked up by that uid.
 */
package com.melnotia.chixia.life.jobs;

import static com.melnotia.chixia.life.jobs.PointsTest.backTo;
import static com.melnotia.chixia.life.jobs.PointsTest.launchNewResident;
import static com.melnotia.chixia.life.jobs.PointsTest.mineTab;
import static com.melnotia.chixia.life.jobs.PointsTest.row;
import static com.melnotia.chixia.life.jobs.PointsTest.scrollToEnd;
import static com.melnotia.chixia.life.jobs.PointsTest.store;
import static com.melnotia.chixia.life.jobs.PointsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.melnotia.chixia.life.AppDriver;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.activities.CommunityEventsActivity;
import com.melnotia.chixia.life.ui.activities.CommunityEventsDetailActivity;
import com.melnotia.chixia.life.ui.activities.EventsRegisterActivity;
import com.melnotia.chixia.life.ui.activities.MainActivity;
import com.melnotia.chixia.life.ui.activities.MyEventsActivity;
import com.melnotia.chixia.life.ui.activities.OutdoorRunningActivity;
import com.melnotia.chixia.life.ui.activities.RegistrationDetailActivity;
import com.melnotia.chixia.life.ui.activities.SportWebActivity;
import com.melnotia.chixia.life.ui.widgets.zxing.CaptureActivity;
import com.melnotia.chixia.life.ui.widgets.zxing.ZxingConstatns;
import com.melnotia.library.component.BetterViewAnimator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Store;

/** Community events, outdoor running. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    @Test
    public void residentSignsUpForAnEventSignsInAndSeesTheSignUp() {
        String phone = "13914000011";
        MainActivity main = launchNewResident(phone, 0);
        CommunityEventsActivity events = openEvents(main);
        RecyclerView list = ((UltimateRecyclerView) events.findViewById(R.id.evaluation_list_recycler_view)).mRecyclerView;
        // In the stored events, row 0 is open for sign-up and row 2 has ended.
        assertEquals("报名中", text(row(events, list, 0), R.id.item_type));
        assertEquals("活动结束", text(row(events, list, 2), R.id.item_type));
        row(events, list, 0).performClick();

        CommunityEventsDetailActivity detail = AppDriver.next(CommunityEventsDetailActivity.class);
        assertEquals("春季邻里健步走", text(detail, R.id.community_events_detail_name));
        // Before signing up, the sign-in block is hidden and the action button offers to sign up.
        assertEquals(View.GONE, detail.findViewById(R.id.community_events_detail_sign).getVisibility());
        assertEquals("我要报名", text(detail, R.id.community_events_detail_action));
        detail.findViewById(R.id.community_events_detail_action).performClick();

        EventsRegisterActivity form = AppDriver.next(EventsRegisterActivity.class);
        // The form is prefilled with the resident's phone, and the hint gives the event's limit of
        // three people.
        assertEquals(phone, text(form, R.id.phone_edit));
        assertEquals("本活动限报3人", ((EditText) form.findViewById(R.id.num_edit)).getHint().toString());
        ListView types = (ListView) form.findViewById(R.id.recycler_view);
        // Position 1 of the type list is chosen; the stored sign-up later carries typeid 2.
        types.performItemClick(types.getChildAt(1), 1, 1);
        // The number of people left empty: the form asks for it and sends nothing.
        form.findViewById(R.id.btn_ok).performClick();
        AppDriver.settle();
        // The empty count is refused with an error on the field, not a toast, and no enrolls row
        // is written.
        assertEquals("报名人数不能为空", ((EditText) form.findViewById(R.id.num_edit)).getError().toString());
        assertTrue(signUps(phone).isEmpty());

        ((EditText) form.findViewById(R.id.num_edit)).setText("2");
        ((EditText) form.findViewById(R.id.content_edit)).setText("带孩子一起");
        AppDriver.settle();
        form.findViewById(R.id.btn_ok).performClick();
        AppDriver.settle();
        // On success, both the form and the detail screen close, so backTo must bring the list
        // forward before its row is read again.
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing() && detail.isFinishing());
        backTo(events);
        // The list row now shows the resident as signed up.
        assertEquals("已报名", text(row(events, list, 0), R.id.item_type));
        // The stored row keeps the number of people and the chosen type id.
        JsonObject signUp = signUps(phone).get(0);
        assertEquals("2", signUp.get("num").getAsString());
        assertEquals("2", signUp.get("typeid").getAsString());

        // Signed up, the resident signs in at the event with the code the scan screen reads.
        row(events, list, 0).performClick();
        detail = AppDriver.next(CommunityEventsDetailActivity.class);
        // Once signed up, the sign-in block shows the resident has not signed in yet.
        assertEquals("尚未签到", text(detail, R.id.community_events_detail_sign_state));
        detail.findViewById(R.id.community_events_detail_sign_button).performClick();
        // The sign-in button starts the scan screen. The test does not run it; it hands the detail
        // screen a result carrying a code.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // HY-RUN-0408 is accepted here, while HY-RUN-0409 is refused in a later test.
        shadowOf(detail).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(ZxingConstatns.RESULT_VALUE, "HY-RUN-0408"));
        AppDriver.settle();
        String signTime = signUp.get("signtime").getAsString();
        // The sign-in state shows the label followed by the signtime held in the sign-up row.
        assertEquals("已签到 " + signTime, text(detail, R.id.community_events_detail_sign_state));
        // After signing in, the sign-in button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.community_events_detail_sign_button).getVisibility());

        // The my_register entry on PointsTest's mine tab lists the resident's sign-ups.
        mineTab(main).findViewById(R.id.my_register).performClick();
        MyEventsActivity mine = AppDriver.next(MyEventsActivity.class);
        View mySignUp = row(mine, ((UltimateRecyclerView) mine.findViewById(R.id.my_events_list)).mRecyclerView, 0);
        assertEquals("春季邻里健步走", text(mySignUp, R.id.events_name));
        mySignUp.performClick();
        RegistrationDetailActivity registration = AppDriver.next(RegistrationDetailActivity.class);
        assertEquals("2", text(registration, R.id.num_text));
        assertEquals("带孩子一起", text(registration, R.id.content_text));
        assertEquals("已报名", text(registration, R.id.type));
        // A sign-up without a run hides the record button.
        assertEquals(View.GONE, registration.findViewById(R.id.record).getVisibility());
    }

    @Test
    public void residentRunsForASportEventAndTheRunIsUploaded() {
        String phone = "13914000012";
        // Seeding a sign-up for event 1 makes the detail screen offer to start the sport instead
        // of signing up.
        signUp(phone, "1");
        MainActivity main = launchNewResident(phone, 0);
        CommunityEventsActivity events = openEvents(main);
        row(events, ((UltimateRecyclerView) events.findViewById(R.id.evaluation_list_recycler_view)).mRecyclerView, 0).performClick();
        CommunityEventsDetailActivity detail = AppDriver.next(CommunityEventsDetailActivity.class);
        assertEquals("开始运动", text(detail, R.id.community_events_detail_action));
        detail.findViewById(R.id.community_events_detail_action).performClick();
        AppDriver.settle();
        OutdoorRunningActivity run = AppDriver.next(OutdoorRunningActivity.class);
        // Starting the sport writes a runstarttime onto the sign-up before the running screen
        // opens.
        assertTrue(signUp(phone).get("runstarttime").getAsString().length() > 0);
        run.findViewById(R.id.running_start).performClick();
        // The start button starts the location client. The fixes below are then passed straight to
        // its listener.
        assertTrue(run.mLocationClient.isStarted());
        // The location package reports each fix to the client's listener; one it could not make
        // (an error code) is left out.
        position(run, 30.2741, 120.1551, 0);
        position(run, 30.2750, 120.1551, 12);
        position(run, 30.2750, 120.1551, 0);
        position(run, 30.2840, 120.1551, 0);
        // The fix with error code 12 is dropped, leaving three fixes along one meridian: 30.2741,
        // 30.2750 and 30.2840. At about 111 km per degree of latitude, the steps of 0.0009° and
        // 0.0090° are about 0.10 km and 1.00 km, which gives 1.10.
        String mileage = text(run, R.id.running_distance);
        assertEquals("1.10", mileage);
        // Back by mistake: the screen asks first, and "cancel" keeps the run going.
        run.findViewById(R.id.image_back).performClick();
        // Leaving opens a MaterialDialog, and its negative action keeps the screen open.
        MaterialDialog leave = (MaterialDialog) ShadowDialog.getLatestDialog();
        leave.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(run.isFinishing());
        AppDriver.settle();
        run.findViewById(R.id.running_start).performClick();
        // After running_start is clicked again, the same dialog's positive action confirms leaving
        // and finishes the screen.
        leave.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(run.isFinishing());
        // The finished run's result code and intent are passed back to the detail screen by hand.
        // Its handling of them is what writes the run onto the sign-up checked next.
        shadowOf(detail).receiveResult(run.getIntent(), shadowOf(run).getResultCode(), shadowOf(run).getResultIntent());
        AppDriver.settle();
        JsonObject uploaded = signUp(phone);
        // runmiles is the shown distance plus the kilometre suffix, and runcalorie equals the
        // shown energy. The track holds the three counted fixes, the last at latitude 30.284.
        assertEquals(mileage + "公里", uploaded.get("runmiles").getAsString());
        assertEquals(text(run, R.id.running_energy), uploaded.get("runcalorie").getAsString());
        assertEquals(3, uploaded.getAsJsonArray("track").size());
        assertEquals("30.284", uploaded.getAsJsonArray("track").get(2).getAsJsonObject().get("latitude").getAsString());

        // The sign-up now holds the run, whose record opens the sport page.
        mineTab(main).findViewById(R.id.my_register).performClick();
        MyEventsActivity mine = AppDriver.next(MyEventsActivity.class);
        row(mine, ((UltimateRecyclerView) mine.findViewById(R.id.my_events_list)).mRecyclerView, 0).performClick();
        RegistrationDetailActivity registration = AppDriver.next(RegistrationDetailActivity.class);
        // The registration title includes the sport and the uploaded distance.
        assertEquals("户外跑步" + mileage + "公里", text(registration, R.id.title_text));
        registration.findViewById(R.id.record).performClick();
        SportWebActivity sport = AppDriver.next(SportWebActivity.class);
        // The record page URL joins the server's html base, the uploaded sportid, community 1 and
        // the resident's phone as userid.
        assertEquals(AppDriver.server().htmlUrl() + "/sportrecord.html?sportid=" + uploaded.get("sportid").getAsString()
                        + "&communityid=1&userid=" + phone,
                shadowOf((WebView) sport.findViewById(R.id.sport_web)).getLastLoadedUrl());
    }

    @Test
    public void aWrongSignInCodeAndAFullEventAreRefused() {
        String phone = "13914000014";
        // The resident is already signed up for event 1, so the sign-in button is shown for it.
        signUp(phone, "1");
        Store store = store();
        synchronized (store) {
            // Another uid takes 19 places of event 2, leaving one place.
            JsonObject others = new JsonObject();
            others.addProperty("eventid", "2");
            others.addProperty("uid", "others");
            others.addProperty("num", "19");
            store.rows("enrolls").add(others);
        }
        CommunityEventsActivity events = openEvents(launchNewResident(phone, 0));
        RecyclerView list = ((UltimateRecyclerView) events.findViewById(R.id.evaluation_list_recycler_view)).mRecyclerView;
        row(events, list, 0).performClick();
        CommunityEventsDetailActivity detail = AppDriver.next(CommunityEventsDetailActivity.class);
        detail.findViewById(R.id.community_events_detail_sign_button).performClick();
        shadowOf(detail).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                Activity.RESULT_OK, new Intent().putExtra(ZxingConstatns.RESULT_VALUE, "HY-RUN-0409"));
        AppDriver.settle();
        // A wrong code only shows a toast, and the sign-in state stays unchanged.
        assertEquals("签到码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("尚未签到", text(detail, R.id.community_events_detail_sign_state));

        // 19 of the 20 places of the lecture are taken: two more do not fit.
        row(events, list, 1).performClick();
        detail = AppDriver.next(CommunityEventsDetailActivity.class);
        // Event 2 is not signed up for, so its action opens the sign-up form.
        detail.findViewById(R.id.community_events_detail_action).performClick();
        EventsRegisterActivity form = AppDriver.next(EventsRegisterActivity.class);
        ((EditText) form.findViewById(R.id.num_edit)).setText("2");
        form.findViewById(R.id.btn_ok).performClick();
        AppDriver.settle();
        // A full event swaps the form for the animator's error view instead of showing a toast.
        // The reason is in the TextView that PointsTest.find locates inside it.
        assertEquals(R.id.error_view, ((BetterViewAnimator) form.findViewById(R.id.view_animator)).getDisplayedChildId());
        assertEquals("报名人数已满", PointsTest.find(form.findViewById(R.id.error_view), TextView.class).getText().toString());
        // Neither refusal changed the resident's rows: there is still one sign-up and it has no
        // signtime.
        assertFalse(signUp(phone).has("signtime"));
        assertEquals(1, signUps(phone).size());
    }

    @Test
    public void theEventListLoadsPageAfterPage() {
        Store store = store();
        synchronized (store) {
            // 33 events are added to community 2, each named by its number.
            for (int i = 1; i <= 33; i++) {
                JsonObject event = new JsonObject();
                event.addProperty("communityid", "2");
                event.addProperty("name", String.valueOf(i));
                store.rows("events").add(event);
            }
        }
        CommunityEventsActivity events = openEvents(launchNewResident("13914000013", 0, "2", "3"));
        UltimateRecyclerView list = (UltimateRecyclerView) events.findViewById(R.id.evaluation_list_recycler_view);
        // Each scroll to the end asks for more rows. After two scrolls, all 33 are present, the
        // last at index 32 named 33.
        scrollToEnd(events, list);
        scrollToEnd(events, list);
        assertEquals(33, ((UltimateViewAdapter) list.getAdapter()).getAdapterItemCount());
        assertEquals("33", text(row(events, list.mRecyclerView, 32), R.id.item_name));
    }

    /** A fix of the location package, as the host hands it to the running screen's client. */
    private static void position(OutdoorRunningActivity run, double latitude, double longitude, int errorCode) {
        // The running screen's listener is called directly, the way its location client would call
        // it. A non-zero errorCode marks a fix that failed.
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setErrorCode(errorCode);
        run.mLocationListener.onLocationChanged(location);
    }

    /** The home page's events module opens the list (HomeTest covers the module grid). */
    private static CommunityEventsActivity openEvents(MainActivity main) {
        // The navigator opens the list directly, without the home page module.
        main.getNavigator().navigateToCommunityEventsActivity(main);
        return AppDriver.next(CommunityEventsActivity.class);
    }

    /** Stores the resident's sign-up for the event, made before. */
    private static void signUp(String uid, String eventId) {
        Store store = store();
        synchronized (store) {
            JsonObject signUp = new JsonObject();
            // The rid is built from the uid, so each resident's seeded row has its own id.
            signUp.addProperty("rid", "su" + uid);
            signUp.addProperty("eventid", eventId);
            signUp.addProperty("uid", uid);
            signUp.addProperty("num", "1");
            // The status is set to signed up.
            signUp.addProperty("status", "已报名");
            store.rows("enrolls").add(signUp);
        }
    }

    private static JsonObject signUp(String uid) {
        // Returns one enrolls row whose uid matches; the tests use it for a resident with a single
        // sign-up.
        return store().find("enrolls", "uid", uid);
    }

    private static List<JsonObject> signUps(String uid) {
        // Returns every enrolls row of the resident, so the tests can check that nothing was added
        // or that exactly one row exists.
        return store().findAll("enrolls", "uid", uid);
    }
}
