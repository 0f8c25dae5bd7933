/*
 * Shows voluntary service items in a two-column grid, loaded through an injected presenter, with
 * two header tiles and two menu actions. onCreate inflates the layout, binds views, injects the
 * presenter, and only then attaches itself and asks for data. The presenter answers through
 * render, which keeps the response for the menu's note action and either shows the empty view or
 * rebuilds the adapter and item listener. An item click opens the upload screen with that item's
 * name, description and rid.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.data.entities.VoluntaryResponse;
import com.melnotia.chixia.life.injections.components.DaggerVoluntaryServiceComponent;
import com.melnotia.chixia.life.injections.modules.VoluntaryModule;
import com.melnotia.chixia.life.mvp.presenters.VoluntaryPresenter;
import com.melnotia.chixia.life.mvp.views.VoluntaryView;
import com.melnotia.chixia.life.ui.adapters.VoluntaryAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class VoluntaryServiceActivity extends ToolBarActivity implements VoluntaryView,Drillable{

    private static final String TAG = VoluntaryServiceActivity.class.getSimpleName();
    @Bind(R.id.empty_view)
    RelativeLayout mEmptyView;
    @Bind(R.id.shop_list)
    UltimateRecyclerView mShopList;
    @Bind(R.id.voluntary_left_photo)
    ImageView voluntaryLeftPhoto;
    @Bind(R.id.voluntary_left_ll)
    LinearLayout voluntaryLeftLl;
    @Bind(R.id.voluntary_right_photo)
    ImageView voluntaryRightPhoto;
    @Bind(R.id.voluntary_right_ll)
    LinearLayout voluntaryRightLl;

    /**
     * Stays null until initializeDependencyInjector runs, so any use before that fails.
     */
    @Inject
    VoluntaryPresenter mVoluntaryPresenter;

    private VoluntaryAdapter adapter;
    /**
     * Holds the last value passed to render, which may be null. Stays null until the presenter
     * first renders.
     */
    private VoluntaryResponse response;

    /**
     * The intent carries no extras; this screen reads none.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, VoluntaryServiceActivity.class);
    }

    private void initializeDependencyInjector() {
        DaggerVoluntaryServiceComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .voluntaryModule(new VoluntaryModule())
                .build()
                .inject(this);
    }
    private void setupUI(){
        // Sets a fixed literal title with no resource lookup.
        setToolbarTitle("党员志愿者服务");
    }

    /**
     * Builds a new adapter on every call, replacing the previous one. The grid layout places items
     * two per row.
     */
    private void initRecyclerViewAdapter(List<VoluntaryResponse.Item> message){
        adapter = new VoluntaryAdapter(message);
        mShopList.setAdapter(adapter);
        mShopList.setLayoutManager(new GridLayoutManager(this,2));


    }

    /**
     * Must run after initRecyclerViewAdapter, because it reads adapter. The click position indexes
     * the adapter's items, and each of the three fields is read from the item at that position.
     */
    private void bindListener(){
        adapter.setOnItemClickListener((view,position)->{
            getNavigator().navigateToVoluntaryUpLoadActivity(getContext(),adapter.getItem(position).getName(),adapter.getItem(position).getDescription(),adapter.getItem(position).getRid());
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_voluntary);
        ButterKnife.bind(this);
        // Injection must come before attachView on the next lines, or mVoluntaryPresenter is still
        // null.
        initializeDependencyInjector();

        setupUI();
        mVoluntaryPresenter.attachView(this);
        mVoluntaryPresenter.loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its work once the activity is finished.
        mVoluntaryPresenter.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pay_money,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_notedesc:
                // The response is only available once the presenter has rendered data
                if (response != null) {
                    getNavigator().navigateToVoluntaryNoteDescActivity(getContext(),response.getNotedesc());
                }
                break;
            case R.id.action_history:
                getNavigator().navigateToVoluntaryHistoryActivity(getContext());
                break;
        }
        // The superclass result is returned rather than true, for both handled and unhandled
        // items.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Intent makeDrillIntent(String id) {
        Intent intent = new Intent();
        intent.putExtra("rid",id);
        return intent;
    }

    @Override
    public void render(VoluntaryResponse list) {
        this.response = list;
        // Example: a response whose list has 0 items shows the empty view. Any adapter from an
        // earlier render is left in place.
        if ( list != null && list.getList().size() > 0){
            mEmptyView.setVisibility(View.GONE);
            initRecyclerViewAdapter(list.getList());
            bindListener();
        }else{
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These two ids are also wired through the view binder, which calls this method with the
     * clicked view.
     */
    @OnClick({R.id.voluntary_left_ll, R.id.voluntary_right_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.voluntary_left_ll:
                getNavigator().navigateToVoluntaryNoticeWebActivity(getContext());
                break;
            case R.id.voluntary_right_ll:
                getNavigator().navigateToVoluntaryStyleActivity(getContext());
                break;
        }
    }
}
