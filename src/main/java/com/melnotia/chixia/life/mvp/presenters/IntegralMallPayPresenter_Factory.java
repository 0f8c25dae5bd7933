/*
 * Supplies IntegralMallPayPresenter instances for Dagger. It keeps the provider of the pay use
 * case, and each get asks it for a use case and passes that to the presenter constructor. create
 * is a static shortcut for the constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetIntegralMallPayUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralMallPayPresenter_Factory implements Factory<IntegralMallPayPresenter> {
  private final Provider<GetIntegralMallPayUseCase> getIntegralMallPayUseCaseProvider;

  public IntegralMallPayPresenter_Factory(
      Provider<GetIntegralMallPayUseCase> getIntegralMallPayUseCaseProvider) {  
    // The null check runs only when assertions are enabled.
    assert getIntegralMallPayUseCaseProvider != null;
    this.getIntegralMallPayUseCaseProvider = getIntegralMallPayUseCaseProvider;
  }

  @Override
  public IntegralMallPayPresenter get() {  
    return new IntegralMallPayPresenter(
        getIntegralMallPayUseCaseProvider.get());
  }

  public static Factory<IntegralMallPayPresenter> create(
      Provider<GetIntegralMallPayUseCase> getIntegralMallPayUseCaseProvider) {  
    return new IntegralMallPayPresenter_Factory(getIntegralMallPayUseCaseProvider);
  }
}
