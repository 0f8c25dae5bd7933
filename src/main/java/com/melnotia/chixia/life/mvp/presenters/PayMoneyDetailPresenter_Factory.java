/*
 * Dagger factory for PayMoneyDetailPresenter. It holds one provider for each use case, and each
 * get() asks both providers for a use case and calls the presenter's @Inject constructor. Nothing
 * is cached here, so every get() returns a new presenter. The static create() does the same as the
 * constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetPayMoneyDetailUseCase;
import com.melnotia.chixia.life.domain.GetPayMoneyParamUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayMoneyDetailPresenter_Factory implements Factory<PayMoneyDetailPresenter> {
  private final Provider<GetPayMoneyDetailUseCase> getPayMoneyDetailUseCaseProvider;

  private final Provider<GetPayMoneyParamUseCase> getPayMoneyParamUseCaseProvider;

  public PayMoneyDetailPresenter_Factory(
      Provider<GetPayMoneyDetailUseCase> getPayMoneyDetailUseCaseProvider,
      Provider<GetPayMoneyParamUseCase> getPayMoneyParamUseCaseProvider) {
    // These null checks only run when the JVM has assertions enabled.
    assert getPayMoneyDetailUseCaseProvider != null;
    this.getPayMoneyDetailUseCaseProvider = getPayMoneyDetailUseCaseProvider;
    assert getPayMoneyParamUseCaseProvider != null;
    this.getPayMoneyParamUseCaseProvider = getPayMoneyParamUseCaseProvider;
  }

  @Override
  public PayMoneyDetailPresenter get() {
    // Arguments follow the constructor's order: the detail use case first, then the param use
    // case.
    return new PayMoneyDetailPresenter(
        getPayMoneyDetailUseCaseProvider.get(), getPayMoneyParamUseCaseProvider.get());
  }

  public static Factory<PayMoneyDetailPresenter> create(
      Provider<GetPayMoneyDetailUseCase> getPayMoneyDetailUseCaseProvider,
      Provider<GetPayMoneyParamUseCase> getPayMoneyParamUseCaseProvider) {
    return new PayMoneyDetailPresenter_Factory(
        getPayMoneyDetailUseCaseProvider, getPayMoneyParamUseCaseProvider);
  }
}
