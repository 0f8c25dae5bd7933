/*
 * Nests a subclass layout inside a shared frame whose view animator switches between content,
 * loading and error children, and implements LoadDataView by switching it. onCreateView inflates
 * the frame, adds the layout from setupContentView to its content area and binds ButterKnife to
 * the whole tree; onDestroyView unbinds it. Helper methods reach the host activity's injection
 * component and navigator. onStop clears Glide's memory cache on the main thread.
 */
package com.melnotia.chixia.life.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.mvp.views.LoadDataView;
import com.melnotia.chixia.life.navigation.Navigator;
import com.melnotia.library.component.BetterViewAnimator;
import com.melnotia.library.component.widgets.ErrorView;
import com.melnotia.library.injections.HasComponent;

import java.util.List;

public abstract class BaseFragment extends Fragment implements LoadDataView{

    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    BetterViewAnimator mViewAnimator;
    FrameLayout mContentView;
    ErrorView mErrorView;

    /**
     * Subclasses return the layout to place in the content frame; it is read once per
     * onCreateView.
     */
    @LayoutRes
    protected abstract int setupContentView();

    /**
     * The host activity must implement HasComponent, or the cast throws ClassCastException; its
     * component is then cast to the requested type.
     */
    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    /**
     * Returns null when the host is not a BaseActivity, so callers must handle null.
     */
    protected Navigator getNavigator(){
        return (getActivity() instanceof BaseActivity) ? ((BaseActivity) getActivity()).getNavigator() : null;
    }

    /**
     * The cast is unchecked, so a wrong target type fails with ClassCastException only where the
     * result is assigned.
     */
    @Nullable
    protected final <V extends View> V $(@NonNull View view, @IdRes int id) {
        return (V) view.findViewById(id);
    }

    public boolean isEmpty(List<?> list) {
        return (list == null || list.isEmpty());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The application context is captured now, so the posted task does not need the fragment
        // to still be attached when it runs.
        final Context appContext = getContext().getApplicationContext();
        // Glide's clearMemory must run on the main thread; posting it delays the call until after
        // onStop returns.
        mHandler.post(() -> Glide.get(appContext).clearMemory());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_layout, container, false);
        // Inflated without a parent and then added to the content frame, so it is laid out by that
        // frame.
        View childView = inflater.inflate(setupContentView(), null);
        mContentView = $(view, R.id.content_view);
        mErrorView = $(view, R.id.error_view);
        mViewAnimator = $(view, R.id.view_animator);
        mContentView.addView(childView);
        // Binding on the whole tree lets subclass fields find views in both the frame and the
        // child layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Passing the current child count as the index appends the view after all existing children.
     */
    protected void addView(View v) {
        addView(v, mContentView.getChildCount());
    }

    protected void addView(View v, int index) {
        mContentView.addView(v, index);
    }

    protected void removeView(View v) {
        mContentView.removeView(v);
    }

    protected void setFitsSystemWindows(boolean fitSystemWindows) {
        mViewAnimator.setFitsSystemWindows(fitSystemWindows);
    }

    @Override
    public void showLoadingView() {
        mViewAnimator.setDisplayedChildId(R.id.loading_view);
    }

    @Override
    public void showEmptyView(@Nullable ErrorView.Config errorConfig, @Nullable ErrorView.OnRetryListener onRetryListener) {
        ErrorViewFactory.buildEmptyErrorView(mErrorView, errorConfig, onRetryListener);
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

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
    }
}
