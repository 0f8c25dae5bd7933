/*
 * Shows a phone-and-password login form and passes valid input to an injected LoginPresenter,
 * which reports back through the LoginView methods. onCreate reads an optional prefill phone,
 * inflates the layout, injects and attaches the presenter, binds the widgets, then subscribes to
 * clicks. A submit click must pass a one-second throttle and local validation before login is
 * called. The presenter then drives showProgress, showErrorView or render, and render opens the
 * main screen and closes this one. Lifecycle callbacks go on to the presenter.
 */
package com.melnotia.chixia.life.ui.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.injections.components.DaggerLoginComponent;
import com.melnotia.chixia.life.injections.modules.LoginModule;
import com.melnotia.chixia.life.mvp.presenters.LoginPresenter;
import com.melnotia.chixia.life.mvp.views.LoginView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.library.component.widgets.ErrorView;
import com.melnotia.library.utils.RegularUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class LoginActivity extends ToolBarActivity implements LoginView {

    /**
     * Intent extra key holding a phone number that prefills the account field.
     */
    public static final String EXTRA_FAILURE_PHONE = "autoLogin.failure.phone";

    @Inject
    LoginPresenter mPresenter;

    @Bind(R.id.login_submit_button)
    Button mLoginSubmitButton;
    @Bind(R.id.login_register_button)
    TextView mLoginRegisterButton;
    @Bind(R.id.nav_to_forgot_password_button)
    TextView mNavToForgotPasswordButton;

    @Bind(R.id.account_editor)
    EditText mAccountEditText;
    @Bind(R.id.password_editor)
    EditText mPasswordEditText;

    /**
     * Read from the intent in onCreate before setupUI uses it, and null when the extra is absent.
     */
    private String mPhoneNumber;

    private ProgressDialog mProgressDialog;

    public static Intent getCallingIntent(Context context, String phone) {
        Intent i = new Intent(context, LoginActivity.class);
        i.putExtra(EXTRA_FAILURE_PHONE, phone);
        return i;
    }

    private void setupUI() {
        setToolbarTitle("登录");
        // Binding must follow setContentView and come before any access to the view fields below.
        ButterKnife.bind(this);
        // An empty or missing extra leaves the field as the layout defined it.
        if (!TextUtils.isEmpty(mPhoneNumber)) {
            mAccountEditText.setText(mPhoneNumber);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    private void bindListener() {
        // throttleFirst lets only the first click in each 1000 ms window through, so rapid taps
        // cause one login at most. validate runs only on clicks that pass the throttle, and
        // returning false drops the click.
        RxView.clicks(mLoginSubmitButton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> validate())
                .doOnNext(aVoid -> {

                })
                .subscribe(aVoid -> {
                    // Text is read again here instead of reusing validate's copies, but no other
                    // code runs in between.
                    String phone = mAccountEditText.getText().toString();
                    String password = mPasswordEditText.getText().toString();
                    mPresenter.login(phone, password);
                });
        RxView.clicks(mLoginRegisterButton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    getNavigator().navigateToRegister(getContext());
                });

        RxView.clicks(mNavToForgotPasswordButton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    getNavigator().navigateToForgotPassword(getContext());
                });
    }

    /**
     * Both checks always run, so both fields can show errors at once. The phone check runs second,
     * so it sets focusView last. For example, an empty phone and the password "abc" flag both
     * fields, but focus goes to the account field. Returns true only if neither check failed.
     */
    private boolean validate() {
        // Reset errors.
        mAccountEditText.setError(null);
        mPasswordEditText.setError(null);

        // Store values at the time of the login attempt.
        String phone = mAccountEditText.getText().toString();
        String password = mPasswordEditText.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check for a valid password.
        if (TextUtils.isEmpty(password)) {
            mPasswordEditText.setError(getString(R.string.password_cannot_be_empty));
            focusView = mPasswordEditText;
            cancel = true;
        } else if (!isPasswordValid(password)) {
            mPasswordEditText.setError(getString(R.string.password_invalid));
            focusView = mPasswordEditText;
            cancel = true;
        }

        // Check for a valid phone number.
        if (TextUtils.isEmpty(phone)) {
            mAccountEditText.setError(getString(R.string.user_name_cannot_be_empty));
            focusView = mAccountEditText;
            cancel = true;
        } else if (!isPhoneValid(phone)) {
            mAccountEditText.setError(getString(R.string.phone_is_not_valid));
            focusView = mAccountEditText;
            cancel = true;
        }

        // focusView is non-null whenever cancel is true, because every branch that sets cancel
        // also sets it.
        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        }

        return !cancel;
    }

    private boolean isPhoneValid(String phone) {
        return RegularUtils.isVaildPhoneNumber(phone);
    }

    private boolean isPasswordValid(String password) {
        // Accepts 6 to 20 ASCII letters or digits only. "abc123" matches, while "abc12" (too
        // short) and "abc 123" (space) fail. The pattern is compiled again on each call.
        String pattern = "^[0-9a-zA-Z]{6,20}$";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(password);
        return m.matches();
    }

    private void initializeDependencyInjector() {
        // Builds the login component from the base activity's module and global component. inject
        // fills mPresenter, so it must run before attachView.
        DaggerLoginComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .loginModule(new LoginModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPhoneNumber = getIntent().getStringExtra(EXTRA_FAILURE_PHONE);
        setContentView(R.layout.activity_login);
        initializeDependencyInjector();
        // Attaching comes before the listeners are set up, so a login call always finds a view to
        // report to.
        mPresenter.attachView(this);
        setupUI();
        bindListener();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog before the activity is gone keeps it from outliving its window.
        // Unbinding then nulls the view fields.
        hideProgress();
        ButterKnife.unbind(this);
        mPresenter.onDestroy();
    }

    @Override protected void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    /**
     * Only the message from ErrorHandler is used. The config and retry listener are ignored.
     */
    @Override public void showErrorView(Throwable throwable, ErrorView.Config config, ErrorView.OnRetryListener onRetryListener) {
        hideProgress();
        showError(ErrorHandler.getErrorMsgFromException(throwable));
    }

    @Override public void render() {
        getNavigator().navigateToMain(getContext());
        // Finishing this activity means the login screen is not left open behind the main screen.
        finish();
    }

    @Override public void showProgress() {
        // The dialog is created once and reused. It cannot be cancelled, so it stays up until
        // hideProgress runs.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("正在登录...");
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.show();
    }

    @Override public void hideProgress() {
        // The null check allows calling this before showProgress has ever created the dialog, as
        // onDestroy does.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
