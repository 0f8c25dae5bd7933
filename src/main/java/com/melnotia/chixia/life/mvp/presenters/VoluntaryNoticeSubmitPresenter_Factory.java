/*
 * Builds VoluntaryNoticeSubmitPresenter instances for injection from two providers, one for each
 * use case. create wraps the providers in a factory. Each call to get then asks both providers for
 * a use case and passes them to the presenter constructor, so every get returns a new presenter.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.VoluntaryNoticeInitUseCase;
import com.melnotia.chixia.life.domain.VoluntaryNoticeSubmitUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoluntaryNoticeSubmitPresenter_Factory implements Factory<VoluntaryNoticeSubmitPresenter> {
  private final Provider<VoluntaryNoticeInitUseCase> voluntaryNoticeInitUseCaseProvider;
  private final Provider<VoluntaryNoticeSubmitUseCase> voluntaryNoticeSubmitUseCaseProvider;

  public VoluntaryNoticeSubmitPresenter_Factory(
      Provider<VoluntaryNoticeInitUseCase> voluntaryNoticeInitUseCaseProvider,
      Provider<VoluntaryNoticeSubmitUseCase> voluntaryNoticeSubmitUseCaseProvider) {  
    // These asserts reject null providers only when Java assertions are enabled. Otherwise a null
    // provider shows up later as a NullPointerException in get.
    assert voluntaryNoticeInitUseCaseProvider != null;
    this.voluntaryNoticeInitUseCaseProvider = voluntaryNoticeInitUseCaseProvider;
    assert voluntaryNoticeSubmitUseCaseProvider != null;
    this.voluntaryNoticeSubmitUseCaseProvider = voluntaryNoticeSubmitUseCaseProvider;
  }

  @Override
  public VoluntaryNoticeSubmitPresenter get() {  
    // The use cases are fetched in the constructor's argument order: the init use case first, then
    // the submit use case.
    return new VoluntaryNoticeSubmitPresenter(voluntaryNoticeInitUseCaseProvider.get(), voluntaryNoticeSubmitUseCaseProvider.get());
  }

  public static Factory<VoluntaryNoticeSubmitPresenter> create(
      Provider<VoluntaryNoticeInitUseCase> voluntaryNoticeInitUseCaseProvider,
      Provider<VoluntaryNoticeSubmitUseCase> voluntaryNoticeSubmitUseCaseProvider) {  
    return new VoluntaryNoticeSubmitPresenter_Factory(voluntaryNoticeInitUseCaseProvider, voluntaryNoticeSubmitUseCaseProvider);
  }
}
