/*
 * Supplies IntegralMallPresenter instances for dependency injection. Each get() builds a new
 * presenter with a use case taken from the stored provider at that moment, and create is a static
 * shortcut for the constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetIntegralMallUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralMallPresenter_Factory implements Factory<IntegralMallPresenter> {
  private final Provider<GetIntegralMallUseCase> getIntegralMallUseCaseProvider;

  public IntegralMallPresenter_Factory(
      Provider<GetIntegralMallUseCase> getIntegralMallUseCaseProvider) {  
    // The check runs only when the JVM has assertions enabled; otherwise a null provider fails
    // later, inside get().
    assert getIntegralMallUseCaseProvider != null;
    this.getIntegralMallUseCaseProvider = getIntegralMallUseCaseProvider;
  }

  @Override
  public IntegralMallPresenter get() {  
    return new IntegralMallPresenter(
        getIntegralMallUseCaseProvider.get()        );
  }

  public static Factory<IntegralMallPresenter> create(
      Provider<GetIntegralMallUseCase> getIntegralMallUseCaseProvider) {  
    return new IntegralMallPresenter_Factory(getIntegralMallUseCaseProvider);
  }
}
