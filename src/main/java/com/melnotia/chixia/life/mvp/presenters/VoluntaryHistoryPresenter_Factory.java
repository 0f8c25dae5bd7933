/*
 * Supplies VoluntaryHistoryPresenter to Dagger by building a new one around mUseCaseProvider.get()
 * on each get(). create only wraps the constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.VoluntaryHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoluntaryHistoryPresenter_Factory implements Factory<VoluntaryHistoryPresenter> {
  private final Provider<VoluntaryHistoryUseCase> mUseCaseProvider;

  public VoluntaryHistoryPresenter_Factory(Provider<VoluntaryHistoryUseCase> mUseCaseProvider) {  
    // This is checked only when assertions are enabled with -ea.
    assert mUseCaseProvider != null;
    this.mUseCaseProvider = mUseCaseProvider;
  }

  @Override
  public VoluntaryHistoryPresenter get() {  
    return new VoluntaryHistoryPresenter(mUseCaseProvider.get());
  }

  public static Factory<VoluntaryHistoryPresenter> create(Provider<VoluntaryHistoryUseCase> mUseCaseProvider) {    return new VoluntaryHistoryPresenter_Factory(mUseCaseProvider);
  }
}
