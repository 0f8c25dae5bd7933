/*
 * Shows a screen where a user rates an order from one to five stars, writes up to 499 characters
 * and attaches photos from the camera or the gallery, then submits through an injected presenter.
 * onCreate injects the presenter, binds the views, reads the launch extras and wires listeners,
 * and the order matters because setupView and setupListener use bound views and the presenter.
 * Photos flow from activity results into the upload adapter, whose list is read back when the
 * submit menu item is pressed. The presenter calls back through showProgress, hideProgress and
 * render, and render returns RESULT_OK to the caller and closes the screen.
 */
package com.melnotia.chixia.life.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.injections.components.DaggerMineComponent;
import com.melnotia.chixia.life.injections.modules.MineModule;
import com.melnotia.chixia.life.mvp.presenters.CommentSubmitPresenter;
import com.melnotia.chixia.life.mvp.views.CommentSubmitView;
import com.melnotia.chixia.life.ui.adapters.UploadAdapter1;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;
import com.melnotia.chixia.life.ui.widgets.NoScrollGridView;
import com.melnotia.chixia.life.utils.AlbumDisplayUtils;
import com.melnotia.chixia.life.utils.MediaStoreCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 评论晒单页面
 */
public class CommentActivity extends ToolBarActivity implements CommentSubmitView {
    private static final String TAG = CommentActivity.class.getSimpleName();

    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery pick.
     */
    private static final int REQ_CODE_TAKE_PHOTO = 1001;
    private static final int REQ_CODE_PICK_PHOTO = 1002;

    @Bind(R.id.avatarImageView)
    ImageView mAvatarImageView;
    @Bind(R.id.ratingBar)
    RatingBar mRatingBar;
    @Bind(R.id.message_title_text)
    EditText mMessageTitleText;
    @Bind(R.id.write_num_text)
    TextView mWriteNumText;
    @Bind(R.id.show_photos_gridview)
    NoScrollGridView mShowPhotosGridview;

    @Inject
    CommentSubmitPresenter presenter;

    private String rid;
    private String orderid;
    /**
     * Whole-star rating from the rating bar; it stays 0 until the user changes the bar, which
     * blocks submission.
     */
    private int level = 0;
    private String pic;
    private UploadAdapter1 mUploadAdapter;
    /**
     * Capture target returned by the camera launch, read back in processTakePhoto and then passed
     * to cleanUp.
     */
    private String mCapturePhotoUriHolder;
    private MaterialDialog photoDialog;
    private MediaStoreCompat mediaStoreCompat;
    private MaterialDialog progressDialog;


    private void initializeDependencyInjector() {
        DaggerMineComponent
                .builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .mineModule(new MineModule())
                .build()
                .inject(this);

    }


