/*
 * Fills in and submits a volunteer signup form. onCreate binds the views, injects the presenter,
 * sets default values, wires the click streams and attaches itself to the presenter. It then
 * branches on the type extra. For "0" it builds a date picker at 1990-01-01. For "1" it asks the
 * presenter for saved data, which arrives through renderInit and also builds the picker. A submit
 * click passes through validate and then upLoad, which sends the trimmed fields plus sex;
 * renderSubmit then closes the screen. The click handlers, renderInit and the date listener share
 * the sex, date and picker fields.
 */
package com.melnotia.chixia.life.ui.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.data.entities.Empty;
import com.melnotia.chixia.life.data.entities.VoluntaryInitEnrollResponse;
import com.melnotia.chixia.life.injections.components.DaggerVoluntaryServiceComponent;
import com.melnotia.chixia.life.injections.modules.VoluntaryModule;
import com.melnotia.chixia.life.mvp.presenters.VoluntaryNoticeSubmitPresenter;
import com.melnotia.chixia.life.mvp.views.VoluntaryNoticeInitView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.library.component.widgets.ErrorView;
import com.melnotia.library.utils.RegularUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.functions.Func1;
import timber.log.Timber;

public class VoluntaryNoticeSubmitActivity extends ToolBarActivity implements VoluntaryNoticeInitView {
    private static final String TAG = VoluntaryNoticeSubmitActivity.class.getSimpleName();
    /**
     * Intent extra key that getCallingIntent writes and onCreate reads into type.
     */
    private static final String EXP_TYPE = "bundle.detail.type";

    @Bind(R.id.name_edit)
    EditText nameEdit;
    @Bind(R.id.phone_edit)
    EditText phoneEdit;
    @Bind(R.id.year_edit)
    TextView yearEdit;
    @Bind(R.id.man)
    ImageView mMan;
    @Bind(R.id.women)
    ImageView mWomen;
    @Bind(R.id.expertise_edit)
    EditText expertiseEdit;
    @Bind(R.id.botice_time_tv)
    TextView boticeTimeTv;
    @Bind(R.id.upload_btn)
    Button uploadBtn;
    @Bind(R.id.qqweixin_edit)
    EditText qqweixinEdit;
    @Bind(R.id.service_edit)
    EditText serviceEdit;

    /**
     * Holds the selected sex as "男" or "女", and this value is sent by upLoad. It stays empty only
     * until setupUI sets the default.
     */
    private String sex = "";
    /**
     * Stays null until onCreate handles type "0" or renderInit runs. While it is null, clicks on
     * the birth date field do nothing.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * mYear, mMonth and mDay hold the last picked or parsed date. mMonth is zero-based, as in
     * Calendar and DatePicker.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private String type;

    @Inject
    VoluntaryNoticeSubmitPresenter mPresenter;


    /**
     * Builds the Intent that starts this screen. type should be "0" or "1", because onCreate only
     * acts on those two values.
     */
    public static Intent getCallingIntent(Context context, String type) {
        Intent calling = new Intent(context, VoluntaryNoticeSubmitActivity.class);
        calling.putExtra(EXP_TYPE, type);
        return calling;
    }

    /**
     * Must run before any use of mPresenter. In onCreate it comes before bindListener and
     * attachView.
     */
    private void initializeDependencyInjector() {
        DaggerVoluntaryServiceComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .voluntaryModule(new VoluntaryModule())
                .build()
                .inject(this);
    }

    /**
     * Marks male as chosen, so a user who never taps a sex icon still submits "男".
     */
    private void setupUI() {
        setToolbarTitle("党员志愿者报名");
        mMan.setBackgroundResource(R.mipmap.ic_visitor_man_checked);
        sex = "男";
    }

