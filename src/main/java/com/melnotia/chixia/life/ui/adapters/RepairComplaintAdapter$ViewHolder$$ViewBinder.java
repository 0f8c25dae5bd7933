/*
 * Wires the five child views of a repair row into the matching RepairComplaintAdapter.ViewHolder
 * fields, and releases them again. bind finds each id through the Finder as a required view, then
 * casts it to the field's type; the quoted string names the field for error messages. unbind sets
 * the same five fields back to null, so the holder stops referencing the row's views.
 */
package com.melnotia.chixia.life.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;
import com.melnotia.chixia.life.ui.widgets.NoScrollGridView;

// Generated code from Butter Knife. Do not modify!
public class RepairComplaintAdapter$ViewHolder$$ViewBinder<T extends RepairComplaintAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView treats a missing id as an error rather than returning null, so the row
    // layout must contain all five ids.
    view = (View) finder.findRequiredView(source, R.id.tv_housename, "field 'housenameView'");
    target.housenameView = (TextView) finder.castView(view, R.id.tv_housename, "field 'housenameView'");
    view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'timeView'");
    target.timeView = (TextView) finder.castView(view, R.id.tv_time, "field 'timeView'");
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'contentView'");
    target.contentView = (TextView) finder.castView(view, R.id.tv_content, "field 'contentView'");
    view = (View) finder.findRequiredView(source, R.id.gv_photos, "field 'photosView'");
    target.photosView = (NoScrollGridView) finder.castView(view, R.id.gv_photos, "field 'photosView'");
    view = (View) finder.findRequiredView(source, R.id.tv_status, "field 'statusView'");
    target.statusView = (TextView) finder.castView(view, R.id.tv_status, "field 'statusView'");
  }

  @Override
  public void unbind(T target) {
    target.housenameView = null;
    target.timeView = null;
    target.contentView = null;
    target.photosView = null;
    target.statusView = null;
  }
}
