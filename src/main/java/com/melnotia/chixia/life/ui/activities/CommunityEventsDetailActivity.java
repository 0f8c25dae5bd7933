/*
 * Shows one community event and drives the resident's steps on it through
 * CommunityEventsDetailPresenter. onCreate reads the rid extra, injects the presenter, wires the
 * buttons and asks the presenter for the detail; render stores the detail and sets every section
 * from its flags, and the click handlers act on that stored detail. Other screens report back
 * through onActivityResult: a scanned code becomes a sign call, and a recorded run is packed into
 * EventsRunUploadParams and uploaded. The presenter follows the activity's resume, pause and
 * destroy.
 */
package com.melnotia.chixia.life.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.data.entities.ActivityDetailResponse;
import com.melnotia.chixia.life.data.entities.request.EventsRunUploadParams;
import com.melnotia.chixia.life.data.entities.request.OutdoorRunningParams;
import com.melnotia.chixia.life.injections.components.DaggerCommunityEventsComponent;
import com.melnotia.chixia.life.injections.modules.CommunityEventsModule;
import com.melnotia.chixia.life.mvp.presenters.CommunityEventsDetailPresenter;
import com.melnotia.chixia.life.mvp.views.CommunityEventsDetailView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.widgets.zxing.ZxingConstatns;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 活动详情: one community event ("rid" extra). By the flags of the detail ("1" is yes) the resident
 * signs up (isenroll: the event takes sign-ups, isendenroll: they are closed, issignup: the user
 * has signed up, isend: the event is over), signs in at the event by scanning its code (signin:
 * the event takes sign-ins, signtime: when the user signed in) and, at a sport event (issport),
 * runs outdoors once: the run is started on the server, recorded by OutdoorRunningActivity and
 * uploaded; isrun tells the run is recorded, and its record opens the sport page.
 */
public class CommunityEventsDetailActivity extends ToolBarActivity implements CommunityEventsDetailView, Drillable {

    private static final String TAG = CommunityEventsDetailActivity.class.getSimpleName();

    public static final String EXTRA_RID = "rid";

    /**
     * Distinct request codes keep the scan and run results apart in onActivityResult.
     */
    private static final int REQ_CODE_SCAN = 1;
    private static final int REQ_CODE_RUN = 2;

    /**
     * The screen on show, null when none; the sign-up form closes it once the user has signed up.
     */
    public static CommunityEventsDetailActivity instance;

    @Inject
    CommunityEventsDetailPresenter mPresenter;

    @Bind(R.id.community_events_detail_photo)
    ImageView mPhotoView;
    @Bind(R.id.community_events_detail_name)
    TextView mNameView;
    @Bind(R.id.community_events_detail_time)
    TextView mTimeView;
    @Bind(R.id.community_events_detail_address)
    TextView mAddressView;
    @Bind(R.id.community_events_detail_detail)
    TextView mDetailView;
    @Bind(R.id.community_events_detail_record)
    View mRecordView;
    @Bind(R.id.community_events_detail_record_title)
    TextView mRecordTitleView;
    @Bind(R.id.community_events_detail_record_date)
    TextView mRecordDateView;
    @Bind(R.id.community_events_detail_record_time)
    TextView mRecordTimeView;
    @Bind(R.id.community_events_detail_record_calorie)
    TextView mRecordCalorieView;
    @Bind(R.id.community_events_detail_sign)
    View mSignView;
    @Bind(R.id.community_events_detail_sign_state)
    TextView mSignStateView;
    @Bind(R.id.community_events_detail_sign_button)
    Button mSignButton;
    @Bind(R.id.community_events_detail_action)
    Button mActionButton;

