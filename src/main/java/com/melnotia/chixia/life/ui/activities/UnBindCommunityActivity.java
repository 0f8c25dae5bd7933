/*
 * Shows the member being unbound from a house and sends an unbind request, with a typed reason,
 * through the injected presenter. getCallingIntent packs six strings into extras, and onCreate
 * reads them back. onCreate then binds the views, injects and attaches the presenter, and only
 * after that fills the screen, because setupUI uses all three. A click on the action button passes
 * a one-second throttle and a non-empty check before the presenter is called. The presenter drives
 * the progress dialog, and on success it calls render, which returns RESULT_OK to the caller and
 * closes the screen.
 */
package com.melnotia.chixia.life.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.injections.components.DaggerMineComponent;
import com.melnotia.chixia.life.injections.modules.MineModule;
import com.melnotia.chixia.life.mvp.presenters.UnBindCommunityPresenter;
import com.melnotia.chixia.life.mvp.views.UnBindCommunityView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class UnBindCommunityActivity extends ToolBarActivity implements UnBindCommunityView{

    private static final String EXTRA_NAME = "extra.name";
    private static final String EXTRA_HOUSEID = "extra.houseid";
    private static final String EXTRA_USERID = "extra.userid";
    private static final String EXTRA_PHOTOURL = "extra.photourl";
    private static final String EXTRA_REGISTER_DATE = "extra.registerdata";
    private static final String EXTRA_PHONE = "extra.phone";

    @Bind(R.id.undo_head_image)
    ImageView mUndoHeadImage;
    @Bind(R.id.undo_name)
    TextView mUndoName;
    @Bind(R.id.undo_phone)
    TextView mUndoPhone;
    @Bind(R.id.undo_time)
    TextView mUndoTime;
    @Bind(R.id.undo_edit)
    EditText mUndoEdit;
    @Bind(R.id.undo_text_range)
    TextView mUndoTextRange;
    @Bind(R.id.undo_action_btn)
    Button mUndoActionBtn;

    private String name;
    private String houseId;
    private String userId;
    private String photoUrl;
    private String registerDate;
    private String phone;

    private MaterialDialog progressDialog;

    @Inject
    UnBindCommunityPresenter mPresenter;


    /**
     * The arguments come in the order house id, user id, photo URL, register date, name, phone,
     * which differs from the order of the extra keys. Each value still lands under its own key, so
     * the order matters only to callers.
     */
    public static Intent getCallingIntent(Context context,String houseId,String userId,String photoUrl,String registerData,String name,String phone){
        Intent intent = new Intent(context,UnBindCommunityActivity.class);
        intent.putExtra(EXTRA_NAME,name);
        intent.putExtra(EXTRA_HOUSEID,houseId);
        intent.putExtra(EXTRA_USERID,userId);
        intent.putExtra(EXTRA_PHOTOURL,photoUrl);
        intent.putExtra(EXTRA_REGISTER_DATE,registerData);
        intent.putExtra(EXTRA_PHONE,phone);
        return intent;
    }


    /**
     * Builds the component from the base activity's module and global component. inject fills
     * mPresenter, which stays null until this runs.
     */
    private void initializeDependencyInjector() {
        DaggerMineComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .mineModule(new MineModule())
                .build().inject(this);
    }

    private void setupUI(){

        setToolbarTitle("解除绑定");

        mUndoName.setText(name);
        mUndoPhone.setText(String.format("手机号码:%s",phone));



        mUndoTime.setText(String.format("注册时间:%s",registerDate));
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(mUndoHeadImage,photoUrl,80);

        //绑定编辑文本输入框
        RxTextView.afterTextChangeEvents(mUndoEdit).subscribe(event->{
            // Shows the current length over 200 after every edit, so 15 typed characters show
            // "15/200". In this code the count is for display only.
            mUndoTextRange.setText(event.editable().length()+"/200");
        });

        // throttleFirst lets only the first click in each 1000 ms window through, so a double tap
        // sends one request. filter then drops any click that fails validate, which also marks the
        // field with an error.
        RxView.clicks(mUndoActionBtn).throttleFirst(1000, TimeUnit.MILLISECONDS).filter(aVoid -> validate()).subscribe(aVoid -> {

            String cause = mUndoEdit.getText().toString();
            // Type is "0" when the signed-in user's uid equals this member's user id, and "1"
            // otherwise. A missing userId extra gives "1" because equals(null) is false.
            String type = LifeApplication.getInstance().getCurrentUser().getUid().equals(userId)?
                    "0":"1";

            mPresenter.acceptUnBindCommunity(houseId,userId,cause,type);
        });
    }

    private boolean validate(){
        // Clears the error left by an earlier failed attempt, so that a now-valid reason is not
        // still flagged.
        mUndoEdit.setError(null);
        boolean cancel = false;
        View focusView = null;

        String cause = mUndoEdit.getText().toString();

        // TextUtils.isEmpty is true only for null or zero length, so a reason made only of spaces
        // passes.
        if (TextUtils.isEmpty(cause)){
            cancel = true;
            focusView = mUndoEdit;
            mUndoEdit.setError("请输入撤销原因");
        }

        if (cancel){
            focusView.requestFocus();
        }

        return !cancel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // Without extras every field stays null. The name then shows blank, while String.format
        // renders the phone and date as "null".
        if (bundle!=null){
            houseId = bundle.getString(EXTRA_HOUSEID);
            userId = bundle.getString(EXTRA_USERID);
            photoUrl = bundle.getString(EXTRA_PHOTOURL);
            registerDate = bundle.getString(EXTRA_REGISTER_DATE);
            name = bundle.getString(EXTRA_NAME);
            phone = bundle.getString(EXTRA_PHONE);
        }

        // The extras are read before this step, and the views are bound after it, because setupUI
        // needs both.
        setContentView(R.layout.activity_unbind_community);
        ButterKnife.bind(this);
        initializeDependencyInjector();

        // This must come after injection, because mPresenter is null until inject runs.
        mPresenter.attachView(this);

        setupUI();

    }


    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is told first, and then ButterKnife clears the view fields.
        mPresenter.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void showProgress() {
        // Hides any dialog that is already showing before showing it again. The dialog is built
        // once and then reused, and it cannot be cancelled by the user, so it stays up until
        // hideProgress.
        hideProgress();
        if (progressDialog == null) {
            progressDialog = new MaterialDialog.Builder(getContext())
                    .content(getString(R.string.gl_wait_msg))
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void render() {
        // Tells the caller's onActivityResult that the unbind succeeded, just before the screen
        // closes.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
