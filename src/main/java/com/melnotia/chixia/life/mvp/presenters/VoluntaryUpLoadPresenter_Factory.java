/*
 * Dagger factory for VoluntaryUpLoadPresenter: create wraps a use-case provider, and each get call
 * takes a use case from that provider and constructs a new presenter.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.VoluntaryUpLoadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoluntaryUpLoadPresenter_Factory implements Factory<VoluntaryUpLoadPresenter> {
  private final Provider<VoluntaryUpLoadUseCase> voluntaryUpLoadUseCaseProvider;

  public VoluntaryUpLoadPresenter_Factory(
      Provider<VoluntaryUpLoadUseCase> voluntaryUpLoadUseCaseProvider) {  
    // The null check runs only when assertions are enabled; otherwise a null provider fails later,
    // in get.
    assert voluntaryUpLoadUseCaseProvider != null;
    this.voluntaryUpLoadUseCaseProvider = voluntaryUpLoadUseCaseProvider;
  }

  @Override
  public VoluntaryUpLoadPresenter get() {  
    return new VoluntaryUpLoadPresenter(
        voluntaryUpLoadUseCaseProvider.get());
  }

  public static Factory<VoluntaryUpLoadPresenter> create(
      Provider<VoluntaryUpLoadUseCase> voluntaryUpLoadUseCaseProvider) {  
    return new VoluntaryUpLoadPresenter_Factory(voluntaryUpLoadUseCaseProvider);
  }
}
