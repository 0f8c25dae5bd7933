/*
 * Creates ForgotPasswordPresenter for dependency injection. The constructor asserts that both
 * providers are non-null, which matters only when Java assertions are enabled, and keeps them.
 * Every get() call asks each provider for a use case and builds a new presenter with the reset use
 * case first and the SMS use case second, matching the presenter constructor. create is a static
 * shortcut to that constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.ForgotPasswordUseCase;
import com.melnotia.chixia.life.domain.GetSMSUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory
    implements Factory<ForgotPasswordPresenter> {
  private final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  private final Provider<GetSMSUseCase> getSMSUseCaseProvider;

  public ForgotPasswordPresenter_Factory(
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<GetSMSUseCase> getSMSUseCaseProvider) {  
    assert forgotPasswordUseCaseProvider != null;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    assert getSMSUseCaseProvider != null;
    this.getSMSUseCaseProvider = getSMSUseCaseProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {  
    return new ForgotPasswordPresenter(
        forgotPasswordUseCaseProvider.get(), getSMSUseCaseProvider.get());
  }

  public static Factory<ForgotPasswordPresenter> create(
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<GetSMSUseCase> getSMSUseCaseProvider) {  
    return new ForgotPasswordPresenter_Factory(
        forgotPasswordUseCaseProvider, getSMSUseCaseProvider);
  }
}
