/*
 * A form view for binding a user to a community in one of two modes, switched by a segmented
 * control. One mode takes a verification code, which a scan can fill in; the other takes a
 * community chosen from a spinner, a room number and photos in two grids. The host supplies
 * callbacks through setListener to start scan, camera and gallery screens, then passes each result
 * to parseData, which adds the image to whichever grid opened the photo dialog.
 * notifyCommunityDataSetChanged fills the spinner, verify checks the active mode, and the getters
 * read the values back for submission.
 */
package com.melnotia.chixia.life.ui.widgets;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.entities.CommunityResponse;
import com.melnotia.chixia.life.ui.adapters.AlbumUploadAdapter;
import com.melnotia.library.utils.CommonUtils;
import com.melnotia.library.utils.SysConstants;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BindCommunityWidget extends LinearLayout implements
        RadioGroup.OnCheckedChangeListener, View.OnClickListener, MaterialDialog.ListCallback {
    /**
     * Mode values returned by getType; they also tag which grid opened the photo dialog, code for
     * the estate grid and cert for the ID card grid.
     */
    public static final int BIND_BY_CODE = 1;
    public static final int BIND_BY_CERT = 2;

    /**
     * Request codes given to the listener and expected back in parseData to tell the three results
     * apart, so they must stay distinct.
     */
    private static final int REQUEST_SCAN = 10011;
    private static final int REQUEST_CAMERA = 10012;
    private static final int REQUEST_IMAGES = 10013;

    private SegmentedGroup mSegmentText;
    private EditText mVerificationCodeView;

    private Spinner mProveCommunityView;
    private EditText mProveRoomNumberEditText;

    private AlbumUploadAdapter mEstateAdapter;
    private AlbumUploadAdapter mIdcardAdapter;

    /**
     * Maps display name to community id. Insertion order sets spinner order, a repeated name keeps
     * its first position but takes the latest id, and entries are never removed.
     */
    private Map<String, String> mCommunityMap = new LinkedHashMap<>();

    /**
     * Active mode; it starts at code entry and is changed only in onCheckedChanged.
     */
    private int type = BIND_BY_CODE;

    /**
     * Built on first use and then reused, so its item callback is always this widget.
     */
    private MaterialDialog photoDialog;

    private BindCommunityListener mListener;
    private SegmentedChangeListener mChangeListener;

    /**
     * Which grid the last photo dialog served; parseData reads it to route camera and gallery
     * images. Before any dialog it is 0, which matches neither mode, so such images are not added.
     */
    private int fromType;

    /**
     * Host callbacks that start other screens; each receives the request code that must come back
     * to parseData, and camera also gets a file Uri for the photo.
     */
    public interface BindCommunityListener {
        void scanImage(int requestCode);

        void camera(int requestCode, Uri uri);

        void images(int requestCode);
    }

    public interface SegmentedChangeListener {
        void onChanged(int checkedId);
    }

    public BindCommunityWidget(Context context) {
        this(context, null);
    }

    public BindCommunityWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BindCommunityWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_bind_community1, this);
        initialize();
    }

    private void initialize() {
        mSegmentText = (SegmentedGroup) findViewById(R.id.segment_text);
        mSegmentText.setTintColor(getResources().getColor(R.color.colorPrimary));
        mVerificationCodeView = (EditText) findViewById(R.id.verification_code_edit);
        mProveCommunityView = (Spinner) findViewById(R.id.prove_community_spinner);
        mProveRoomNumberEditText = (EditText) findViewById(R.id.prove_room_num_edit);
        GridView estateAlbumView = (GridView) findViewById(R.id.estate_album_gv);
        GridView idcardAlbumView = (GridView) findViewById(R.id.idcard_album_gv);

        mSegmentText.setOnCheckedChangeListener(this);

        findViewById(R.id.scan_image_view).setOnClickListener(this);

        // Both adapters share one placeholder bitmap. A cell of TYPE_DEFAULT acts as the add
        // button, and any other cell is a picked image.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_addpic_focused);
        mEstateAdapter = new AlbumUploadAdapter(getContext(), bitmap);
        mIdcardAdapter = new AlbumUploadAdapter(getContext(), bitmap);
        //设置适配器
        estateAlbumView.setAdapter(mEstateAdapter);
        estateAlbumView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the placeholder opens the photo dialog tagged for this grid; tapping an
                // image asks whether to remove it.
                if (AlbumUploadAdapter.ImageItem.TYPE_DEFAULT == mEstateAdapter.getItem(position).getType()) {
                    showPhotoDialog(BIND_BY_CODE);
                } else {
                    confirmRemoveAlbum(mEstateAdapter, position);
                }
            }
        });
        idcardAlbumView.setAdapter(mIdcardAdapter);
        idcardAlbumView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (AlbumUploadAdapter.ImageItem.TYPE_DEFAULT == mIdcardAdapter.getItem(position).getType()) {
                    showPhotoDialog(BIND_BY_CERT);
                } else {
                    confirmRemoveAlbum(mIdcardAdapter, position);
                }
            }
        });
    }

    public void setListener(BindCommunityListener listener) {
        this.mListener = listener;
    }

    public void setChangeListener(SegmentedChangeListener changeListener) {
        this.mChangeListener = changeListener;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group == mSegmentText) {
            // The listener is told before the mode changes. Ids other than the two segment buttons
            // reach the listener but leave type and the visible layout unchanged.
            if(mChangeListener != null){
                mChangeListener.onChanged(checkedId);
            }
            switch (checkedId) {
                case R.id.btn_binding_estate://录入房产证号
                    type = BIND_BY_CODE;
                    // Only one mode's layout is visible at a time, matching the type that verify
                    // checks.
                    findViewById(R.id.ly_bind_estate).setVisibility(View.VISIBLE);
                    findViewById(R.id.ly_prove_estate).setVisibility(View.GONE);
                    break;
                case R.id.btn_prove_estate://上传房产证号
                    type = BIND_BY_CERT;
                    findViewById(R.id.ly_prove_estate).setVisibility(View.VISIBLE);
                    findViewById(R.id.ly_bind_estate).setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scan_image_view:
                if (mListener != null)
                    mListener.scanImage(REQUEST_SCAN);
                break;
        }
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        // which is the item index in the photo dialog: 0 takes a picture and 1 opens the gallery,
        // and any other index does nothing.
        switch (which) {
            case 0:
                if (mListener != null) {
                    // A new file name in the app image directory is made for each shot and passed
                    // as the target Uri, but parseData reads the photo path from the result's
                    // temp_path extra instead.
                    String tempImageFileName = CommonUtils.generateFileName(SysConstants.FileType.FILE_TYPE_IMAGE);
                    mListener.camera(REQUEST_CAMERA, Uri.fromFile(providerFile(tempImageFileName)));
                }
                break;

            case 1:
                if (mListener != null) {
                    mListener.images(REQUEST_IMAGES);
                }
                break;
        }
    }

    public void parseData(int requestCode, int resultCode, Intent data) {
        // The shared photo dialog may still be showing when the other screen returns, so it is
        // closed first. Routing goes by request code alone; resultCode is not read, and other
        // codes are ignored.
        if(null != photoDialog && photoDialog.isShowing()){
            photoDialog.dismiss();
        }
        if (REQUEST_SCAN == requestCode) {
            // The scan result replaces whatever was typed in the verification code field.
            String extra = data.getStringExtra("zxing_result_value");
            mVerificationCodeView.setText(extra);
        } else if(REQUEST_CAMERA == requestCode) {
            String path = data.getStringExtra("temp_path");
            if(fromType == BIND_BY_CODE) {
                mEstateAdapter.addImageBitmap(BitmapFactory.decodeFile(path), path);
            } else if(fromType == BIND_BY_CERT) {
                mIdcardAdapter.addImageBitmap(BitmapFactory.decodeFile(path), path);
            }
        } else if(REQUEST_IMAGES == requestCode) {
            Uri uri = data.getData();
            // Gallery results whose Uri has no authority are skipped; otherwise the Uri is
            // resolved to a file path through the media store before decoding.
            if(!TextUtils.isEmpty(uri.getAuthority())){
                String pathImage = getRealPathFromURI(uri);
                if(fromType == BIND_BY_CODE) {
                    mEstateAdapter.addImageBitmap(BitmapFactory.decodeFile(pathImage), pathImage);
                }else if(fromType == BIND_BY_CERT) {
                    mIdcardAdapter.addImageBitmap(BitmapFactory.decodeFile(pathImage), pathImage);
                }
            }
        }
    }

    /**
     * Returns true only when the active mode is complete. The first failed check focuses its field
     * and shows an error or toast, so each call shows at most one message. Code mode needs exactly
     * 10 characters, so a 9-character code fails the format check.
     */
    public boolean verify() {
        boolean isReady = false;
        if (type == BIND_BY_CODE) {
            String code = mVerificationCodeView.getText().toString();
            if (TextUtils.isEmpty(code)) {
                mVerificationCodeView.requestFocus();
                mVerificationCodeView.setError("房号验证码不能为空");
            } else if (!TextUtils.isEmpty(code) && code.length() != 10) {
                mVerificationCodeView.requestFocus();
                mVerificationCodeView.setError("房号验证码格式不正确");
            } else
                isReady = true;
        } else {
            String communtiyName = (String) mProveCommunityView.getSelectedItem();
            String roomNumber = mProveRoomNumberEditText.getText().toString();
            if (TextUtils.isEmpty(communtiyName)) {
                mProveCommunityView.requestFocus();
                Toast.makeText(getContext(), "请选择社区", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(roomNumber)) {
                mProveRoomNumberEditText.requestFocus();
                mProveRoomNumberEditText.setError("房间号不能为空");
            }  else {
                int estateCount = mEstateAdapter.getCount();
                int idCardCount = mIdcardAdapter.getCount();
                // A grid counts as empty only when its single item is the placeholder.
                if(estateCount == 1 && mEstateAdapter.getItem(0).getType() == AlbumUploadAdapter.ImageItem.TYPE_DEFAULT) {
                    Toast.makeText(getContext(), "请上传房号证图片", Toast.LENGTH_SHORT).show();
                } else if(idCardCount == 1 && mIdcardAdapter.getItem(0).getType() == AlbumUploadAdapter.ImageItem.TYPE_DEFAULT) {
                    Toast.makeText(getContext(), "请上传身份证图片", Toast.LENGTH_SHORT).show();
                } else
                    isReady = true;
            }
        }
        return isReady;
    }

    public int getType() {
        return type;
    }

    public String getHouseValidateCode() {
        return mVerificationCodeView.getText().toString();
    }

    /**
     * The id is looked up by the selected name, so with no selection or an unknown name the result
     * is null.
     */
    public String getCommunityId() {
        String key = (String) mProveCommunityView.getSelectedItem();
        return mCommunityMap.get(key);
    }

    public String getRoomNumber() {
        return mProveRoomNumberEditText.getText().toString();
    }

    /**
     * Copies only TYPE_IMAGE items, so the placeholder never reaches the caller and a grid with no
     * photos yields an empty list.
     */
    public List<AlbumUploadAdapter.ImageItem> getHousecerPhotos() {
        int count = mEstateAdapter.getCount();
        List<AlbumUploadAdapter.ImageItem> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            AlbumUploadAdapter.ImageItem item = mEstateAdapter.getItem(i);
            if(item.getType() == AlbumUploadAdapter.ImageItem.TYPE_IMAGE)
                list.add(item);
        }
        return list;
    }

    public List<AlbumUploadAdapter.ImageItem> getIdCardPhotos() {
        int count = mIdcardAdapter.getCount();
        List<AlbumUploadAdapter.ImageItem> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            AlbumUploadAdapter.ImageItem item = mIdcardAdapter.getItem(i);
            if(item.getType() == AlbumUploadAdapter.ImageItem.TYPE_IMAGE)
                list.add(item);
        }
        return list;
    }

    /**
     * The position is captured when the dialog opens and removed only on confirm; cancel just
     * closes the dialog.
     */
    private void confirmRemoveAlbum(final AlbumUploadAdapter adapter, final int position) {
        new MaterialDialog.Builder(getContext())
                .title("确认移除已添加图片吗?")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    adapter.remove(position);
                    dialog.dismiss();
                })
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .build()
                .show();
    }

    private void showPhotoDialog(int from) {
        // The requesting grid is recorded before showing, because the dialog is shared and its
        // result reaches parseData only later.
        fromType = from;
        if (photoDialog == null) {
            photoDialog = new MaterialDialog.Builder(getContext())
                    .items("拍照", "从相册选取")
                    .itemsCallback(this)
                    .cancelable(true)
                    .build();
        }
        photoDialog.show();
    }

    /**
     * Queries the single DATA column for the Uri and returns the first row's value, or null when
     * no row comes back.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        if(cursor.moveToFirst()){
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        cursor.close();
        return res;
    }

    // 初始化社区
    private void initCommunity(List<CommunityResponse.Community> communityList) {
        // A null or empty list leaves the map unchanged.
        if (communityList != null && communityList.size() > 0) {
            for (CommunityResponse.Community community : communityList) {
                String communityid = community.getCommunityid();
                String communityname = community.getCommunityname();
                // communityname和communityid存入mCommunityMap中
                mCommunityMap.put(communityname, communityid);
            }
        }
    }

    /**
     * Rebuilds the spinner adapter from every map key in insertion order, which includes names
     * from earlier calls, since the map is only ever added to.
     */
    public void notifyCommunityDataSetChanged(List<CommunityResponse.Community> communityList){
        initCommunity(communityList);
        List<String> communityName = new ArrayList<>();
        if (mCommunityMap != null && mCommunityMap.size() > 0) {
            Set<String> keySet = mCommunityMap.keySet();
            for (String key : keySet) {
                communityName.add(key);
            }
        }
        mProveCommunityView
                .setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, communityName));
    }

    /**
     * Creates the app image directory under external storage if it is absent and returns a File
     * inside it; the file itself is not created here.
     */
    private File providerFile(String fileName) {
        File sampleDir = new File(Environment.getExternalStorageDirectory() + File.separator + SysConstants.APP_IMAGE);
        if (!sampleDir.exists()) {
            sampleDir.mkdirs();
        }
        return new File(sampleDir, fileName);
    }
}
