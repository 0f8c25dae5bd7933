/*
 * Sets MyCommentActivity's mPresenter field from a Provider. It works either through an instance
 * built with create or through the static injectMPresenter.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.MyCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCommentActivity_MembersInjector implements MembersInjector<MyCommentActivity> {
  private final Provider<MyCommentPresenter> mPresenterProvider;

  public MyCommentActivity_MembersInjector(Provider<MyCommentPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCommentActivity> create(Provider<MyCommentPresenter> mPresenterProvider) {  
      return new MyCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCommentActivity instance) {  
    // A null activity is rejected with a NullPointerException; the provider check above only runs
    // when assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether activities share a presenter depends on
    // the provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(MyCommentActivity instance, Provider<MyCommentPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
