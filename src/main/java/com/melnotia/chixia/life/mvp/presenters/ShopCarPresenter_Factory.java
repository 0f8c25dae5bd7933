/*
 * Dagger factory that creates a new ShopCarPresenter on every get call, each built around a
 * GetShopCarUseCase freshly requested from the provider; create is a static shortcut.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetShopCarUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCarPresenter_Factory implements Factory<ShopCarPresenter> {
  private final Provider<GetShopCarUseCase> getShopCarUseCaseProvider;

  public ShopCarPresenter_Factory(Provider<GetShopCarUseCase> getShopCarUseCaseProvider) {
    // Runs only when Java assertions are enabled.
    assert getShopCarUseCaseProvider != null;
    this.getShopCarUseCaseProvider = getShopCarUseCaseProvider;
  }

  @Override
  public ShopCarPresenter get() {
    return new ShopCarPresenter(getShopCarUseCaseProvider.get());
  }

  public static Factory<ShopCarPresenter> create(Provider<GetShopCarUseCase> getShopCarUseCaseProvider) {
    return new ShopCarPresenter_Factory(getShopCarUseCaseProvider);
  }
}
