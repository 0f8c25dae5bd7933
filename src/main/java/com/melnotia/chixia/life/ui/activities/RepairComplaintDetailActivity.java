/*
 * Shows one repair or complaint record, chosen by the rid and type extras, in a presenter-driven
 * screen. onCreate runs in a fixed order: it sets the layout, injects the presenter, binds the
 * views, reads the extras and then setupView attaches the presenter and asks it to fetch. The
 * presenter answers through the view callbacks: showProgress and hideProgress around loading,
 * render with the fetched record, and onSendCommentSuccess after a comment is posted, which starts
 * a fresh fetch. The type value also picks the toolbar title and the category string sent with
 * each comment.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.Id;
import com.melnotia.chixia.life.data.entities.RepairDetailResponse;
import com.melnotia.chixia.life.injections.components.DaggerRepairComplaintComponent;
import com.melnotia.chixia.life.injections.components.RepairComplaintComponent;
import com.melnotia.chixia.life.mvp.presenters.RepairComplaintDetailPresenter;
import com.melnotia.chixia.life.mvp.views.RepairComplaintDetailView;
import com.melnotia.chixia.life.ui.adapters.FlowAdapter;
import com.melnotia.chixia.life.ui.adapters.SquareImageViewAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.widgets.NoScrollGridView;
import com.melnotia.chixia.life.ui.widgets.StarRatingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class RepairComplaintDetailActivity extends ToolBarActivity implements RepairComplaintDetailView {

    private static final String TAG = RepairComplaintDetailActivity.class.getSimpleName();

    /**
     * The extra keys and their two accepted type values. setupVariable rejects any other type
     * value.
     */
    public static final String EXTRA_KEY_TYPE = "extra:type";

    public static final String EXTRA_KEY_RID = "extra:rid";

    public static final String EXTRA_VALUE_REPAIR = "repair";

    public static final String EXTRA_VALUE_COMPLAINT = "complaint";

    private String type;

    private String rid;

    @Inject
    RepairComplaintDetailPresenter presenter;

    @Bind(R.id.tv_housename)
    TextView housenameView;

    @Bind(R.id.tv_time)
    TextView timeView;

    @Bind(R.id.tv_content)
    TextView contentView;

    @Bind(R.id.gv_photos)
    NoScrollGridView photosView;

    @Bind(R.id.tv_status)
    TextView statusView;

    @Bind(R.id.flow_list)
    ListView flowList;

    @Bind(R.id.reply_view)
    StarRatingView ratingView;


    @Bind(R.id.user_name)
    TextView mUserName;

    @Bind(R.id.time_text)
    TextView mTimeText;

    @Bind(R.id.ratingBar)
    RatingBar mRatingBar;

    @Bind(R.id.content_layout)
    LinearLayout mContentLayout;

    /**
     * Built on first use in showProgress and then reused for every later call.
     */
    private MaterialDialog progressDialog;

    /**
     * The result carries the rid under EXTRA_KEY_RID and "repair" under EXTRA_KEY_TYPE. The
     * complaint variant below differs only in the type value.
     */
    public static Intent getCallingRepairDetailIntent(Context cxt,String rid){
        Intent intent = new Intent(cxt,RepairComplaintDetailActivity.class);
        intent.putExtra(EXTRA_KEY_RID,rid);
        intent.putExtra(EXTRA_KEY_TYPE,EXTRA_VALUE_REPAIR);
        return  intent;
    }

    public static  Intent getCallingComplaintDetailIntent(Context cxt,String rid){
        Intent intent = new Intent(cxt,RepairComplaintDetailActivity.class);
        intent.putExtra(EXTRA_KEY_RID,rid);
        intent.putExtra(EXTRA_KEY_TYPE,EXTRA_VALUE_COMPLAINT);
        return intent;
    }


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Timber.tag sets a one-shot tag that applies only to the next log call on this thread.
        Timber.tag(TAG);
        setContentView(R.layout.activity_repair_complaint_detail);
        // Injection must come before setupView, which uses presenter right away.
        initializeDependencyInjector();
        // Binding comes after setContentView so the required view lookups find the inflated
        // layout.
        ButterKnife.bind(this);
        setupVariable();
        setupView();
    }

    @Override public void showProgress() {
        // Dismisses any dialog that is still showing first, so repeated calls leave one visible
        // dialog. The dialog is indeterminate and cannot be cancelled by the user.
        hideProgress();
        if(progressDialog == null){
            progressDialog = new MaterialDialog.Builder(getContext())
                    .content(getString(R.string.gl_wait_msg))
                    .progress(true,0)
                    .cancelable(false)
                    .build();
        }
        progressDialog.show();
    }

    @Override public void hideProgress() {
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public void render(RepairDetailResponse response){
        housenameView.setText(response.getHousename());
        timeView.setText(response.getRtime());

        String content = response.getRcontent();
        // An empty or null content hides the text view instead of showing a blank line.
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        contentView.setText(content);
        final List<String> photoUrls;
        // A null photo list is treated as empty, so the grid is hidden and the click lambda still
        // has a non-null list.
        if(response.getPhotos() == null){
            photoUrls = new ArrayList<>();
        }else{
            photoUrls = response.getPhotos();
        }
        photosView.setVisibility(photoUrls.isEmpty() ? View.GONE : View.VISIBLE);
        SquareImageViewAdapter adapter = new SquareImageViewAdapter(this, photoUrls);
        photosView.setAdapter(adapter);
        photosView.setOnTouchInvalidPositionListener(position -> false);
        photosView.setOnItemClickListener((parent, view, position, id) -> {
            // The pager opens at the clicked index. For example, tapping the third thumbnail
            // passes position 2 with the full URL list.
            Intent intent = ViewPagerActivity.makeShowRemoteIntent(this, (ArrayList<String>) photoUrls, position);
            startActivity(intent);
        });

        List<RepairDetailResponse.Flows> flows= response.getFlows();
        // The adapter is only replaced when there are flows, so on a re-render with no flows the
        // list keeps its previous adapter.
        if(flows != null && !flows.isEmpty()){

            FlowAdapter flowAdapter = new FlowAdapter(this,flows);
            flowList.setAdapter(flowAdapter);
        }

        // The comment input is shown only when the status is exactly "02". Null or any other
        // status hides it.
        if("02".equals(response.getRstatus())){
            ratingView.setVisibility(View.VISIBLE);
        }else{
            ratingView.setVisibility(View.GONE);
        }


        if ("03".equals(response.getRstatus())) {
            mContentLayout.setVisibility(View.VISIBLE);
            mUserName.setText(response.getEvaluateresult());
            mTimeText.setText(response.getEvaluatetime());
            // Setting the bar as an indicator makes it display-only, so the user cannot change the
            // shown score.
            mRatingBar.setIsIndicator(true);
            // The score string is parsed as an integer. For example, "4" shows four stars, while
            // null or "" shows zero.
            if (response.getEvaluatescore() != null && !(response.getEvaluatescore().length() <= 0)) {
                mRatingBar.setRating(Integer.valueOf(response.getEvaluatescore()));
            } else {
                mRatingBar.setRating(0);
            }
        } else {
            mContentLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public void onSendCommentSuccess(Id id) {
        // Re-fetching the same rid makes render run again, so the status-dependent sections
        // reflect the new comment.
        presenter.fetchData(rid);
    }

    /**
     * 初始化依赖注入
     */
    private void initializeDependencyInjector(){
        RepairComplaintComponent repairComplaintComponent = DaggerRepairComplaintComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build();
        repairComplaintComponent.inject(this);
    }


    /**
     * Reads both extras and calls finish() when rid is empty or type is anything other than the
     * two accepted values. The toolbar title is set only for a valid type.
     */
    private void setupVariable(){
        this.type = getIntent().getStringExtra(EXTRA_KEY_TYPE);
        this.rid = getIntent().getStringExtra(EXTRA_KEY_RID);
        if(TextUtils.isEmpty(rid)){
            finish();
        }

        if(TextUtils.isEmpty(type) || !(EXTRA_VALUE_REPAIR.equals(type) || EXTRA_VALUE_COMPLAINT.equals(type))){
            finish();
        }

        if(EXTRA_VALUE_REPAIR.equals(type)){
            setToolbarTitle("报修详情");
        }else if(EXTRA_VALUE_COMPLAINT.equals(type)){
            setToolbarTitle("建议详情");
        }

    }


    private void setupView(){
        // The presenter is attached before the listener is wired and the fetch starts, so its
        // callbacks have a view to reach.
        attachPresenter(presenter);
        if(EXTRA_VALUE_REPAIR.equals(type)){
             // The listener forwards the typed content and chosen level with a category string
             // that matches type. When type is invalid, no listener is set.
             ratingView.setListener((content,level) ->{
                 presenter.sendComment(content,level,"repair");
             } );
        }else if(EXTRA_VALUE_COMPLAINT.equals(type)){
            ratingView.setListener((content,level)->{
                presenter.sendComment(content,level,"complaint");
            });
        }


        // Starts the load for this record. The result comes back through render.
        presenter.fetchData(rid);
    }




}
