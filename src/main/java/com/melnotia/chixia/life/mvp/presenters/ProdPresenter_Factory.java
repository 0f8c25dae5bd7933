/*
 * Dagger factory for ProdPresenter. get() asks each provider for a GetProdUseCase and a
 * ChangeShopCarNumUseCase and constructs a presenter with them, in that argument order.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.ChangeShopCarNumUseCase;
import com.melnotia.chixia.life.domain.GetProdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProdPresenter_Factory implements Factory<ProdPresenter> {
  private final Provider<GetProdUseCase> getProdUseCaseProvider;

  private final Provider<ChangeShopCarNumUseCase> changeShopCarNumUseCaseProvider;

  public ProdPresenter_Factory(
      Provider<GetProdUseCase> getProdUseCaseProvider,
      Provider<ChangeShopCarNumUseCase> changeShopCarNumUseCaseProvider) {
    // Enforced only with assertions enabled. Without them, a null provider surfaces as a
    // NullPointerException when get() is called.
    assert getProdUseCaseProvider != null;
    this.getProdUseCaseProvider = getProdUseCaseProvider;
    assert changeShopCarNumUseCaseProvider != null;
    this.changeShopCarNumUseCaseProvider = changeShopCarNumUseCaseProvider;
  }

  @Override
  public ProdPresenter get() {
    // A new presenter is built on every call; this factory keeps no instance.
    return new ProdPresenter(
        getProdUseCaseProvider.get(), changeShopCarNumUseCaseProvider.get());
  }

  public static Factory<ProdPresenter> create(
      Provider<GetProdUseCase> getProdUseCaseProvider,
      Provider<ChangeShopCarNumUseCase> changeShopCarNumUseCaseProvider) {
    return new ProdPresenter_Factory(getProdUseCaseProvider, changeShopCarNumUseCaseProvider);
  }
}
