/*
 * Supplies IntegralMallHistoryPresenter instances for Dagger. The constructor keeps the provider
 * of the history use case, and each get asks it for a use case and passes that to the presenter
 * constructor. create is a static shortcut for the constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetIntegralMallHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralMallHistoryPresenter_Factory
    implements Factory<IntegralMallHistoryPresenter> {
  private final Provider<GetIntegralMallHistoryUseCase> getIntegralMallHistoryProvider;

  public IntegralMallHistoryPresenter_Factory(
      Provider<GetIntegralMallHistoryUseCase> getIntegralMallHistoryProvider) {  
    // The null check runs only when assertions are enabled.
    assert getIntegralMallHistoryProvider != null;
    this.getIntegralMallHistoryProvider = getIntegralMallHistoryProvider;
  }

  @Override
  public IntegralMallHistoryPresenter get() {  
    return new IntegralMallHistoryPresenter(
        getIntegralMallHistoryProvider.get());
  }

  public static Factory<IntegralMallHistoryPresenter> create(
      Provider<GetIntegralMallHistoryUseCase> getIntegralMallHistoryProvider) {  
    return new IntegralMallHistoryPresenter_Factory(getIntegralMallHistoryProvider);
  }
}
