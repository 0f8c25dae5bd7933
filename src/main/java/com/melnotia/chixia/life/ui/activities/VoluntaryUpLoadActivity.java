/*
 * Collects a name, phone number and message for one of the current user's houses in the stored
 * community, and hands them to a presenter for submission. onCreate reads the extras written by
 * getCallingIntent and keeps only houses in that community. It then injects the presenter, binds
 * and fills the views, and wires the listeners, in that order, before attaching itself to the
 * presenter. A throttled, validated upload click calls the presenter, which reports back through
 * render, showProgress, hideProgress and showErrorView. Choosing a different house opens a picker
 * screen, and its result replaces the house name and estateid.
 */
package com.melnotia.chixia.life.ui.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.biz.ErrorHandler;
import com.melnotia.chixia.life.common.UserSharedPreference;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.injections.components.DaggerVoluntaryServiceComponent;
import com.melnotia.chixia.life.injections.modules.VoluntaryModule;
import com.melnotia.chixia.life.mvp.presenters.VoluntaryUpLoadPresenter;
import com.melnotia.chixia.life.mvp.views.VoluntaryUpLoadView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.library.component.widgets.ErrorView;
import com.melnotia.library.utils.RegularUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class VoluntaryUpLoadActivity extends ToolBarActivity implements VoluntaryUpLoadView{

    /**
     * These extra keys are shared by getCallingIntent and onCreate, so a key changed in one place
     * must be changed in the other.
     */
    private final static String EXP_RID = "bundle.detail.rid";
    private final static String EXP_NAME = "bundle.detail.name";
    private final static String EXP_DESC = "bundle.detail.desc";

    @Inject
    VoluntaryUpLoadPresenter mPresenter;

    private ProgressDialog mProgressDialog;
    private static final String TAG = VoluntaryUpLoadActivity.class.getSimpleName();

    @Bind(R.id.title_text)
    TextView mTitleText;

    @Bind(R.id.house_code)
    TextView mHouseCode;

    @Bind(R.id.name_edit)
    EditText mNameEdit;

    @Bind(R.id.phone_edit)
    EditText mPhoneEdit;

    @Bind(R.id.content_edit)
    EditText mContentEdit;

    @Bind(R.id.upload_btn)
    Button mUploadBtn;

    /**
     * Holds the current user's houses whose community id matches the stored community, filled in
     * onCreate before setupUI reads it. While it is empty there is no default house and upload
     * clicks do nothing.
     */
    private List<UserResponse.Houses> housesList = new ArrayList<>();

    private String rid;
    private String name;
    private String desc;
    /**
     * The house id sent with the upload. It starts as the first filtered house, is replaced when a
     * house is picked, and stays null if the list is empty and nothing has been picked.
     */
    private String estateid;

    /**
     * Request code for the house picker; onActivityResult only acts on results that carry it back.
     */
    private static final int RESULT_BACK = 0x02;

    public static Intent getCallingIntent(Context context, String name, String desc, String rid) {
        Intent intent = new Intent(context,VoluntaryUpLoadActivity.class);
        intent.putExtra(EXP_DESC,desc);
        intent.putExtra(EXP_NAME,name);
        intent.putExtra(EXP_RID,rid);
        return intent;
    }

    private void initializeDependencyInjector() {
        DaggerVoluntaryServiceComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .voluntaryModule(new VoluntaryModule())
                .build().inject(this);
    }

    private void setupUI() {
        // Binding has to happen first, because every view field used below and in bindListener is
        // null until then.
        ButterKnife.bind(this);
        setToolbarTitle(name);
        mTitleText.setText(desc);
        // The user's nickname and phone are prefilled only when a default house exists, so with no
        // matching house both fields start blank.
        if (housesList != null && housesList.size() > 0) {
            mHouseCode.setText(housesList.get(0).getHousename());
            estateid = housesList.get(0).getHouseid();
            mNameEdit.setText(LifeApplication.getInstance().getCurrentUser().getNickname());
            // Moves the cursor to the end of the prefilled nickname, for example to position 4 for
            // a four-character name.
            mNameEdit.setSelection(LifeApplication.getInstance().getCurrentUser().getNickname().length());
            mPhoneEdit.setText(LifeApplication.getInstance().getCurrentUser().getPhone());
        }
    }

    private void bindListener() {
        // throttleFirst lets the first click through and drops any further clicks for one second,
        // so a double tap opens the picker once.
        RxView.clicks(mHouseCode)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    getNavigator().navigateToVisitorMsgActivity(this,VisitorActivity.VISITOR_HOUSE,RESULT_BACK);

                });
        // Clicks pass the throttle first, then validate, which also marks the bad fields, and last
        // the house check. A valid form is still not sent when no house is available.
        RxView.clicks(mUploadBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .filter(aVoid -> validate())
                .subscribe(aVoid -> {
                    if (housesList != null && housesList.size() > 0) {
                        upLoad();
                    }
                });

        mNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips every space as it is typed. For example, "a b" splits to ["a","b"] and is
                // set back as "ab". Setting the text runs this watcher again, but the new text has
                // no space, so it stops there.
                if (s.toString().contains(" ")) {
                    String[] parts = s.toString().split(" ");
                    String sumString = "";
                    for (int i = 0; i < parts.length; i++) {
                        sumString += parts[i];
                    }
                    mNameEdit.setText(sumString);
                    mNameEdit.setSelection(sumString.length());
                }
            }
        });
        // Returning true consumes hardware Enter key events so they don't add a newline. Editor
        // actions with no key event return false and keep their default handling.
        mNameEdit.setOnEditorActionListener((v, actionId, event) -> event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
        mPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Applies the same space stripping as the name field, so pasted numbers such as
                // "138 0000" become one run of digits.
                if (s.toString().contains(" ")) {
                    String[] parts = s.toString().split(" ");
                    String sumString = "";
                    for (int i = 0; i < parts.length; i++) {
                        sumString += parts[i];
                    }
                    mPhoneEdit.setText(sumString);
                    mPhoneEdit.setSelection(sumString.length());
                }
            }
        });
        mPhoneEdit.setOnEditorActionListener((v, actionId, event) -> event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
    }

    private void upLoad() {
        mPresenter.upLoad(estateid,rid,mNameEdit.getText().toString(),mPhoneEdit.getText().toString(),mContentEdit.getText().toString());
    }

    /**
     * Clears the old errors, then checks every field without stopping early, so each invalid field
     * is marked at once. Focus ends on the last failing field in the order name, phone, message.
     * For example, with name and message empty, both are marked and the message field gets focus.
     */
    private boolean validate() {
        mNameEdit.setError(null);
        mPhoneEdit.setError(null);
        mContentEdit.setError(null);

        String name = mNameEdit.getText().toString().trim();
        String phoneNum = mPhoneEdit.getText().toString().trim();
        String payNum = mContentEdit.getText().toString().trim();

        boolean cancel = false;
        View focusView = null;

        if (TextUtils.isEmpty(name)) {
            mNameEdit.setError("姓名不能为空");
            focusView = mNameEdit;
            cancel = true;
        }

        if (TextUtils.isEmpty(phoneNum)) {
            mPhoneEdit.setError(getString(R.string.user_name_cannot_be_empty));
            focusView = mPhoneEdit;
            cancel = true;
        } else if (!isPhoneValid(phoneNum)) {
            mPhoneEdit.setError(getString(R.string.phone_is_not_valid));
            focusView = mPhoneEdit;
            cancel = true;
        }

        if (TextUtils.isEmpty(payNum)) {
            mContentEdit.setError("咨询内容不能为空");
            focusView = mContentEdit;
            cancel = true;
        }

        if (cancel) {
            // This is never null here, because each branch that sets cancel also sets focusView.
            focusView.requestFocus();
        }

        return !cancel;
    }

    private boolean isPhoneValid(String phoneNum) {
        return RegularUtils.isVaildPhoneNumber(phoneNum);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);

        setContentView(R.layout.activity_voluntary_upload);
        rid = getIntent().getStringExtra(EXP_RID);
        name = getIntent().getStringExtra(EXP_NAME);
        desc = getIntent().getStringExtra(EXP_DESC);
        // Keeps only the houses whose community id equals the community saved in preferences; the
        // order of the user's list is kept, so its first match becomes the default.
        List<UserResponse.Houses> allHousesList = LifeApplication.getInstance().getCurrentUser().getHouses();
        for (int i = 0 ; i < allHousesList.size(); i++) {
            if (allHousesList.get(i).getCommunityid().equals(UserSharedPreference.getInstance(this).getCommunity().getCommunityid())) {
                housesList.add(allHousesList.get(i));
            }
        }
        // The presenter must be injected before the listeners can fire, and attachView comes last
        // so the presenter only sees a fully set-up view.
        initializeDependencyInjector();
        setupUI();
        bindListener();
        mPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the house picker is used. A cancelled pick keeps the current
        // house name and estateid.
        if (requestCode == RESULT_BACK && resultCode==Activity.RESULT_OK){
            String houseName = data.getStringExtra("houseName");
            String houseId = data.getStringExtra("houseId");
            mHouseCode.setText(houseName);
            estateid = houseId;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void render() {
        // On success the message is shown, the history screen is opened, and this screen is closed
        // so Back doesn't return to the submitted form.
        showError("提交成功");
        getNavigator().navigateToVoluntaryHistoryActivity(getContext());
        finish();
    }

    @Override
    public void showErrorView(Throwable t, ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {
        // The dialog is dismissed before the message appears, so a failed request doesn't leave
        // the blocking dialog up.
        hideProgress();
        showError(ErrorHandler.getErrorMsgFromException(t));
    }

    @Override
    public void showProgress() {
        // The dialog is created once and reused. It cannot be cancelled by Back or by touching
        // outside, so it stays until hideProgress runs.
        if (mProgressDialog == null){
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("正在提交...");
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Dismisses only a dialog that exists and is showing, so calling this before any
        // showProgress does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }
}
