/*
 * Injects a CommentActivity's presenter field with a value taken from a provider: the injector
 * instance does this in injectMembers after rejecting a null activity, while the static
 * injectPresenter does the same assignment without that check. Each call asks the provider again,
 * so whether activities share one presenter depends on the provider.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.CommentSubmitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {
  private final Provider<CommentSubmitPresenter> presenterProvider;

  public CommentActivity_MembersInjector(Provider<CommentSubmitPresenter> presenterProvider) {  
    // The assert only runs when assertions are enabled, so a null provider otherwise surfaces at
    // the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentActivity> create(Provider<CommentSubmitPresenter> presenterProvider) {  
      return new CommentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(CommentActivity instance, Provider<CommentSubmitPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
