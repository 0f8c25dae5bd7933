/*
 * Runs the forgot-password step: the user enters a phone number, asks for an SMS verification
 * code, then submits the phone and code. Click streams on two widgets check the input locally and
 * pass it to an injected presenter. The presenter answers through the view callbacks, which start
 * a resend countdown, show or hide a blocking progress dialog, or move on to the modify-password
 * screen. onCreate must inject and bind views before it attaches listeners, and onDestroy stops
 * the timer and dialog before it unbinds views and releases the presenter.
 */
package com.melnotia.chixia.life.ui.activities;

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

import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.injections.components.DaggerLoginComponent;
import com.melnotia.chixia.life.injections.modules.LoginModule;
import com.melnotia.chixia.life.mvp.presenters.ForgotPasswordPresenter;
import com.melnotia.chixia.life.mvp.views.ForgotPasswordView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.library.utils.RegularUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ForgotPasswordActivity extends ToolBarActivity implements ForgotPasswordView {

    @Inject ForgotPasswordPresenter mPresenter;

    @Bind(R.id.forgot_phone_editor)
    EditText mForgotPhoneEditor;

    @Bind(R.id.forgot_vcode_editor)
    EditText mForgotVcodeEditor;

    @Bind(R.id.get_forgot_password_vcode)
    TextView mGetForgotPasswordVcode;
    @Bind(R.id.forgot_password_next_button)
    Button mForgotPasswordNextButton;

    /**
     * Created anew on each successful SMS send. onDestroy cancels it so that its ticks do not
     * touch views that have been unbound.
     */
    private CountDownTimer countDownTimer;
    /**
     * Built lazily on the first showProgress and reused after that.
     */
    private MaterialDialog progress;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ForgotPasswordActivity.class);
    }

    private void initializeDependencyInjector() {
        DaggerLoginComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .loginModule(new LoginModule())
                .build()
                .inject(this);
    }

    private void setupUI () {
        ButterKnife.bind(this);
        setToolbarTitle("找回密码");
    }

    /**
     * Both streams keep only the first click in each one-second window, so a double tap sends one
     * request. A click reaches the presenter only if its validation returns true.
     */
    private void bindListener() {

        RxView.clicks(mGetForgotPasswordVcode)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .filter(aVoid -> validateSms())
                .subscribe(aVoid -> {
                    String phone = mForgotPhoneEditor.getText().toString();
                    mPresenter.acceptSms(phone);
                });

        RxView.clicks(mForgotPasswordNextButton)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .filter(aVoid -> validate())
                .subscribe(aVoid -> {
                    String phone = mForgotPhoneEditor.getText().toString();
                    String vcode = mForgotVcodeEditor.getText().toString();
                    mPresenter.accept(phone, vcode);
                });

    }


    /**
     * Checks only the phone field. An empty phone sets an error but no focus view, so only an
     * invalid number moves focus to the field.
     */
    private boolean validateSms() {
        mForgotPhoneEditor.setError(null);
        boolean cancel = false;
        View focusView = null;

        String phone = mForgotPhoneEditor.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            mForgotPhoneEditor.setError(getString(R.string.user_name_cannot_be_empty));
            cancel = true;
        } else if (!isPhoneValid(phone)) {
            mForgotPhoneEditor.setError(getString(R.string.phone_is_not_valid));
            focusView = mForgotPhoneEditor;
            cancel = true;
        }

        if (cancel) {
            if (focusView != null) focusView.requestFocus();
        }

        return !cancel;
    }

    /**
     * The code is checked before the phone, so when both fail the phone field gets focus last.
     * Each failing branch sets focusView, so it is never null when cancel is true.
     */
    private boolean validate() {
        mForgotPhoneEditor.setError(null);
        mForgotVcodeEditor.setError(null);
        boolean cancel = false;
        View focusView = null;

        String phone = mForgotPhoneEditor.getText().toString();
        String vcode = mForgotVcodeEditor.getText().toString();

        if (TextUtils.isEmpty(vcode)) {
            mForgotVcodeEditor.setError(getString(R.string.captcha_cannot_be_empty));
            cancel = true;
            focusView = mForgotVcodeEditor;
        }

        if (TextUtils.isEmpty(phone)) {
            mForgotPhoneEditor.setError(getString(R.string.user_name_cannot_be_empty));
            cancel = true;
            focusView = mForgotPhoneEditor;
        } else if (!isPhoneValid(phone)) {
            mForgotPhoneEditor.setError(getString(R.string.phone_is_not_valid));
            cancel = true;
            focusView = mForgotPhoneEditor;
        }

        if (cancel) {
            focusView.requestFocus();
        }

        return !cancel;
    }

    private boolean isPhoneValid(String phone) {
        return RegularUtils.isVaildPhoneNumber(phone);
    }


    /**
     * The presenter is attached before setupUI and bindListener. bindListener must follow setupUI
     * because the click streams use fields that ButterKnife.bind fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        initializeDependencyInjector();
        mPresenter.attachView(this);
        setupUI();
        bindListener();
    }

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

    @Override
    public void onSendSmsSuccess() {
        // Blocks further requests while the countdown runs. onFinish undoes this.
        mGetForgotPasswordVcode.setClickable(false);//设置按钮不可点击
        mGetForgotPasswordVcode.setFocusableInTouchMode(false);

        // Runs 60 s with 1 s ticks. Integer division truncates the remaining time, so 59,400 ms
        // shows as 59 seconds.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                mGetForgotPasswordVcode.setText(millisUntilFinished/1000 + "秒后再次获取");
            }

            @Override
            public void onFinish() {
                mGetForgotPasswordVcode.setClickable(true);
                mGetForgotPasswordVcode.setFocusableInTouchMode(true);
                mGetForgotPasswordVcode.setText(R.string.action_request_sms_code);
            }
        };
        countDownTimer.start();
    }

    /**
     * Reads the phone and code from the editors at the moment of the callback, not the values that
     * were sent, and passes them on to the modify-password screen.
     */
    @Override
    public void onSuccess() {
        String phone = mForgotPhoneEditor.getText().toString();
        String vcode = mForgotVcodeEditor.getText().toString();
        getNavigator().navigateToModifyPassword(getContext(), phone, vcode);
    }

    @Override
    public void showProgress() {
        // Dismisses any dialog already showing before showing it again. The dialog cannot be
        // cancelled, so only hideProgress closes it.
        hideProgress();
        if (progress == null) {
            progress = new MaterialDialog.Builder(this).progress(true, 0)
                    .cancelable(false).content(getString(R.string.gl_wait_msg))
                    .build();
        }
        progress.show();
    }

    @Override
    public void hideProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }
}