    /**
     * Each stream uses throttleFirst over one second, which passes the first click and drops any
     * further clicks in the next 1000 ms. This prevents double submits and stacked dialogs.
     */
    private void bindListener() {
        RxView.clicks(mMan).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        mMan.setBackgroundResource(R.mipmap.ic_visitor_man_checked);
                        mWomen.setBackgroundResource(R.mipmap.ic_visitor_woman_unchecked);
                        sex = "男";
                    }
                });

        RxView.clicks(mWomen).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        mMan.setBackgroundResource(R.mipmap.ic_visitor_man_unchecked);
                        mWomen.setBackgroundResource(R.mipmap.ic_visitor_woman_checked);
                        sex = "女";
                    }
                });
        // validate runs as a filter, so upLoad is called only when every check passes. A failing
        // click shows its errors and goes no further.
        RxView.clicks(uploadBtn).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .filter(new Func1<Void, Boolean>() {
                    @Override
                    public Boolean call(Void aVoid) {
                        return validate();
                    }
                })
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        upLoad();
                    }
                });

        RxView.clicks(yearEdit).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The picker exists only after onCreate handles type "0" or renderInit has
                        // run, so earlier taps are ignored.
                        if (datePickerDialog != null) {
                            datePickerDialog.show();
                        }
                    }
                });
    }


    /**
     * 上传
     */
    private void upLoad() {
        // The arguments go in this order: name, phone, birth date text, sex, expertise, QQ/WeChat
        // account and service time. Only the text fields are trimmed.
        mPresenter.submit(nameEdit.getText().toString().trim(),
                phoneEdit.getText().toString().trim(),
                yearEdit.getText().toString().trim(),
                sex,
                expertiseEdit.getText().toString().trim(),
                qqweixinEdit.getText().toString().trim(),
                serviceEdit.getText().toString().trim());
    }


    /** 验证编辑框内容是否合法 */
    private boolean validate() {
        // Reset errors.
        nameEdit.setError(null);
        yearEdit.setError(null);
        phoneEdit.setError(null);
        expertiseEdit.setError(null);
        String name = nameEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        String content = yearEdit.getText().toString().trim();
        String expertise = expertiseEdit.getText().toString().trim();

        // Every check runs, so all invalid fields show an error at once. For example, an empty
        // name and an empty expertise both get an error, and focus goes to expertiseEdit.
        boolean cancel = false;
        View focusView = null;
        if (TextUtils.isEmpty(name)) {
            nameEdit.setError("姓名不能为空");
            focusView = nameEdit;
            cancel = true;
        }

        // Check for a valid phone number.
        if (TextUtils.isEmpty(phone)) {
            phoneEdit.setError(getString(R.string.user_name_cannot_be_empty));
            focusView = phoneEdit;
            cancel = true;
        } else if (!isPhoneValid(phone)) {
            phoneEdit.setError(getString(R.string.phone_is_not_valid));
            focusView = phoneEdit;
            cancel = true;
        }


        // yearEdit is filled only by the date picker or by renderInit, so an empty value means no
        // date was chosen yet.
        if (TextUtils.isEmpty(content)) {
            yearEdit.setError("出生日期不能为空");
            focusView = yearEdit;
            cancel = true;
        }
        if (TextUtils.isEmpty(expertise)) {
            expertiseEdit.setError("专长不能为空");
            focusView = expertiseEdit;
            cancel = true;
        }
        if (cancel) {
            // There was an error; don't submit and focus the last
            // form field with an error.
            focusView.requestFocus();
        }

        // Returns true only when none of the four checks set cancel.
        return !cancel;
    }

    private boolean isPhoneValid(String phone) {
        return RegularUtils.isVaildPhoneNumber(phone);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Timber.tag applies only to the next log call made on this thread.
        Timber.tag(TAG);
        setContentView(R.layout.activity_voluntary_notice_submit);
        // Must come before setupUI and bindListener, which both touch the bound views.
        ButterKnife.bind(this);
        type = getIntent().getStringExtra(EXP_TYPE);
        initializeDependencyInjector();
        setupUI();
        bindListener();
        // The presenter is attached only after injection has set mPresenter. Later results come
        // back through renderInit, renderSubmit and showErrorView.
        mPresenter.attachView(this);
        if ("0".equals(type)) {
            boticeTimeTv.setVisibility(View.GONE);
            // Month 0 is January, because DatePickerDialog months are zero-based, so the picker
            // opens at 1990-01-01.
            datePickerDialog = new DatePickerDialog(this, 3, onDateSetListener, 1990, 0, 1);
        } else if ("1".equals(type)) {
            // The picker for this branch is created later in renderInit. Until the data arrives,
            // taps on the date field are ignored.
            mPresenter.getInit();
            boticeTimeTv.setVisibility(View.VISIBLE);

        }
        // Prefills the form from the current user. renderInit may later replace name and phone
        // with the saved signup data. setSelection puts the cursor after the last character of the
        // nickname.
        nameEdit.setText(LifeApplication.getInstance().getCurrentUser().getNickname());
        nameEdit.setSelection(LifeApplication.getInstance().getCurrentUser().getNickname().length());
        phoneEdit.setText(LifeApplication.getInstance().getCurrentUser().getPhone());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter the screen is gone, after the superclass teardown.
        mPresenter.onDestroy();
    }

    @Override
    public void showErrorView(Throwable e, ErrorView.Config config, ErrorView.OnRetryListener listener) {
        // Shows only the message derived from the exception. The config and retry listener are not
        // used.
        showError(ErrorHandler.getErrorMsgFromException(e));
    }

    @Override
    public void renderInit(VoluntaryInitEnrollResponse response) {
        nameEdit.setText(response.getRealname());
        yearEdit.setText(response.getBirthday());
        phoneEdit.setText(response.getLinktel());
        qqweixinEdit.setText(response.getInternetaccount());
        serviceEdit.setText(response.getServicetimedesc());
        // Sex changes only on an exact "男" or "女". Any other value keeps the current choice, which
        // defaults to "男".
        if ("男".equals(response.getSexual())) {
            mMan.setBackgroundResource(R.mipmap.ic_visitor_man_checked);
            mWomen.setBackgroundResource(R.mipmap.ic_visitor_woman_unchecked);
            sex = "男";
        } else if ("女".equals(response.getSexual())) {
            mMan.setBackgroundResource(R.mipmap.ic_visitor_man_unchecked);
            mWomen.setBackgroundResource(R.mipmap.ic_visitor_woman_checked);
            sex = "女";
        }

        // Reads the birthday as yyyy-MM-dd. For example, "1985-07-09" gives mYear 1985, mMonth 6
        // (zero-based) and mDay 9. On a ParseException the date fields keep their earlier values.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sf.parse(response.getBirthday());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            mYear = calendar.get(Calendar.YEAR);
            mMonth = Integer.valueOf(calendar.get(Calendar.MONTH));
            mDay = Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Built after the parse whether or not it succeeded, so the picker opens at the saved
        // birthday when it is readable.
        datePickerDialog = new DatePickerDialog(this, 3, onDateSetListener, mYear, mMonth, mDay);
        expertiseEdit.setText(response.getExpertise());
        boticeTimeTv.setText("报名时间:" + response.getCreattime());
    }

    @Override
    public void renderSubmit(Empty response) {
        // Shows the success text through the same message helper used for errors, then closes the
        // screen.
        showError("报名成功");
        finish();
    }

    /**
     * 时间选择器
     */
    private DatePickerDialog.OnDateSetListener onDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // Stores the pick, so the date fields match what yearEdit shows.
                    mYear = year;
                    mMonth = monthOfYear;
                    mDay = dayOfMonth;
                    String days;
                    // The four branches pad month and day to two digits, using the same yyyy-MM-dd
                    // layout that renderInit parses. For example, year 1990, monthOfYear 0 and day
                    // 5 give "1990-01-05", while monthOfYear 10 and day 12 give "1990-11-12".
                    if (mMonth + 1 < 10) {
                        if (mDay < 10) {
                            days = new StringBuffer().append(mYear).append("-").
                                    append("0").append(mMonth + 1).append("-").append("0").append(mDay)
                                    .append("").toString();
                        } else {
                            days = new StringBuffer().append(mYear).append("-").
                                    append("0").append(mMonth + 1).append("-").append(mDay).append("").toString();
                        }
                    } else {
                        if (mDay < 10) {
                            days = new StringBuffer().append(mYear).append("-").append(mMonth + 1).append("-").append("0").append(mDay).append("").toString();
                        } else {
                            days = new StringBuffer().append(mYear).append("-").append(mMonth + 1).append("-").append(mDay).append("").toString();
                        }
                    }
                    // This text is what validate checks and what upLoad sends as the birth date.
                    yearEdit.setText(days);
                }
            };
}
