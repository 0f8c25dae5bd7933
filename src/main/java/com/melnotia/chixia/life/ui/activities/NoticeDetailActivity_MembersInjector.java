package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.NoticeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills mNoticeDetailPresenter from its provider, calling get once per injection. A null activity throws
 * NullPointerException rather than being skipped.
 */
public final class NoticeDetailActivity_MembersInjector implements MembersInjector<NoticeDetailActivity> {
  private final Provider<NoticeDetailPresenter> mNoticeDetailPresenterProvider;

  public NoticeDetailActivity_MembersInjector(Provider<NoticeDetailPresenter> mNoticeDetailPresenterProvider) {  
    assert mNoticeDetailPresenterProvider != null;
    this.mNoticeDetailPresenterProvider = mNoticeDetailPresenterProvider;
  }

  public static MembersInjector<NoticeDetailActivity> create(Provider<NoticeDetailPresenter> mNoticeDetailPresenterProvider) {  
      return new NoticeDetailActivity_MembersInjector(mNoticeDetailPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNoticeDetailPresenter = mNoticeDetailPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectMNoticeDetailPresenter(NoticeDetailActivity instance, Provider<NoticeDetailPresenter> mNoticeDetailPresenterProvider) {  
    instance.mNoticeDetailPresenter = mNoticeDetailPresenterProvider.get();
  }
}
