/*
 * Shows the community list and lets the user pick their current community. In onCreate, injection
 * supplies the presenter, ButterKnife binds the views, and then the presenter is attached and
 * asked to load. The presenter answers through render, which builds the side-bar letters and the
 * list adapter. A tap on a row saves that community and returns RESULT_OK to the caller.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.AdapterViewItemClickEvent;
import com.jakewharton.rxbinding.widget.RxAdapterView;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.UserSharedPreference;
import com.melnotia.chixia.life.data.entities.CommunityResponse;
import com.melnotia.chixia.life.injections.components.DaggerHomeComponent;
import com.melnotia.chixia.life.mvp.presenters.CommunityListPresenter;
import com.melnotia.chixia.life.mvp.views.CommunityListView;
import com.melnotia.chixia.life.ui.adapters.CommunityListAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.widgets.sidebar.SideBar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class CommunityListActivity extends ToolBarActivity implements CommunityListView {

    private static final String TAG = CommunityListActivity.class.getSimpleName();

    @Bind(R.id.dialog_tv)
    TextView       mDialogTv;
    @Bind(R.id.community_listView)
    ListView       mCommunityListView;
    @Bind(R.id.community_sideBar)
    SideBar        mCommunitySideBar;
    @Inject
    CommunityListPresenter mPresenter;

    private CommunityListAdapter mAdapter;

    /**
     * Starts this activity for a result is up to the caller; the intent carries no extras.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, CommunityListActivity.class);
    }

    private void setupUI() {
        setToolbarTitle("社区列表");
    }

    private void bindListener() {
            // throttleFirst keeps the first tap and drops any others within one second, so a
            // double tap cannot save and finish twice.
            RxAdapterView.itemClickEvents(mCommunityListView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(adapterViewItemClickEvent -> {
                        int position = adapterViewItemClickEvent.position();
                        // The item is read from the adapter that raised the click, so the position
                        // matches the rendered data.
                        CommunityResponse.Community item = (CommunityResponse.Community) ((AdapterView) adapterViewItemClickEvent.view()).getAdapter().getItem(position);
                        UserSharedPreference userSharedPreference = UserSharedPreference.getInstance(getContext());
                        // The choice is stored both in shared preferences and on the application
                        // object, which keeps the saved and in-memory community the same.
                        userSharedPreference.putCommunity(item);
                        LifeApplication.getInstance().setCurrentCommunity(item);
                        // The result has to be set before finish for the calling activity to
                        // receive RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    });
        mCommunitySideBar.setOnTouchingLetterChangedListener(s->{
            // A position of -1 means no row has that letter, and the list is then left where it
            // is.
            int position = mAdapter.getPositionForSection(s);
            if (position != -1) {
                mCommunityListView.setSelection(position);
            }
        });
    }

    private void initializeDependencyInjector() {
        DaggerHomeComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    /**
     * Injection must come before attachView, and the view binding must come before bindListener,
     * which reads the bound list and side bar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_community_list);
        initializeDependencyInjector();
        ButterKnife.bind(this);
        mPresenter.attachView(this);
        setupUI();
        bindListener();
        mPresenter.loadCommunity();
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
        mPresenter.onDestroy();
    }

    @Override
    public void render(CommunityResponse items) {
        // Collects distinct prefixes in first-seen order; prefixes A, A, B, A give the side index
        // A, B.
        List<String > sideIndex = new ArrayList<>();
        for (CommunityResponse.Community community : items.getCommunitys()) {
            if (!sideIndex.contains(community.getCommunityprefix())){
                sideIndex.add(community.getCommunityprefix());
            }
        }
        mCommunitySideBar.setSideIndex(sideIndex.toArray(new String[sideIndex.size()]));
        // Each render builds a new adapter, so the side-bar lookup in bindListener uses the latest
        // data.
        mAdapter = new CommunityListAdapter(items.getCommunitys(), getContext());
        mCommunityListView.setAdapter(mAdapter);
    }
}
