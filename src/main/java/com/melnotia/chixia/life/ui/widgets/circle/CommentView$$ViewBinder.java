/*
 * Butter Knife binder for CommentView: bind looks up seven child views by id in the given source
 * and assigns each to the matching package-visible field of the target, and unbind sets the same
 * seven fields back to null. findRequiredView fails when an id is absent, naming the quoted field
 * in its message, and castView converts the found view to the field's declared type.
 */
package com.melnotia.chixia.life.ui.widgets.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnotia.chixia.life.R;

public class CommentView$$ViewBinder<T extends CommentView> implements ButterKnife.ViewBinder<T> {
  /**
   * Every field follows the same two steps, find then cast; the quoted string serves only to label
   * the field if binding fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_user_photo, "field 'photoView'");
    target.photoView = finder.castView(view, R.id.iv_user_photo, "field 'photoView'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'userNameView'");
    target.userNameView = finder.castView(view, R.id.tv_user_name, "field 'userNameView'");
    view = finder.findRequiredView(source, R.id.iv_level, "field 'levelView'");
    target.levelView = finder.castView(view, R.id.iv_level, "field 'levelView'");
    view = finder.findRequiredView(source, R.id.tv_community_name, "field 'communityNameView'");
    target.communityNameView = finder.castView(view, R.id.tv_community_name, "field 'communityNameView'");
    view = finder.findRequiredView(source, R.id.tv_created_at, "field 'createdAtView'");
    target.createdAtView = finder.castView(view, R.id.tv_created_at, "field 'createdAtView'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.tv_content, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
  }

  /**
   * After this call the target holds no references to its child views, so any later use of these
   * fields sees null.
   */
  @Override public void unbind(T target) {
    target.photoView = null;
    target.userNameView = null;
    target.levelView = null;
    target.communityNameView = null;
    target.createdAtView = null;
    target.contentView = null;
    target.titleView = null;
  }
}