    /**
     * Builds the launch intent; the three extras are read back under the same keys in setupView.
     */
    public static Intent getCallingIntent(Context context, String rid, String orderid, String pic) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("rid", rid);
        intent.putExtra("orderid", orderid);
        intent.putExtra("pic", pic);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so presenter is set before setupView calls attachView.
        initializeDependencyInjector();
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_comment);
        // Views must be bound before setupView and setupListener touch them.
        ButterKnife.bind(this);
        mediaStoreCompat = new MediaStoreCompat(this, new Handler(Looper.getMainLooper()));
        setupView();
        setupListener();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        if (R.id.action_register == item.getItemId()) {
            String content = mMessageTitleText.getText().toString();
            List<String> photos = mUploadAdapter.getPhotos();
            // Checks rating first, then requires text or at least one photo; for example 3 stars
            // with empty text and no photos shows the second toast and sends nothing.
            if (level < 1) {
                Toast.makeText(getContext(), "最低评价为一星", Toast.LENGTH_LONG)
                        .show();
            } else if (TextUtils.isEmpty(content) && photos.isEmpty()) {
                Toast.makeText(this, "请输入内容或添加图片", Toast.LENGTH_SHORT).show();
            } else {
                // The level is sent as a string, so a rating of 4 is sent as "4".
                presenter.submit(rid, orderid, level + "", content, photos);
            }
            // The submit item is reported as handled even when validation fails, so the click does
            // not reach the parent.
            ret = true;
        } else {
            ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_comment_submit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void setupListener() {

        // type 1 is the "add photo" cell, type 0 is an added photo
        mShowPhotosGridview.setOnItemClickListener((parent, view, position, id) -> {
            // Tapping the add cell opens the source picker; tapping a photo opens a viewer over
            // every added photo as file URIs, starting at the tapped position.
            if (1 == mUploadAdapter.getItem(position).getType()) {
                showPhotoDialog();
            } else {
                ArrayList<String> url = new ArrayList<>();
                for (String photoPath : mUploadAdapter.getPhotos()) {
                    url.add(Uri.fromFile(new File(photoPath)).toString());
                }
                Intent intent = ViewPagerActivity.makeShowLocalIntent(CommentActivity.this, url, position);
                startActivity(intent);
            }
        });

        mShowPhotosGridview.setOnItemLongClickListener((parent, view, position, id) -> {
            boolean ret = false;
            // Only real photos can be removed; for the add cell false is returned so the long
            // press is not consumed.
            if (mUploadAdapter.getItem(position).getType() == 0) {
                confirmRemoveImage(position);
                ret = true;
            }
            return ret;
        });

        mRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // The cast drops any fraction, so 2.5 becomes 2 and 0.5 becomes 0, which the submit
            // check rejects.
            level = (int) rating;
        });

        mMessageTitleText.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;
            private final int charMaxNum = 499;

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable s) {
                editStart = mMessageTitleText.getSelectionStart();
                editEnd = mMessageTitleText.getSelectionEnd();
                // Shows the counter as "length / 499", for example "120 / 499".
                mWriteNumText.setText(String.valueOf(temp.length()).concat(" / ").concat(String.valueOf(charMaxNum)));
                if (temp.length() > charMaxNum) {
                    Toast.makeText(getApplicationContext(), "您已超出输入的最大限制！", Toast.LENGTH_LONG).show();
                    // Cuts the overflow just before the cursor; with 505 characters and the cursor
                    // at the end, 505 - (505 - 499) = 499, so characters 499 to 505 are deleted
                    // and 499 remain.
                    int tempSelection = Math.max(editStart - (temp.length() - charMaxNum), 0);
                    s.delete(tempSelection, editEnd);
                    // setText runs this watcher again, but the text is then at the limit so no
                    // second cut happens.
                    mMessageTitleText.setText(s);
                    mMessageTitleText.setSelection(Math.min(tempSelection, mMessageTitleText.length()));
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_TAKE_PHOTO:
                // Camera results are handled without requiring data, since the capture target is
                // also kept in mCapturePhotoUriHolder.
                if (resultCode == Activity.RESULT_OK) {
                    processTakePhoto(data);
                }
                break;
            case REQ_CODE_PICK_PHOTO:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    processPickPhoto(data);
                }
                break;
        }
    }

    private void processTakePhoto(Intent data) {
        // mediaStoreCompat resolves the photo from the result intent or the saved capture target;
        // nothing is added if it yields null.
        Uri capturedPhotoUri = mediaStoreCompat.getCapturedPhotoUri(data, mCapturePhotoUriHolder);
        if (capturedPhotoUri != null) {
            Bitmap bitmap = null;
            String imagePath = getRealPathFromURI(capturedPhotoUri);
            mUploadAdapter.addImageBitmap(bitmap, imagePath);
            mediaStoreCompat.cleanUp(mCapturePhotoUriHolder);
        }
    }

    /**
     * Queries the media DATA column of the URI and returns the first row's value, or null when the
     * query has no rows.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        cursor.close();
        return res;
    }

    private void processPickPhoto(Intent data) {
        Bitmap bitmap = null;
        if (data != null) {
            Uri imageUriPick = data.getData();
            String path3 = imageUriPick.getPath();
            String path = "";
            // URIs with an authority are resolved through the content resolver; URIs without one
            // are taken as a plain path.
            if (!TextUtils.isEmpty(imageUriPick.getAuthority())) {
                Cursor cursor = getContentResolver()
                        .query(imageUriPick,
                                new String[]{MediaStore.Images.Media.DATA},
                                null,
                                null,
                                null);
                if (null == cursor) {
                    Toast.makeText(this, "图片没找到", Toast.LENGTH_SHORT).show();
                    return;
                }
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // An empty result or a missing DATA column leaves the adapter unchanged and shows
                // the not-found toast.
                if (!cursor.moveToFirst() || columnIndex < 0) {
                    cursor.close();
                    Toast.makeText(this, "图片没找到", Toast.LENGTH_SHORT).show();
                    return;
                }
                path = cursor.getString(columnIndex);
                cursor.close();
            } else {
                path = path3;
            }

            mUploadAdapter.addImageBitmap(bitmap, path);
        } else {
            Toast.makeText(this, "图片没找到", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Removal happens only after the user confirms; position is captured by the dialog callback.
     */
    private void confirmRemoveImage(int position) {
        new MaterialDialog.Builder(this)
                .title("确认移除已添加图片吗？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    mUploadAdapter.remove(position);
                })
                .show();
    }

    class OnDialogItemClickListener implements MaterialDialog.ListCallback {
        @Override
        public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
            // Indexes follow the dialog item order in showPhotoDialog: 0 is the camera, 1 is the
            // gallery.
            switch (which) {
                case 0:
                    showCameraAction();
                    break;
                case 1:
                    Intent picture = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    picture.setType("image/*");
                    startActivityForResult(picture, REQ_CODE_PICK_PHOTO);
                    break;
                default:
                    break;
            }
        }
    }


    private void showPhotoDialog() {
        // The picker dialog is built once and reused for later taps.
        if (photoDialog == null) {
            photoDialog = new MaterialDialog.Builder(getContext())
                    .items("拍照", "从相册选取")
                    .itemsCallback(new OnDialogItemClickListener())
                    .cancelable(true)
                    .build();
        }
        photoDialog.show();
    }

    private void setupView() {
        if (getIntent() != null) {
            rid = getIntent().getStringExtra("rid");
            orderid = getIntent().getStringExtra("orderid");
            pic = getIntent().getStringExtra("pic");
        }
        setToolbarTitle("评价晒单");

        mUploadAdapter = new UploadAdapter1(this);
        mShowPhotosGridview.setAdapter(mUploadAdapter);

        // Loads the pic extra into the avatar view; it may be null if the activity was not started
        // through getCallingIntent.
        AlbumDisplayUtils.displayShopListAlbumFromCDN(mAvatarImageView, pic, 70, 60);
        presenter.attachView(this);
    }

    @Override
    public void render() {
        hideProgress();
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showProgress() {
        // Built lazily as an indeterminate, non-cancelable dialog and reused on later calls.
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
            // dismiss() releases the window but keeps the dialog instance so showProgress can reuse it.
            progressDialog.dismiss();
        }
    }


    private void showCameraAction() {
        // Keeps the value returned by the camera launch so processTakePhoto can find the captured
        // image.
        mCapturePhotoUriHolder = mediaStoreCompat.invokeCameraCapture(this, REQ_CODE_TAKE_PHOTO);
    }
}
