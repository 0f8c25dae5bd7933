/*
 * Edits one profile value, chosen by the integer "type" extra: 275 nickname, 276 sex, 277 ID card
 * number, 278 phone number, 279 real name. onCreate reads type and content, shows the matching
 * section in setupUI, wires throttled click streams in bindListener and attaches itself to the
 * injected presenter. Types other than 278 save through the toolbar save item and validate; phone
 * changes save through the sign-up button after an SMS code request. When the displayImage
 * callback arrives, the shared field content is returned to the caller as the "back" extra.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.injections.components.DaggerMySettingComponent;
import com.melnotia.chixia.life.mvp.presenters.MySettingPresenter;
import com.melnotia.chixia.life.mvp.views.MySettingView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.library.utils.RegularUtils;

import java.text.ParseException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class MySettingChangeActivity extends ToolBarActivity implements MySettingView {

   @Bind(R.id.update_other_text)
    EditText mUpdateOtherText;
    @Bind(R.id.other_layout)
    LinearLayout mOtherLayout;
    @Bind(R.id.update_boy_text)
    TextView mUpdateBoyText;
    @Bind(R.id.update_gril_text)
    TextView mUpdateGrilText;
    @Bind(R.id.update_sex_layout)
    LinearLayout mUpdateSexLayout;
    @Bind(R.id.update_phone_edit)
    EditText mUpdatePhoneEdit;
    @Bind(R.id.update_sms_code_edit)
    EditText mUpdateSmsCodeEdit;
    @Bind(R.id.update_action_request_sms_code)
    Button mUpdateActionRequestSmsCode;
    @Bind(R.id.update_phone_layout)
    LinearLayout mUpdatePhoneLayout;
    @Bind(R.id.update_action_sign_up)
    Button mUpdateActionSignUp;
    private static final String TAG = MySettingChangeActivity.class.getSimpleName();

    @Inject
    MySettingPresenter mySettingPresenter;
    /**
     * Value being edited. It starts as the "content" extra and is replaced by the tapped sex
     * option or by the typed text or phone number before being sent and returned.
     */
    private String content;
    /***
     * 按钮倒计时定时器
     */
    private CountDownTimer countDownTimer;

    /**
     * Check mark drawn at the right of the selected sex option. It is loaded only in setupUI for
     * type 276.
     */
    private Drawable sexDrawable;
    /**
     * Screen mode read from the "type" extra. It is -1 when the extra is absent, which matches no
     * case, so no section is shown and save does nothing.
     */
    private int type;
    public static final String EXTRA_RID = "rid";
    /**
     * Keys passed to changeMyMsg to name the changed field: 275 uses this one, 279 REAL_NAME_TYPE,
     * 276 SEX_TYPE and 277 ID_CARD_TYPE.
     */
    private String NAME_TYPE = "nickname";
    private String REAL_NAME_TYPE = "name";
    private String SEX_TYPE = "sex";
    private String ID_CARD_TYPE = "idcard";
    /**
     * displayImage returns a result and finishes only while this is true.
     */
    private boolean isReturn = true;

    /**
     * The returned Intent carries no extras. Callers must add "type" and "content", or the screen
     * opens with type -1.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MySettingChangeActivity.class);
    }

    /**
     * Fills mySettingPresenter. It must run before bindListener and attachView in onCreate, since
     * both use the presenter.
     */
    private void initializeDependencyInjector() {
        DaggerMySettingComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }


    /**
     * 设置view
     */
    private void setupUI() {
        switch (type) {
            case 275:
                setToolbarTitle("昵称修改");
                mUpdateOtherText.setText(content);
                mOtherLayout.setVisibility(View.VISIBLE);
                break;
            case 276:
                setToolbarTitle("性别修改");
                mUpdateSexLayout.setVisibility(View.VISIBLE);
                // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
                // drawable's minimum size first.
                sexDrawable = getResources().getDrawable(R.mipmap.ic_pay_checked);
                sexDrawable.setBounds(0, 0, sexDrawable.getMinimumWidth(), sexDrawable.getMinimumHeight());
                // A content other than "男" or "女" leaves both options unmarked.
                if (content.equals("男")) {
                    mUpdateBoyText.setCompoundDrawables(null, null, sexDrawable, null);
                } else if (content.equals("女")) {
                    mUpdateGrilText.setCompoundDrawables(null, null, sexDrawable, null);
                }
                break;
            case 277:
                setToolbarTitle("身份证号码修改");
                mUpdateOtherText.setText(content);
                mOtherLayout.setVisibility(View.VISIBLE);
                break;
            case 278:
                setToolbarTitle("手机号码修改");
                mUpdatePhoneLayout.setVisibility(View.VISIBLE);
                mUpdatePhoneEdit.setText("");
                // Phone mode has no toolbar save item (see onCreateOptionsMenu), so this button is
                // its only way to submit.
                mUpdateActionSignUp.setVisibility(View.VISIBLE);
                break;
            case 279:
                setToolbarTitle("姓名修改");
                mUpdateOtherText.setText(content);
                mOtherLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 绑定事件
     */
    private void bindListener() {
        // throttleFirst keeps the first click and drops any further clicks within one second.
        // Tapping a sex option only updates content and the check marks; nothing is sent until
        // save.
        RxView.clicks(mUpdateBoyText)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    content = "男";
                    mUpdateBoyText.setCompoundDrawables(null, null, sexDrawable, null);
                    mUpdateGrilText.setCompoundDrawables(null, null, null, null);
                });
        RxView.clicks(mUpdateGrilText)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    content = "女";
                    mUpdateGrilText.setCompoundDrawables(null, null, sexDrawable, null);
                    mUpdateBoyText.setCompoundDrawables(null, null, null, null);
                });
        // The filter lets getSms run only when validateSms accepts the phone number, so an empty
        // or malformed number sends no request.
        RxView.clicks(mUpdateActionRequestSmsCode)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> validateSms())
                .subscribe(aVoid -> {
                    String phone = mUpdatePhoneEdit.getText().toString();
                    mySettingPresenter.getSms(phone, "modifyphone");
                });
        RxView.clicks(mUpdateActionSignUp)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    isReturn = true;
                    // Reset errors.
                    mUpdatePhoneEdit.setError(null);
                    mUpdateSmsCodeEdit.setError(null);

                    // content takes the typed phone number before any check, so it holds that text
                    // even when validation fails below.
                    content = mUpdatePhoneEdit.getText().toString();
                    // Check for a valid phone.
                    if (TextUtils.isEmpty(content)) {

                        mUpdatePhoneEdit.setError("请输的手机号码不能为空");
                        mUpdatePhoneEdit.requestFocus();

                    }
                    else if (!RegularUtils.isVaildPhoneNumber(content)) {

                        mUpdatePhoneEdit.setError("请输入正确的手机号码");
                        mUpdatePhoneEdit.requestFocus();
                    } else if (TextUtils.isEmpty(mUpdateSmsCodeEdit.getText().toString())) {

                        mUpdateSmsCodeEdit.setError("请输验证码");
                        mUpdateSmsCodeEdit.requestFocus();
                    } else if (4 != mUpdateSmsCodeEdit.getText().toString().length()) {

                        // Reached when the code is non-empty but not exactly four characters long.
                        // For example, "123" and "12345" both land here.
                        mUpdateSmsCodeEdit.setError("请输验证码");
                        mUpdateSmsCodeEdit.requestFocus();
                    } else {
                        // peekDecorView can return null before the window has a decor view, so the
                        // keyboard is hidden only when one exists.
                        View view = getWindow().peekDecorView();
                        if (view != null) {
                            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }

                        mySettingPresenter.changePhone(mUpdatePhoneEdit.getText().toString(), mUpdateSmsCodeEdit.getText().toString());
                    }
                });
    }


    /**
     * 验证手机号
     */
    private boolean validateSms() {
        // Reset errors.
        mUpdatePhoneEdit.setError(null);

        // Returns true only for a non-empty phone number that RegularUtils accepts. Unlike the
        // sign-up path, the error texts come from string resources.
        String phone = mUpdatePhoneEdit.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check for a valid phone.
        if (TextUtils.isEmpty(phone)) {

            mUpdatePhoneEdit.setError(getString(R.string.user_name_cannot_be_empty));
            cancel = true;
        }
        else if (!RegularUtils.isVaildPhoneNumber(phone)) {

            mUpdatePhoneEdit.setError(getString(R.string.phone_is_not_valid));
            focusView = mUpdatePhoneEdit;
            cancel = true;
        }

        // An empty number leaves focusView null, so only the invalid-format case moves focus to
        // the field.
        if (cancel && focusView != null) {
            // There was an error; focus the form field with an error.
            focusView.requestFocus();
        }

        return !cancel;
    }

    /**
     * 验证逻辑
     */
    private void validate() {
        // Dispatches on type. 278 and unknown types match no branch and send nothing.
        View focusView = null;
        boolean cancel = false;
        // Nickname and real name share one path and differ only in the key. For example, type 279
        // sends REAL_NAME_TYPE with the trimmed-free raw text.
        if (type == 275 || type == 279) {
            // Reset errors.
            mUpdateOtherText.setError(null);

            content = mUpdateOtherText.getText().toString();

            if (TextUtils.isEmpty(content)) {
                mUpdateOtherText.setError("输入内容不能为空");
                focusView = mUpdateOtherText;
                cancel = true;
            }
            if (cancel) {
                // There was an error; focus the form field with an error.
                focusView.requestFocus();
            } else {
                mySettingPresenter.changeMyMsg(type == 279 ? REAL_NAME_TYPE : NAME_TYPE, content);

            }
        } else if (type == 276) {
            // Sends content without any check: either the original extra or the last tapped
            // option.
            mySettingPresenter.changeMyMsg(SEX_TYPE, content);
        } else if (type == 277) {
            // Reset errors.
            mUpdateOtherText.setError(null);

            content = mUpdateOtherText.getText().toString();

            if (TextUtils.isEmpty(content)) {
                mUpdateOtherText.setError("输入内容不能为空");
                focusView = mUpdateOtherText;
                cancel = true;
            } else {
                try {
                    /***
                     * 验证身份证号码
                     */
                    String info = RegularUtils.isVaildIDCard(content);
                    // A non-empty message from isVaildIDCard, or a ParseException, is shown on the
                    // field and stops the save without moving focus.
                    if(!TextUtils.isEmpty(info)){
                        mUpdateOtherText.setError(info);
                        return;
                    }
                } catch (ParseException e) {
                    mUpdateOtherText.setError("身份证格式不正确");
                    return;
                }

            }

            // Here cancel is set only by the empty-input case, so focusView is non-null whenever
            // it is true.
            if (cancel) {
                // There was an error; focus the form field with an error.
                focusView.requestFocus();
            } else {

                mySettingPresenter.changeMyMsg(ID_CARD_TYPE, content);
            }

        }
}


    /**
     * Order matters: ButterKnife.bind needs the content view, setupUI needs the bound views plus
     * type and content, and bindListener and attachView need the injected presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Timber.tag applies only to the next Timber log call made on this thread.
        Timber.tag(TAG);
        setContentView(R.layout.activity_my_setting_change);
        initializeDependencyInjector();
        ButterKnife.bind(this);
        isReturn = true;
        type = getIntent().getIntExtra("type", -1);
        content = getIntent().getStringExtra("content");
        setupUI();
        bindListener();
        mySettingPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // countDownTimer exists only after an SMS send succeeds. Cancelling it stops onTick and
        // onFinish from updating the button after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Phone mode (278) gets no save item because its sign-up button submits instead.
        if(type != 278){
            getMenuInflater().inflate(R.menu.menu_mychange_image, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
                // Hides the keyboard before validate, which may show field errors or send the
                // change.
                View view = getWindow().peekDecorView();
                if (view != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                validate();

                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 接口返回
     *
     */
    @Override
    public void displayImage() {

        // Returns the edited value to the caller under "back" with RESULT_OK, then closes the
        // screen.
        if (isReturn) {

            // 将变化回传给调用方
            Intent intent = new Intent();
            Log.i("back", content);
            intent.putExtra("back", content);
            setResult(RESULT_OK, intent);

            finish();
        }
    }

    @Override
    public void onSendSmsSuccess() {
        // The button is disabled for 60 seconds. onTick fires about once per second and shows the
        // remaining whole seconds; for example, 59400 ms left shows "59秒后再次获取". onFinish
        // re-enables the button and restores its label.
        mUpdateActionRequestSmsCode.setClickable(false);
        mUpdateActionRequestSmsCode.setFocusableInTouchMode(false);
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mUpdateActionRequestSmsCode.setText((millisUntilFinished / 1000) + "秒后再次获取");
            }

            @Override
            public void onFinish() {
                mUpdateActionRequestSmsCode.setClickable(true);
                mUpdateActionRequestSmsCode.setFocusableInTouchMode(true);
                mUpdateActionRequestSmsCode.setText(R.string.action_request_sms_code);
            }

        };
        countDownTimer.start();
    }
}
