/*
 * Wires the two views of the follow-list screen into its fields: bind looks up each required view
 * by id and casts it to the field's type, and unbind nulls both fields so the activity keeps no
 * view references after release.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;

public class MyFollowActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.MyFollowActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout lacks this id, findRequiredView throws with the quoted field description, so a
    // renamed id shows up at bind time.
    view = finder.findRequiredView(source, R.id.find_text, "field 'mFindText'");
    target.mFindText = finder.<EditText>castView(view, R.id.find_text, "field 'mFindText'");
    view = finder.findRequiredView(source, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
    target.evaluationListRecyclerView = finder.<UltimateRecyclerView>castView(view, R.id.evaluation_list_recycler_view, "field 'evaluationListRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mFindText = null;
    target.evaluationListRecyclerView = null;
  }
}
