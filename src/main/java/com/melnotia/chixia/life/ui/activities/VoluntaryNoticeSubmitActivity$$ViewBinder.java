/*
 * Binds the form's ten views into a VoluntaryNoticeSubmitActivity and clears them again. bind
 * looks up each view by its layout id in source, casts it to the type of the matching field and
 * assigns that field. unbind sets the same ten fields back to null, so the target stops holding
 * its views.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class VoluntaryNoticeSubmitActivity$$ViewBinder<T extends VoluntaryNoticeSubmitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the quoted field description in its message, when the layout
    // has no view with this id. So every id below must exist in the layout passed as source.
    view = finder.findRequiredView(source, R.id.name_edit, "field 'nameEdit'");
    // castView converts the found view to the declared type of the field, which is EditText for
    // nameEdit here, before it is assigned.
    target.nameEdit = finder.castView(view, R.id.name_edit, "field 'nameEdit'");
    view = finder.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'");
    target.phoneEdit = finder.castView(view, R.id.phone_edit, "field 'phoneEdit'");
    view = finder.findRequiredView(source, R.id.year_edit, "field 'yearEdit'");
    target.yearEdit = finder.castView(view, R.id.year_edit, "field 'yearEdit'");
    view = finder.findRequiredView(source, R.id.man, "field 'mMan'");
    target.mMan = finder.castView(view, R.id.man, "field 'mMan'");
    view = finder.findRequiredView(source, R.id.women, "field 'mWomen'");
    target.mWomen = finder.castView(view, R.id.women, "field 'mWomen'");
    view = finder.findRequiredView(source, R.id.expertise_edit, "field 'expertiseEdit'");
    target.expertiseEdit = finder.castView(view, R.id.expertise_edit, "field 'expertiseEdit'");
    view = finder.findRequiredView(source, R.id.botice_time_tv, "field 'boticeTimeTv'");
    target.boticeTimeTv = finder.castView(view, R.id.botice_time_tv, "field 'boticeTimeTv'");
    view = finder.findRequiredView(source, R.id.upload_btn, "field 'uploadBtn'");
    target.uploadBtn = finder.castView(view, R.id.upload_btn, "field 'uploadBtn'");
    view = finder.findRequiredView(source, R.id.qqweixin_edit, "field 'qqweixinEdit'");
    target.qqweixinEdit = finder.castView(view, R.id.qqweixin_edit, "field 'qqweixinEdit'");
    view = finder.findRequiredView(source, R.id.service_edit, "field 'serviceEdit'");
    target.serviceEdit = finder.castView(view, R.id.service_edit, "field 'serviceEdit'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in the same order they were bound, so the target no longer refers to views
    // from the layout.
    target.nameEdit = null;
    target.phoneEdit = null;
    target.yearEdit = null;
    target.mMan = null;
    target.mWomen = null;
    target.expertiseEdit = null;
    target.boticeTimeTv = null;
    target.uploadBtn = null;
    target.qqweixinEdit = null;
    target.serviceEdit = null;
  }
}
