/*
 * Builds ShopPayResultPresenter instances for dependency injection from two use case providers.
 * Each get() asks both providers for a use case and passes them to the presenter constructor, so
 * every call returns a new presenter. The static create method is the entry point that wraps the
 * two providers. The asserts reject null providers only when Java assertions are enabled.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GerPayResultUseCase;
import com.melnotia.chixia.life.domain.GetHousePayResultUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class ShopPayResultPresenter_Factory implements Factory<ShopPayResultPresenter> {
  private final Provider<GerPayResultUseCase> gerPayResultUseCaseProvider;

  private final Provider<GetHousePayResultUseCase> getHousePayResultUseCaseProvider;

  public ShopPayResultPresenter_Factory(
      Provider<GerPayResultUseCase> gerPayResultUseCaseProvider,
      Provider<GetHousePayResultUseCase> getHousePayResultUseCaseProvider) {
    assert gerPayResultUseCaseProvider != null;
    this.gerPayResultUseCaseProvider = gerPayResultUseCaseProvider;
    assert getHousePayResultUseCaseProvider !=null;
    this.getHousePayResultUseCaseProvider = getHousePayResultUseCaseProvider;
  }

  @Override
  public ShopPayResultPresenter get() {
    // Arguments follow the constructor's order, with the single-id use case first and the two-id
    // one second.
    return new ShopPayResultPresenter(
        gerPayResultUseCaseProvider.get(),getHousePayResultUseCaseProvider.get());
  }

  public static Factory<ShopPayResultPresenter> create(
      Provider<GerPayResultUseCase> gerPayResultUseCaseProvider,Provider<GetHousePayResultUseCase> getHousePayResultUseCaseProvider) {
    return new ShopPayResultPresenter_Factory(gerPayResultUseCaseProvider,getHousePayResultUseCaseProvider);
  }
}
