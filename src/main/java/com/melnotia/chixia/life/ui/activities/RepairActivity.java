/*
 * Shows a repair form (house spinner, name, phone, description, photo, audio record, playback and
 * album views) under a toolbar titled 报修, and implements RepairView so data can be passed to
 * render. getCallingIntent builds the explicit intent that opens it. In onCreate the layout is set
 * before ButterKnife binds the annotated fields, and only then do the setup, listener and injector
 * steps run, so those steps can rely on the bound views.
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
import com.melnotia.chixia.life.mvp.views.RepairView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.widgets.RecordButton;

import timber.log.Timber;

public class RepairActivity extends ToolBarActivity implements RepairView {

    /**
     * Simple class name, passed to Timber as the log tag.
     */
    private static final String TAG = RepairActivity.class.getSimpleName();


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

    /**
     * Carries no extras, so the screen opens with no input from the caller.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, RepairActivity.class);
        return intent;
    }

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Timber's tag applies only to the next log call on this thread.
        Timber.tag(TAG);
        setContentView(R.layout.activity_propose);
        // Binding needs the content view set first; called earlier it finds no views and fails on
        // the first required field.
        ButterKnife.bind(this);
        setToolbarTitle("报修");

        TextView editView = new TextView(this);
        editView.setText("历史");
        editView.setTextColor(getResources().getColor(R.color.white));
        editView.setTextSize(12);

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
