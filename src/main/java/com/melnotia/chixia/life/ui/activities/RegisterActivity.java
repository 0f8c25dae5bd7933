/*
 * Registration screen: the user enters a phone number, requests an SMS code, then submits phone,
 * password and code to an injected presenter, which calls back through the RegisterView methods.
 * onCreate must inject the presenter, attach this view and bind the views before it wires the
 * click streams, because the listeners read the bound fields and call the presenter. Both button
 * clicks are throttled and validated here before anything reaches the presenter. A successful SMS
 * request starts a 60-second countdown that locks the code button, and onDestroy cancels it and
 * dismisses the progress dialog before unbinding views.
 */
package com.melnotia.chixia.life.ui.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.injections.components.DaggerLoginComponent;
import com.melnotia.chixia.life.injections.modules.LoginModule;
import com.melnotia.chixia.life.mvp.presenters.RegisterPresenter;
import com.melnotia.chixia.life.mvp.views.RegisterView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.library.utils.RegularUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class RegisterActivity extends ToolBarActivity implements RegisterView {

    public static final String EXTRA_RID = "rid";

    @Bind(R.id.account_editor)
    EditText accountEditor;

    @Bind(R.id.vcode_editor)
    EditText vcodeEditor;

    @Bind(R.id.get_vcode)
    TextView getVcode;

    @Bind(R.id.agreement_check_box)
    TextView agreementCheckBox;

    @Bind(R.id.register_submit_button)
    Button registerSubmitButton;

    @Bind(R.id.password_editor)
    EditText passwordEditor;

    @Inject
    RegisterPresenter mPresenter;

    private ProgressDialog mProgressDialog;

    /**
     * Replaced with a new timer on each successful SMS send and null until the first one, which is
     * why onDestroy checks it before cancelling.
     */
    private CountDownTimer countDownTimer;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    /**
     * Builds the login component from this activity's module and the global component, and injects
     * mPresenter; onCreate runs this before attachView, which would otherwise hit a null
     * presenter.
     */
    private void initializeDependencyInjector() {
        DaggerLoginComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .loginModule(new LoginModule())
                .build()
                .inject(this);
    }

    private void setupUI() {
        setToolbarTitle("注册");
        ButterKnife.bind(this);
    }

    /**
     * throttleFirst passes the first click and drops any others within the next 1000 ms, so a
     * double tap sends one request; the filter runs validation and stops the click when it returns
     * false.
     */
    private void bindListener() {
        RxView.clicks(getVcode)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> validateSms())
                .subscribe(aVoid -> {
                    String phone = accountEditor.getText().toString();
                    mPresenter.acceptSms(phone);
                });
        RxView.clicks(registerSubmitButton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> validateRegister())
                .subscribe(aVoid -> {
                    String phone = accountEditor.getText().toString();
                    String password = passwordEditor.getText().toString();
                    String vcode = vcodeEditor.getText().toString();
                    mPresenter.acceptRegister(phone, password, vcode);
                });
        RxView.clicks(agreementCheckBox)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> getNavigator().navigateToWebViewActivity(this,"Service"));
    }


    /**
     * An empty number shows the error without moving focus, while a malformed one also focuses the
     * account field; returns true only when neither error was set.
     */
    private boolean validateSms() {
        accountEditor.setError(null);
        String phone = accountEditor.getText().toString();
        View focusView = null;
        boolean cancel = false;
        if (TextUtils.isEmpty(phone)) {
            accountEditor.setError(getString(R.string.user_name_cannot_be_empty));
            cancel = true;
        } else if (!isPhoneValid(phone)) {
            accountEditor.setError(getString(R.string.phone_is_not_valid));
            focusView = accountEditor;
            cancel = true;
        }
        if (cancel && focusView != null) focusView.requestFocus();
        return !cancel;
    }

    /**
     * Checks run password, then code, then phone, and each failure overwrites focusView, so focus
     * lands on the last failing field in that order: with an empty password and an empty phone,
     * the phone field gets focus. An empty password also fails the pattern check, so its message
     * becomes password_invalid.
     */
    private boolean validateRegister() {
        accountEditor.setError(null);
        passwordEditor.setError(null);
        vcodeEditor.setError(null);
        String phone = accountEditor.getText().toString();
        String password = passwordEditor.getText().toString();
        String vcode = vcodeEditor.getText().toString();
        View focusView = null;
        boolean cancel = false;
        if (TextUtils.isEmpty(password)) {
            passwordEditor.setError(getString(R.string.password_cannot_be_empty));
            focusView = passwordEditor;
            cancel = true;
        }
        if (!isPasswordValid(password)) {
            passwordEditor.setError(getString(R.string.password_invalid));
            focusView = passwordEditor;
            cancel = true;

        }
        if (TextUtils.isEmpty(vcode)) {
            vcodeEditor.setError(getString(R.string.captcha_cannot_be_empty));
            focusView = vcodeEditor;
            cancel = true;
        }
        if (TextUtils.isEmpty(phone)) {
            accountEditor.setError(getString(R.string.user_name_cannot_be_empty));
            focusView = accountEditor;
            cancel = true;
        } else if (!isPhoneValid(phone)) {
            accountEditor.setError(getString(R.string.phone_is_not_valid));
            focusView = accountEditor;
            cancel = true;
        }
        // Every branch that sets cancel also sets focusView, so it is non-null here.
        if (cancel) focusView.requestFocus();
        return !cancel;
    }

    private boolean isPhoneValid(String phone) {
        return RegularUtils.isVaildPhoneNumber(phone);
    }

    /**
     * The whole string must be 6 to 20 ASCII letters or digits: abc12 fails at five characters,
     * abc123 passes, and any space or symbol fails.
     */
    private boolean isPasswordValid(String password) {
        Pattern pattern = Pattern.compile("^[0-9a-zA-Z]{6,20}$");
        Matcher m = pattern.matcher(password);
        return m.matches();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initializeDependencyInjector();
        mPresenter.attachView(this);
        setupUI();
        bindListener();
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

    /**
     * Cancelling the timer stops onTick from writing to getVcode after unbind nulls it; the dialog
     * is dismissed here so it does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        hideProgress();
        ButterKnife.unbind(this);
        mPresenter.onDestroy();
    }


    /**
     * The dialog is built once and reused on later calls; back and outside touches cannot dismiss
     * it, so only hideProgress closes it.
     */
    @Override
    public void showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("正在注册...");
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Calls navigateToCompleteDataActivity only when ishouseowner is "0"; any other value leaves
     * the user on this screen.
     */
    @Override
    public void onRegisterSuccess(UserResponse userResponse) {
        if (userResponse.getIshouseowner().equals("0")) {
            getNavigator().navigateToCompleteDataActivity(getContext());
        }
    }

    @Override
    public void onSendSmsSuccess() {
        // With clickable off, taps on the code button produce no clicks, so no further SMS request
        // can start until onFinish turns it back on.
        getVcode.setClickable(false);
        getVcode.setFocusableInTouchMode(false);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the remaining time, so 59432 ms shows as 59 seconds.
                getVcode.setText(millisUntilFinished / 1000 + "秒后再次获取");
            }

            @Override
            public void onFinish() {
                getVcode.setClickable(true);
                getVcode.setFocusableInTouchMode(true);
                getVcode.setText(R.string.action_request_sms_code);

            }
        };
        countDownTimer.start();
    }

}
