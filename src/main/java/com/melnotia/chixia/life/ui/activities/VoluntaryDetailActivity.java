/*
 * Shows the detail of one record, identified by an rid passed in the intent, and accepts replies
 * to it. onCreate binds the views, injects the presenter, builds a list with a header, hooks the
 * reply box to the presenter and then asks the presenter for the detail. The presenter calls back
 * render(response) to fill the header and reply rows. It calls render() after a reply is submitted
 * and the error or progress methods around requests. The rid key is shared by the calling intent
 * and makeDrillIntent.
 */
package com.melnotia.chixia.life.ui.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.data.entities.VoluntaryDetailResponse;
import com.melnotia.chixia.life.injections.components.DaggerVoluntaryServiceComponent;
import com.melnotia.chixia.life.injections.modules.VoluntaryModule;
import com.melnotia.chixia.life.mvp.presenters.VoluntaryDetailPresenter;
import com.melnotia.chixia.life.mvp.views.VoluntaryDetailView;
import com.melnotia.chixia.life.ui.adapters.VoluntaryDetailAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.widgets.VoluntaryWriteReplyView;
import com.melnotia.library.component.widgets.ErrorView;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class VoluntaryDetailActivity extends ToolBarActivity implements VoluntaryDetailView, Drillable {

    private static final String TAG = VoluntaryDetailActivity.class.getSimpleName();

    //EXP
    private static final String EXP_RID = "bundle.detail.rid";

    //View
    @Bind(R.id.recycler_view)
    UltimateRecyclerView mRecyclerView;

    @Bind(R.id.reply_view)
    VoluntaryWriteReplyView mReplyView;


    //Adapter
    private VoluntaryDetailAdapter mAdapter;

    //Presenter
    @Inject
    VoluntaryDetailPresenter mPresenter;

    private String rid;
    HeaderViewHolder headerViewHolder;
    private ProgressDialog mProgressDialog;

    /**
     * Assigns mPresenter through the component, so it must run before anything in onCreate touches
     * the presenter.
     */
    private void initializeDependencyInjector() {
        DaggerVoluntaryServiceComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .voluntaryModule(new VoluntaryModule())
                .build()
                .inject(this);
    }

    /**
     * The adapter starts with an empty list and gets rows only when render supplies them.
     */
    private void setupUI() {
        setToolbarTitle("提单详情");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new VoluntaryDetailAdapter(new ArrayList(0));
        mRecyclerView.setAdapter(mAdapter);

        // Inflated against the inner recycler so it gets matching layout params, but not attached
        // (false). setNormalHeader adds it to the list instead.
        View header = LayoutInflater.from(this).inflate(R.layout.view_voluntary_detail_header, mRecyclerView.mRecyclerView, false);
        headerViewHolder = new HeaderViewHolder(header);
        mRecyclerView.setNormalHeader(header);

        mReplyView.setRequestFocus();
    }


    private void bindListener() {
        // Each submitted reply text goes to the presenter, which later calls render() on success
        // or showErrorView on failure.
        mReplyView.setListener(content -> {
            mPresenter.pushContent(content);
        });
    }

    public static Intent getCallingIntent(Context context, String rid) {
        Intent intent = new Intent(context, VoluntaryDetailActivity.class);
        intent.putExtra(EXP_RID, rid);
        return intent;
    }


    /**
     * The order matters: the views are bound before setupUI uses them, injection happens before
     * attachView, and the rid is set before getDetail requests data for it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_voluntary_detail);
        ButterKnife.bind(this);
        rid = getIntent().getStringExtra(EXP_RID);
        initializeDependencyInjector();
        setupUI();
        bindListener();
        mPresenter.attachView(this);
        mPresenter.setRid(rid);
        mPresenter.getDetail();
    }


    /**
     * Dismisses a progress dialog that may still be showing, then lets the presenter release its
     * work.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgress();
        mPresenter.onDestroy();
    }

    @Override
    public void render(VoluntaryDetailResponse response) {
        headerViewHolder.mTitleText.setText(response.getCname());
        headerViewHolder.mNameText.setText(response.getUsername());
        headerViewHolder.mPhoneText.setText(response.getPhone());
        headerViewHolder.mHouseName.setText(response.getEstatename());
        headerViewHolder.mTimeText.setText(response.getCtime());
        // Puts a " Q " badge ahead of the text. For content "leak" the string is " Q   leak", so
        // bstart is 0 and bend is 3. Those first three characters get a red background and white
        // text.
        String content = " Q ".concat("  ").concat(response.getContent());
        int bstart = content.indexOf(" Q ");
        int bend = bstart + " Q ".length();
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        style.setSpan(new BackgroundColorSpan(Color.RED), bstart, bend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.WHITE), bstart, bend, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        headerViewHolder.mContentText.setText(style);
        // A null or empty reply list leaves the adapter's current rows as they are.
        if (response.getList() != null && response.getList().size() > 0) {
            mAdapter.notifyDataSetChanged(response.getList());
        }
    }

    /**
     * Called after a reply is submitted. It shows a success message through showError, then asks
     * the presenter to refresh so the new reply appears.
     */
    @Override
    public void render() {
        showError("提交成功");
        mPresenter.onRefresh();
    }


    @Override
    public void showProgress() {
        // The dialog is created once and reused. It cannot be dismissed by the back key or by
        // touching outside it, so only hideProgress closes it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("正在提交...");
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    /**
     * Ignores the config and the retry listener. It only hides progress and shows the message
     * derived from the throwable.
     */
    @Override
    public void showErrorView(Throwable throwable, ErrorView.Config config, ErrorView.OnRetryListener onRetryListener) {
        hideProgress();
        showError(ErrorHandler.getErrorMsgFromException(throwable));
    }

    /**
     * Returns an intent with no target component, carrying the id under the same key that
     * getCallingIntent uses.
     */
    @Override
    public Intent makeDrillIntent(String id) {
        Intent intent = new Intent();
        intent.putExtra(EXP_RID, id);
        return intent;
    }

    /**
     * Holds the header's text views, bound from the inflated header view when the holder is
     * constructed.
     */
    static class HeaderViewHolder {

        @Bind(R.id.title_text)
        TextView mTitleText;
        @Bind(R.id.time_text)
        TextView mTimeText;
        @Bind(R.id.name_text)
        TextView mNameText;
        @Bind(R.id.phone_text)
        TextView mPhoneText;
        @Bind(R.id.house_name)
        TextView mHouseName;
        @Bind(R.id.content_text)
        TextView mContentText;

        HeaderViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
