/*
 * Supplies ExpressPresenter for dependency injection: each get() builds a new presenter around the
 * GetExpressUseCase that the stored provider returns, and create wraps a provider in this factory.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetExpressUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpressPresenter_Factory implements Factory<ExpressPresenter> {
  private final Provider<GetExpressUseCase> getExpressProvider;

  public ExpressPresenter_Factory(Provider<GetExpressUseCase> getExpressProvider) {  
    assert getExpressProvider != null;
    this.getExpressProvider = getExpressProvider;
  }

  @Override
  public ExpressPresenter get() {  
    return new ExpressPresenter(getExpressProvider.get());
  }

  public static Factory<ExpressPresenter> create(Provider<GetExpressUseCase> getExpressProvider) {  
    return new ExpressPresenter_Factory(getExpressProvider);
  }
}
