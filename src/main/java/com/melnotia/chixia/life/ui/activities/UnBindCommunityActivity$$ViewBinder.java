/*
 * Wires the seven widgets of the unbind-community screen into the target activity's fields, and
 * clears them again. bind looks up each view by resource id in the source, casts it to the field's
 * widget type and stores it. unbind sets every field back to null so that the activity no longer
 * holds the views. bind needs the layout to be in place first, because every lookup here is
 * required.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class UnBindCommunityActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.UnBindCommunityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the id is absent from the source.
    // castView fails the same way when the view is not of the declared widget class. Either way a
    // layout mismatch shows up at bind time, not later as a null field.
    view = finder.findRequiredView(source, R.id.undo_head_image, "field 'mUndoHeadImage'");
    target.mUndoHeadImage = (ImageView) finder.castView(view, R.id.undo_head_image, "field 'mUndoHeadImage'");
    view = finder.findRequiredView(source, R.id.undo_name, "field 'mUndoName'");
    target.mUndoName = (TextView) finder.castView(view, R.id.undo_name, "field 'mUndoName'");
    view = finder.findRequiredView(source, R.id.undo_phone, "field 'mUndoPhone'");
    target.mUndoPhone = (TextView) finder.castView(view, R.id.undo_phone, "field 'mUndoPhone'");
    view = finder.findRequiredView(source, R.id.undo_time, "field 'mUndoTime'");
    target.mUndoTime = (TextView) finder.castView(view, R.id.undo_time, "field 'mUndoTime'");
    view = finder.findRequiredView(source, R.id.undo_edit, "field 'mUndoEdit'");
    target.mUndoEdit = (EditText) finder.castView(view, R.id.undo_edit, "field 'mUndoEdit'");
    view = finder.findRequiredView(source, R.id.undo_text_range, "field 'mUndoTextRange'");
    target.mUndoTextRange = (TextView) finder.castView(view, R.id.undo_text_range, "field 'mUndoTextRange'");
    view = finder.findRequiredView(source, R.id.undo_action_btn, "field 'mUndoActionBtn'");
    target.mUndoActionBtn = (Button) finder.castView(view, R.id.undo_action_btn, "field 'mUndoActionBtn'");
  }

  /**
   * ButterKnife.unbind in the activity's onDestroy reaches this method, and after it any use of
   * these fields throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mUndoHeadImage = null;
    target.mUndoName = null;
    target.mUndoPhone = null;
    target.mUndoTime = null;
    target.mUndoEdit = null;
    target.mUndoTextRange = null;
    target.mUndoActionBtn = null;
  }
}
