/*
 * Shows a list screen whose items come from an injected presenter. onCreate inflates the layout,
 * binds views, builds the injection component and attaches the activity to the presenter, which
 * later hands it items through render. render builds the adapter, sends every item click to the
 * detail screen, and then either lets the list page through the presenter's onLoadMore or shows a
 * no-more-data footer. The views must be bound and the presenter injected before setupUI runs,
 * which is why onCreate keeps that order.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.injections.components.DaggerFoodBeveragesComponent;
import com.melnotia.chixia.life.injections.components.FoodBeveragesComponent;
import com.melnotia.chixia.life.injections.modules.FoodBeveragesModule;
import com.melnotia.chixia.life.mvp.presenters.FoodBeveragesPresenter;
import com.melnotia.chixia.life.mvp.views.FoodBeveragesView;
import com.melnotia.chixia.life.ui.adapters.FoodBeveragesAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class FoodBeveragesActivity extends ToolBarActivity implements FoodBeveragesView {
    /**
     * Used by onCreate as the Timber tag, so log lines name this screen.
     */
    private static final String TAG = FoodBeveragesActivity.class.getSimpleName();
    @Inject
    FoodBeveragesPresenter foodBeveragesPresenter;
    @Bind(R.id.evaluation_list_recycler_view)
    UltimateRecyclerView evaluationListRecyclerView;
    /**
     * Kept after build, though only used to inject this activity.
     */
    private FoodBeveragesComponent foodBeveragesComponent;
    private FoodBeveragesAdapter foodBeveragesAdapter;


    /**
     * Carries no extras, so callers only need a Context to start this screen.
     */
    public static Intent getCallingIntent(Context context){
        Intent intent = new Intent(context,FoodBeveragesActivity.class);
        return intent;
    }

    /**
     * Each call makes a new adapter and replaces the old one, so a second render shows only the
     * new list.
     */
    private void initRecyclerViewAdapter(List<Object> message){
        foodBeveragesAdapter = new FoodBeveragesAdapter(message);
        evaluationListRecyclerView.setAdapter(foodBeveragesAdapter);
        // the item click listener can only be set once the adapter exists
        bindListener();
    }

    private void setupUI(){
        // Lets the presenter call render on this activity; needs the presenter already injected.
        foodBeveragesPresenter.attachView(this);
    }

    private void bindListener(){
        // Position is ignored, so every item opens the same detail screen.
        foodBeveragesAdapter.setOnItemClickListener((view, position) -> {
            getNavigator().navigateToFoodBeveragesDetailActivity(getContext());
        });
    }

    /**
     * Combines the activity module and global component from the base class with a new
     * FoodBeveragesModule; inject then fills foodBeveragesPresenter.
     */
    private void initializeDependencyInjector(){
        foodBeveragesComponent = DaggerFoodBeveragesComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .foodBeveragesModule(new FoodBeveragesModule())
                .build();
        foodBeveragesComponent.inject(this);
    }
    private void enableLoadMoreView() {
        evaluationListRecyclerView.enableLoadmore();
        // Scrolling to the end calls the presenter's onLoadMore, which is where further items are
        // fetched.
        evaluationListRecyclerView.setOnLoadMoreListener(foodBeveragesPresenter::onLoadMore);
    }

    /**
     * Replaces the load-more footer with the no_more_data layout, inflated with no parent.
     */
    private void showNoMoreDataView(){
        foodBeveragesAdapter.setCustomLoadMoreView(
                LayoutInflater.from(getContext())
                        .inflate(R.layout.no_more_data, null)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_propose_history);
        // Must run before setupUI, since render uses evaluationListRecyclerView.
        ButterKnife.bind(this);
        setToolbarTitle("餐饮");
        initializeDependencyInjector();
        setupUI();
    }

    @Override
    public void render(List<Object> message) {
        // A null or empty list changes nothing, so any earlier adapter stays on screen.
        if(message!=null&&message.size()>0) {
            initRecyclerViewAdapter(message);
            // For example, 20 items turn on paging, while 10 items show the no-more-data footer;
            // exactly 16 counts as a full page.
            if (message.size() >= 16) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
        }
    }
}
