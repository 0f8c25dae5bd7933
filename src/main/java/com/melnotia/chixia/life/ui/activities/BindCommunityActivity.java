/*
 * Screen where the user binds a house to their account, either with a validation code or with
 * house certificate and ID-card photos taken from the camera, the gallery or a capture screen.
 * onCreate injects the presenter, binds the views, attaches itself as the presenter's view and
 * asks for the community list, which comes back through renderCommunity. The widget collects the
 * input and asks this activity to launch the capture, camera or picker screens, and
 * onActivityResult routes their results back into the widget. A validated click on the request
 * button sends the data to the presenter, whose render callbacks store the result and close the
 * screen with RESULT_OK.
 */
package com.melnotia.chixia.life.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.common.UserSharedPreference;
import com.melnotia.chixia.life.data.entities.CommunityResponse;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.injections.components.DaggerMineComponent;
import com.melnotia.chixia.life.injections.modules.MineModule;
import com.melnotia.chixia.life.mvp.presenters.BindCommunityPresenter;
import com.melnotia.chixia.life.mvp.views.BindCommunityView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.widgets.BindCommunityWidget;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 绑定房间
 */
public class BindCommunityActivity extends ToolBarActivity implements BindCommunityView {

    private static final String TAG = BindCommunityActivity.class.getSimpleName();

    @Bind(R.id.bind_community_widget)
    BindCommunityWidget mBindCommunityWidget;
    @Bind(R.id.action_request)
    Button mActionRequest;

    @Inject
    BindCommunityPresenter mPresenter;

    /**
     * Created on the first showProgress call and reused afterwards.
     */
    private MaterialDialog progressDialog;

    /**
     * Output location the camera callback hands to the camera app; onActivityResult adds its path
     * to the result as "temp_path" so the widget can find the photo.
     */
    private Uri tempPath;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, BindCommunityActivity.class);
    }

    /**
     * 初始化注入
     */
    private void initializeDependencyInjector() {
        // Fills the @Inject field, so it must run before onCreate touches mPresenter.
        DaggerMineComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .mineModule(new MineModule())
                .build()
                .inject(this);
    }

    private void setupUI() {
        setToolbarTitle("绑定房号");
    }

    private void bindListener() {
        mBindCommunityWidget.setListener(new BindCommunityWidget.BindCommunityListener() {
            @Override
            public void scanImage(int requestCode) {
                // requestCode comes from the widget and returns unchanged in onActivityResult,
                // where the widget uses it to tell which request finished.
                getNavigator().navigateToCaptureActivity(BindCommunityActivity.this.getContext(), requestCode);
            }

            @Override
            public void camera(int requestCode, Uri path) {
                // Kept in a field because the result intent does not carry the output location;
                // onActivityResult reads it back.
                BindCommunityActivity.this.tempPath = path;
                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempPath);
                BindCommunityActivity.this.startActivityForResult(openCameraIntent, requestCode);
            }

            @Override
            public void images(int requestCode) {
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                photoPickerIntent.setType("image/*");
                BindCommunityActivity.this.startActivityForResult(photoPickerIntent, requestCode);
            }
        });

        // throttleFirst lets only the first click in each one-second window through, so rapid taps
        // send one request, and clicks that fail validator() are dropped. A widget type other than
        // the two bind modes sends nothing.
        RxView.clicks(mActionRequest)
              .throttleFirst(1000, TimeUnit.MILLISECONDS)
              .filter(aVoid -> validator())
              .subscribe(aVoid -> {
                  int type = mBindCommunityWidget.getType();
                  if (type == BindCommunityWidget.BIND_BY_CODE) {
                      mPresenter.acceptBindByCode(mBindCommunityWidget.getHouseValidateCode());
                  } else if (type == BindCommunityWidget.BIND_BY_CERT) {
                      mPresenter.acceptBindByCret(mBindCommunityWidget.getCommunityId(), mBindCommunityWidget.getHousecerPhotos(), mBindCommunityWidget.getIdCardPhotos());
                  }
              });
    }

    /**
     * Returns false when the widget's own verify() rejects the input, moving focus to the widget's
     * focused child if it has one; otherwise returns true.
     */
    private boolean validator() {
        boolean cancel = false;
        View focusView = null;
        if(!mBindCommunityWidget.verify()) {
            cancel = true;
            focusView = mBindCommunityWidget.getFocusedChild();
        }

        if(cancel) {
            if(focusView != null) {
                focusView.requestFocus();
            }
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up ids in the content view, so the layout is set first, and both
        // the presenter and the bound views must exist before attachView and bindListener run.
        setContentView(R.layout.activity_bind_community);
        initializeDependencyInjector();
        ButterKnife.bind(this);
        Timber.tag(TAG);
        mPresenter.attachView(this);
        setupUI();
        bindListener();
        mPresenter.loadCommunity();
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
        // Besides forwarding the lifecycle to the presenter, the view fields are released here.
        mPresenter.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. A camera result can arrive with no data intent,
        // so an empty one is made to carry the temp_path extra; the widget decodes everything from
        // requestCode and data.
        if(resultCode == Activity.RESULT_OK){
            if(data == null) {
                data = new Intent();
            }
            if(tempPath != null) {
                data.putExtra("temp_path", tempPath.getPath());
            }
            mBindCommunityWidget.parseData(requestCode, resultCode, data);
        }
    }

    @Override
    public void showProgress() {
        // Dismisses any visible dialog before showing, so repeated calls leave one dialog on
        // screen; it cannot be cancelled, so it stays until hideProgress.
        hideProgress();
        if (progressDialog == null) {
            progressDialog =  new MaterialDialog.Builder(getContext()).content(getString(R.string.gl_wait_msg))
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
    public void render(UserResponse userResponse) {
        // 绑定成功添加或者更新用户信息
        if (userResponse.getHouses() != null && userResponse.getHouses().size() > 0) {
            // Only a house whose community id equals the stored community's id is copied: the
            // first match is saved as bound (isbound "Y") to preferences and to the application,
            // and the loop stops. With no match nothing is saved, but the current user is still
            // replaced.
            CommunityResponse.Community community = new CommunityResponse.Community();
            for (UserResponse.Houses h : userResponse.getHouses()) {
                if (h.getCommunityid().equals(UserSharedPreference.getInstance(this).getCommunity().getCommunityid())) {
                    community.setIsbound("Y");
                    community.setCommunitycode(h.getCommunitycode());
                    community.setCommunityid(h.getCommunityid());
                    community.setCommunityname(h.getCommunityname());
                    community.setCommunitytel(h.getCommunitytel());
                    UserSharedPreference.getInstance(this).putCommunity(community);
                    LifeApplication.getInstance().setCurrentCommunity(community);
                    break;
                }
            }
            LifeApplication.getInstance().setCurrentUser(userResponse);
        }
        // Reached with or without houses, so the caller gets RESULT_OK after every successful
        // bind.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void render() {
        // 绑定成功
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void renderCommunity(CommunityResponse response) {
        // 加载小区
        if (response.getCommunitys() != null && response.getCommunitys().size() > 0) {
            // A null or empty community list leaves the widget's data unchanged.
            mBindCommunityWidget.notifyCommunityDataSetChanged(response.getCommunitys());
        }
    }
}
