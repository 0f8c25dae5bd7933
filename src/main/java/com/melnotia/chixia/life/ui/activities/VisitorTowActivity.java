/*
 * Shows a visitor-pass image loaded from a server path and lets the user share it or save it to
 * the device. onCreate binds the views, reads the "url" and "rid" extras and then calls
 * bindListener. bindListener builds the full image URL, starts the image load and subscribes to
 * throttled clicks on the two action views. Both click handlers act only once the image view holds
 * a loaded bitmap. The share handler builds one ShareAction lazily and reuses it. The save handler
 * writes a JPEG file and registers it with the gallery.
 */
package com.melnotia.chixia.life.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.network.Config;
import com.melnotia.chixia.life.ui.base.ToolBarActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class VisitorTowActivity extends ToolBarActivity {

    private static final String TAG = VisitorTowActivity.class.getSimpleName();
    //Extras
    private String rid = "";
    private String imgUrl = "";
    private Bitmap bm;
    @Bind(R.id.code_img)
    ImageView mCodeImg;
    @Bind(R.id.action_request)
    TextView mActionRequest;
    @Bind(R.id.action_cope)
    TextView mActionCope;

    private ShareAction mShareAction;
    /**
     * Reads mShareAction only when a board entry is tapped, which can only happen after open() on
     * a ShareAction that has already been assigned, so the field is non-null by then.
     */
    private ShareBoardlistener shareBoardlistener = (snsPlatform, media) -> {
        mShareAction.setPlatform(media).share();
    };

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, VisitorTowActivity.class);
        return intent;
    }

    /**
     * Must run after ButterKnife.bind and after imgUrl is read, because it uses the bound views
     * and the extra.
     */
    private void bindListener() {
        String uri = "";
        // Joins the media base URL and the relative path with exactly one slash: "/a.png" becomes
        // base + "/a.png", and "a.png" also becomes base + "/a.png".
        if (imgUrl.startsWith("/")) {
            uri = Config.getMediaUrl().concat(imgUrl);
        } else {
            uri = Config.getMediaUrl().concat("/").concat(imgUrl);
        }
        ImageLoader.getInstance().displayImage(uri, mCodeImg);


        // throttleFirst passes the first click and then drops further clicks for 1000 ms. For taps
        // at 0, 400 and 1100 ms, only 0 and 1100 get through.
        RxView.clicks(mActionRequest)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Until the image has loaded, the drawable is null or not a BitmapDrawable, so
                    // the click is ignored.
                    if (!(mCodeImg.getDrawable() instanceof BitmapDrawable)) {
                        return;
                    }
                    bm = ((BitmapDrawable) mCodeImg.getDrawable()).getBitmap();
                    // The share action is built only once, on the first click that finds a bitmap.
                    // Later clicks reopen it with the media captured at that first click.
                    if (mShareAction == null) {
                        mShareAction = new ShareAction(this)
                                .setDisplayList(displayList)
                                .withTitle("访客通行证")
                                .withMedia(new UMImage(getContext(), bm))
                                .setListenerList(umShareListener)
                                .setShareboardclickCallback(shareBoardlistener);
                    }
                    mShareAction.open();
                });

        RxView.clicks(mActionCope)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (!(mCodeImg.getDrawable() instanceof BitmapDrawable)) {
                        return;
                    }
                    bm = ((BitmapDrawable) mCodeImg.getDrawable()).getBitmap();
                    saveBitmap(bm);
                });
    }

    /**
     * Encodes the bitmap as PNG and returns it as Base64 text. PNG is lossless, so the quality
     * argument has no effect. Base64.DEFAULT wraps the output with line breaks.
     */
    public static String convertIconToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);// 参数100表示不压缩
        byte[] appicon = baos.toByteArray();
        return Base64.encodeToString(appicon, Base64.DEFAULT);
    }

    /**
     * Writes the bitmap as a full-quality JPEG into a fixed folder under external storage. The
     * file is named with the current millisecond count, for example "12345.jpg". If opening or
     * writing the file throws, the method returns before the gallery insert and the toast. A
     * failed gallery insert is only logged, and the success toast still shows.
     */
    private void saveBitmap(Bitmap bmp) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // 最后通知图库更新
        try {
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Toast.makeText(this, "保存成功", Toast.LENGTH_LONG).show();
        // Asks the media scanner to scan the root of external storage so the new file shows up.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_two);
        ButterKnife.bind(this);
        // Missing extras give null here, which replaces the "" initial values.
        rid = getIntent().getStringExtra("rid");
        imgUrl = getIntent().getStringExtra("url");
        setToolbarTitle("通行证");
        bindListener();
    }

    /**
     * Field initializers run when the activity is constructed, before onCreate, so this array and
     * umShareListener exist even though they are declared below the methods that use them.
     */
    final SHARE_MEDIA[] displayList = new SHARE_MEDIA[]{
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ,
            SHARE_MEDIA.QZONE};

    /**
     * Reports each share outcome as a short toast prefixed with the platform name.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(VisitorTowActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(VisitorTowActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(VisitorTowActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

}
