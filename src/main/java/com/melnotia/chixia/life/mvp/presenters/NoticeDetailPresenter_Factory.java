/*
 * Dagger factory that creates a new NoticeDetailPresenter on every get() call, with a use case
 * from the stored provider. The factory itself keeps no instance.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetNoticeDetailUseCae;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeDetailPresenter_Factory implements Factory<NoticeDetailPresenter> {
  private final Provider<GetNoticeDetailUseCae> getNoticeDetailUseCaeProvider;

  public NoticeDetailPresenter_Factory(
      Provider<GetNoticeDetailUseCae> getNoticeDetailUseCaeProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider fails later, in
    // get().
    assert getNoticeDetailUseCaeProvider != null;
    this.getNoticeDetailUseCaeProvider = getNoticeDetailUseCaeProvider;
  }

  @Override
  public NoticeDetailPresenter get() {
    return new NoticeDetailPresenter(getNoticeDetailUseCaeProvider.get());
  }

  public static Factory<NoticeDetailPresenter> create(
      Provider<GetNoticeDetailUseCae> getNoticeDetailUseCaeProvider) {
    return new NoticeDetailPresenter_Factory(getNoticeDetailUseCaeProvider);
  }
}
