package com.melnotia.library.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Screen-size conversions and view set-up.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * @return the pixels of {@code dpValue} density-independent pixels on this screen, rounded
     */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * @return the density-independent pixels of {@code pxValue} pixels on this screen, rounded
     */
    public static int px2dip(Context context, float pxValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / density + 0.5f);
    }

    /**
     * @return the width of the screen in pixels
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Measures a view that has not been laid out yet, so that getMeasuredWidth() and
     * getMeasuredHeight() return its size. A MATCH_PARENT width takes the parent's width, or the
     * screen's while the parent has none; the height is measured unbounded unless it is fixed.
     */
    public static void measureView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int available = getScreenWidth(view.getContext());
        if (view.getParent() instanceof View && ((View) view.getParent()).getWidth() > 0) {
            available = ((View) view.getParent()).getWidth();
        }
        int widthSpec;
        if (params.width >= 0) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY);
        } else if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.EXACTLY);
        } else {
            widthSpec = View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.AT_MOST);
        }
        int heightSpec = params.height >= 0
                ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
    }

    /**
     * Settings for a WebView that shows server HTML inside a screen: UTF-8 text, pages fitted to
     * the view's width, DOM storage for the page scripts, and no zoom controls.
     */
    public static void setupWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
    }
}
