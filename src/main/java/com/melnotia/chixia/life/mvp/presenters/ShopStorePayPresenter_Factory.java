/*
 * A Dagger Factory for ShopStorePayPresenter that holds the two use-case providers. Every get call
 * pulls an instance from each provider and builds a new presenter, while create only wraps the
 * providers.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetPayParamUseCase;
import com.melnotia.chixia.life.domain.ShopStorePayUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopStorePayPresenter_Factory implements Factory<ShopStorePayPresenter> {
  private final Provider<ShopStorePayUseCase> shopStorePayUseCaseProvider;
  private final Provider<GetPayParamUseCase> getPayParamUseCaseProvider;

  public ShopStorePayPresenter_Factory(
      Provider<ShopStorePayUseCase> shopStorePayUseCaseProvider,
      Provider<GetPayParamUseCase> getPayParamUseCaseProvider) {
    // The null checks take effect only when Java assertions are enabled.
    assert shopStorePayUseCaseProvider != null;
    this.shopStorePayUseCaseProvider = shopStorePayUseCaseProvider;
    assert getPayParamUseCaseProvider != null;
    this.getPayParamUseCaseProvider = getPayParamUseCaseProvider;
  }

  @Override
  public ShopStorePayPresenter get() {
    // Every call builds a fresh presenter; use cases are shared only if the providers return the
    // same instances.
    return new ShopStorePayPresenter(
        shopStorePayUseCaseProvider.get(), getPayParamUseCaseProvider.get());
  }

  public static Factory<ShopStorePayPresenter> create(
      Provider<ShopStorePayUseCase> shopStorePayUseCaseProvider,
      Provider<GetPayParamUseCase> getPayParamUseCaseProvider) {
    return new ShopStorePayPresenter_Factory(
        shopStorePayUseCaseProvider, getPayParamUseCaseProvider);
  }
}
