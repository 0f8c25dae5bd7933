/*
 * Builds PayMoneyPresenter instances for Dagger. Each get() call asks the two stored providers for
 * a GetMoneyUseCase and a PropertyPayNoticeUseCase and passes them to the constructor in that
 * order. Whether presenters share use cases therefore depends on how those providers behave.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetMoneyUseCase;
import com.melnotia.chixia.life.domain.PropertyPayNoticeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayMoneyPresenter_Factory implements Factory<PayMoneyPresenter> {
  private final Provider<GetMoneyUseCase> mGetMoneyUseCaseProvider;

  private final Provider<PropertyPayNoticeUseCase> payNoticeUseCaseProvider;

  public PayMoneyPresenter_Factory(
      Provider<GetMoneyUseCase> mGetMoneyUseCaseProvider,
      Provider<PropertyPayNoticeUseCase> payNoticeUseCaseProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored here and fails later, inside get().
    assert mGetMoneyUseCaseProvider != null;
    this.mGetMoneyUseCaseProvider = mGetMoneyUseCaseProvider;
    assert payNoticeUseCaseProvider != null;
    this.payNoticeUseCaseProvider = payNoticeUseCaseProvider;
  }

  @Override
  public PayMoneyPresenter get() {
    return new PayMoneyPresenter(
        mGetMoneyUseCaseProvider.get(), payNoticeUseCaseProvider.get());
  }

  public static Factory<PayMoneyPresenter> create(
      Provider<GetMoneyUseCase> mGetMoneyUseCaseProvider,
      Provider<PropertyPayNoticeUseCase> payNoticeUseCaseProvider) {
    return new PayMoneyPresenter_Factory(mGetMoneyUseCaseProvider, payNoticeUseCaseProvider);
  }
}
