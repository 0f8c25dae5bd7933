/*
 * Sets the activity's presenter field from a Provider when the injection component calls
 * injectMembers. The constructor and create store the provider. injectMembers rejects a null
 * activity and assigns the provider's get() result. The static injectMPresenter does the same
 * assignment without the null check.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.CommentDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDetailActivity_MembersInjector implements MembersInjector<CommentDetailActivity> {
  private final Provider<CommentDetailPresenter> mPresenterProvider;

  public CommentDetailActivity_MembersInjector(Provider<CommentDetailPresenter> mPresenterProvider) {  
    // A Java assert runs only when assertions are enabled, so without them a null provider is
    // stored and fails later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentDetailActivity> create(Provider<CommentDetailPresenter> mPresenterProvider) {  
    return new CommentDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentDetailActivity instance) {  
    // Failing here with a message names the cause, instead of the assignment below failing with a
    // bare NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(CommentDetailActivity instance, Provider<CommentDetailPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
