/*
 * Builds CouponPresenter instances for dependency injection: each get() asks the stored provider
 * for a GetCouponUseCase and passes it to a new presenter, and create is a static shortcut to the
 * constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetCouponUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final Provider<GetCouponUseCase> getCouponUseCaseProvider;

  public CouponPresenter_Factory(Provider<GetCouponUseCase> getCouponUseCaseProvider) {  
    assert getCouponUseCaseProvider != null;
    this.getCouponUseCaseProvider = getCouponUseCaseProvider;
  }

  @Override
  public CouponPresenter get() {  
    return new CouponPresenter(getCouponUseCaseProvider.get());
  }

  public static Factory<CouponPresenter> create(Provider<GetCouponUseCase> getCouponUseCaseProvider) {  
    return new CouponPresenter_Factory(getCouponUseCaseProvider);
  }
}
