/*
 * Dagger factory for PayMoneyHistoryPresenter. Each get() takes a use case from the stored
 * provider and builds a new presenter with it, so no instance is shared between calls. create()
 * wraps the same constructor, and the null check on the provider only runs when assertions are
 * enabled.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetPayMoneyHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayMoneyHistoryPresenter_Factory implements Factory<PayMoneyHistoryPresenter> {
  private final Provider<GetPayMoneyHistoryUseCase> getPayMoneyHistoryUseCaseProvider;

  public PayMoneyHistoryPresenter_Factory(
      Provider<GetPayMoneyHistoryUseCase> getPayMoneyHistoryUseCaseProvider) {
    assert getPayMoneyHistoryUseCaseProvider != null;
    this.getPayMoneyHistoryUseCaseProvider = getPayMoneyHistoryUseCaseProvider;
  }

  @Override
  public PayMoneyHistoryPresenter get() {
    return new PayMoneyHistoryPresenter(getPayMoneyHistoryUseCaseProvider.get());
  }

  public static Factory<PayMoneyHistoryPresenter> create(
      Provider<GetPayMoneyHistoryUseCase> getPayMoneyHistoryUseCaseProvider) {
    return new PayMoneyHistoryPresenter_Factory(getPayMoneyHistoryUseCaseProvider);
  }
}
