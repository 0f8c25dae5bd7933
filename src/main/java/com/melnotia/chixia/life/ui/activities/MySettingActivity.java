/*
 * Shows and edits the current user's profile: avatar, nickname, sex, name, id card and phone, plus
 * a link to change the password. onCreate injects the presenter, binds the views, reads the user
 * from LifeApplication, fills the views and then subscribes throttled click streams. Each text
 * field is edited in a separate screen started with its own request code. onActivityResult writes
 * the returned "back" extra into the user object and refills the views. For the avatar, a dialog
 * offers camera or gallery. The chosen image is copied to a temp file on an IO thread and sent to
 * a crop screen, and the cropped path goes to the presenter with PHOTO_TYPE.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.LifeApplication;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.UserResponse;
import com.melnotia.chixia.life.injections.components.DaggerMySettingComponent;
import com.melnotia.chixia.life.injections.components.MySettingComponent;
import com.melnotia.chixia.life.mvp.presenters.MySettingPresenter;
import com.melnotia.chixia.life.mvp.views.MySettingView;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.melnotia.chixia.life.utils.ImageUtils;
import com.melnotia.chixia.life.utils.MediaStoreCompat;
import com.melnotia.library.utils.CommonUtils;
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

public class MySettingActivity extends ToolBarActivity implements MySettingView{
    /**
     * Applied with Timber.tag in onCreate.
     */
    private static final String TAG = MySettingActivity.class.getSimpleName();

    // request status code
    public static final int REQ_CODE_TAKE_PHOTO = 1;
    /**
     * Every request code passes through the one switch in onActivityResult, so each value must
     * differ from all the others.
     */
    public static final int REQ_CODE_PICK_PHOTO = 2;
    public static final int REQ_CODE_CROP_PHOTO = 3;
    /**
     * Codes 275 to 279 tell the change screen which field it edits. They also decide which setter
     * receives the "back" extra when that screen returns.
     */
    public static final int NICK_NAME_CODE = 275;
    public static final int SEX_CODE = 276;
    public static final int ID_CARD_CODE = 277;
    public static final int PHONE_CODE = 278;
    public static final int NAME_CODE = 279;
    
    /**
     * Passed to changeMyMsg as the field type, together with the cropped image path.
     */
    private static final String PHOTO_TYPE = "headphoto";


    @Bind(R.id.edit_head_photo)
    ImageView editHeadPhoto;
    @Bind(R.id.edit_head_photo_layout)
    LinearLayout editHeadPhotoLayout;
    @Bind(R.id.edit_nick_name)
    TextView editNickName;
    @Bind(R.id.edit_nick_name_layout)
    LinearLayout editNickNameLayout;
    @Bind(R.id.edit_sex)
    TextView editSex;
    @Bind(R.id.edit_sex_layout)
    LinearLayout editSexLayout;
    @Bind(R.id.edit_name)
    TextView editName;
    @Bind(R.id.edit_name_layout)
    LinearLayout editNameLayout;
    @Bind(R.id.edit_id_card)
    TextView editIdCard;
    @Bind(R.id.edit_id_card_layout)
    LinearLayout editIdCardLayout;
    @Bind(R.id.edit_phone)
    TextView editPhone;
    @Bind(R.id.edit_phone_layout)
    LinearLayout editPhoneLayout;
    @Bind(R.id.parent_layout)
    LinearLayout parentLayout;
    @Bind(R.id.changePass)
    TextView mChangePass;

    public static final String EXTRA_RID = "rid";

    private MySettingComponent mySettingComponent;
    @Inject
    MySettingPresenter mySettingPresenter;
    /**
     * Read again from LifeApplication at the start of every onActivityResult, before the field
     * setters run. It must be non-null before setupUI, which reads every field from it.
     */
    private UserResponse userResponse;

    /**
     * Built lazily on first use and reused after that. onActivityResult dismisses it if it is
     * still showing.
     */
    private MaterialDialog photoDialog;

    /**
     * String returned by invokeCameraCapture. It is handed back to getCapturedPhotoUri so that the
     * camera result can be located.
     */
    private String mCapturePhotoUriHolder;
    /**
     * File URI of the most recent temp copy sent to the crop screen. It is deleted when the next
     * copy replaces it.
     */
    private Uri lastTmpFileUri;
    private Uri tmpAvatarFileUri;

    /**
     * File path of the cropped image, taken from the crop result. displayImage decodes it.
     */
    private String path;

    private MediaStoreCompat mediaStoreCompat;
    /**
     * Explicit intent for this screen with no extras. The screen reads its user from
     * LifeApplication instead.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, MySettingActivity.class);
        return intent;
    }

    /***
     * 给Activity注入相关的对象
     */
    private void initializeDependencyInjector() {
        // The component is built from the global and activity modules. inject fills
        // mySettingPresenter, so it must run before attachView in onCreate.
        mySettingComponent = DaggerMySettingComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build();
        mySettingComponent.inject(this);
    }

    /**
     * Called from onCreate and again after each field edit. Every call creates a new
     * MediaStoreCompat and reloads all views from userResponse.
     */
    private void setupUI() {
        mediaStoreCompat = new MediaStoreCompat(this, new Handler(Looper.getMainLooper()));
        setToolbarTitle("资料编辑");
        editNickName.setText(userResponse.getNickname());
        Log.i("sex",String.valueOf(userResponse.getSex()));
        editSex.setText(userResponse.getSex());
        editName.setText(userResponse.getName());
        editIdCard.setText(userResponse.getIdcard());
        editPhone.setText(userResponse.getPhone());

        // Loads the avatar from the headphoto value through AlbumDisplayUtils.
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(editHeadPhoto,userResponse.getHeadphoto(),60f);
    }

    private void bindListener() {
        // throttleFirst lets only the first click in each 1000 ms window through. A quick double
        // tap therefore opens one dialog or screen, not two.
        RxView.clicks(editHeadPhotoLayout).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            showPhotoDialog();
        });
        RxView.clicks(editNickNameLayout).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // Starts the change screen for a result with the field's request code, passing the
            // currently displayed text as the starting value. The edited value comes back in
            // onActivityResult under the same code.
            getNavigator().navigateToSettingMineChangeActivity(this, NICK_NAME_CODE,
                    editNickName.getText().toString());
        });
        RxView.clicks(editSexLayout).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            getNavigator().navigateToSettingMineChangeActivity(this, SEX_CODE,
                    editSex.getText().toString());
        });
        RxView.clicks(editNameLayout).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            getNavigator().navigateToSettingMineChangeActivity(this, NAME_CODE,
                    editName.getText().toString());
        });
        RxView.clicks(editIdCardLayout).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            getNavigator().navigateToSettingMineChangeActivity(this, ID_CARD_CODE,
                    editIdCard.getText().toString());
        });
        RxView.clicks(editPhoneLayout).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            getNavigator().navigateToSettingMineChangeActivity(this, PHONE_CODE,
                    editPhone.getText().toString());
        });
        RxView.clicks(mChangePass).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // The password screen gets no request code here, and onActivityResult has no case for
            // it.
            getNavigator().navigateToPassChangeActivity(this);

        });
    }


    /**
     * Item order matters: index 0 is the camera and index 1 the gallery, matching the switch in
     * OnDialogItemClickListener.
     */
    private void showPhotoDialog() {
        if (photoDialog == null) {
            photoDialog = new MaterialDialog.Builder(getContext())
                    .items("拍照", "从相册选取")
                    .itemsCallback(new OnDialogItemClickListener()).cancelable(true).build();
        }
        photoDialog.show();
    }
    /**
     * Queries the content URI for the DATA column only. It returns that column from the first row,
     * or null when the query yields no rows. The cursor is closed in both cases.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        if(cursor.moveToFirst()){;
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        cursor.close();
        return res;
    }

    /**
     * Camera branch. getCapturedPhotoUri resolves the photo from the result intent or from the
     * stored holder string. The image then goes through the same copy-and-crop pipeline as the
     * gallery branch.
     */
    private void processPhoto(Intent data) {
        final Uri imageUri = mediaStoreCompat.getCapturedPhotoUri(data, mCapturePhotoUriHolder);
        // subscribeOn(io) runs the decode and the file write off the main thread.
        // observeOn(mainThread) brings the resulting URI back to the UI thread before navigation.
        Observable.just(imageUri).subscribeOn(Schedulers.io()).map(new Func1<Uri, Uri>() {

            @Override
            public Uri call(Uri uri) {
                File imageTmpFile = null;
                // A fresh temp file name is generated on every call, so successive photos never
                // write into the same file.
                String tmpFileName = CommonUtils.generateFileName(SysConstants.FileType.FILE_TYPE_TMP);
                Bitmap srcBitmap = null;
                try {
                    imageTmpFile = providerFile(tmpFileName);
                    ContentResolver contentResolver = getContentResolver();
                    srcBitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                    ImageUtils.writeToSdcard(srcBitmap, imageTmpFile);
                } catch (Exception e) {
                    Timber.e("processPickPhoto "+e.getMessage(),e);
                    // Func1.call cannot throw checked exceptions, so the error is wrapped. RxJava
                    // then delivers it to the error action below, which shows the toast.
                    throw new RuntimeException(e);
                } finally {
                    // The bitmap is recycled in finally, whether the write succeeded or failed.
                    // The returned URI points at the written file rather than the bitmap, so
                    // nothing downstream needs it.
                    if(srcBitmap!=null) {
                        srcBitmap.recycle();
                    }
                }
                return Uri.fromFile(imageTmpFile);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Uri>() {
            @Override
            public void call(Uri uri) {
                // The order here matters: crop is started with the new file, then the previous
                // temp file is deleted, and only then is this file recorded. Deleting before
                // reassigning removes the old copy while the one just handed to crop remains.
                getNavigator().navigateToClipImageActivity(getContext(), REQ_CODE_CROP_PHOTO, uri);
                deleteLastTmpFile();
                lastTmpFileUri = uri;
                tmpAvatarFileUri = null;
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Timber.e(throwable.getMessage(), throwable);
                Toast.makeText(MySettingActivity.this, "文件创建失败", Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * Gallery branch. imageUri is the picked content URI from the result intent. Apart from how
     * the URI is obtained, the copy, crop navigation and temp file bookkeeping match the camera
     * branch.
     */
    private void processPhoto(Uri imageUri) {
        Observable.just(imageUri).subscribeOn(Schedulers.io()).map(new Func1<Uri, Uri>() {

            @Override
            public Uri call(Uri uri) {
                File imageTmpFile = null;
                String tmpFileName = CommonUtils.generateFileName(SysConstants.FileType.FILE_TYPE_TMP);
                Bitmap srcBitmap = null;
                try {
                    imageTmpFile = providerFile(tmpFileName);
                    ContentResolver contentResolver = getContentResolver();
                    srcBitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                    ImageUtils.writeToSdcard(srcBitmap, imageTmpFile);
                } catch (Exception e) {
                    Timber.e("processPickPhoto "+e.getMessage(),e);
                    throw new RuntimeException(e);
                } finally {
                    if(srcBitmap!=null) {
                        srcBitmap.recycle();
                    }
                }
                return Uri.fromFile(imageTmpFile);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Uri>() {
            @Override
            public void call(Uri uri) {
                getNavigator().navigateToClipImageActivity(getContext(), REQ_CODE_CROP_PHOTO, uri);
                deleteLastTmpFile();
                lastTmpFileUri = uri;
                tmpAvatarFileUri = null;
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Timber.e(throwable.getMessage(), throwable);
                Toast.makeText(MySettingActivity.this, "文件创建失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Delegates temp file creation to CommonUtils.getAppTmpFile with the generated name.
     */
    private File providerFile(String fileName) throws Exception {
        return CommonUtils.getAppTmpFile(fileName);
    }

    /**
     * Turns the stored file URI back into a File through its path. It does nothing when no temp
     * file has been recorded or the file no longer exists.
     */
    private void deleteLastTmpFile() {
        if(lastTmpFileUri!=null) {
            File imageTmpFile = new File(lastTmpFileUri.getPath());
            if(imageTmpFile.exists()) {
                Timber.d("deleteLastTmpFile :" + imageTmpFile.getPath());
                imageTmpFile.delete();
            }
        }
    }

    /*************************覆写Activity的一些方法**********************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, which looks the ids up in it.
        // Injection must precede attachView, and the user must be loaded before setupUI reads it.
        super.onCreate(savedInstanceState);
        // A Timber tag set this way applies only to the next logging call.
        Timber.tag(TAG);
        setContentView(R.layout.activity_my_setting);
        this.initializeDependencyInjector();
        ButterKnife.bind(this);
        userResponse = LifeApplication.getInstance().getCurrentUser();

        this.setupUI();
        this.bindListener();
        mySettingPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lifecycle events are forwarded to the presenter so it can follow the screen's state.
        mySettingPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mySettingPresenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mySettingPresenter.onDestroy();
        // Through the generated ViewBinder, unbind nulls every bound view field.
        ButterKnife.unbind(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning request closes the photo dialog if it is still open.
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
        }

        userResponse = LifeApplication.getInstance().getCurrentUser();

        switch (requestCode) {
            case REQ_CODE_TAKE_PHOTO:
                // The camera branch checks RESULT_OK. The other branches check only for a non-null
                // data intent, so a return without data is ignored there.
                if (resultCode == RESULT_OK) {
                    processPhoto(data);
                }
                break;
            case REQ_CODE_PICK_PHOTO:
                if (data != null) {
                    processPhoto(data.getData());
                }
                break;
            case REQ_CODE_CROP_PHOTO:
                if (data != null) {
                    // The crop screen returns the cropped file path under "result_clipped_bitmap".
                    // It is kept in path so that displayImage can decode it later.
                    path = data.getStringExtra("result_clipped_bitmap");
                    mySettingPresenter.changeMyMsg(PHOTO_TYPE,path);
                }
                break;
            case NICK_NAME_CODE:
                if (data != null) {
                    // The change screen returns the edited value under "back". setupUI then
                    // redraws every field from userResponse, not just this one.
                    String nickName = data.getStringExtra("back");
                    userResponse.setNickname(nickName);
                    setupUI();
                }
                break;
            case SEX_CODE:
                if (data != null) {
                    String sex = data.getStringExtra("back");
                    userResponse.setSex(sex);
                    setupUI();
                }
                break;
            case ID_CARD_CODE:
                if (data != null) {
                    String id_card = data.getStringExtra("back");
                    userResponse.setIdcard(id_card);
                    setupUI();
                }
                break;
            case PHONE_CODE:
                if (data != null) {
                    String phone = data.getStringExtra("back");
                    userResponse.setPhone(phone);
                    setupUI();
                }
                break;
            case NAME_CODE:
                if (data != null) {
                    String name = data.getStringExtra("back");
                    userResponse.setName(name);
                    setupUI();
                }
                break;

        }
    }

    @Override
    public void displayImage() {
        // decodeFile returns null when path cannot be decoded, and setImageBitmap(null) then
        // leaves the avatar view empty.
        editHeadPhoto.setImageBitmap(BitmapFactory.decodeFile(path));
    }

    /**
     * Maps dialog item indexes to image sources. Both sources report back through onActivityResult
     * with their own request codes.
     */
    class OnDialogItemClickListener implements MaterialDialog.ListCallback {

        @Override
        public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
            switch (which) {
                case 0:
                    // The returned holder string is kept so that processPhoto(Intent) can locate
                    // the captured image.
                    mCapturePhotoUriHolder = mediaStoreCompat.invokeCameraCapture(MySettingActivity.this, REQ_CODE_TAKE_PHOTO);
                    break;
                case 1:
                    // Asks for an image from external storage. The result comes back under
                    // REQ_CODE_PICK_PHOTO, and its data URI goes to processPhoto(Uri).
                    Intent pictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    pictureIntent.setType("image/*");
                    startActivityForResult(pictureIntent, REQ_CODE_PICK_PHOTO);
                    break;
                default:break;

            }
        }
    }

    @Override
    public void onSendSmsSuccess() {

    }
}
