/*
 * Supplies IntegralMallDetailPresenter instances for Dagger. It keeps the provider of the detail
 * use case, and on every get asks it for a use case and passes that to the presenter constructor.
 * create is a static shortcut for the constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetIntegralMallDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralMallDetailPresenter_Factory
    implements Factory<IntegralMallDetailPresenter> {
  private final Provider<GetIntegralMallDetailUseCase> getIntegralMallDetailProvider;

  public IntegralMallDetailPresenter_Factory(
      Provider<GetIntegralMallDetailUseCase> getIntegralMallDetailProvider) {  
    // The null check runs only when assertions are enabled.
    assert getIntegralMallDetailProvider != null;
    this.getIntegralMallDetailProvider = getIntegralMallDetailProvider;
  }

  @Override
  public IntegralMallDetailPresenter get() {  
    return new IntegralMallDetailPresenter(
        getIntegralMallDetailProvider.get());
  }

  public static Factory<IntegralMallDetailPresenter> create(
      Provider<GetIntegralMallDetailUseCase> getIntegralMallDetailProvider) {  
    return new IntegralMallDetailPresenter_Factory(getIntegralMallDetailProvider);
  }
}
