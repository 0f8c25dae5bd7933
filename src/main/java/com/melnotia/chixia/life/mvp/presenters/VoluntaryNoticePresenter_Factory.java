/*
 * Creates VoluntaryNoticePresenter instances for Dagger, building each one with the use case that
 * voluntaryNoticeUseCaseProvider returns at get() time. create is a static shortcut for the
 * constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.VoluntaryNoticeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoluntaryNoticePresenter_Factory implements Factory<VoluntaryNoticePresenter> {
  private final Provider<VoluntaryNoticeUseCase> voluntaryNoticeUseCaseProvider;

  public VoluntaryNoticePresenter_Factory(
      Provider<VoluntaryNoticeUseCase> voluntaryNoticeUseCaseProvider) {  
    // This assertion only runs with -ea. Otherwise a null provider appears as a
    // NullPointerException in get().
    assert voluntaryNoticeUseCaseProvider != null;
    this.voluntaryNoticeUseCaseProvider = voluntaryNoticeUseCaseProvider;
  }

  @Override
  public VoluntaryNoticePresenter get() {  
    // The provider is called again on every get(), so sharing depends on its scope.
    return new VoluntaryNoticePresenter(voluntaryNoticeUseCaseProvider.get());
  }

  public static Factory<VoluntaryNoticePresenter> create(
      Provider<VoluntaryNoticeUseCase> voluntaryNoticeUseCaseProvider) {
    return new VoluntaryNoticePresenter_Factory(voluntaryNoticeUseCaseProvider);
  }
}
