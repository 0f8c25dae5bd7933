/*
 * Dagger factory that builds a SellPresenter, pulling a GetSellUseCase from its provider on each
 * get call; a new presenter is constructed every time.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetSellUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellPresenter_Factory implements Factory<SellPresenter> {
  private final Provider<GetSellUseCase> getSellUseCaseProvider;

  public SellPresenter_Factory(Provider<GetSellUseCase> getSellUseCaseProvider) {
    // Checked only when Java assertions are enabled.
    assert getSellUseCaseProvider != null;
    this.getSellUseCaseProvider = getSellUseCaseProvider;
  }

  @Override
  public SellPresenter get() {
    return new SellPresenter(getSellUseCaseProvider.get());
  }

  public static Factory<SellPresenter> create(Provider<GetSellUseCase> getSellUseCaseProvider) {
    return new SellPresenter_Factory(getSellUseCaseProvider);
  }
}
