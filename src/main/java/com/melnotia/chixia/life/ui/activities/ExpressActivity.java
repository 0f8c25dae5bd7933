/*
 * Shows the express service screen as a list fed by ExpressPresenter. onCreate binds the views,
 * sets the title, builds and keeps the Dagger component that injects the presenter, then attaches
 * itself as the presenter's view. Each render with a non-empty list builds a new adapter.
 * Depending on the list size, it then either wires load-more to the presenter's onLoadMore or
 * shows a no-more-data footer.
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
import com.melnotia.chixia.life.injections.components.DaggerExpressComponent;
import com.melnotia.chixia.life.injections.components.ExpressComponent;
import com.melnotia.chixia.life.injections.modules.ExpressModule;
import com.melnotia.chixia.life.mvp.presenters.ExpressPresenter;
import com.melnotia.chixia.life.mvp.views.ExpressView;
import com.melnotia.chixia.life.ui.adapters.ExpressAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 快递服务
 */
public class ExpressActivity extends ToolBarActivity implements ExpressView{

    private static final String  TAG = ExpressActivity.class.getSimpleName();

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, ExpressActivity.class);
        return intent;
    }

    @Inject
    ExpressPresenter mExpressPresenter;

    private ExpressComponent mExpressComponent;


    @Bind(R.id.evaluation_list_recycler_view)
    UltimateRecyclerView evaluationListRecyclerView;

    private ExpressAdapter mExpressAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_propose_history);
        ButterKnife.bind(this);
        setToolbarTitle("快递服务");
        // The presenter is injected before setupUI because setupUI calls attachView on it.
        initializeDependencyInjector();
        setupUI();
        bindListener();

    }

    private void setupUI() {
        mExpressPresenter.attachView(this);
    }

    private void bindListener() {

    }

    /**
     * Initialize Dependency Injector
     */
    private void initializeDependencyInjector() {
        mExpressComponent = DaggerExpressComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .expressModule(new ExpressModule())
                .build();
        mExpressComponent.inject(this);
    }

    private void initRecyclerViewAdapter(List<Object> message) {
        mExpressAdapter = new ExpressAdapter(message);
        evaluationListRecyclerView.setAdapter(mExpressAdapter);
    }

    @Override
    public void render(List<Object> message) {
        // A null or empty list leaves the screen unchanged and keeps any earlier adapter.
        if(message != null && message.size() > 0) {
            initRecyclerViewAdapter(message);
            // 16 or more items count as a full page: 16 items enable load-more, while 15 show the
            // no-more-data footer instead.
            if (message.size() >= 16) {
                enableLoadMoreView();
            }else{
                showNoMoreDataView();
            }
        }
    }

    private void enableLoadMoreView() {
        evaluationListRecyclerView.enableLoadmore();
        // The method reference passes each load-more event straight to the presenter's onLoadMore.
        evaluationListRecyclerView.setOnLoadMoreListener(mExpressPresenter::onLoadMore);
    }

    private void showNoMoreDataView() {
        // Relies on mExpressAdapter, which render sets just before calling this; the footer is
        // inflated with no parent view.
        mExpressAdapter.setCustomLoadMoreView(LayoutInflater.from(getContext()).inflate(R.layout.no_more_data, null));
    }
}
