/*
 * Bottom popup offering three ways to get a picture: the button bound as fromCamera opens the
 * gallery picker with request code 2, fromImages starts a camera capture into a new temp file with
 * request code 1, and fromCancel just closes the popup. The calling Activity receives the result
 * and can read getTmpFileUri to find where the camera wrote. Each button accepts one click per
 * second and closes the popup before acting. A touch released above the pop_layout panel also
 * dismisses it.
 */
package com.melnotia.chixia.life.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.melnotia.chixia.life.R;
import com.melnotia.library.utils.CommonUtils;
import com.melnotia.library.utils.SysConstants;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SelectPicPopupWindow extends PopupWindow{

    @Bind(R.id.from_camera)
    Button fromCamera;
    @Bind(R.id.from_images)
    Button fromImages;
    @Bind(R.id.from_cancel)
    Button fromCancel;

    private View mMenuView;

    /**
     * Set only when a camera capture is launched; after a gallery pick or a failed file creation
     * it keeps its previous value, null at first.
     */
    private Uri tmpFileUri;
    private Uri lastTmpFileUri;

    public Uri getTmpFileUri() {
        return tmpFileUri;
    }

    public SelectPicPopupWindow(final Activity context){
        super(context);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.layout_take_pic_dialog, null);
        // Binding must come before the subscriptions below, which use the bound buttons.
        ButterKnife.bind(this, mMenuView);

        // throttleFirst passes the first click and drops the rest within the next 1000 ms, so a
        // double tap starts one action.
        RxView.clicks(fromCancel).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                dismiss();
            }
        });

        RxView.clicks(fromCamera).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                dismiss();
                Intent pictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pictureIntent.setType("image/*");
                context.startActivityForResult(pictureIntent, 2);
            }
        });

        RxView.clicks(fromImages).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                dismiss();
                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The temp file name comes from the tmp file type; getAppTmpFile returning null
                // shows a file-creation-failed toast instead of starting the camera.
                String s = CommonUtils.generateFileName(SysConstants.FileType.FILE_TYPE_TMP);
                try {
                    File imageTmpFile = CommonUtils.getAppTmpFile(s);
                    if(imageTmpFile == null){
                        Toast.makeText(context,"文件创建失败",Toast.LENGTH_SHORT).show();
                    }else {
                        tmpFileUri = Uri.fromFile(imageTmpFile);
                        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tmpFileUri);
                        context.startActivityForResult(openCameraIntent, 1);
                    }
                } catch (Exception e) {
                    Log.e("takePhoto",e.getMessage(), e);
                    Toast.makeText(context, "未检测到sdcard，请先插入sdcard",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // 设置SelectPicPopupWindow的View
        this.setContentView(mMenuView);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Compares the touch y with the top edge of pop_layout; on release, y 100 against
                // a top of 300 dismisses, while y 400 does not.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches this listener, whether or not
                // it dismissed.
                return true;
            }
        });

    }
}
