/*
 * Builds ShopStoreDetailPresenter instances for dependency injection from a single use case
 * provider. Each get() takes a use case from the provider and constructs a new presenter with it.
 * The static create method wraps the provider, and the assert rejects a null provider only when
 * assertions are enabled.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetShopStoreDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class ShopStoreDetailPresenter_Factory implements Factory<ShopStoreDetailPresenter> {
  private final Provider<GetShopStoreDetailUseCase> getShopStoreDetailUseCaseProvider;

  public ShopStoreDetailPresenter_Factory(
      Provider<GetShopStoreDetailUseCase> getShopStoreDetailUseCaseProvider) {
    assert getShopStoreDetailUseCaseProvider != null;
    this.getShopStoreDetailUseCaseProvider = getShopStoreDetailUseCaseProvider;
  }

  @Override
  public ShopStoreDetailPresenter get() {
    return new ShopStoreDetailPresenter(
        getShopStoreDetailUseCaseProvider.get());
  }

  public static Factory<ShopStoreDetailPresenter> create(
      Provider<GetShopStoreDetailUseCase> getShopStoreDetailUseCaseProvider) {
    return new ShopStoreDetailPresenter_Factory(getShopStoreDetailUseCaseProvider);
  }
}
