/*
 * Runs the settings screen: it stores the push-notification flag, clears the cache, checks for a
 * newer app version, opens the about, feedback and opinion screens, and logs the user out.
 * onCreate fixes the order: set the layout, inject the presenter, bind the views, attach this
 * activity as the presenter's view, fill the UI, then subscribe to clicks. The version check is
 * handed to the presenter, and this activity implements SettingsView's onCheckVersionSuccess,
 * showProgress and hideProgress. The progress, update and logout dialogs are each built on first
 * use and then reused.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.UserSharedPreference;
import com.melnotia.chixia.life.data.entities.VersionResponse;
import com.melnotia.chixia.life.data.utils.GainPointsQueue;
import com.melnotia.chixia.life.injections.components.DaggerMineComponent;
import com.melnotia.chixia.life.mvp.presenters.SettingsPresenter;
import com.melnotia.chixia.life.mvp.views.SettingsView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.commons.UpdateManager;
import com.melnotia.library.utils.CommonUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class SettingsActivity extends ToolBarActivity implements SettingsView {

    /**
     * Null until initializeDependencyInjector runs. onCreate injects before attachView and before
     * any click can reach acceptCheckVersion.
     */
    @Inject
    SettingsPresenter mPresenter;

    @Bind(R.id.push_setting_checkbox)
    CheckBox pushSettingCheckbox;

    @Bind(R.id.cache_size_tv)
    TextView cacheSizeTv;

    @Bind(R.id.clear_cache_btn)
    RelativeLayout clearCacheBtn;

    @Bind(R.id.version_code)
    TextView versionCode;

    @Bind(R.id.check_version_btn)
    RelativeLayout checkVersionBtn;

    @Bind(R.id.about_btn)
    RelativeLayout aboutBtn;

    @Bind(R.id.feedback_btn)
    RelativeLayout feedbackBtn;

    @Bind(R.id.opinion_btn)
    RelativeLayout opinionBtn;

    @Bind(R.id.logout_btn)
    Button logoutBtn;

    public static final String EXTRA_RID = "rid";

    private MaterialDialog progress;

    private MaterialDialog mUpdateDialog;

    /**
     * Built on the first logout tap; later taps show the same instance.
     */
    private MaterialDialog mLogoutDialog;

    private static final String TAG = SettingsActivity.class.getSimpleName();

    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, SettingsActivity.class);
        return callingIntent;
    }

    private void initializeDependencyInjector() {
        DaggerMineComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    private void setupUI() {
        setToolbarTitle("设置");

        UserSharedPreference sharedPreference = UserSharedPreference.getInstance(getContext());

        boolean isReceivePush = sharedPreference.isReceivePush();

        // This runs before bindListener subscribes, so it is not a user toggle. RxBinding's
        // checkedChanges still emits the current state on subscribe, so after 500 ms the same
        // value is written back to the preference.
        pushSettingCheckbox.setChecked(isReceivePush);

    }

    /**
     * Every button stream uses throttleFirst(1000 ms): the first click passes and later ones
     * within that second are dropped. For example, taps at 0, 400 and 1200 ms run the action at 0
     * and 1200 ms only.
     */
    private void bindListener() {
        // The state is saved once toggling has settled for 500 ms, so the last shown state is the
        // one stored.
        RxCompoundButton.checkedChanges(pushSettingCheckbox)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(aBoolean -> {
                    UserSharedPreference sharedPreference =
                            UserSharedPreference.getInstance(getContext());
                    sharedPreference.setReceivePush(aBoolean);
                });

        RxView.clicks(clearCacheBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    CommonUtils.clearCache(getContext());
                    Toast.makeText(this, "清除成功", Toast.LENGTH_SHORT).show();
                });

        // The presenter receives the installed version code as a decimal string.
        RxView.clicks(checkVersionBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    //检查版本逻辑
                    mPresenter.acceptCheckVersion(String.valueOf(CommonUtils.getAppVersionCode(getContext())));
                });

        RxView.clicks(aboutBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> getNavigator().navigateToAboutUsActivity(getContext()));

        RxView.clicks(feedbackBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> getNavigator().navigateToWebViewActivity(getContext(), "Question"));

        RxView.clicks(opinionBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> getNavigator().navigateToOpinionActivity(getContext()));


        RxView.clicks(logoutBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    logout();
                });

    }

    private void logout() {
        if (mLogoutDialog == null) {
            mLogoutDialog = new MaterialDialog.Builder(getContext())
                    .title("提示")
                    .content("是否要注销账号?")
                    .negativeText("取消")
                    .positiveText("退出")
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .onPositive((dialog, which) -> {
                        //清除登录信息
                        UserSharedPreference sharedPreference = UserSharedPreference.getInstance(getContext());
                        sharedPreference.clear();

                        LifeApplication.getInstance().release();

                        //跳转到登陆界面
                        Intent intentToLaunch = LoginActivity.getCallingIntent(getContext(), "");
                        // Android honours CLEAR_TASK only together with NEW_TASK. It removes the
                        // existing task, so Back from the login screen cannot return to settings.
                        intentToLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intentToLaunch);

                        // Runs after the login activity is started. This activity is not finished
                        // here; it goes with the cleared task.
                        GainPointsQueue gainPointsQueue = GainPointsQueue.getDefault();
                        gainPointsQueue.mainActivityUnInit();
                    })
                    .build();
        }

        mLogoutDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        // The layout must be set before ButterKnife.bind, which looks views up in it. Injection
        // must come before attachView, which would otherwise dereference a null mPresenter.
        setContentView(R.layout.activity_setting);

        initializeDependencyInjector();

        ButterKnife.bind(this);

        mPresenter.attachView(this);

        setupUI();

        bindListener();
    }

    /**
     * A null server version means no update. Otherwise both codes are compared as integers:
     * installed 12 with server "13" shows the update dialog, while "12" or "11" shows the
     * up-to-date toast. A non-numeric server version makes parseInt throw NumberFormatException.
     */
    @Override
    public void onCheckVersionSuccess(VersionResponse versionResponse) {
        //判断接口返回的版本与当前版本的关系
        //如果接口返回的版本>当前版本   显示更新弹框
        //否则   显示当前已经是最新版本
        if (versionResponse.getSversion() == null) {
            Toast.makeText(this, "当前已是最新版本", Toast.LENGTH_SHORT).show();
        } else {
            int clientVersionCode = CommonUtils.getAppVersionCode(getContext());
            int serverVersionCode = Integer.parseInt(versionResponse.getSversion());
            if (clientVersionCode < serverVersionCode) {
                //显示dialog 更新弹框
                if (mUpdateDialog == null) {
                    // The negative action is the one that downloads from the response's URL; the
                    // positive action only dismisses.
                    mUpdateDialog = new MaterialDialog.Builder(getContext())
                            .title("更新提示")
                            .content(versionResponse.getLog())
                            .negativeText("更新")
                            .positiveText("取消")
                            .onNegative((dialog, which) -> {
                                // Any exception from starting the download is only printed, and
                                // the dialog is dismissed either way.
                                try {
                                    UpdateManager.getInstance(getContext()).startDownload(versionResponse.getUrl());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                dialog.dismiss();
                            })
                            .onPositive((dialog, which) -> dialog.dismiss())
                            .build();
                }
                mUpdateDialog.show();

            } else {
                Toast.makeText(this, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void showProgress() {
        // Dismisses any showing instance first, then builds the dialog once as indeterminate and
        // non-cancelable, so only hideProgress closes it.
        hideProgress();
        if (progress == null) {
            progress = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .cancelable(false)
                    .content(getString(R.string.gl_wait_msg))
                    .build();
        }
        progress.show();
    }

    @Override
    public void hideProgress() {
        // Does nothing when the dialog was never created or is already hidden, so callers need not
        // check first.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }
}
