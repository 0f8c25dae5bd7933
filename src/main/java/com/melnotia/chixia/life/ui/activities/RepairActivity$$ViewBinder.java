/*
 * Connects each of the thirteen widget fields of a RepairActivity to its view by resource id, and
 * clears them again. bind looks up every id through the ButterKnife Finder, which reports an error
 * when a required view is absent, then casts the view to the field's declared type; the quoted
 * field name goes into any error message. unbind sets the same fields back to null so the activity
 * stops holding its views. The fields are usable only after bind has run and until unbind runs.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.widgets.RecordButton;

public class RepairActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.RepairActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is where views are searched; for ButterKnife.bind(this) on an activity it is the
   * activity itself, and finder decides how that search is done.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused to carry each found view from lookup to cast.
    View view;
    // Lookups run in field order, so if an id is missing the error stops binding here and every
    // later field stays unset while earlier ones keep their views.
    view = (View) finder.findRequiredView(source, R.id.house_spinner, "field 'houseSpinner'");
    target.houseSpinner = (Spinner) finder.castView(view, R.id.house_spinner, "field 'houseSpinner'");
    view = (View) finder.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'");
    target.phoneEdit = (EditText) finder.castView(view, R.id.phone_edit, "field 'phoneEdit'");
    view = (View) finder.findRequiredView(source, R.id.name_edit, "field 'nameEdit'");
    target.nameEdit = (EditText) finder.castView(view, R.id.name_edit, "field 'nameEdit'");
    view = (View) finder.findRequiredView(source, R.id.type_text, "field 'typeText'");
    target.typeText = (TextView) finder.castView(view, R.id.type_text, "field 'typeText'");
    view = (View) finder.findRequiredView(source, R.id.get_photo, "field 'getPhoto'");
    target.getPhoto = (ImageView) finder.castView(view, R.id.get_photo, "field 'getPhoto'");
    // RecordButton is a custom widget, so the view under this id in the layout must be that class
    // or a subclass, otherwise castView reports an error.
    view = (View) finder.findRequiredView(source, R.id.record_button, "field 'recordButton'");
    target.recordButton = (RecordButton) finder.castView(view, R.id.record_button, "field 'recordButton'");
    view = (View) finder.findRequiredView(source, R.id.play_image, "field 'playImage'");
    target.playImage = (ImageView) finder.castView(view, R.id.play_image, "field 'playImage'");
    view = (View) finder.findRequiredView(source, R.id.time_text, "field 'timeText'");
    target.timeText = (TextView) finder.castView(view, R.id.time_text, "field 'timeText'");
    view = (View) finder.findRequiredView(source, R.id.delete_button, "field 'deleteButton'");
    target.deleteButton = (Button) finder.castView(view, R.id.delete_button, "field 'deleteButton'");
    view = (View) finder.findRequiredView(source, R.id.control_ly, "field 'controlLy'");
    target.controlLy = (LinearLayout) finder.castView(view, R.id.control_ly, "field 'controlLy'");
    view = (View) finder.findRequiredView(source, R.id.content_edit, "field 'contentEdit'");
    target.contentEdit = (EditText) finder.castView(view, R.id.content_edit, "field 'contentEdit'");
    view = (View) finder.findRequiredView(source, R.id.album_gv, "field 'albumGv'");
    target.albumGv = (GridView) finder.castView(view, R.id.album_gv, "field 'albumGv'");
    view = (View) finder.findRequiredView(source, R.id.action_request, "field 'actionRequest'");
    target.actionRequest = (Button) finder.castView(view, R.id.action_request, "field 'actionRequest'");
  }

  @Override public void unbind(T target) {
    // Only the field references are cleared; the views themselves are left as they are.
    target.houseSpinner = null;
    target.phoneEdit = null;
    target.nameEdit = null;
    target.typeText = null;
    target.getPhoto = null;
    target.recordButton = null;
    target.playImage = null;
    target.timeText = null;
    target.deleteButton = null;
    target.controlLy = null;
    target.contentEdit = null;
    target.albumGv = null;
    target.actionRequest = null;
  }
}
