/*
 * Supplies MarketPresenter instances for dependency injection. It keeps one provider for each use
 * case the presenter needs. On each get(), it takes a value from every provider and builds a new
 * presenter from them. create is a static shortcut to the same constructor and takes its arguments
 * in the same order.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.ChangeShopCarNumUseCase;
import com.melnotia.chixia.life.domain.GetGoodsListUseCase;
import com.melnotia.chixia.life.domain.GetShopTypeUseCase;
import com.melnotia.chixia.life.domain.ShopUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketPresenter_Factory implements Factory<MarketPresenter> {
  private final Provider<ShopUseCase> shopUseCaseProvider;
  private final Provider<GetGoodsListUseCase> getGoodsListUseCaseProvider;
  private final Provider<GetShopTypeUseCase> getShopTypeUseCaseProvider;
  private final Provider<ChangeShopCarNumUseCase> changeShopCarNumUseCaseProvider;

  public MarketPresenter_Factory(
      Provider<ShopUseCase> shopUseCaseProvider,
      Provider<GetGoodsListUseCase> getGoodsListUseCaseProvider,
      Provider<GetShopTypeUseCase> getShopTypeUseCaseProvider,
      Provider<ChangeShopCarNumUseCase> changeShopCarNumUseCaseProvider) {  
    // Each null check is an assert, so it runs only when the JVM has assertions enabled; otherwise
    // a null provider fails only when get() calls it.
    assert shopUseCaseProvider != null;
    this.shopUseCaseProvider = shopUseCaseProvider;
    assert getGoodsListUseCaseProvider != null;
    this.getGoodsListUseCaseProvider = getGoodsListUseCaseProvider;
    assert getShopTypeUseCaseProvider != null;
    this.getShopTypeUseCaseProvider = getShopTypeUseCaseProvider;
    assert changeShopCarNumUseCaseProvider != null;
    this.changeShopCarNumUseCaseProvider = changeShopCarNumUseCaseProvider;
  }

  @Override
  public MarketPresenter get() {  
    // Arguments follow the MarketPresenter constructor order: ShopUseCase, GetGoodsListUseCase,
    // GetShopTypeUseCase, then ChangeShopCarNumUseCase. Whether two get() calls share use case
    // instances depends on how each provider is scoped.
    return new MarketPresenter(
        shopUseCaseProvider.get(), 
        getGoodsListUseCaseProvider.get(), 
        getShopTypeUseCaseProvider.get(), 
        changeShopCarNumUseCaseProvider.get());
  }

  public static Factory<MarketPresenter> create(
      Provider<ShopUseCase> shopUseCaseProvider,
      Provider<GetGoodsListUseCase> getGoodsListUseCaseProvider,
      Provider<GetShopTypeUseCase> getShopTypeUseCaseProvider,
      Provider<ChangeShopCarNumUseCase> changeShopCarNumUseCaseProvider) {  
    return new MarketPresenter_Factory(
        shopUseCaseProvider, 
        getGoodsListUseCaseProvider, 
        getShopTypeUseCaseProvider, 
        changeShopCarNumUseCaseProvider);
  }
}
