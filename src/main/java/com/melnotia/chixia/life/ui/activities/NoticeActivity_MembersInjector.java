/*
 * Sets a NoticeActivity's mNoticePresenter from a Provider. injectMembers rejects a null instance,
 * while the static helper assigns the same field without checking.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.NoticePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeActivity_MembersInjector implements MembersInjector<NoticeActivity> {
  private final Provider<NoticePresenter> mNoticePresenterProvider;

  public NoticeActivity_MembersInjector(Provider<NoticePresenter> mNoticePresenterProvider) {  
    // This check only runs when JVM assertions are enabled. Otherwise a null provider fails later
    // at get().
    assert mNoticePresenterProvider != null;
    this.mNoticePresenterProvider = mNoticePresenterProvider;
  }

  public static MembersInjector<NoticeActivity> create(Provider<NoticePresenter> mNoticePresenterProvider) {  
      return new NoticeActivity_MembersInjector(mNoticePresenterProvider);
  }

  @Override
  public void injectMembers(NoticeActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection. Whether it returns a new presenter each time depends on
    // the provider.
    instance.mNoticePresenter = mNoticePresenterProvider.get();
  }

  public static void injectMNoticePresenter(NoticeActivity instance, Provider<NoticePresenter> mNoticePresenterProvider) {  
    instance.mNoticePresenter = mNoticePresenterProvider.get();
  }
}
