/*
 * Lists the stores for one sort id in a recycler view with pull-to-refresh and load-more. onCreate
 * binds the views, injects the presenter and the OSS helper, attaches itself as the view, and asks
 * the presenter for the sort id taken from the intent. The presenter then calls render for the
 * first page, onRefreshComplete after a pull, and onLoadMoreComplete after a scroll to the end.
 * Each of these uses the page size to decide whether more pages may exist. Tapping a row opens
 * that store's detail screen, and the toolbar menu opens the cart.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.ShopStoreResponse;
import com.melnotia.chixia.life.injections.components.DaggerShopComponent;
import com.melnotia.chixia.life.mvp.presenters.ShopStorePresenter;
import com.melnotia.chixia.life.mvp.views.ShopStoreView;
import com.melnotia.chixia.life.ui.adapters.ShopStoreAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.commons.OSSFileHelper;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ShopStoreActivity extends ToolBarActivity implements ShopStoreView, ShopStoreAdapter.OnItemClickListener {
    private static final String TAG = ShopStoreActivity.class.getSimpleName();

    /**
     * EXP_ID holds the sort id that setupUI passes to the presenter; EXP_NAME holds an optional
     * toolbar title.
     */
    private static final String EXP_NAME = "bundle.store.title";
    private static final String EXP_ID = "bundle.store.id";
    public static final String EXTRA_RID = "rid";

    @Inject
    public ShopStorePresenter mPresenter;
    @Bind(R.id.evaluation_list_recycler_view)
    UltimateRecyclerView ListRecyclerView;
    @Inject
    OSSFileHelper mOssFileHelper;

    private ShopStoreAdapter storeAdapter;

    /**
     * Without EXP_NAME, the toolbar title read from the intent is null until render sets one from
     * the response.
     */
    public static Intent getCallingIntent(Context context, String sortid) {
        Intent intent = new Intent(context, ShopStoreActivity.class);
        intent.putExtra(EXP_ID, sortid);
        return intent;
    }

    public static Intent getCallingIntent(Context context, String title, String sortid) {
        Intent intent = new Intent(context, ShopStoreActivity.class);
        intent.putExtra(EXP_NAME, title);
        intent.putExtra(EXP_ID, sortid);
        return intent;
    }

    /**
     * Must run after injection and attachView, because it calls the presenter straight away.
     */
    private void setupUI() {
        String sortid = getIntent().getStringExtra(EXP_ID);
        mPresenter.getData(sortid);
    }

    private void initializeDependencyInjector() {
        DaggerShopComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build().inject(this);
    }

    /**
     * A new adapter is built on every render, replacing the whole list and its click listener.
     */
    private void initRecyclerViewAdapter(List<ShopStoreResponse.ShopStore> message) {
        storeAdapter = new ShopStoreAdapter(message, mOssFileHelper, this);
        storeAdapter.setItemClickListener(this);
        ListRecyclerView.setAdapter(storeAdapter);
        ListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ListRecyclerView.setRecylerViewBackgroundColor(Color.WHITE);
        ListRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        //下拉刷新
        ListRecyclerView.setDefaultOnRefreshListener(mPresenter::onRefresh);
    }

    //    上拉加载
    private void enableLoadMoreView() {
        ListRecyclerView.enableLoadmore();
        storeAdapter.swipeCustomLoadMoreView(LayoutInflater.from(this).inflate(R.layout.custom_bottom_progressbar, null));
        ListRecyclerView.setOnLoadMoreListener(mPresenter::onLoadMore);
    }

    /**
     * Turns load-more off and swaps the footer for a no-more-data view; enableLoadMoreView must
     * run again before paging can resume.
     */
    private void showNoMoreDataView() {
        ListRecyclerView.disableLoadmore();
        storeAdapter.swipeCustomLoadMoreView(LayoutInflater.from(getContext()).inflate(R.layout.no_more_data, null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_propose_history);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra(EXP_NAME);
        setToolbarTitle(title);
        // Injection comes before attachView and setupUI, because mPresenter is null until inject
        // runs.
        initializeDependencyInjector();
        mPresenter.attachView(this);
        setupUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        mPresenter.onDestroy();
    }

    @Override
    public void onLoadMoreComplete(ShopStoreResponse convenienceResponse) {
        // A page of fewer than 16 items is taken as the last one. For example, 16 new rows keep
        // load-more on, while 10 rows are appended and then the footer switches to no-more-data.
        // An empty or null list also ends paging.
        if(convenienceResponse.getList()!=null&&convenienceResponse.getList().size()>0){
            for (ShopStoreResponse.ShopStore item : convenienceResponse.getList()) {
                storeAdapter.insert(item, storeAdapter.getAdapterItemCount());
            }
            if(convenienceResponse.getList().size()<16){
                showNoMoreDataView();
            }
        }else {
            showNoMoreDataView();
        }
    }

    @Override
    public void render(ShopStoreResponse convenienceResponse) {
        // An empty or missing title keeps the title taken from the intent. An empty list builds no
        // adapter at all.
        if(convenienceResponse.getTitle()!=null&&convenienceResponse.getTitle().length()>0){
            setToolbarTitle(convenienceResponse.getTitle());
        }
        if(convenienceResponse.getList()!=null&&convenienceResponse.getList().size()>0){
            initRecyclerViewAdapter(convenienceResponse.getList());
            // Exactly 16 rows enable load-more; 15 rows show the no-more-data footer.
            if(convenienceResponse.getList().size()>=16){
                enableLoadMoreView();
            }else {
                showNoMoreDataView();
            }
        }
    }

    @Override
    public void onRefreshComplete(ShopStoreResponse convenienceResponse) {
        // An empty refresh result leaves the current rows and footer unchanged. Otherwise all rows
        // are replaced, and paging is re-enabled or ended by the same 16-row rule.
        if(convenienceResponse.getList()!=null&& convenienceResponse.getList().size()>0) {
            if(convenienceResponse.getList().size()>=16){
                enableLoadMoreView();
            }else {
                showNoMoreDataView();
            }
            storeAdapter.clear();
            storeAdapter.addAll(convenienceResponse.getList());
            storeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_shop_store, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void itemClick(View view, ShopStoreResponse.ShopStore store) {
        //跳转到店铺详情
        getNavigator().navigateToShopStoreDetailActivity(getContext(), store.getName(), store.getRid());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the cart action is handled here. The call still goes to super, so other items keep
        // their default handling.
        switch (item.getItemId()) {
            case R.id.action_car:
                getNavigator().navigateToShopCarActivity(getContext());
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
