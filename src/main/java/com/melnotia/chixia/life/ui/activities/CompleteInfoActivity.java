/*
 * Screen where a newly registered user fills in a nickname, sex, an optional avatar and a
 * recommender phone, binds a community by code or by certificate photos, and submits through the
 * injected presenter. An avatar image from the camera or the album is copied on an IO thread into
 * an app temp file. That copy goes to a clipping screen, and the clipped file's path returns as
 * the head photo path used on submit. Results with the three local request codes drive the avatar
 * flow, and every other code is forwarded to the community widget. Skip, back and the view's
 * render callback all lead to the main screen.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.CommunityResponse;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.injections.components.DaggerLoginComponent;
import com.melnotia.chixia.life.injections.modules.LoginModule;
import com.melnotia.chixia.life.mvp.presenters.CompleteInfoPresenter;
import com.melnotia.chixia.life.mvp.views.CompleteInfoView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.widgets.BindCommunityWidget;
import com.melnotia.chixia.life.utils.ImageUtils;
import com.melnotia.chixia.life.utils.MediaStoreCompat;
import com.melnotia.library.utils.CommonUtils;
import com.melnotia.library.utils.RegularUtils;
import com.melnotia.library.utils.SysConstants;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * @description 完善用户信息界面
 */
public class CompleteInfoActivity extends ToolBarActivity implements CompleteInfoView {

    private static final String TAG = CompleteInfoActivity.class.getSimpleName();

    /**
     * Refreshed from the application in onCreate and again on every activity result.
     */
    private UserResponse userResponse;

    /**
     * Request codes reserved for the avatar flow. onActivityResult sends every other code to the
     * community widget, so the widget's own request codes must differ from 1, 2 and 3.
     */
    private static final int REQ_CODE_TAKE_PHOTO = 1;
    private static final int REQ_CODE_PICK_PHOTO = 2;
    private static final int REQ_CODE_CROP_PHOTO = 3;

    @Inject CompleteInfoPresenter mPresenter;

    @Bind(R.id.user_avatar_iv) ImageView mUserAvatarIv;
    @Bind(R.id.ly_photo) RelativeLayout mLyPhoto;
    @Bind(R.id.nickname_edit) EditText mNicknameEdit;
    @Bind(R.id.male_sex_rb) RadioButton mMaleSexRb;
    @Bind(R.id.female_sex_rb) RadioButton mFemaleSexRb;
    @Bind(R.id.sex_rg) RadioGroup mSexRg;
    @Bind(R.id.bind_community_widget) BindCommunityWidget mBindCommunityWidget;
    @Bind(R.id.action_request) Button mActionRequest;

    /**
     * Output Uri that the community widget last gave the camera. Its path is attached as
     * "temp_path" when a widget result returns, and it stays set for later widget results too.
     */
    private Uri tempPath;
    /**
     * File path of the clipped avatar, set only by a crop result. It stays null when no avatar was
     * chosen and is passed to the presenter as is on submit.
     */
    private String headPhotoPath;
    /**
     * Sex value sent on submit. It starts at the male value and changes only in the radio group
     * listener, so it stays male until the female button is checked.
     */
    private String sex = "男";

    @Bind(R.id.recommender_phone_edit) EditText mRecommenderPhoneEdit;

    /**进度条Dialog*/
    private MaterialDialog progressDialog;
    private MaterialDialog photoDialog;

