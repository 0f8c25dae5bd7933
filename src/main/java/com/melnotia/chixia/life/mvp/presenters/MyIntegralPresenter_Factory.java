/*
 * Creates MyIntegralPresenter instances for Dagger by asking the provider for a
 * GetMyIntegralUseCase on every get() call.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetMyIntegralUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyIntegralPresenter_Factory implements Factory<MyIntegralPresenter> {
  private final Provider<GetMyIntegralUseCase> getMyIntegralUseCaseProvider;

  public MyIntegralPresenter_Factory(
      Provider<GetMyIntegralUseCase> getMyIntegralUseCaseProvider) {  
    // This null check runs only when the JVM has assertions enabled.
    assert getMyIntegralUseCaseProvider != null;
    this.getMyIntegralUseCaseProvider = getMyIntegralUseCaseProvider;
  }

  @Override
  public MyIntegralPresenter get() {  
    return new MyIntegralPresenter(getMyIntegralUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static Factory<MyIntegralPresenter> create(
      Provider<GetMyIntegralUseCase> getMyIntegralUseCaseProvider) {  
    return new MyIntegralPresenter_Factory(getMyIntegralUseCaseProvider);
  }
}
