/*
 * Message detail screen: onCreate inflates the activity_propose_history layout, binds its recycler
 * view into evaluationListRecyclerView, and sets the toolbar title.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.mvp.views.MessageDetailView;
import com.melnotia.chixia.life.ui.adapters.MessageDetailAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.List;

import timber.log.Timber;

public class MessageDetailActivity extends ToolBarActivity implements MessageDetailView {
    private static final String TAG = MessageDetailActivity.class.getSimpleName();
    private MessageDetailAdapter messageDetailAdapter;
    @Bind(R.id.evaluation_list_recycler_view)
    UltimateRecyclerView evaluationListRecyclerView;

    /**
     * Returns an explicit intent with no extras.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MessageDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag applies only to the next Timber log call on this thread.
        Timber.tag(TAG);
        setContentView(R.layout.activity_propose_history);
        // Binding follows setContentView, because the recycler view is found in that inflated
        // layout.
        ButterKnife.bind(this);
        setToolbarTitle("消息");

    }

    @Override
    public void render(List<Object> message) {

    }
}
