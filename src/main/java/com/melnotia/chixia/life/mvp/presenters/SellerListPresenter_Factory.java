/*
 * Dagger factory that builds a new SellerListPresenter on each get call, taking a
 * GetSellerListUseCase from the held provider each time; create is a static shortcut to the
 * constructor.
 */
package com.melnotia.chixia.life.mvp.presenters;

import com.melnotia.chixia.life.domain.GetSellerListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerListPresenter_Factory implements Factory<SellerListPresenter> {
  private final Provider<GetSellerListUseCase> getSellerListUseCaseProvider;

  public SellerListPresenter_Factory(Provider<GetSellerListUseCase> getSellerListUseCaseProvider) {
    // The null check only runs when Java assertions are enabled.
    assert getSellerListUseCaseProvider != null;
    this.getSellerListUseCaseProvider = getSellerListUseCaseProvider;
  }

  @Override
  public SellerListPresenter get() {
    return new SellerListPresenter(getSellerListUseCaseProvider.get());
  }

  public static Factory<SellerListPresenter> create(
      Provider<GetSellerListUseCase> getSellerListUseCaseProvider) {
    return new SellerListPresenter_Factory(getSellerListUseCaseProvider);
  }
}
