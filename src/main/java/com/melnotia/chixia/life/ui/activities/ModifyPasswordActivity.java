/*
 * Takes a phone and a code from the intent, checks that the two password fields match, and hands
 * phone, password and code to the presenter's accept. onCreate binds the views, injects the
 * presenter, attaches this view, reads the extras and wires the button, in that order, because the
 * click handler needs the button, the presenter and the extras. The presenter reports back through
 * showProgress, hideProgress and onSuccess.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.injections.components.DaggerLoginComponent;
import com.melnotia.chixia.life.injections.modules.LoginModule;
import com.melnotia.chixia.life.mvp.presenters.ModifyPasswordPresenter;
import com.melnotia.chixia.life.mvp.views.ModifyPasswordView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Last step of the forgotten password: the phone and the SMS code checked by
 * ForgotPasswordActivity come in the intent, the resident types the new password twice, and on
 * success the login screen opens with the phone filled in.
 */
public class ModifyPasswordActivity extends ToolBarActivity implements ModifyPasswordView {

    /**
     * Both getCallingIntent and setupUI use these keys, so the two sides must use the same
     * strings.
     */
    private static final String EXTRA_PHONE = "modify_password.phone";
    private static final String EXTRA_CODE = "modify_password.code";

    @Inject
    ModifyPasswordPresenter mPresenter;

    @Bind(R.id.modify_password_editor)
    EditText mPasswordEditor;
    @Bind(R.id.modify_password_again_editor)
    EditText mPasswordAgainEditor;
    @Bind(R.id.modify_password_button)
    Button mOkButton;
    private MaterialDialog progress;

    /**
     * Set in setupUI from the intent; getStringExtra gives null when an extra was never put.
     */
    private String phone;
    private String code;

    /**
     * Builds the intent that setupUI reads back. Either value may be null and is passed on
     * unchanged to the presenter.
     */
    public static Intent getCallingIntent(Context context, String phone, String code) {
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        intent.putExtra(EXTRA_PHONE, phone);
        intent.putExtra(EXTRA_CODE, code);
        return intent;
    }

    /**
     * Builds a login component from the activity and global components and fills mPresenter. It
     * must run before attachView in onCreate.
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
        setToolbarTitle(R.string.modify_password_title);
        phone = getIntent().getStringExtra(EXTRA_PHONE);
        code = getIntent().getStringExtra(EXTRA_CODE);
    }

    private void bindListener() {
        // A click within one second of the last accepted one is dropped, so a double tap sends one
        // request. A click that fails validate is dropped as well. The password is read again
        // inside subscribe, after validate has passed it.
        RxView.clicks(mOkButton)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .filter(aVoid -> validate())
                .subscribe(aVoid -> mPresenter.accept(phone, mPasswordEditor.getText().toString(), code));
    }

    /**
     * Both fields must be filled and equal; the first failing field gets the error and the focus.
     */
    private boolean validate() {
        // Clears errors left from an earlier attempt, so only the current problem shows.
        mPasswordEditor.setError(null);
        mPasswordAgainEditor.setError(null);
        String password = mPasswordEditor.getText().toString();
        String again = mPasswordAgainEditor.getText().toString();
        View focusView = null;
        // Example: an empty first field marks the first field even when the second is also empty;
        // "abc" with "abd" marks the second field.
        if (TextUtils.isEmpty(password)) {
            mPasswordEditor.setError(getString(R.string.password_cannot_be_empty));
            focusView = mPasswordEditor;
        } else if (!password.equals(again)) {
            mPasswordAgainEditor.setError(getString(R.string.modify_password_not_same));
            focusView = mPasswordAgainEditor;
        }
        if (focusView != null) {
            focusView.requestFocus();
        }
        // True only when neither check set an error.
        return focusView == null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        // Must come before setupUI and bindListener, which use the bound editors and button.
        ButterKnife.bind(this);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any progress dialog still showing, because the screen is going away.
        hideProgress();
        mPresenter.onDestroy();
    }

    @Override
    public void showProgress() {
        // The dialog is built on the first call and reused after that; cancelable(false) stops the
        // user from closing it with back or an outside tap.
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

    @Override
    public void onSuccess() {
        // showError is used here only to display the success text.
        showError(getString(R.string.modify_password_success));
        getNavigator().navigateToLoginActivity(getContext(), phone);
        // finish removes this screen, so back does not return to it.
        finish();
    }
}
