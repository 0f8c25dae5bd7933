/*
 * A screen that shows activity_propose_detail under a fixed toolbar title and implements
 * ProposeDetailView so render can be called with detail data; its Intent carries no extras.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.mvp.views.ProposeDetailView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import timber.log.Timber;

public class ProposeDetailActivity extends ToolBarActivity implements ProposeDetailView {
    private static final String TAG = ProposeDetailActivity.class.getSimpleName();

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ProposeDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Timber.tag applies only to the next log call on this thread.
        Timber.tag(TAG);
        setContentView(R.layout.activity_propose_detail);
        setToolbarTitle("建议明细");
    }

    @Override
    public void render(Object proposeDetailData) {

    }
}
