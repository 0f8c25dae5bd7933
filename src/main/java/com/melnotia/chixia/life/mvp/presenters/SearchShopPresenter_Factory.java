/*
 * Dagger factory for SearchShopPresenter. It keeps one provider for the search use case and one
 * for the cart-quantity use case. Each get call asks both providers again and calls the @Inject
 * constructor with the results. Whether those use case instances are new or shared is decided by
 * the providers' scoping.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.ChangeShopCarNumUseCase;
import com.melnotia.chixia.life.domain.SearchShopUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchShopPresenter_Factory implements Factory<SearchShopPresenter> {
  private final Provider<SearchShopUseCase> searchShopUseCaseProvider;

  private final Provider<ChangeShopCarNumUseCase> changeShopCarNumUseCaseProvider;

  public SearchShopPresenter_Factory(
      Provider<SearchShopUseCase> searchShopUseCaseProvider,
      Provider<ChangeShopCarNumUseCase> changeShopCarNumUseCaseProvider) {  
    // These checks run only when JVM assertions are enabled; otherwise a null provider fails
    // later, at get.
    assert searchShopUseCaseProvider != null;
    this.searchShopUseCaseProvider = searchShopUseCaseProvider;
    assert changeShopCarNumUseCaseProvider != null;
    this.changeShopCarNumUseCaseProvider = changeShopCarNumUseCaseProvider;
  }

  @Override
  public SearchShopPresenter get() {  
    return new SearchShopPresenter(searchShopUseCaseProvider.get(), changeShopCarNumUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<SearchShopPresenter> create(
      Provider<SearchShopUseCase> searchShopUseCaseProvider,
      Provider<ChangeShopCarNumUseCase> changeShopCarNumUseCaseProvider) {  
    return new SearchShopPresenter_Factory(searchShopUseCaseProvider, changeShopCarNumUseCaseProvider);
  }
}
