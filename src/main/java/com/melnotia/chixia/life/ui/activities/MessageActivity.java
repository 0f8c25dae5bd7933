/*
 * Displays a message screen. onCreate inflates a layout holding system and notice count labels and
 * their containers, binds those four views through ButterKnife, and sets the toolbar title.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.mvp.views.MessageView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.List;

import timber.log.Timber;

public class MessageActivity extends ToolBarActivity implements MessageView {
    private static final String TAG = MessageActivity.class.getSimpleName();
    public static final String EXTRA_RID = "rid";
    @Bind(R.id.system_message_num)
    TextView systemMessageNum;
    @Bind(R.id.system_linear_layout)
    LinearLayout systemLinearLayout;
    @Bind(R.id.notice_message_num)
    TextView noticeMessageNum;
    @Bind(R.id.notice_linear_layout)
    LinearLayout noticeLinearLayout;


    /**
     * Builds an explicit intent with no extras, so opening the screen needs only a context.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MessageActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Timber.tag sets a one-time tag that applies only to the next log call on this thread.
        Timber.tag(TAG);
        setContentView(R.layout.activity_mseeage);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout; before this the four fields are null.
        ButterKnife.bind(this);
        setToolbarTitle("消息");
    }

    @Override
    public void render(List<java.lang.Object> message) {

    }
}
