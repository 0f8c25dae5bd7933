/*
 * A form screen laid out in activity_propose whose views are bound by ButterKnife, and which
 * implements ProposeView so a presenter can pass it data through render. onCreate sets the layout
 * before binding, because binding needs the views to exist already. It then sets a fixed toolbar
 * title and runs the setup, listener and injection steps in that order.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.mvp.views.ProposeView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.widgets.RecordButton;

import timber.log.Timber;

public class ProposeActivity extends ToolBarActivity implements ProposeView {
    private static final String TAG = ProposeActivity.class.getSimpleName();

    /**
     * Callers start this screen with the Intent built here; it carries no extras, so the activity
     * gets no input from its caller.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ProposeActivity.class);
    }

    @Bind(R.id.house_spinner)
    Spinner houseSpinner;
    @Bind(R.id.phone_edit)
    EditText phoneEdit;
    @Bind(R.id.name_edit)
    EditText nameEdit;
    @Bind(R.id.type_text)
    TextView typeText;
    @Bind(R.id.get_photo)
    ImageView getPhoto;
    @Bind(R.id.record_button)
    RecordButton recordButton;
    @Bind(R.id.play_image)
    ImageView playImage;
    @Bind(R.id.time_text)
    TextView timeText;
    @Bind(R.id.delete_button)
    Button deleteButton;
    @Bind(R.id.control_ly)
    LinearLayout controlLy;
    @Bind(R.id.content_edit)
    EditText contentEdit;
    @Bind(R.id.album_gv)
    GridView albumGv;
    @Bind(R.id.action_request)
    Button actionRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Timber.tag applies only to the next log call on this thread.
        Timber.tag(TAG);
        setContentView(R.layout.activity_propose);
        // Must come after setContentView: binding looks up required views in the inflated layout
        // and fails if they are absent.
        ButterKnife.bind(this);
        setToolbarTitle("建议");

        TextView right = new TextView(this);
        right.setText("历史");
        right.setTextColor(getResources().getColor(R.color.white));
        right.setTextSize(12);

        setupUI();
        bindListener();
        initializeDependencyInjector();
    }

    private void setupUI() {
    }

    private void bindListener() {
    }

    private void initializeDependencyInjector() {

    }

    @Override
    public void render(Object proposeData) {

    }
}
