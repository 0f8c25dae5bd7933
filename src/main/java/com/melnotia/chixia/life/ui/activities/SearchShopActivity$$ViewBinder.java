/*
 * Connects SearchShopActivity's ten view fields, from the back image and search box to the history
 * tag cloud, results list and error area, to views found in a source object. bind looks each one
 * up by id as a required view, casts it to the field's type and assigns it, and unbind sets every
 * one of those fields back to null.
 */
package com.melnotia.chixia.life.ui.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

import me.next.tagview.TagCloudView;

public class SearchShopActivity$$ViewBinder<T extends SearchShopActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and assignment pair stands alone, and the shared local view only holds the latest
   * lookup. A missing id or a wrong view type throws at that field, so fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iamge_back, "field 'mIamgeBack'");
    target.mIamgeBack = finder.castView(view, R.id.iamge_back, "field 'mIamgeBack'");
    view = finder.findRequiredView(source, R.id.search_edit, "field 'mSearchEdit'");
    target.mSearchEdit = finder.castView(view, R.id.search_edit, "field 'mSearchEdit'");
    view = finder.findRequiredView(source, R.id.search_button, "field 'mSearchButton'");
    target.mSearchButton = finder.castView(view, R.id.search_button, "field 'mSearchButton'");
    view = finder.findRequiredView(source, R.id.title_layout, "field 'mTitleLayout'");
    target.mTitleLayout = finder.castView(view, R.id.title_layout, "field 'mTitleLayout'");
    view = finder.findRequiredView(source, R.id.history_del, "field 'mHistoryDel'");
    target.mHistoryDel = finder.castView(view, R.id.history_del, "field 'mHistoryDel'");
    view = finder.findRequiredView(source, R.id.tag_cloud_view, "field 'mTagCloudView'");
    target.mTagCloudView = finder.castView(view, R.id.tag_cloud_view, "field 'mTagCloudView'");
    view = finder.findRequiredView(source, R.id.history_layout, "field 'mHistoryLayout'");
    target.mHistoryLayout = finder.castView(view, R.id.history_layout, "field 'mHistoryLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.error_text, "field 'mErrorText'");
    target.mErrorText = finder.castView(view, R.id.error_text, "field 'mErrorText'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
  }

  /**
   * Drops every view reference set in bind so the activity keeps no views after unbinding; the
   * fields must not be used again until a new bind.
   */
  @Override public void unbind(T target) {
    target.mIamgeBack = null;
    target.mSearchEdit = null;
    target.mSearchButton = null;
    target.mTitleLayout = null;
    target.mHistoryDel = null;
    target.mTagCloudView = null;
    target.mHistoryLayout = null;
    target.mRecyclerView = null;
    target.mErrorText = null;
    target.mErrorLayout = null;
  }
}
