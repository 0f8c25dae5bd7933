/*
 * Shows houses in an expandable RecyclerView. MyFamilyAdapter is wrapped by a
 * RecyclerViewExpandableItemManager, and the RecyclerView displays the wrapped adapter. The
 * presenter loads the data in onCreate and again when the unbind screen returns RESULT_OK. render
 * swaps in the new houses and expands every group. onDestroy releases the manager and the wrapped
 * adapter.
 */
package com.melnotia.chixia.life.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.HouseResponse;
import com.melnotia.chixia.life.injections.components.DaggerMineComponent;
import com.melnotia.chixia.life.injections.modules.MineModule;
import com.melnotia.chixia.life.mvp.presenters.MyFamilyPresenter;
import com.melnotia.chixia.life.mvp.views.MyFamilyView;
import com.melnotia.chixia.life.ui.adapters.MyFamilyAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 我的家: the resident's houses, each unfolding to the residents bound to it. A resident's delete
 * button opens the unbind screen; when that succeeds the list is loaded again.
 */
public class MyFamilyActivity extends ToolBarActivity implements MyFamilyView {

    /**
     * Request code for the unbind screen, matched in onActivityResult.
     */
    private static final int REQ_CODE_UNBIND = 1;

    @Inject
    MyFamilyPresenter mPresenter;

    @Bind(R.id.my_family_recycler_view)
    RecyclerView mRecyclerView;
    private RecyclerViewExpandableItemManager mExpandableItemManager;
    private MyFamilyAdapter mAdapter;
    private RecyclerView.Adapter mWrappedAdapter;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MyFamilyActivity.class);
    }

    private void initializeDependencyInjector() {
        DaggerMineComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .mineModule(new MineModule())
                .build()
                .inject(this);
    }

    private void setupUI() {
        setToolbarTitle(R.string.my_family_title);
        // Passing null gives the manager no saved expansion state to restore; render expands every
        // group anyway.
        mExpandableItemManager = new RecyclerViewExpandableItemManager(null);
        mAdapter = new MyFamilyAdapter(mExpandableItemManager, new ArrayList<>());
        // childPosition is used as an index into the house's users list, so the adapter's children
        // must follow that list's order. The house id travels with the chosen user.
        mAdapter.setOnChildItemClickListener((houses, groupPosition, childPosition) ->
                getNavigator().navigateToUnBindCommunityActivity(this,
                        houses.getUsers().get(childPosition), houses.getHouseid(), REQ_CODE_UNBIND));
        // The RecyclerView gets the wrapper, not mAdapter itself.
        mWrappedAdapter = mExpandableItemManager.createWrappedAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mWrappedAdapter);
        mExpandableItemManager.attachRecyclerView(mRecyclerView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_family);
        ButterKnife.bind(this);
        initializeDependencyInjector();
        setupUI();
        mPresenter.attachView(this);
        // Runs after attachView so the result has a view to render into.
        mPresenter.loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or otherwise unsuccessful unbind leaves the list as it is.
        if (requestCode == REQ_CODE_UNBIND && resultCode == Activity.RESULT_OK) {
            mPresenter.loadData();
        }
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
        // Releases the expandable manager and every wrapper built around mAdapter.
        mExpandableItemManager.release();
        WrapperAdapterUtils.releaseAll(mWrappedAdapter);
    }

    @Override
    public void render(HouseResponse response) {
        // Replaces the houses, redraws everything, then opens every house so its residents show
        // without a tap.
        mAdapter.setChangedItems(response.getHouses());
        mAdapter.notifyDataSetChanged();
        mExpandableItemManager.expandAll();
    }
}
