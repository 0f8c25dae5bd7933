/*
 * Shows an event registration form, fills it in from the server and checks it on the device before
 * submitting. onCreate reads the "rid" and "num" extras, injects the presenter, binds the views,
 * attaches itself as the presenter's view, asks for the form data of rid and wires the listeners.
 * render(RegisterResponse) fills in name and phone and, when types exist, a list of types; tapping
 * a row stores its typeid. The OK button runs validate, which passes rid, the fields and typeid to
 * obtainData. render(Empty) closes both this screen and the event detail screen.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.SysParams;
import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.entities.RegisterResponse;
import com.melnotia.chixia.life.injections.components.DaggerCommunityEventsComponent;
import com.melnotia.chixia.life.injections.modules.CommunityEventsModule;
import com.melnotia.chixia.life.mvp.presenters.EventsRegisterPresenter;
import com.melnotia.chixia.life.mvp.views.EventsRegisterView;
import com.melnotia.chixia.life.ui.adapters.RegisterTypeAdapter;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.library.utils.RegularUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;
import timber.log.Timber;

/**
 * 活动报名
 */
public class EventsRegisterActivity extends ToolBarActivity implements EventsRegisterView{

    private static final String  TAG = EventsRegisterActivity.class.getSimpleName();
    /**
     * Registration id from the "rid" extra; it is sent with both the getMsg request and the final
     * submission.
     */
    private String rid;
    /**
     * Headcount limit, as text, from the "num" extra; it is shown in the hint and parsed in
     * validate.
     */
    private String maxNum;

    /**
     * Type id of the last tapped list row; it stays null until a row is tapped.
     */
    private String typeid;
    private RegisterTypeAdapter registerTypeAdapter;


    /**
     * The intent carries no extras, so callers add "rid" and "num" before starting it, because
     * onCreate reads both.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, EventsRegisterActivity.class);
        return intent;
    }

    @Inject
    EventsRegisterPresenter mEventsRegisterPresenter;

    @Bind(R.id.name_edit)
    EditText mNameEdit;

    @Bind(R.id.phone_edit)
    EditText mPhoneEdit;

    @Bind(R.id.num_edit)
    EditText mNumEdit;

    @Bind(R.id.content_edit)
    EditText mContentEdit;

    @Bind(R.id.type_title)
    TextView mTypeTitle;

    @Bind(R.id.recycler_view)
    ListView mRecyclerView;

    @Bind(R.id.btn_ok)
    Button mBtnOk;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_events_register);
        // The extras are read before setupUI because the hint built there concatenates maxNum.
        rid = getIntent().getStringExtra("rid");
        maxNum = getIntent().getStringExtra("num");
        // Injection must come before attachView, since mEventsRegisterPresenter is null until
        // then; setupUI binds the views before bindListener touches mBtnOk and mRecyclerView.
        initializeDependencyInjector();
        setupUI();
        mEventsRegisterPresenter.attachView(this);
        mEventsRegisterPresenter.getMsg(rid);
        bindListener();

    }

    private void bindListener() {

        // throttleFirst passes the first click and drops further ones for 1000 ms, so clicks at 0,
        // 400 and 1200 ms run validate at 0 and 1200 ms only.
        RxView.clicks(mBtnOk)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>(){

                    @Override
                    public void call(Void aVoid) {
                        validate();
                    }
                });

        mRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                RegisterResponse.Types item = (RegisterResponse.Types)adapterView.getItemAtPosition(i);
                // reback is called on the adapter before the tapped item gets ischeck "1", and
                // notifyDataSetChanged then redraws the rows from that flag.
                registerTypeAdapter.reback();
                item.setIscheck("1");
                registerTypeAdapter.notifyDataSetChanged();
                typeid = item.getTypeid();
            }
        });
    }

    private void validate() {
        // Reset errors.
        mNameEdit.setError(null);
        mPhoneEdit.setError(null);
        mNumEdit.setError(null);

        // Store values at the time of the registration attempt.
        String name = mNameEdit.getText().toString();
        String phone = mPhoneEdit.getText().toString();
        String num = mNumEdit.getText().toString();
        String content = mContentEdit.getText().toString();

        // Every check runs without returning early, so each failing field shows its own error in
        // the same pass.
        boolean cancel = false;
        View focusView = null;

        if (TextUtils.isEmpty(name)) {
            mNameEdit.setError("姓名不能为空");
            focusView = mNameEdit;
            cancel = true;
        } else if (name.length() < 1) {
            mNameEdit.setError("姓名不能为空");
            focusView = mNameEdit;
            cancel = true;
        }

        if (TextUtils.isEmpty(phone)) {
            mPhoneEdit.setError(getString(R.string.user_name_cannot_be_empty));
            focusView = mPhoneEdit;
            cancel = true;
        }
        else if (!isPhoneValid(phone)) {
            mPhoneEdit.setError(getString(R.string.phone_is_not_valid));
            focusView = mPhoneEdit;
            cancel = true;
        }

        if (TextUtils.isEmpty(num)) {
            mNumEdit.setError("报名人数不能为空");
            focusView = mNumEdit;
            cancel = true;
        } else if (Integer.valueOf(maxNum) < Integer.valueOf(num)) {
            mNumEdit.setError("您已超出报名上限");
            focusView = mNumEdit;
            cancel = true;
        }

        // The type check applies only after render has built the adapter from a non-empty type
        // list; with no types, typeid stays null and is submitted that way.
        if(registerTypeAdapter != null && TextUtils.isEmpty(typeid)) {
            showError("请选择活动类型");
            focusView = mNumEdit;
            cancel = true;
        }

        if (cancel) {
            // 验证不通过，焦点落在最后一个不通过项上
            focusView.requestFocus();
        } else {
            // 提交报名
            mEventsRegisterPresenter.obtainData(rid, name, phone, num, content, typeid);
        }
    }

    private boolean isPhoneValid(String phone) {
        return RegularUtils.isVaildPhoneNumber(phone);
    }

    private void setupUI() {
        ButterKnife.bind(this);
        setToolbarTitle("活动报名");
        // With maxNum "20" the hint reads 本活动限报20人.
        mNumEdit.setHint("本活动限报".concat(maxNum).concat("人"));
    }


    /**
     * Initialize Dependency Injector
     */
    private void initializeDependencyInjector() {
        DaggerCommunityEventsComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .communityEventsModule(new CommunityEventsModule())
                .build()
                .inject(this);
    }

    private void initRecyclerViewAdapter(List<RegisterResponse.Types> message) {
        registerTypeAdapter = new RegisterTypeAdapter(message, this);
        mRecyclerView.setAdapter(registerTypeAdapter);
        mRecyclerView.setDividerHeight(0);
    }

    @Override
    public void render(Empty message) {
        // On success this sets SysParams.EVENTS_REFRESH to "0", then finishes the detail activity
        // through its static instance and finishes this one.
        SysParams.EVENTS_REFRESH = "0";
        Toast.makeText(this, "报名成功", Toast.LENGTH_LONG).show();
        CommunityEventsDetailActivity.instance.finish();
        finish();
    }

    @Override
    public void render(RegisterResponse message) {
        mNameEdit.setText(message.getName());
        mPhoneEdit.setText(message.getPhone());
        // A null or empty type list hides the title and the list, so registerTypeAdapter stays
        // null and validate skips the type check.
        if(message.getTypelist() != null && message.getTypelist().size() > 0) {
            mTypeTitle.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            initRecyclerViewAdapter(message.getTypelist());
        }else{
            mTypeTitle.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }

    }
}
