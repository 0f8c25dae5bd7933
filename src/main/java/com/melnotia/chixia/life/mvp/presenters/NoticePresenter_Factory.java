/*
 * Dagger factory that builds a new NoticePresenter on each get call, taking a GetNoticeUseCase
 * from the stored provider each time. create wraps a provider in a new factory, and the
 * constructor asserts the provider is non-null when assertions are enabled.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetNoticeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticePresenter_Factory implements Factory<NoticePresenter> {
  private final Provider<GetNoticeUseCase> getNoticeGradeProvider;

  public NoticePresenter_Factory(Provider<GetNoticeUseCase> getNoticeGradeProvider) {
    assert getNoticeGradeProvider != null;
    this.getNoticeGradeProvider = getNoticeGradeProvider;
  }

  @Override
  public NoticePresenter get() {
    return new NoticePresenter(getNoticeGradeProvider.get());
  }

  public static Factory<NoticePresenter> create(Provider<GetNoticeUseCase> getNoticeGradeProvider) {    return new NoticePresenter_Factory(getNoticeGradeProvider);
  }
}
