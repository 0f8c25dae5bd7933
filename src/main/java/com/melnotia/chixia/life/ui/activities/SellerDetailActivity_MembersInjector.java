/*
 * A Dagger members injector that fills SellerDetailActivity's mPresenter field from a provider.
 * The constructor stores the provider, and injectMembers throws a NullPointerException for a null
 * activity before it calls get(). The static injectMPresenter assigns the field directly and skips
 * that check.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.SellerDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerDetailActivity_MembersInjector implements MembersInjector<SellerDetailActivity> {  private final Provider<SellerDetailPresenter> mPresenterProvider;

  public SellerDetailActivity_MembersInjector(Provider<SellerDetailPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SellerDetailActivity> create(Provider<SellerDetailPresenter> mPresenterProvider) {  
      return new SellerDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SellerDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to injectMembers asks the provider again, so the provider decides whether a
    // presenter is new or shared.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SellerDetailActivity instance, Provider<SellerDetailPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
