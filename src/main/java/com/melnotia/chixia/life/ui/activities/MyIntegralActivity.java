/*
 * Shows a paged list of CreditInfoResponse.Integrals items with pull-to-refresh and load-more.
 * onCreate injects the presenter, binds views, attaches itself as the presenter's view and
 * requests the first data. Results come back through render, onRefreshComplete and
 * onLoadMoreComplete, and failures through the two error callbacks. A batch of 16 or more items
 * turns the load-more footer on, and a shorter or empty batch swaps in the no-more-data footer.
 * The toolbar menu opens a web page for the "Integral" key.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.CreditInfoResponse;
import com.melnotia.chixia.life.injections.components.DaggerIntegralMallComponent;
import com.melnotia.chixia.life.injections.modules.IntegralMallModule;
import com.melnotia.chixia.life.mvp.presenters.MyIntegralPresenter;
import com.melnotia.chixia.life.mvp.views.MyIntegralView;
import com.melnotia.chixia.life.ui.adapters.MyIntegralAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MyIntegralActivity extends ToolBarActivity implements MyIntegralView {

    public static final String EXTRA_RID = "rid";

    private static final String TAG = MyIntegralActivity.class.getSimpleName();


    @Inject
    MyIntegralPresenter myIntegralPresenter;
    @Bind(R.id.evaluation_list_recycler_view)
    UltimateRecyclerView evaluationListRecyclerView;
    private MyIntegralAdapter myIntegralAdapter;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MyIntegralActivity.class);
    }

    /**
     * Injection has to come first because onCreate and the refresh listeners set in
     * initRecyclerViewAdapter both use myIntegralPresenter.
     */
    private void initializeDependencyInjector() {
        DaggerIntegralMallComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .integralMallModule(new IntegralMallModule())
                .build()
                .inject(this);
    }

    private void setupUI() {
        ButterKnife.bind(this);
        setToolbarTitle("我的积分");

    }


    private void bindListener() {

    }


    /**
     * Each call builds a new adapter over the list and registers the refresh and load-more
     * listeners again as method references to the presenter, so the presenter must already be
     * injected.
     */
    private void initRecyclerViewAdapter(List<CreditInfoResponse.Integrals> message) {
        myIntegralAdapter = new MyIntegralAdapter(message);

        evaluationListRecyclerView.setAdapter(myIntegralAdapter);

        evaluationListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        evaluationListRecyclerView.refreshDrawableState();
        evaluationListRecyclerView.setDefaultOnRefreshListener(myIntegralPresenter::onRefresh);
        evaluationListRecyclerView.setOnLoadMoreListener(myIntegralPresenter::onLoadMore);
    }

    /**
     * Turns load-more on and installs a freshly inflated progress-bar footer; it relies on
     * initRecyclerViewAdapter having set myIntegralAdapter first.
     */
    private void enableLoadMoreView() {
        evaluationListRecyclerView.enableLoadmore();
        myIntegralAdapter.setCustomLoadMoreView(LayoutInflater.from(this)
                .inflate(R.layout.custom_bottom_progressbar, null));
    }

    /**
     * Stops further load-more callbacks and swaps the footer to the no-more-data layout.
     */
    private void showNoMoreDataView() {
        evaluationListRecyclerView.disableLoadmore();
        myIntegralAdapter.swipeCustomLoadMoreView(LayoutInflater.from(this)
                .inflate(R.layout.no_more_data, null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_my_integral);

        initializeDependencyInjector();
        setupUI();
        bindListener();

        myIntegralPresenter.attachView(this);
        myIntegralPresenter.obtainData();
    }

    @Override
    public void render(List<CreditInfoResponse.Integrals> message) {
        initRecyclerViewAdapter(message);
        // For example, 20 items enable load-more, while 10 items show the no-more-data footer.
        if (message.size() >= 16) {
            enableLoadMoreView();
        } else {
            showNoMoreDataView();
        }
    }

    @Override
    public void onRefreshComplete(List<CreditInfoResponse.Integrals> message) {
        // The spinner is stopped before the check, so even an empty refresh ends the refresh
        // animation; an empty result keeps the old list.
        evaluationListRecyclerView.setRefreshing(false);
        if (message != null && message.size() > 0) {
            myIntegralAdapter.clear();
            initRecyclerViewAdapter(message);
            if (message.size() >= 16) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
        }
    }

    @Override
    public void onLoadMoreComplete(List<CreditInfoResponse.Integrals> message) {
        if (message != null && message.size() > 0) {
            for (CreditInfoResponse.Integrals integrals : message) {
                // Inserting at the current item count appends each item at the end, keeping the
                // order in which they arrived.
                myIntegralAdapter.insert(integrals, myIntegralAdapter.getAdapterItemCount());
            }
            // A short batch, say 5 items, ends paging; a batch of exactly 16 keeps load-more on
            // for another request.
            if (message.size() < 16) {
                showNoMoreDataView();
            }
        } else {
            showNoMoreDataView();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_integral_text, menu);
        // Returning the superclass result keeps the base class's menu handling.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_integral:
                // The click is not consumed here and still falls through to the superclass
                // handler.
                getNavigator().navigateToWebViewActivity(getContext(), "Integral");
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefreshError() {
        // A refresh error only stops the spinner and leaves the list as it was.
        evaluationListRecyclerView.setRefreshing(false);
    }

    @Override
    public void onLoadMoreError() {
        // After a load-more error, load-more stays off until a refresh returns 16 or more items.
        evaluationListRecyclerView.disableLoadmore();
    }


}
