/*
 * Connects CircleMineActivity's view fields and its back-button click to views found by resource
 * id in the given source, and clears those fields again on unbind. bind has to run after the
 * activity's layout is inflated, because findRequiredView stops binding with an exception as soon
 * as one of the seven ids or the back button's id is absent.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnotia.chixia.life.R;

public class CircleMineActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.CircleMineActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each found view is then cast to the type of the field
    // it fills.
    View view;
    view = finder.findRequiredView(source, R.id.segmented, "field 'segmented'");
    target.segmented = finder.castView(view, R.id.segmented, "field 'segmented'");
    view = finder.findRequiredView(source, R.id.view_animator, "field 'mViewAnimator'");
    target.mViewAnimator = finder.castView(view, R.id.view_animator, "field 'mViewAnimator'");
    view = finder.findRequiredView(source, R.id.list_animator, "field 'mListViewAnimator'");
    target.mListViewAnimator = finder.castView(view, R.id.list_animator, "field 'mListViewAnimator'");
    view = finder.findRequiredView(source, R.id.circle_list_view, "field 'mCircleListView'");
    target.mCircleListView = finder.castView(view, R.id.circle_list_view, "field 'mCircleListView'");
    view = finder.findRequiredView(source, R.id.comment_list_view, "field 'mCommentListView'");
    target.mCommentListView = finder.castView(view, R.id.comment_list_view, "field 'mCommentListView'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.loading_view, "field 'mLoadingView'");
    view = finder.findRequiredView(source, R.id.error_view, "field 'mErrorView'");
    target.mErrorView = finder.castView(view, R.id.error_view, "field 'mErrorView'");
    // The back view is not kept in a field; only its click listener is set, and repeated rapid
    // taps are debounced before reaching target.back().
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.back();
        }
      });
  }

  /**
   * Nulls the seven bound fields so the activity stops holding its views; the listener on the back
   * view is left in place.
   */
  @Override
  public void unbind(T target) {
    target.segmented = null;
    target.mViewAnimator = null;
    target.mListViewAnimator = null;
    target.mCircleListView = null;
    target.mCommentListView = null;
    target.mLoadingView = null;
    target.mErrorView = null;
  }
}
