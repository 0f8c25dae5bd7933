/*
 * Builds VoluntaryDetailPresenter instances for Dagger. On every get() call it takes one
 * VoluntaryDetailMsgUseCase and one VoluntaryConsultationUseCase from the providers stored at
 * construction. create is a static shortcut for the constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.VoluntaryConsultationUseCase;
import com.melnotia.chixia.life.domain.VoluntaryDetailMsgUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoluntaryDetailPresenter_Factory implements Factory<VoluntaryDetailPresenter> {
  private final Provider<VoluntaryDetailMsgUseCase> voluntaryDetailMsgUseCaseProvider;
  private final Provider<VoluntaryConsultationUseCase> voluntaryConsultationUseCaseProvider;

  public VoluntaryDetailPresenter_Factory(
      Provider<VoluntaryDetailMsgUseCase> voluntaryDetailMsgUseCaseProvider,
      Provider<VoluntaryConsultationUseCase> voluntaryConsultationUseCaseProvider) {  
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider
    // surfaces later as a NullPointerException inside get().
    assert voluntaryDetailMsgUseCaseProvider != null;
    this.voluntaryDetailMsgUseCaseProvider = voluntaryDetailMsgUseCaseProvider;
    assert voluntaryConsultationUseCaseProvider != null;
    this.voluntaryConsultationUseCaseProvider = voluntaryConsultationUseCaseProvider;
  }

  @Override
  public VoluntaryDetailPresenter get() {  
    // Each call asks both providers again, so whether the use cases are shared depends on how
    // those providers are scoped.
    return new VoluntaryDetailPresenter(
        voluntaryDetailMsgUseCaseProvider.get(), voluntaryConsultationUseCaseProvider.get());
  }

  public static Factory<VoluntaryDetailPresenter> create(
      Provider<VoluntaryDetailMsgUseCase> voluntaryDetailMsgUseCaseProvider,
      Provider<VoluntaryConsultationUseCase> voluntaryConsultationUseCaseProvider) {
    return new VoluntaryDetailPresenter_Factory(
        voluntaryDetailMsgUseCaseProvider, voluntaryConsultationUseCaseProvider);
  }
}
