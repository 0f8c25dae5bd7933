/*
 * A Dagger Factory that builds a ShopStoreMoneyPayPresenter from two providers, one for each use
 * case. create and the constructor only store the providers, and every get call asks both
 * providers for an instance and builds a new presenter from them.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetMoneyPayParamUseCase;
import com.melnotia.chixia.life.domain.ShopStoreMoneyPayUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopStoreMoneyPayPresenter_Factory implements Factory<ShopStoreMoneyPayPresenter> {

  private final Provider<ShopStoreMoneyPayUseCase> shopStorePayUseCaseProvider;

  private final Provider<GetMoneyPayParamUseCase> getPayParamUseCaseProvider;

  public ShopStoreMoneyPayPresenter_Factory(
      Provider<ShopStoreMoneyPayUseCase> shopStorePayUseCaseProvider,
      Provider<GetMoneyPayParamUseCase> getPayParamUseCaseProvider) {
    // These null checks run only when Java assertions are enabled.
    assert shopStorePayUseCaseProvider != null;
    this.shopStorePayUseCaseProvider = shopStorePayUseCaseProvider;
    assert getPayParamUseCaseProvider != null;
    this.getPayParamUseCaseProvider = getPayParamUseCaseProvider;
  }

  @Override 
  public ShopStoreMoneyPayPresenter get() {  
    // Nothing is cached: two get calls give two presenters, which share use cases only if the
    // providers return the same ones.
    return new ShopStoreMoneyPayPresenter(
        shopStorePayUseCaseProvider.get(), getPayParamUseCaseProvider.get());
  }

  public static Factory<ShopStoreMoneyPayPresenter> create(
      Provider<ShopStoreMoneyPayUseCase> shopStorePayUseCaseProvider,
      Provider<GetMoneyPayParamUseCase> getPayParamUseCaseProvider) {  
    return new ShopStoreMoneyPayPresenter_Factory(
        shopStorePayUseCaseProvider, getPayParamUseCaseProvider);
  }
}
