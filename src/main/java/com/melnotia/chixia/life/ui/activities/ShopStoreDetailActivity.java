/*
 * Shows one shop's header (photo, address, description) and a two-column grid of its products,
 * acting as the view for ShopStoreDetailPresenter. onCreate binds views, injects the presenter and
 * OSS helper, attaches itself to the presenter, then requests data for the id passed in the
 * intent. render fills the first page, onRefreshComplete handles pull-to-refresh and
 * onLoadMoreComplete handles paging. A page of 16 or more items keeps load-more on, and a shorter
 * page swaps in a no-more-data footer. Tapping the description opens the introduction screen, and
 * tapping a product opens its product screen.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.Drillable;
import com.melnotia.chixia.life.data.entities.GoodsResponse;
import com.melnotia.chixia.life.injections.components.DaggerShopComponent;
import com.melnotia.chixia.life.mvp.presenters.ShopStoreDetailPresenter;
import com.melnotia.chixia.life.mvp.views.ShopStoreDetailView;
import com.melnotia.chixia.life.ui.adapters.ShopStoreDetailAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.melnotia.commons.OSSFileHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class ShopStoreDetailActivity extends ToolBarActivity implements ShopStoreDetailView, ShopStoreDetailAdapter.OnItemClickListener,Drillable {

    private final static String TAG = ShopStoreDetailActivity.class.getSimpleName();
    private static final String EXP_NAME = "bundle.detail.name";
    /**
     * Extra key for the id handed to loadData; makeDrillIntent writes the id under the same key.
     */
    private static final String EXP_RID = "bundle.detail.rid";

    @Bind(R.id.shop_photo)
    ImageView shopPhoto;
    @Bind(R.id.adr)
    TextView adr;
    @Bind(R.id.content)
    TextView MContent;
    @Inject
    ShopStoreDetailPresenter mPresenter;

    private ShopStoreDetailAdapter shopStoreDetailAdapter;

    @Bind(R.id.list_view)
    UltimateRecyclerView listView;

    @Inject
    OSSFileHelper ossFileHelper;

    /**
     * name becomes the toolbar title shown before data arrives, and convenienceID is the id sent
     * to the presenter.
     */
    public static Intent getCallingIntent(Context context,String name,String convenienceID) {
        Intent intent =  new Intent(context, ShopStoreDetailActivity.class);
        intent.putExtra(EXP_NAME,name);
        intent.putExtra(EXP_RID, convenienceID);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_shopstore_detail);
        // Binding must follow setContentView, since the binder throws when a required id is
        // missing from the inflated layout.
        ButterKnife.bind(this);
        // Injection must come before attachView and setupUI, which both dereference mPresenter.
        initializeDependencyInjector();
        mPresenter.attachView(this);
        setupUI();
        bindListener();
    }

    /**
     * Overwrites the intent-supplied title with the name from the response; 70 and 52 are passed
     * unchanged to the CDN display helper.
     */
    private void rendShopInfo(GoodsResponse convenienceResponse) {
        adr.setText(convenienceResponse.getAddress());
        setToolbarTitle(convenienceResponse.getName());
        MContent.setText(convenienceResponse.getDes());
        AlbumDisplayUtils.displayShopListAlbumFromCDN(shopPhoto, convenienceResponse.getPhoto(), 70,52);
    }

    /**
     * A missing extra yields null, which is passed straight to loadData.
     */
    private void setupUI() {
        String name = getIntent().getStringExtra(EXP_NAME);
        setToolbarTitle(name);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.mipmap.ic_shop_bg1));
        String convenienceID = getIntent().getStringExtra(EXP_RID);
        mPresenter.loadData(convenienceID);
    }

    private void bindListener() {
        // throttleFirst lets one click through per second, so a quick double tap opens the
        // introduction screen once, carrying the current address and description text.
        RxView.clicks(MContent)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe((aVoid)->{
                    getNavigator().navigateToShopStroeIntroduceActivity(getContext(),adr.getText().toString(),MContent.getText().toString());
        });
    }

    private void initializeDependencyInjector() {
        DaggerShopComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build()
                .inject(this);
    }

    /**
     * Must run before enableLoadMoreView, showNoMoreDataView and the refresh and load-more
     * callbacks, all of which use shopStoreDetailAdapter; pull-to-refresh is routed to the
     * presenter's onRefresh.
     */
    private void initRecyclerViewAdapter(List<GoodsResponse.Prod> message) {
        shopStoreDetailAdapter = new ShopStoreDetailAdapter(message,ossFileHelper);
        shopStoreDetailAdapter.setOnItemClickListener(this);
        listView.setAdapter(shopStoreDetailAdapter);
        listView.setLayoutManager(new GridLayoutManager(this,2));

        listView.setDefaultOnRefreshListener(mPresenter::onRefresh);
    }

    /**
     * Reaching the end of the grid then calls the presenter's onLoadMore, with a progress footer
     * shown meanwhile.
     */
    private void enableLoadMoreView() {
        listView.enableLoadmore();
        View loadMore = LayoutInflater.from(this).inflate(R.layout.custom_bottom_progressbar, null);
        shopStoreDetailAdapter.setCustomLoadMoreView(loadMore);
        listView.setOnLoadMoreListener(mPresenter::onLoadMore);
    }

    /**
     * Swaps the footer for a no-more-data view and redraws the whole list so the new footer
     * appears.
     */
    private void showNoMoreDataView(){
        listView.disableLoadmore();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.no_more_data, null);
        shopStoreDetailAdapter.swipeCustomLoadMoreView(view);
        shopStoreDetailAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Views are unbound first, then the presenter is told to release its work.
        ButterKnife.unbind(this);
        mPresenter.onDestroy();
    }

    @Override
    public void onLoadMoreComplete(GoodsResponse convenienceResponse) {
        // Items are appended at the current end. A non-empty page of 10 ends paging, while a page
        // of 16 leaves it on. A null or empty list also ends paging.
        if(convenienceResponse.getList()!=null&&convenienceResponse.getList().size() > 0) {
            for(GoodsResponse.Prod convenience : convenienceResponse.getList()){
                shopStoreDetailAdapter.insert(convenience,shopStoreDetailAdapter.getAdapterItemCount());
            }
            if(convenienceResponse.getList().size() < 16){
                showNoMoreDataView();
            }
        } else{
            listView.disableLoadmore();
            showNoMoreDataView();
        }
    }

    @Override
    public void onRefreshComplete(GoodsResponse convenienceResponse) {
        // Only a non-empty list clears and refills the grid. A null or empty response leaves the
        // previous items and footer untouched.
        if(convenienceResponse.getList()!=null&&convenienceResponse.getList().size() > 0) {
            shopStoreDetailAdapter.clear();
            for(GoodsResponse.Prod convenience:convenienceResponse.getList()){
                shopStoreDetailAdapter.insert(convenience,shopStoreDetailAdapter.getAdapterItemCount());

            }
            // Same threshold as render: 16 or more re-enables paging, e.g. after a refresh
            // following a short page.
            if(convenienceResponse.getList().size() >= 16)
                enableLoadMoreView();
             else
                showNoMoreDataView();

        }


    }

    @Override
    public void render(GoodsResponse convenienceResponse) {
        // The header is filled even when the product list is empty.
        rendShopInfo(convenienceResponse);
        if (convenienceResponse.getList()!=null&&convenienceResponse.getList().size() > 0){
            initRecyclerViewAdapter(convenienceResponse.getList());
            // For example, 20 items turns on load-more, while 5 items shows the no-more-data
            // footer at once.
            if(convenienceResponse.getList().size() >= 16)
                enableLoadMoreView();
            else
                showNoMoreDataView();
        }else{
            // With no products the adapter is never created, and the empty layout is shown
            // instead.
            listView.setEmptyView(R.layout.empty_layout);// 设置空列表
            listView.showEmptyView();// 显示空列表
        }

    }

    @Override
    public void onItemClick(View view, GoodsResponse.Prod prod) {
        // Opens the product screen with the tapped product's name and id.
        getNavigator().navigateToShopStoreProdActivity(getContext(),prod.getPname(),prod.getProdid());
    }

    @Override
    public Intent makeDrillIntent(String id) {
        // The returned intent names no target component and carries only the id under EXP_RID.
        Intent mIntent = new Intent();
        mIntent.putExtra(EXP_RID, id);
        return mIntent;
    }
}
