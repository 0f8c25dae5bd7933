/*
 * Shows one registration record: onCreate reads the record id from the intent extra rid and asks
 * the injected presenter to fetch it, and the presenter hands the result back through render.
 * render fills the contact, count, description and status fields, colours the status, and shows a
 * sport record block only when the response says run info exists. Tapping that block opens a sport
 * web page for the sportId that render stored. makeDrillIntent builds an intent carrying an id
 * under the same rid key that onCreate reads.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.data.entities.ActivityHistoryDetailResponse;
import com.melnotia.chixia.life.injections.components.DaggerCommunityEventsComponent;
import com.melnotia.chixia.life.injections.modules.CommunityEventsModule;
import com.melnotia.chixia.life.mvp.presenters.RegistrationDetailPresent;
import com.melnotia.chixia.life.mvp.views.RegistrationDetailView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class RegistrationDetailActivity extends ToolBarActivity implements RegistrationDetailView, Drillable {
    /**
     * Passed to Timber.tag, which tags only the next log call.
     */
    private static final String TAG = RegistrationDetailActivity.class.getSimpleName();
    @Inject
    RegistrationDetailPresent mRegistrationDetailPresent;
    @Bind(R.id.name_text)
    TextView mNameText;
    @Bind(R.id.phone_text)
    TextView mPhoneText;
    @Bind(R.id.num_text)
    TextView mNumTExt;
    @Bind(R.id.content_text)
    TextView mContentText;
    @Bind(R.id.type)
    TextView mTypeText;
    @Bind(R.id.type_img)
    ImageView mTypeImg;
    @Bind(R.id.title_text)
    TextView mTitleText;
    @Bind(R.id.sport_date)
    TextView mSportDate;
    @Bind(R.id.sport_time)
    TextView mSportTime;
    @Bind(R.id.sport_hot)
    TextView mSportHot;
    @Bind(R.id.record)
    LinearLayout mRecord;
    private String rid = "";
    /**
     * Null until render runs, so a tap on mRecord before data arrives does nothing.
     */
    private String sportId;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, RegistrationDetailActivity.class);
    }

    private void initializeDependencyInjector() {
        DaggerCommunityEventsComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .communityEventsModule(new CommunityEventsModule())
                .build()
                .inject(this);
    }

    private void setupUI() {
        setToolbarTitle("报名详情");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_registration_details);
        // Views are bound before the presenter is attached and asked for data, so the fields
        // render writes are already set.
        ButterKnife.bind(this);
        // Overwrites the empty default; getStringExtra gives null when the extra is absent.
        rid = getIntent().getStringExtra("rid");
        initializeDependencyInjector();
        setupUI();
        mRegistrationDetailPresent.attachView(this);
        mRegistrationDetailPresent.obtainData(rid);
        RxView.clicks(mRecord)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if(!TextUtils.isEmpty(sportId)){
                        getNavigator().navigateToSportWebActivity(getContext(),sportId);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRegistrationDetailPresent.onDestroy();
    }

    @Override
    public void render(ActivityHistoryDetailResponse detailResponse) {
        sportId = detailResponse.getSportid();
        mNameText.setText(detailResponse.getLinkperson());
        mPhoneText.setText(detailResponse.getLinktel());
        mNumTExt.setText(detailResponse.getEnrollnum());
        mContentText.setText(detailResponse.getDesc());
        mTypeText.setText(detailResponse.getStatus());
        // The status turns green only on an exact match with this literal and grey for any other
        // text.
        if("已报名".equals(detailResponse.getStatus())){
            mTypeText.setTextColor(getResources().getColor(R.color.green));
        }else{
            mTypeText.setTextColor(getResources().getColor(R.color.grey_9e9e9e));
        }
        // Run fields are filled only when isruninfo is "1"; otherwise the whole block is hidden
        // and its fields keep whatever they held.
        if("1".equals(detailResponse.getIsruninfo())){
            mRecord.setVisibility(View.VISIBLE);
           String type = detailResponse.getRuntype();
            // A runtype other than the three cases leaves mTypeImg unchanged.
            switch (type){
                case "run":
                    mTypeImg.setImageResource(R.mipmap.ic_run);
                    break;
                case "climbing":
                    mTypeImg.setImageResource(R.mipmap.ic_climbing);
                    break;
                case "cycling":
                    mTypeImg.setImageResource(R.mipmap.ic_cycling);
                    break;
            }
            // Name and miles are joined with no separator, so Morning and 5km give Morning5km.
            mTitleText.setText(detailResponse.getRunname().concat(detailResponse.getRunmiles()));
            mSportDate.setText(detailResponse.getRunstarttime());
            mSportTime.setText(detailResponse.getRuntime());
            mSportHot.setText(detailResponse.getRuncalorie());
        }else{
            mRecord.setVisibility(View.GONE);
        }

    }

    @Override
    public Intent makeDrillIntent(String id) {
        Intent intent = new Intent();
        intent.putExtra("rid", id);
        return intent;
    }
}
