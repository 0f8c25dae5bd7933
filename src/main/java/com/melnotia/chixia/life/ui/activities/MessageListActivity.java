/*
 * Shows the messages of one type, named by the flag extra, through MessageListPresenter and an
 * UltimateRecyclerView. onCreate injects the presenter, attaches this view, wires pull-to-refresh
 * and load-more straight to presenter methods, then asks for the first page and for the type to be
 * marked read. The presenter answers through render, onRefreshComplete and onLoadMoreComplete: the
 * first two replace the adapter's list, the last appends, and all three decide from the page size
 * whether more can be loaded.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.marshalchen.ultimaterecyclerview.ui.DividerItemDecoration;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.MessageResponse;
import com.melnotia.chixia.life.injections.components.DaggerHomeComponent;
import com.melnotia.chixia.life.mvp.presenters.MessageListPresenter;
import com.melnotia.chixia.life.mvp.views.MessageListView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The messages of one type of the message box, 16 to a page, with pull-to-refresh and load-more.
 * Opening the list marks the messages of its type read.
 */
public class MessageListActivity extends ToolBarActivity implements MessageListView {

    /**
     * Key under which getCallingIntent puts the message type that onCreate reads into type.
     */
    private static final String EXTRA_FLAG = "message_list.flag";
    /**
     * A full page; a shorter one is the last.
     */
    private static final int PAGE_SIZE = 16;

    @Inject
    MessageListPresenter mPresenter;

    @Bind(R.id.message_list_recycler_view)
    UltimateRecyclerView mRecyclerView;
    private MessageListAdapter mAdapter;
    /**
     * Taken from the intent and passed unchanged to the presenter; null if the extra is absent.
     */
    private String type;

    public static Intent getCallingIntent(Context context, String flag) {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra(EXTRA_FLAG, flag);
        return intent;
    }

    private void initializeDependencyInjector() {
        DaggerHomeComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    private void setupUI() {
        setToolbarTitle(R.string.message_list_title);
        mAdapter = new MessageListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));
        mRecyclerView.setRecylerViewBackgroundColor(Color.WHITE);
        mRecyclerView.setAdapter(mAdapter);
        // Method references to the presenter, so mPresenter must be injected before setupUI runs.
        mRecyclerView.setDefaultOnRefreshListener(mPresenter::onRefresh);
        mRecyclerView.setOnLoadMoreListener(mPresenter::onLoadMore);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra(EXTRA_FLAG);
        // Injection, then attachView, then setupUI: the presenter exists and has a view before any
        // listener or request can reach it.
        initializeDependencyInjector();
        mPresenter.attachView(this);
        setupUI();
        // The first page and the read marking are both requested for the same type.
        mPresenter.obtainData(type);
        mPresenter.clearUnreadMessage(type);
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

    /**
     * Load-more stays on after a full page; a short page shows the no-more-data footer.
     */
    private void updateLoadMore(List<MessageResponse.Messages> page) {
        // Example: 16 messages keep load-more on with the progress footer; 10, an empty page or
        // null turn it off and show the no-more-data footer. A last page of exactly 16 still
        // leaves load-more on, so one more request is needed to get the short page.
        if (page != null && page.size() >= PAGE_SIZE) {
            mRecyclerView.enableLoadmore();
            mAdapter.setCustomLoadMoreView(LayoutInflater.from(this).inflate(R.layout.custom_bottom_progressbar, null));
        } else {
            mRecyclerView.disableLoadmore();
            mAdapter.swipeCustomLoadMoreView(LayoutInflater.from(this).inflate(R.layout.no_more_data, null));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void render(MessageResponse messageResponse) {
        mAdapter.replaceAll(messageResponse.getMessages());
        updateLoadMore(messageResponse.getMessages());
    }

    @Override
    public void onRefreshComplete(MessageResponse messageResponse) {
        // Stops the refresh spinner and the loading state before the list is replaced with the
        // fresh first page.
        mRecyclerView.setRefreshing(false);
        onLoadingComplete();
        mAdapter.replaceAll(messageResponse.getMessages());
        updateLoadMore(messageResponse.getMessages());
    }

    @Override
    public void onLoadMoreComplete(MessageResponse messageResponse) {
        List<MessageResponse.Messages> page = messageResponse.getMessages();
        if (page != null) {
            for (MessageResponse.Messages item : page) {
                // Each message goes at the current end, so the page keeps its order after the
                // existing rows.
                mAdapter.insert(item, mAdapter.getAdapterItemCount());
            }
        }
        // A null page counts as a short one and ends loading more.
        updateLoadMore(page);
    }

    @Override
    public void onRefreshError() {
        // On a failed refresh the list keeps its old rows; only the spinner stops.
        mRecyclerView.setRefreshing(false);
    }

    @Override
    public void onLoadMoreError() {
        // Stays off until a later full page turns it back on.
        mRecyclerView.disableLoadmore();
    }

    /**
     * One row per message: title, time and content.
     */
    static class MessageListAdapter extends UltimateViewAdapter<MessageListAdapter.ViewHolder> {

        /**
         * Holds messages only, so getAdapterItemCount counts messages and not the load-more
         * footer.
         */
        private final List<MessageResponse.Messages> messages = new ArrayList<>();

        void replaceAll(List<MessageResponse.Messages> data) {
            messages.clear();
            // A null list leaves the adapter empty.
            if (data != null) {
                messages.addAll(data);
            }
            notifyDataSetChanged();
        }

        void insert(MessageResponse.Messages item, int position) {
            // Hands the backing list to the base adapter's insert helper.
            insert(messages, item, position);
        }

        @Override
        public ViewHolder getViewHolder(View view) {
            // Holders built here get no text views; onBindViewHolder skips them.
            return new ViewHolder(view, false);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_list_item, parent, false);
            return new ViewHolder(view, true);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Skips positions past the messages and holders without text views, such as the
            // footer.
            if (position < messages.size() && holder.title != null) {
                MessageResponse.Messages message = messages.get(position);
                holder.title.setText(message.getTitle());
                holder.time.setText(message.getTime());
                holder.content.setText(message.getContent());
            }
        }

        @Override
        public int getAdapterItemCount() {
            return messages.size();
        }

        @Override
        public long generateHeaderId(int position) {
            // Every position gets the same header id.
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            return null;
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        }

        static class ViewHolder extends UltimateRecyclerviewViewHolder {
            TextView title;
            TextView time;
            TextView content;

            /**
             * Only item rows (isItem) have the text views; footers made by getViewHolder do not.
             */
            ViewHolder(View itemView, boolean isItem) {
                super(itemView);
                if (isItem) {
                    title = (TextView) itemView.findViewById(R.id.message_list_item_title);
                    time = (TextView) itemView.findViewById(R.id.message_list_item_time);
                    content = (TextView) itemView.findViewById(R.id.message_list_item_content);
                }
            }
        }
    }
}
