/*
 * Dagger factory that builds a SellDetailPresenter, taking a GetSellDetailUseCase from its
 * provider on every get call and passing it to the constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetSellDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellDetailPresenter_Factory implements Factory<SellDetailPresenter> {
  private final Provider<GetSellDetailUseCase> getSellDetailUseCaseProvider;

  public SellDetailPresenter_Factory(Provider<GetSellDetailUseCase> getSellDetailUseCaseProvider) {
    // This null check runs only when Java assertions are enabled.
    assert getSellDetailUseCaseProvider != null;
    this.getSellDetailUseCaseProvider = getSellDetailUseCaseProvider;
  }

  @Override
  public SellDetailPresenter get() {
    // A new presenter is created on each call; no instance is cached here.
    return new SellDetailPresenter(getSellDetailUseCaseProvider.get());
  }

  public static Factory<SellDetailPresenter> create(
      Provider<GetSellDetailUseCase> getSellDetailUseCaseProvider) {
    return new SellDetailPresenter_Factory(getSellDetailUseCaseProvider);
  }
}
