/*
 * Shows the message box as a list of message categories whose counts come from an injected
 * presenter. onCreate runs in a fixed order: bind views, inject the presenter, attach it and
 * configure the list, request data, and then subscribe to MessageChangedEvent on the RxBus. The
 * presenter delivers a MessageNumResponse through render, which hands its messages to the adapter,
 * and each bus event clears the badge for its type. Tapping a row opens the message list for that
 * row's type. Resume, pause and destroy are forwarded to the presenter, and onDestroy also unbinds
 * the views and cancels the bus subscription.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.MessageNumResponse;
import com.melnotia.chixia.life.events.MessageChangedEvent;
import com.melnotia.chixia.life.injections.components.DaggerHomeComponent;
import com.melnotia.chixia.life.mvp.presenters.MessageBoxPresenter;
import com.melnotia.chixia.life.mvp.views.MessageBoxView;
import com.melnotia.chixia.life.ui.adapters.MessageBoxRecyclerViewAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.commons.RxBus;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;

public class MessageBoxActivity extends ToolBarActivity implements MessageBoxView {
    @Bind(R.id.ultimate_recycler_view)
    UltimateRecyclerView mUltimateRecyclerView;

    LinearLayoutManager linearLayoutManager;
    private MessageBoxRecyclerViewAdapter mRecyclerViewAdapter;

    @Inject
    MessageBoxPresenter mPresenter;

    /**
     * Kept so that onDestroy can cancel the bus subscription that onCreate opens.
     */
    private Subscription rxSubscription;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MessageBoxActivity.class);
    }

    /**
     * Needs injection to have run already, because it dereferences mPresenter; attachView is
     * called here, before obtainData is called in onCreate.
     */
    private void setupUI() {
        mPresenter.attachView(this);

        setToolbarTitle("消息");

        linearLayoutManager = new LinearLayoutManager(this);
        mUltimateRecyclerView.setLayoutManager(linearLayoutManager);
        mUltimateRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));
        mUltimateRecyclerView.setRecylerViewBackgroundColor(Color.WHITE);

        initRecyclerViewAdapter();

    }


    private void initRecyclerViewAdapter() {
        // The adapter starts with an empty list, and rows appear only once render supplies the
        // response's messages.
        mRecyclerViewAdapter = new MessageBoxRecyclerViewAdapter(new ArrayList<>());
        mUltimateRecyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            // The clicked position indexes the adapter's current items, and the item's type
            // decides which message list screen opens.
            MessageNumResponse.Messages item = mRecyclerViewAdapter.getItem(position);

            getNavigator().navigateToMessageListActivity(getContext(),item.getType());
        });


    }

    private void obtainData() {
        mPresenter.obtainData();
    }


    private void initializeDependencyInjector() {
        DaggerHomeComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_box);
        ButterKnife.bind(this);
        // Injection comes after binding and before setupUI, since setupUI and obtainData both use
        // mPresenter, which stays null until inject runs.
        initializeDependencyInjector();

        setupUI();

        obtainData();

        rxSubscription = RxBus.getDefault()
                .toObserverable(MessageChangedEvent.class)
                .subscribe(

                        event -> {
                            String eventType = event.getType();

                            // Only the badge whose type matches the event's type is cleared.
                            mRecyclerViewAdapter.clearMessageBadgeByType(eventType);

                        }, throwable -> {
                        }
                );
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
        ButterKnife.unbind(this);
        // The subscription is cancelled only while it is still active.
        if (!rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
    }

    @Override
    public void render(MessageNumResponse message) {
        // The adapter's contents are replaced with the response's messages list.
        mRecyclerViewAdapter.notifyDataSetChanged(message.getMessages());
    }


}
