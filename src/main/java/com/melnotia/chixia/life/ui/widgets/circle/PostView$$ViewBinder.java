/*
 * Connects a PostView to the child views of its inflated layout through ButterKnife. bind looks up
 * each id with findRequiredView and casts the result into the matching field of the target. On the
 * like, comment and share containers it installs debouncing click listeners that call actionLike,
 * actionComment and actionShare. unbind nulls the fourteen view fields, and the click listeners
 * stay on the views.
 */
package com.melnotia.chixia.life.ui.widgets.circle;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnotia.chixia.life.R;

public class PostView$$ViewBinder<T extends PostView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn. The quoted description names the field or
    // method in the error findRequiredView raises when the id is absent from the layout.
    View view;
    view = finder.findRequiredView(source, R.id.iv_user_photo, "field 'photoView'");
    target.photoView = finder.castView(view, R.id.iv_user_photo, "field 'photoView'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'userNameView'");
    target.userNameView = finder.castView(view, R.id.tv_user_name, "field 'userNameView'");
    view = finder.findRequiredView(source, R.id.iv_level, "field 'levelView'");
    target.levelView = finder.castView(view, R.id.iv_level, "field 'levelView'");
    view = finder.findRequiredView(source, R.id.tv_community_name, "field 'communityNameView'");
    target.communityNameView = finder.castView(view, R.id.tv_community_name, "field 'communityNameView'");
    view = finder.findRequiredView(source, R.id.tv_is_essence, "field 'essenceView'");
    target.essenceView = finder.castView(view, R.id.tv_is_essence, "field 'essenceView'");
    view = finder.findRequiredView(source, R.id.tv_is_top, "field 'topView'");
    target.topView = finder.castView(view, R.id.tv_is_top, "field 'topView'");
    view = finder.findRequiredView(source, R.id.tv_is_hot, "field 'hotView'");
    target.hotView = finder.castView(view, R.id.tv_is_hot, "field 'hotView'");
    view = finder.findRequiredView(source, R.id.tv_created_at, "field 'createdAtView'");
    target.createdAtView = finder.castView(view, R.id.tv_created_at, "field 'createdAtView'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.tv_content, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.gv_photos, "field 'photosView'");
    target.photosView = finder.castView(view, R.id.gv_photos, "field 'photosView'");
    // layout_like is both a bound field and a click target, so a single lookup serves the cast and
    // the listener, and its description names both.
    view = finder.findRequiredView(source, R.id.layout_like, "field 'likeLayout' and method 'actionLike'");
    target.likeLayout = finder.castView(view, R.id.layout_like, "field 'likeLayout'");
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a fast
    // double tap reaches actionLike once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.actionLike();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_like, "field 'likeButton'");
    target.likeButton = finder.castView(view, R.id.btn_like, "field 'likeButton'");
    view = finder.findRequiredView(source, R.id.tv_like, "field 'likeView'");
    target.likeView = finder.castView(view, R.id.tv_like, "field 'likeView'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'commentView'");
    target.commentView = finder.castView(view, R.id.tv_comment, "field 'commentView'");
    // The comment container is looked up only to attach its listener. No field keeps it, which is
    // why unbind has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.layout_comment, "method 'actionComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.actionComment();
      }
    });
    // The share container follows the same pattern: a listener only, with no field.
    view = finder.findRequiredView(source, R.id.layout_share, "method 'actionShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.actionShare();
      }
    });
  }

  /**
   * Clearing the fields releases the views held by the target. After this the bound fields stay
   * null until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.photoView = null;
    target.userNameView = null;
    target.levelView = null;
    target.communityNameView = null;
    target.essenceView = null;
    target.topView = null;
    target.hotView = null;
    target.createdAtView = null;
    target.contentView = null;
    target.photosView = null;
    target.likeLayout = null;
    target.likeButton = null;
    target.likeView = null;
    target.commentView = null;
  }
}
