/*
 * Dagger members injector for MessageListActivity. It holds one provider of MessageListPresenter
 * and, on each injection, writes the presenter that provider returns into the activity's
 * mPresenter field. The static injectMPresenter does the same assignment for any given provider,
 * without the null check on the activity.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.MessageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListActivity_MembersInjector implements MembersInjector<MessageListActivity> {
  private final Provider<MessageListPresenter> mPresenterProvider;

  public MessageListActivity_MembersInjector(Provider<MessageListPresenter> mPresenterProvider) {  
    // The assert only runs when assertions are enabled; otherwise a null provider is stored and
    // fails later, at the first get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageListActivity> create(Provider<MessageListPresenter> mPresenterProvider) {  
      return new MessageListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageListActivity instance) {  
    // A null activity is rejected with NullPointerException rather than skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(MessageListActivity instance, Provider<MessageListPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
