/*
 * Supplies VoluntaryPresenter for injection. create wraps a VoluntaryUseCase provider, and each
 * get builds a new presenter from a fresh provider lookup.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.VoluntaryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoluntaryPresenter_Factory implements Factory<VoluntaryPresenter> {
  private final Provider<VoluntaryUseCase> useCaseProvider;

  public VoluntaryPresenter_Factory(Provider<VoluntaryUseCase> useCaseProvider) {  
    // This check runs only when Java assertions are enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VoluntaryPresenter get() {  
    return new VoluntaryPresenter(useCaseProvider.get());
  }

  public static Factory<VoluntaryPresenter> create(Provider<VoluntaryUseCase> useCaseProvider) {  
    return new VoluntaryPresenter_Factory(useCaseProvider);
  }
}
