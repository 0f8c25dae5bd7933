package com.melnotia.chixia.life.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.melnotia.chixia.life.ui.widgets.ErrorWebViewClient;
import com.melnotia.library.utils.ViewUtils;

/**
 * The lower page of a product screen: the product's HTML description in a web view. It stays
 * empty until {@link #initView} hands it the description.
 */
public class ShopStoreProdWebFragment extends Fragment {

    private WebView mWebView;
    private String mContent;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mWebView = new WebView(inflater.getContext());
        mWebView.setWebViewClient(new ErrorWebViewClient());
        ViewUtils.setupWebView(mWebView);
        if (mContent != null) {
            showContent();
        }
        return mWebView;
    }

    @Override
    public void onDestroyView() {
        mWebView.destroy();
        mWebView = null;
        super.onDestroyView();
    }

    /**
     * Shows the description; the same description given again is not reloaded.
     */
    public void initView(String content) {
        String html = content == null ? "" : content;
        if (html.equals(mContent)) {
            return;
        }
        mContent = html;
        if (mWebView != null) {
            showContent();
        }
    }

    private void showContent() {
        mWebView.loadDataWithBaseURL(null, mContent, "text/html", "utf-8", null);
    }
}
