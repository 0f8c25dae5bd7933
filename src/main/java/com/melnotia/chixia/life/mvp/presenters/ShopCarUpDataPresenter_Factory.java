/*
 * Dagger factory that builds a ShopCarUpDataPresenter by asking its two providers for a delete use
 * case and a count-change use case on each get(). create() is the static entry point that wraps
 * the providers.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.ChangeShopCarNumUseCase;
import com.melnotia.chixia.life.domain.ShopCarDelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCarUpDataPresenter_Factory implements Factory<ShopCarUpDataPresenter> {
  private final Provider<ShopCarDelUseCase> shopCarDelUseCaseProvider;
  private final Provider<ChangeShopCarNumUseCase> changeShopCarNumUseCaseProvider;

  public ShopCarUpDataPresenter_Factory(
      Provider<ShopCarDelUseCase> shopCarDelUseCaseProvider,
      Provider<ChangeShopCarNumUseCase> changeShopCarNumUseCaseProvider) {  
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider fails later in get().
    assert shopCarDelUseCaseProvider != null;
    this.shopCarDelUseCaseProvider = shopCarDelUseCaseProvider;  
    assert changeShopCarNumUseCaseProvider != null;
    this.changeShopCarNumUseCaseProvider = changeShopCarNumUseCaseProvider;
  }

  @Override
  public ShopCarUpDataPresenter get() {  
    // Each call constructs a new presenter, whose constructor immediately opens its bus
    // subscriptions.
    return new ShopCarUpDataPresenter(
        shopCarDelUseCaseProvider.get(), changeShopCarNumUseCaseProvider.get());
  }

  public static Factory<ShopCarUpDataPresenter> create(
      Provider<ShopCarDelUseCase> shopCarDelUseCaseProvider,
      Provider<ChangeShopCarNumUseCase> changeShopCarNumUseCaseProvider) {  
    return new ShopCarUpDataPresenter_Factory(shopCarDelUseCaseProvider, changeShopCarNumUseCaseProvider);
  }
}
