/*
 * Links the layout's views to Circle3rdUserActivity's fields: bind looks up each of six views by
 * resource id in source, casts it to the field's type and assigns it to target. unbind sets the
 * same six fields back to null, so the activity stops holding those views.
 */
package com.melnotia.chixia.life.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.melnotia.chixia.life.R;

public class Circle3rdUserActivity$$ViewBinder<T extends Circle3rdUserActivity>  implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A view missing from the layout makes findRequiredView fail, and the quoted field name
    // identifies it in that error; castView then converts the found View to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.circle3rd_list_recycler_view, "field 'evaluationListRecyclerView'");
    target.evaluationListRecyclerView = finder.castView(view, R.id.circle3rd_list_recycler_view, "field 'evaluationListRecyclerView'");
    view = finder.findRequiredView(source, R.id.user_photo, "field 'userPhoto'");
    target.userPhoto = finder.castView(view, R.id.user_photo, "field 'userPhoto'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.level_text, "field 'levelText'");
    target.levelText = finder.castView(view, R.id.level_text, "field 'levelText'");
    view = finder.findRequiredView(source, R.id.user_sex, "field 'userSex'");
    target.userSex = finder.castView(view, R.id.user_sex, "field 'userSex'");
    view = finder.findRequiredView(source, R.id.btn_attention, "field 'btnAttention'");
    target.btnAttention = finder.castView(view, R.id.btn_attention, "field 'btnAttention'");
  }

  @Override
  public void unbind(T target) {
    target.evaluationListRecyclerView = null;
    target.userPhoto = null;
    target.userName = null;
    target.levelText = null;
    target.userSex = null;
    target.btnAttention = null;
  }
}
