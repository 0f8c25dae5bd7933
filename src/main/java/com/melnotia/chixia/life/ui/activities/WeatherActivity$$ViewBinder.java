/*
 * Connects WeatherActivity's three view fields to views found in the source by resource id,
 * casting each to the field's type, and unbind sets the same fields back to null.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;

import butterknife.ButterKnife;

public class WeatherActivity$$ViewBinder<T extends com.melnotia.chixia.life.ui.activities.WeatherActivity> implements ButterKnife.ViewBinder<T> {


  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // If no view with this id is found, the quoted field description names the field in the
        // error that findRequiredView raises, and binding stops here.
        view = finder.findRequiredView(source, com.melnotia.chixia.life.R.id.text_view, "field 'tv'");
        target.tv = finder.castView(view, com.melnotia.chixia.life.R.id.text_view, "field 'tv'");


        view = finder.findRequiredView(source, com.melnotia.chixia.life.R.id.edit_text, "field 'editText'");
        target.editText = finder.castView(view, com.melnotia.chixia.life.R.id.edit_text, "field 'editText'");


        view = finder.findRequiredView(source, com.melnotia.chixia.life.R.id.mybutton, "field 'mybutton'");
        target.mybutton = finder.castView(view, com.melnotia.chixia.life.R.id.mybutton, "field 'mybutton'");



  }



  @Override
  public void unbind(T target) {

        // Each field set in bind is cleared here, so the activity no longer references the views
        // after unbinding.
        target.tv = null;


        target.editText = null;


        target.mybutton = null;

  }
}
