/*
 * Wraps every screen layout in a shared base layout whose view animator switches between content,
 * loading and error children, and implements LoadDataView by switching that animator. onCreate
 * inflates the base layout, so setContentView(int) works only after super.onCreate, once the
 * content frame exists. The screen layout goes into the content frame. The animator is pushed
 * below the action bar unless the theme overlays it, and the whole base view becomes the
 * activity's content.
 */
package com.melnotia.chixia.life.ui.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.mvp.views.LoadDataView;
import com.melnotia.library.component.BetterViewAnimator;
import com.melnotia.library.component.widgets.ErrorView;

public class AppStateActivity extends BaseActivity implements LoadDataView{

    /**
     * Position 0 and 1 here are the indices read back from the TypedArray in initChildView, so the
     * order must stay in step.
     */
    private static int[] ATTRS = new int[]{
            R.attr.windowActionBarOverlay,
            R.attr.actionBarSize
    };

    private CoordinatorLayout mBaseView;
    private BetterViewAnimator mViewAnimator;
    private FrameLayout mContentView;
    private ErrorView mErrorView;

    private void initContentView(){
        mBaseView = (CoordinatorLayout) getLayoutInflater().inflate(R.layout.activity_base,null);
        mViewAnimator = (BetterViewAnimator) mBaseView.findViewById(R.id.view_animator);
        mContentView = (FrameLayout) mBaseView.findViewById(R.id.content_view);
        mErrorView = (ErrorView) mBaseView.findViewById(R.id.error_view);
    }

    private void initChildView(int layoutResID){
        View mChildView = getLayoutInflater().inflate(layoutResID,null);
        CoordinatorLayout.LayoutParams mParams = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(ATTRS);
        boolean mActionBarOverlay = styledAttributes.getBoolean(0, false);
        // Falls back to the default material action bar height when the theme defines no
        // actionBarSize.
        int mActionBarSize = (int) styledAttributes.getDimension(1, (int) getContext().getResources()
                .getDimension(R.dimen.abc_action_bar_default_height_material));
        // The TypedArray must be recycled after use so the instance can be reused.
        styledAttributes.recycle();
        // For example, a theme without overlay and a 56dp bar gives a 56dp top margin; with
        // overlay, the margin is 0 and the content draws under the bar.
        mParams.topMargin = mActionBarOverlay ? 0 : mActionBarSize;

        mContentView.addView(mChildView);
        mViewAnimator.setLayoutParams(mParams);
    }

    /**
     * Subclasses attach extra views, such as an app bar, to this root.
     */
    protected ViewGroup getRootView(){
        return mBaseView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
    }

    /**
     * Routes layout ids through the base wrapper. The call below takes a View, so it picks the
     * other overload and does not recurse.
     */
    @Override
    public void setContentView(int layoutResID) {
        initChildView(layoutResID);
        setContentView(mBaseView);
    }

    @Override
    public void showLoadingView() {
        mViewAnimator.setDisplayedChildId(R.id.loading_view);
    }

    @Override
    public void showEmptyView(@Nullable ErrorView.Config errorConfig, @Nullable ErrorView.OnRetryListener onRetryListener) {
        // The shared ErrorView is configured first and then shown; the empty and error states both
        // use it.
        ErrorViewFactory.buildEmptyErrorView(mErrorView,errorConfig,onRetryListener);
        mViewAnimator.setDisplayedChildId(R.id.error_view);
    }

    @Override
    public void showErrorView(@NonNull Throwable throwable, @Nullable ErrorView.Config errorConfig, @Nullable ErrorView.OnRetryListener onRetryListener) {
        ErrorViewFactory.buildAuto(throwable, mErrorView, errorConfig, onRetryListener);
        mViewAnimator.setDisplayedChildId(R.id.error_view);
    }

    @Override
    public void onLoadingComplete() {
        mViewAnimator.setDisplayedChildId(R.id.content_view);
    }
}
