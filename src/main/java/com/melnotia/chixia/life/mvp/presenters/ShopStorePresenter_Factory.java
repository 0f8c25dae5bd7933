/*
 * Dagger factory whose get() builds a new ShopStorePresenter from the use case the provider
 * supplies on that call. The asserts reject a null provider only when assertions are enabled.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetShopStoreListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopStorePresenter_Factory implements Factory<ShopStorePresenter> {
  private final Provider<GetShopStoreListUseCase> getShopStoreListUseCaseProvider;

  public ShopStorePresenter_Factory(Provider<GetShopStoreListUseCase> getShopStoreListUseCaseProvider) {
    assert getShopStoreListUseCaseProvider != null;
    this.getShopStoreListUseCaseProvider = getShopStoreListUseCaseProvider;
  }

  @Override
  public ShopStorePresenter get() {
    return new ShopStorePresenter(getShopStoreListUseCaseProvider.get());
  }

  public static Factory<ShopStorePresenter> create(Provider<GetShopStoreListUseCase> getShopStoreListUseCaseProvider) {
    return new ShopStorePresenter_Factory(getShopStoreListUseCaseProvider);
  }
}
