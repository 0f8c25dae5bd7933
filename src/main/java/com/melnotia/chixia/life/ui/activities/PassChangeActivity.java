/*
 * Password change screen. A throttled click on the confirm button runs validate, and only when
 * both trimmed entries are non-empty and equal does it pass the first entry to the presenter's
 * changePwd. The presenter drives the screen through the view callbacks: showProgress and
 * hideProgress toggle a reusable modal progress dialog, and render reports success and closes the
 * activity. onCreate must bind views and inject the presenter before bindListener, since the click
 * handler uses both.
 */
package com.melnotia.chixia.life.ui.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.injections.components.DaggerLoginComponent;
import com.melnotia.chixia.life.injections.modules.LoginModule;
import com.melnotia.chixia.life.mvp.presenters.PassChangePresenter;
import com.melnotia.chixia.life.mvp.views.PassChangeView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * @package com.melnotia.chixia.life.ui.activities
 * @Description 修改密码
 */
public class PassChangeActivity extends ToolBarActivity implements PassChangeView {

    @Inject
    PassChangePresenter mPresenter;
    @Bind(R.id.edit_one)
    EditText mEditOne;
    @Bind(R.id.edit_two)
    EditText mEditTwo;
    @Bind(R.id.btn_ok)
    Button mBtnOk;
    private ProgressDialog mProgressDialog;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, PassChangeActivity.class);
        return intent;
    }

    private void initializeDependencyInjector() {
        DaggerLoginComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .loginModule(new LoginModule())
                .build()
                .inject(this);
    }

    /**
     * @return true 无错误 false有错误
     */
    private boolean validate() {
        // Reset errors.
        mEditOne.setError(null);
        mEditTwo.setError(null);
        boolean cancel = false;
        // Get the passwords from the widgets.
        String pwdone = mEditOne.getText().toString().trim();
        String pwdtwo = mEditTwo.getText().toString().trim();
        // Every check runs even after an earlier one fails, so more than one error may be shown.
        // Two empty entries fail the empty checks but pass the equality check.
        if (TextUtils.isEmpty(pwdone)) {
            showError("请输入新密码");
            cancel = true;
        }
        if (TextUtils.isEmpty(pwdtwo)) {
            cancel = true;
            showError("请再次输入新密码");
        }

        // The comparison is on trimmed text, so "abc " and "abc" count as equal.
        if (!pwdone.equals(pwdtwo)) {
            cancel = true;
            showError("两次输入密码不一致");
        }
        // Returns true only when no check set cancel.
        return !cancel;
    }

    public void bindListener() {
        // throttleFirst ignores further clicks for one second after each accepted one, and the
        // filter drops clicks that fail validation.
        RxView.clicks(mBtnOk).throttleFirst(1000, TimeUnit.MILLISECONDS) // 防止连续点击事件、
                .filter(aVoid -> validate()).subscribe(dd -> {
            // Sends the trimmed first entry; after validation it equals the second.
            mPresenter.changePwd(mEditOne.getText().toString().trim());
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_change);
        ButterKnife.bind(this);
        initializeDependencyInjector();
        // The view is attached before the listener is bound, so the presenter can call back as
        // soon as a request starts.
        mPresenter.attachView(this);
        bindListener();
        setToolbarTitle("修改密码");
    }

    @Override
    public void render() {
        // The success text goes through showError, then the screen closes.
        showError("密码修改成功");
        finish();
    }

    @Override
    public void showProgress() {
        // Created on first use and kept, so repeated requests reuse one dialog that back presses
        // and outside touches cannot dismiss.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("正在登录...");
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
