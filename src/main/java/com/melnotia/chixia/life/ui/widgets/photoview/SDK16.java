package com.melnotia.chixia.life.ui.widgets.photoview;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(16)
public class SDK16 {
    /**
     * 调用 View 的 postOnAnimation 方法（API 16 起可用）
     * @param view
     * @param runnable
     */
    public static void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