    private String rid;
    /**
     * Null until the first render; the click handlers do nothing while it is null.
     */
    private ActivityDetailResponse detail;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, CommunityEventsDetailActivity.class);
    }

    @Override
    public Intent makeDrillIntent(String id) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RID, id);
        return intent;
    }

    private void initializeDependencyInjector() {
        DaggerCommunityEventsComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .communityEventsModule(new CommunityEventsModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        instance = this;
        setContentView(R.layout.activity_community_events_detail);
        ButterKnife.bind(this);
        rid = getIntent().getStringExtra(EXTRA_RID);
        // Injection comes before bindListener and attachView, which use mPresenter, and attachView
        // comes before obtainData so the presenter has a view to render into.
        initializeDependencyInjector();
        setupUI();
        bindListener();
        mPresenter.attachView(this);
        mPresenter.obtainData(rid);
    }

    private void setupUI() {
        setToolbarTitle(R.string.community_events_detail_title);
    }

    private void bindListener() {
        // throttleFirst passes the first tap and drops any others within one second, so a double
        // tap opens the scanner once.
        RxView.clicks(mSignButton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> getNavigator().navigateToCaptureActivity(this, REQ_CODE_SCAN));
        RxView.clicks(mActionButton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onAction());
        RxView.clicks(mRecordView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (detail != null) {
                        getNavigator().navigateToSportWebActivity(getContext(), detail.getSportid());
                    }
                });
    }

    /**
     * The action button signs up for an open event, or starts the run of a sport event the user
     * signed up for.
     */
    private void onAction() {
        if (detail == null) {
            return;
        }
        if (isSignedUp(detail)) {
            // The button is enabled only to run a sport event not yet run or to enroll, so a
            // signed-up tap means starting the run; runStartEnd then opens the run screen.
            mPresenter.runstart();
        } else {
            // Not signed up: the sign-up form gets the event id and its getLimitone value.
            getNavigator().navigateToEventsRegisterActivity(this, rid, detail.getLimitone());
        }
    }

    /**
     * Any value other than "1", null included, counts as no.
     */
    private static boolean yes(String flag) {
        return "1".equals(flag);
    }

    private static boolean isSignedUp(ActivityDetailResponse detail) {
        return yes(detail.getIssignup());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or run, or one with no data, changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQ_CODE_SCAN:
                String code = data.getStringExtra(ZxingConstatns.RESULT_VALUE);
                // An empty scan result sends no sign request.
                if (!TextUtils.isEmpty(code)) {
                    mPresenter.sign(code);
                }
                break;
            case REQ_CODE_RUN:
                uploadRun(data);
                break;
        }
    }

    /**
     * Sends the run OutdoorRunningActivity recorded: its totals and track points.
     */
    private void uploadRun(Intent data) {
        // A missing list is sent as an empty one; missing totals stay null.
        ArrayList<OutdoorRunningParams.OutdoorListBean> points = data.getParcelableArrayListExtra("list");
        EventsRunUploadParams params = new EventsRunUploadParams();
        params.setRid(rid);
        params.setMileage(data.getStringExtra("mileage"));
        params.setUsetime(data.getStringExtra("usetime"));
        params.setCalorie(data.getStringExtra("calorie"));
        params.setList(points != null ? points : new ArrayList<>());
        mPresenter.runUpload(params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only while it still points here, since a newer screen may already have replaced
        // the static reference.
        if (instance == this) {
            instance = null;
        }
        mPresenter.onDestroy();
    }

    @Override
    public void render(ActivityDetailResponse eventsDetail) {
        // Stored before the sections are drawn, so the click handlers act on this detail.
        detail = eventsDetail;
        AlbumDisplayUtils.displayCommunityDetailAlbumFromCDN(mPhotoView, eventsDetail.getPhoto(), 750f, 450f);
        mNameView.setText(eventsDetail.getName());
        // nonNull keeps a missing time or address from appearing as the text "null" in the
        // formatted string.
        mTimeView.setText(getString(R.string.community_events_detail_time, nonNull(eventsDetail.getActivitytime())));
        mAddressView.setText(getString(R.string.community_events_detail_address, nonNull(eventsDetail.getAddress())));
        mDetailView.setText(eventsDetail.getDetail());
        renderRecord(eventsDetail);
        renderSign(eventsDetail);
        renderAction(eventsDetail);
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    private void renderRecord(ActivityDetailResponse d) {
        // Shown only for a sport event whose run is recorded, with issport and isrun both "1".
        if (yes(d.getIssport()) && yes(d.getIsrun())) {
            mRecordView.setVisibility(View.VISIBLE);
            // The run name followed directly by its miles, with a missing part left out.
            mRecordTitleView.setText(nonNull(d.getRunname()).concat(nonNull(d.getRunmiles())));
            mRecordDateView.setText(d.getRunstarttime());
            mRecordTimeView.setText(d.getRuntime());
            mRecordCalorieView.setText(d.getRuncalorie());
        } else {
            mRecordView.setVisibility(View.GONE);
        }
    }

    /**
     * Sign-in is offered to a user signed up for an event that takes sign-ins.
     */
    private void renderSign(ActivityDetailResponse d) {
        if (!yes(d.getSignin()) || !isSignedUp(d)) {
            mSignView.setVisibility(View.GONE);
            return;
        }
        mSignView.setVisibility(View.VISIBLE);
        // A sign time means signed in: the time is shown and the scan button hidden; otherwise
        // scanning stays possible until the event ends.
        if (!TextUtils.isEmpty(d.getSigntime())) {
            mSignStateView.setText(getString(R.string.community_events_detail_signed, d.getSigntime()));
            mSignButton.setVisibility(View.GONE);
        } else {
            mSignStateView.setText(R.string.community_events_detail_not_signed);
            mSignButton.setVisibility(yes(d.getIsend()) ? View.GONE : View.VISIBLE);
        }
    }

    private void renderAction(ActivityDetailResponse d) {
        // Made visible first because an earlier render may have hidden it in the last branch.
        mActionButton.setVisibility(View.VISIBLE);
        // Checks run in order: event over, then signed up, then enrollment. Example: isend "0",
        // issignup "1", issport "1", isrun "0" gives an enabled run button; the same with isrun
        // "1" gives a disabled signed-up label.
        if (yes(d.getIsend())) {
            showAction(R.string.community_events_detail_end, false);
        } else if (isSignedUp(d)) {
            if (yes(d.getIssport()) && !yes(d.getIsrun())) {
                showAction(R.string.community_events_detail_run, true);
            } else {
                showAction(R.string.community_events_detail_signed_up, false);
            }
        } else if (yes(d.getIsenroll())) {
            // Enrollment exists but is closed: a disabled enrollment-ended label.
            if (yes(d.getIsendenroll())) {
                showAction(R.string.community_events_detail_enroll_end, false);
            } else {
                showAction(R.string.community_events_detail_enroll, true);
            }
        } else {
            // Not over, not signed up and not taking sign-ups: no action at all.
            mActionButton.setVisibility(View.GONE);
        }
    }

    private void showAction(int text, boolean enabled) {
        mActionButton.setText(text);
        mActionButton.setEnabled(enabled);
    }

    /**
     * The run is started on the server: the run itself is recorded next.
     */
    @Override
    public void runStartEnd() {
        // The result comes back under REQ_CODE_RUN and is sent on by uploadRun.
        startActivityForResult(new Intent(this, OutdoorRunningActivity.class), REQ_CODE_RUN);
    }
}