    /**
     * Built in setupUI with a main-thread handler. It starts camera capture and later resolves the
     * captured photo's Uri.
     */
    private MediaStoreCompat mediaStoreCompat;
    /** 拍照上传路径 */
    private String mCapturePhotoUriHolder;
    private Uri tmpAvatarFileUri;
    /**
     * Temp copy from the previous clipping round. It is deleted when the next round starts, so at
     * most one earlier copy is left on disk.
     */
    private Uri lastTmpFileUri;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, CompleteInfoActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_info);
        // Injection must run before anything touches mPresenter. ButterKnife.bind comes after
        // setContentView so the required views exist.
        initializeDependencyInjector();
        ButterKnife.bind(this);
        userResponse = LifeApplication.getInstance().getCurrentUser();
        Timber.tag(TAG);

        // The view is attached, and the UI and listeners are set up, before loadCommunity, so the
        // presenter has a view to report the community list to.
        this.mPresenter.attachView(this);
        setupUI();
        bindListener();
        mPresenter.loadCommunity();
    }

    @Override protected void onResume() {
        super.onResume();
        this.mPresenter.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
        this.mPresenter.onPause();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        this.mPresenter.onDestroy();
        // Unbinding comes after presenter teardown, so view fields are still set while that
        // teardown runs.
        ButterKnife.unbind(this);
    }

    private void initializeDependencyInjector() {
        DaggerLoginComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .loginModule(new LoginModule())
                .build()
                .inject(this);
    }

    private void setupUI(){
        mediaStoreCompat = new MediaStoreCompat(this, new Handler(Looper.getMainLooper()));
        setToolbarTitle("资料完善");
        // With the up arrow disabled, the user leaves this screen through skip, back or submit.
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    private void bindListener(){
        // The widget asks the activity to launch the scanner, the camera and the album picker.
        // Their results return through the default branch of onActivityResult with the widget's
        // own request codes.
        mBindCommunityWidget.setListener(new BindCommunityWidget.BindCommunityListener() {
            @Override public void scanImage(int requestCode) {
                getNavigator().navigateToCaptureActivity(getContext(), requestCode);

            }

            @Override public void camera(int requestCode, Uri path) {
                // Saved so the matching result can carry this path as "temp_path". The camera
                // writes to EXTRA_OUTPUT and may return no data of its own.
                tempPath = path;
                Intent openCameraIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempPath);
                startActivityForResult(openCameraIntent, requestCode);
            }

            @Override public void images(int requestCode) {
                Intent openAlbumIntent = new Intent(
                        Intent.ACTION_PICK);
                openAlbumIntent.setType("image/*");
                startActivityForResult(openAlbumIntent,requestCode);
            }
        });

        mSexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id, including -1 when the group is cleared, leaves the
                // previous value unchanged.
                if(R.id.male_sex_rb == checkedId) {
                    sex = "男";
                } else if(R.id.female_sex_rb == checkedId) {
                    sex = "女";
                }
            }
        });

        // throttleFirst keeps the first tap and drops further taps for 1000 ms, so a double tap
        // submits at most once. filter then drops taps that fail validation before the subscriber
        // sees them.
        RxView.clicks(mActionRequest).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .filter(new Func1<Void, Boolean>() {
                    @Override
                    public Boolean call(Void o) {
                        return validator();
                    }
                })
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void aVoid) {

                        // The widget's bind type picks the presenter call. By code sends only the
                        // house validation code. By certificate sends the community id, the room
                        // number and both photo sets. Any other type sends nothing.
                        int type = mBindCommunityWidget.getType();
                        String nickname = mNicknameEdit.getText().toString();
                        String phoneNum = mRecommenderPhoneEdit.getText().toString();
                        if(type == BindCommunityWidget.BIND_BY_CODE) {
                            mPresenter.acceptBindByCode(nickname,
                                    sex,
                                    headPhotoPath,
                                    mBindCommunityWidget.getHouseValidateCode(),
                                    phoneNum);

                        } else if(type == BindCommunityWidget.BIND_BY_CERT) {
                            mPresenter.acceptBindByCret(nickname,
                                    sex,
                                    headPhotoPath,
                                    phoneNum,
                                    mBindCommunityWidget.getCommunityId(),
                                    mBindCommunityWidget.getRoomNumber(),
                                    mBindCommunityWidget.getHousecerPhotos(),
                                    mBindCommunityWidget.getIdCardPhotos());

                        }
                    }
                });

        // The same one-second throttle keeps rapid taps from opening the chooser several times.
        RxView.clicks(mLyPhoto).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        showPhotoDialog();
                    }
                });

    }

    private void showPhotoDialog() {
        // The dialog is built once and reused on later taps.
        if (photoDialog == null) {
            photoDialog = new MaterialDialog.Builder(getContext())
                    .items("拍照", "从相册选取")
                    .itemsCallback(new OnDialogItemClickListener())
                    .cancelable(true)
                    .build();
        }
        photoDialog.show();
    }

    class OnDialogItemClickListener implements MaterialDialog.ListCallback {
        @Override public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
            // Item 0 starts camera capture and keeps the returned path for processPhoto(Intent).
            // Item 1 opens the gallery. Any other index does nothing.
            switch (which) {
                case 0: {
                    mCapturePhotoUriHolder = mediaStoreCompat.invokeCameraCapture(CompleteInfoActivity.this, REQ_CODE_TAKE_PHOTO);
                    break;
                }
                case 1: {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(intent, REQ_CODE_PICK_PHOTO);
                    break;
                }
            }

        }
    }

    /**
     * Runs every check even after one fails, so all errors show at once. An empty nickname and an
     * empty phone are both allowed. A non-empty nickname must be 2 to 8 characters: lengths 1 and
     * 9 fail, 2 and 8 pass. Checks run in the order phone, nickname, widget, so the last failing
     * one decides focus. For example, with a bad phone and a bad nickname, the nickname gets
     * focus.
     */
    private boolean validator() {
        // Reset errors.
        mNicknameEdit.setError(null);
        mRecommenderPhoneEdit.setError(null);

        String nickname = mNicknameEdit.getText().toString();
        String phoneNum = mRecommenderPhoneEdit.getText().toString();

        boolean cancel = false;
        View focusView = null;

        if(!TextUtils.isEmpty(phoneNum) && !RegularUtils.isVaildPhoneNumber(phoneNum)) {
            mRecommenderPhoneEdit.setError(getString(R.string.phone_is_not_valid));
            focusView = mRecommenderPhoneEdit;
            cancel = true;
        }

        if (!TextUtils.isEmpty(nickname) && (nickname.length() < 2 || nickname.length() > 8)) {
            mNicknameEdit.setError("亲、昵称只能位2-8之间哦");
            focusView = mNicknameEdit;
            cancel = true;
        }

        if(!mBindCommunityWidget.verify()) {
            // Takes whichever widget child holds focus. If none does, focusView becomes null and
            // no field is focused, even though validation still fails.
            focusView = mBindCommunityWidget.getFocusedChild();
            cancel = true;
        }

        if (cancel && focusView != null) {
            // There was an error; focus the last field found with an error.
            focusView.requestFocus();
        }



        return !cancel;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result first closes the chooser dialog, whatever its request code or
        // result.
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
        }
        userResponse = LifeApplication.getInstance().getCurrentUser();
        // Cancelled or failed results are ignored entirely, including those for the widget.
        if(RESULT_OK == resultCode) {
            switch (requestCode) {
                // Camera result: data may be null here, so the Uri is recovered through
                // mediaStoreCompat from the saved holder path.
                case REQ_CODE_TAKE_PHOTO:
                    processPhoto(data);
                    break;
                case REQ_CODE_PICK_PHOTO:
                    // An album result needs the picked Uri from data. Without data, nothing
                    // happens.
                    if (data == null) return;
                    Uri imageUri = data.getData();
                    processPhoto(imageUri);
                    break;
                case REQ_CODE_CROP_PHOTO:
                    if (data != null) {
                        // The clipping screen returns a file path under this key. It is decoded
                        // for the preview and kept for submit.
                        headPhotoPath = data.getStringExtra("result_clipped_bitmap");
                        mUserAvatarIv.setImageBitmap(BitmapFactory.decodeFile(headPhotoPath));
                    }
                    break;
                default:
                    // A fresh Intent replaces missing data so the widget always receives one. The
                    // camera output path is added once the widget has launched the camera.
                    if(data == null) {
                        data = new Intent();
                    }
                    if(tempPath != null) {
                        data.putExtra("temp_path",tempPath.getPath());
                    }
                    mBindCommunityWidget.parseData(requestCode, resultCode, data);
                    break;
            }
        }
    }

    /**
     * Resolves the captured photo's Uri, then runs the same copy-and-clip steps as
     * processPhoto(Uri).
     */
    private void processPhoto(Intent data) {
        Uri imageUri = mediaStoreCompat.getCapturedPhotoUri(data, mCapturePhotoUriHolder);

        // Decoding and writing run on an IO thread. Navigation and temp file bookkeeping run back
        // on the main thread.
        Observable.just(imageUri)
                .subscribeOn(Schedulers.io())
                .map(new Func1<Uri, Uri>() {
                    @Override public Uri call(Uri uri) {
                        File imageTmpFile = null;
                        // A new temp name is generated on each run, so every photo gets its own
                        // copy.
                        String tmpFileName = CommonUtils.generateFileName(SysConstants.FileType.FILE_TYPE_TMP);
                        Bitmap srcBitmap = null;
                        try {
                            imageTmpFile = providerFile(tmpFileName);
                            ContentResolver cr = getContentResolver();
                            srcBitmap = MediaStore.Images.Media.getBitmap(cr, uri); // 获取到bitmap对象
                            ImageUtils.writeToSdcard(srcBitmap, imageTmpFile);
                        } catch (Exception e) {
                            Timber.e("processPickPhoto "+e.getMessage(),e);
                            // The failure is rethrown as a RuntimeException so it reaches the
                            // error subscriber, which shows a toast instead of opening the
                            // clipper.
                            throw new RuntimeException(e);
                        } finally {
                            if(srcBitmap != null) {
                                // The decoded bitmap is recycled whether or not writing succeeded.
                                srcBitmap.recycle();
                            }
                        }
                        return Uri.fromFile(imageTmpFile);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Uri>() {
                               @Override public void call(Uri uri) {
                                   getNavigator().navigateToClipImageActivity(getContext(), REQ_CODE_CROP_PHOTO, uri);
                                   // The previous round's copy is deleted before this one is
                                   // recorded. The current copy is kept because the clipping
                                   // screen reads it.
                                   deleteLastTmpFile();
                                   lastTmpFileUri = uri;
                                   tmpAvatarFileUri = null;
                               }
                           },
                        new Action1<Throwable>() {
                            @Override public void call(Throwable throwable) {
                                Timber.e(throwable.getMessage(), throwable);
                                Toast.makeText(CompleteInfoActivity.this, "文件创建失败", Toast.LENGTH_SHORT).show();
                            }
                        });
    }

    /**
     * Same copy-and-clip steps for a gallery Uri. The content Uri is decoded through the
     * ContentResolver and written to an app temp file.
     */
    private void processPhoto(Uri uri) {
        Observable.just(uri)
                .subscribeOn(Schedulers.io())
                .map(new Func1<Uri, Uri>() {
                    @Override public Uri call(Uri uri) {
                        File imageTmpFile = null;
                        String tmpFileName = CommonUtils.generateFileName(SysConstants.FileType.FILE_TYPE_TMP);
                        Bitmap srcBitmap = null;
                        try {
                            imageTmpFile = providerFile(tmpFileName);
                            ContentResolver cr = getContentResolver();
                            srcBitmap = MediaStore.Images.Media.getBitmap(cr, uri); // 获取到bitmap对象
                            ImageUtils.writeToSdcard(srcBitmap, imageTmpFile);
                        } catch (Exception e) {
                            Timber.e("processPickPhoto "+e.getMessage(),e);
                            throw new RuntimeException(e);
                        } finally {
                            if(srcBitmap != null) {
                                srcBitmap.recycle();
                            }
                        }
                        return Uri.fromFile(imageTmpFile);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Uri>() {
                               @Override public void call(Uri uris) {
                                   getNavigator().navigateToClipImageActivity(getContext(), REQ_CODE_CROP_PHOTO, uris);
                                   deleteLastTmpFile();
                                   lastTmpFileUri = uris;
                                   tmpAvatarFileUri = null;
                               }
                           },
                        new Action1<Throwable>() {
                            @Override public void call(Throwable throwable) {
                                Timber.e(throwable.getMessage(), throwable);
                                Toast.makeText(CompleteInfoActivity.this, "文件创建失败", Toast.LENGTH_SHORT).show();
                            }
                        });
    }

    /**
     * Delegates to CommonUtils for a file in the app temp location. Any exception goes to the
     * caller's catch block.
     */
    private File providerFile(String fileName) throws Exception{
        return CommonUtils.getAppTmpFile(fileName);
    }

    private void deleteLastTmpFile() {
        // Does nothing when there was no earlier copy or the file is already gone.
        if (lastTmpFileUri != null) {
            File file = new File(lastTmpFileUri.getPath());
            if (file.exists()) {
                Timber.d("deleteLastTmpFile :"+file.getPath());
                file.delete();
            }
        }
    }


    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_complete_info, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Skip opens the main screen without submitting, and the item is still passed to super
            // afterwards.
            case R.id.action_skip:
                getNavigator().navigateToMain(getContext());
                break;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Opens the main screen, the same destination as skip and back.
     */
    @Override
    public void render() {
        getNavigator().navigateToMain(getContext());
    }

    /**
     * Back opens the main screen and returns false without passing the key to super. Other keys
     * get the default handling.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            getNavigator().navigateToMain(getContext());
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public void renderCommunity(CommunityResponse communityResponse) {
        // A null or empty community list leaves the widget's current data untouched.
        if(communityResponse.getCommunitys() != null && communityResponse.getCommunitys().size() > 0){
            mBindCommunityWidget.notifyCommunityDataSetChanged(communityResponse.getCommunitys());
        }
    }

    @Override
    public void showProgress() {
        // Dismisses a dialog that is already showing before showing it again. The dialog is built
        // once, spins with no set end, and the user cannot cancel it.
        hideProgress();
        if(progressDialog == null){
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
        // Does nothing when the dialog was never built or is not showing.
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }
}
