/*
 * Supplies VoluntaryStyleListPresenter for injection. create wraps a provider of
 * VoluntaryStyleListUseCase, and get builds a new presenter around whatever use case the provider
 * returns. Nothing here keeps the presenter, so each get starts with its own paging state at page
 * 1 in first-load mode.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.VoluntaryStyleListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoluntaryStyleListPresenter_Factory implements Factory<VoluntaryStyleListPresenter> {
  private final Provider<VoluntaryStyleListUseCase> voluntaryStyleListUseCaseProvider;

  public VoluntaryStyleListPresenter_Factory(
      Provider<VoluntaryStyleListUseCase> voluntaryStyleListUseCaseProvider) {  
    // This check runs only when Java assertions are enabled; otherwise a null provider fails later
    // inside get.
    assert voluntaryStyleListUseCaseProvider != null;
    this.voluntaryStyleListUseCaseProvider = voluntaryStyleListUseCaseProvider;
  }

  @Override
  public VoluntaryStyleListPresenter get() {  
    return new VoluntaryStyleListPresenter(voluntaryStyleListUseCaseProvider.get());
  }

  public static Factory<VoluntaryStyleListPresenter> create(
      Provider<VoluntaryStyleListUseCase> voluntaryStyleListUseCaseProvider) {  
    return new VoluntaryStyleListPresenter_Factory(voluntaryStyleListUseCaseProvider);
  }
}
