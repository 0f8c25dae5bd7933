/*
 * Wraps each subclass layout in a shared frame: a CoordinatorLayout holding a custom toolbar and a
 * view animator that switches between the content frame, a loading spinner and an error view.
 * onCreate builds the frame and the toolbar first, so a subclass has to call super.onCreate before
 * setContentView(int). That override places the child layout inside the content frame and installs
 * the toolbar as the support action bar. The AppStateActivity callbacks change which animator
 * child is displayed and fill in the error view's text, image and retry listener.
 */
package com.melnotia.chixia.life.ui.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.data.exception.BizException;
import com.melnotia.chixia.life.data.exception.ServerError;
import com.melnotia.library.component.BetterViewAnimator;
import com.melnotia.library.component.widgets.CircleProgressView;
import com.melnotia.library.component.widgets.ErrorView;

import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

public class WebViewToolBarActivity extends AppStateActivity {

    private LayoutInflater mInflater;
    private CoordinatorLayout mBaseView;
    /**
     * Picks, by id, which of content_view, loading_view and error_view is displayed.
     */
    private BetterViewAnimator mViewAnimator;
    private FrameLayout mContentView;
    private CircleProgressView mLoadingView;
    private ErrorView mErrorView;

    private TextView mToolbarTitle;
    private TextView mClosedImage;
    private TextView mBackImage;
    /**
     * Public as well as returned by getToolbar, so callers can reach the toolbar either way.
     */
    public Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mInflater = LayoutInflater.from(this);

        // initContentView has to run first, because initToolBar inflates the toolbar into
        // mBaseView, which is still null until then.
        initContentView();
        initToolBar();

    }

    private void initToolBar() {
        // With a non-null root, inflate attaches the toolbar to mBaseView and returns mBaseView
        // itself, so the lookups below search the whole frame.
        View toolbar = mInflater.inflate(R.layout.toolbar1, mBaseView);
        mToolbar= (Toolbar)toolbar.findViewById(R.id.id_tool_bar);
        mToolbarTitle= (TextView) toolbar.findViewById(R.id.tool_bar_title);
        mClosedImage= (TextView) toolbar.findViewById(R.id.closed_img);
        mBackImage= (TextView) toolbar.findViewById(R.id.back_img);

    }
    private void initContentView(){
        mBaseView = (CoordinatorLayout) mInflater.inflate(R.layout.activity_base,null);
        mViewAnimator = (BetterViewAnimator) mBaseView.findViewById(R.id.view_animator);
        mContentView  = (FrameLayout) mBaseView.findViewById(R.id.content_view);
        mLoadingView = (CircleProgressView) mBaseView.findViewById(R.id.loading_view);
        mErrorView = (ErrorView) mBaseView.findViewById(R.id.error_view);
    }


    /**
     * initChildView reads index 0 as the overlay flag and index 1 as the action bar height, so
     * this order must match those indexes.
     */
    private static int[] ATTRS = {
            R.attr.windowActionBarOverlay,
            R.attr.actionBarSize };

    private void initChildView(int layoutResID){
        View mChildView = mInflater.inflate(layoutResID,null);
        CoordinatorLayout.LayoutParams params =  new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.MATCH_PARENT);

        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(ATTRS);
        boolean mOverlayMode = typedArray.getBoolean(0, false);
        // getDimension returns pixels and the cast truncates them; for example, 56dp at density
        // 2.75 gives 154. The fallback is the support library's default action bar height.
        int mActionBarHeight = (int) typedArray.getDimension(1, (int) getContext().getResources().getDimension(R.dimen.abc_action_bar_default_height_material));
        typedArray.recycle();
        // Without overlay the animator is pushed below the toolbar by its full height. With
        // overlay it starts at the top, and the content can sit under the toolbar.
        params.topMargin = mOverlayMode ? 0 : mActionBarHeight;

        mContentView.addView(mChildView);
        // Makes the animator fill the CoordinatorLayout below the toolbar, unless the theme
        // overlays the action bar; the child itself is added with default params inside mContentView.
        mViewAnimator.setLayoutParams(params);
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }
    public TextView getmClosedImage() {
        return mClosedImage;
    }

    public TextView getmBackImage() {
        return mBackImage;
    }

    /**
     * 设置ToolBar 标题
     * @param title
     */
    public void setToolbarTitle(String title){
        mToolbarTitle.setText(title);
    }

    /**
     * 设置ToolBar 标题
     * @param res
     */
    public void setToolbarTitle(@StringRes int res){
        mToolbarTitle.setText(res);
    }


    /**
     * 设置子View
     * @param layoutResID
     */
    @Override
    public void setContentView(int layoutResID) {
        initChildView(layoutResID);
        // This calls the View overload rather than this method, so there is no recursion, and
        // mBaseView becomes the whole window content.
        setContentView(mBaseView);
        // Clearing the built-in title leaves mToolbarTitle, which setToolbarTitle fills, as the
        // only visible title.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
    }

    @Override
    public void showLoadingView() {
        mViewAnimator.setDisplayedChildId(R.id.loading_view);
    }

    @Override
    public void showEmptyView(ErrorView.Config config, ErrorView.OnRetryListener onRetryListener) {

        // The defaults are set first so that a non-null config can override them; a null config
        // keeps the default title, retry text and empty image.
        mErrorView.setOnRetryListener(onRetryListener);
        mErrorView.setTitle("暂无数据");
        mErrorView.setRetryButtonText("刷新页面");
        mErrorView.setImage(R.mipmap.empty_image);

        if (config != null) {
            mErrorView.setConfig(config);
        }
        mViewAnimator.setDisplayedChildId(R.id.error_view);
    }

    @Override
    public void showErrorView(Throwable throwable, ErrorView.Config config, ErrorView.OnRetryListener onRetryListener) {

        // A BizException only passes its message to showError; the animator stays on whichever
        // child it was showing.
        if (throwable != null && throwable instanceof BizException) {
            BizException bizException = (BizException) throwable;
            showError(bizException.message());
        }else if (throwable != null && throwable instanceof UnknownHostException){
            //UnknownHostException
            mErrorView.setTitle("网络请求失败");
            mErrorView.setSubtitle("请检查您的手机是否联网");
            mErrorView.setImage(R.mipmap.ic_network_unavailable);
            // Unlike the last branch, this one never applies config, so the network title,
            // subtitle and image are always the ones shown.
            mErrorView.setOnRetryListener(onRetryListener);
            mViewAnimator.setDisplayedChildId(R.id.error_view);

        }else {

            // TODO handler ExpectionError
            if (throwable != null && throwable instanceof HttpException) {
                HttpException expectionError = (HttpException) throwable;
                showError(expectionError.message());
            } else if (throwable != null && throwable instanceof ServerError) {
                showError("服务端异常!!!");
            }

            // Every other case ends here, including a null throwable and any unrecognised type:
            // the server error image is set and the error view is displayed.
            mErrorView.setImage(R.mipmap.error_image_server);

            if (config != null) {
                mErrorView.setConfig(config);
            }
            mErrorView.setOnRetryListener(onRetryListener);
            mViewAnimator.setDisplayedChildId(R.id.error_view);
        }
    }

    @Override
    public void onLoadingComplete() {
        mViewAnimator.setDisplayedChildId(R.id.content_view);
    }

    @Override
    public Context getContext() {
        // The activity is its own context; initChildView uses it to read theme attributes and
        // resources.
        return this;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            case android.R.id.home:
                // The home (up) item finishes the activity; super is still called afterwards for
                // every item.
                finish();
                break;

                default:
                    break;
        }

        return super.onOptionsItemSelected(item);
    }
}
