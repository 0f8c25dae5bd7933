/*
 * Connects the fields of a ProposeActivity to views in its layout and disconnects them again. bind
 * looks up each view by resource id in the given source through the Finder, casts it to the
 * field's declared type and stores it on the target. unbind clears the same thirteen fields to
 * null so the target no longer holds those views.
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

public class ProposeActivity$$ViewBinder<T extends ProposeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The Finder searches source, which is the activity itself when bound through
   * ButterKnife.bind(this); findRequiredView fails when no view has the id, so every id below must
   * exist in the bound layout.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each find is followed at once by the cast for the
    // same id; the quoted field description only labels the error if either step fails.
    View view;
    view = finder.findRequiredView(source, R.id.house_spinner, "field 'houseSpinner'");
    // castView infers its result type from the field being assigned, here Spinner, so a view of
    // another class under this id fails at this cast.
    target.houseSpinner = finder.castView(view, R.id.house_spinner, "field 'houseSpinner'");
    view = finder.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'");
    target.phoneEdit = finder.castView(view, R.id.phone_edit, "field 'phoneEdit'");
    view = finder.findRequiredView(source, R.id.name_edit, "field 'nameEdit'");
    target.nameEdit = finder.castView(view, R.id.name_edit, "field 'nameEdit'");
    view = finder.findRequiredView(source, R.id.type_text, "field 'typeText'");
    target.typeText = finder.castView(view, R.id.type_text, "field 'typeText'");
    view = finder.findRequiredView(source, R.id.get_photo, "field 'getPhoto'");
    target.getPhoto = finder.castView(view, R.id.get_photo, "field 'getPhoto'");
    view = finder.findRequiredView(source, R.id.record_button, "field 'recordButton'");
    target.recordButton = finder.castView(view, R.id.record_button, "field 'recordButton'");
    view = finder.findRequiredView(source, R.id.play_image, "field 'playImage'");
    target.playImage = finder.castView(view, R.id.play_image, "field 'playImage'");
    view = finder.findRequiredView(source, R.id.time_text, "field 'timeText'");
    target.timeText = finder.castView(view, R.id.time_text, "field 'timeText'");
    view = finder.findRequiredView(source, R.id.delete_button, "field 'deleteButton'");
    target.deleteButton = finder.castView(view, R.id.delete_button, "field 'deleteButton'");
    view = finder.findRequiredView(source, R.id.control_ly, "field 'controlLy'");
    target.controlLy = finder.castView(view, R.id.control_ly, "field 'controlLy'");
    view = finder.findRequiredView(source, R.id.content_edit, "field 'contentEdit'");
    target.contentEdit = finder.castView(view, R.id.content_edit, "field 'contentEdit'");
    view = finder.findRequiredView(source, R.id.album_gv, "field 'albumGv'");
    target.albumGv = finder.castView(view, R.id.album_gv, "field 'albumGv'");
    view = finder.findRequiredView(source, R.id.action_request, "field 'actionRequest'");
    target.actionRequest = finder.castView(view, R.id.action_request, "field 'actionRequest'");
  }

  /**
   * Clears exactly the fields bind set; after this the activity reads null from any of them until
   * it is bound again.
   */
  @Override public void unbind(T target) {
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
