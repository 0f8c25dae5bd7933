/*
 * Fills the presenter field of ShopPayResultActivity from a Provider. The component calls
 * injectMembers from the activity's initializeDependencyInjector, which sets
 * mShopPayResultPresenter from a call to get() on the provider. The static
 * injectMShopPayResultPresenter makes the same assignment without the null check.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.ShopPayResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopPayResultActivity_MembersInjector implements MembersInjector<ShopPayResultActivity> {
  private final Provider<ShopPayResultPresenter> mShopPayResultPresenterProvider;

  public ShopPayResultActivity_MembersInjector(
      Provider<ShopPayResultPresenter> mShopPayResultPresenterProvider) {
    assert mShopPayResultPresenterProvider != null;
    this.mShopPayResultPresenterProvider = mShopPayResultPresenterProvider;
  }

  public static MembersInjector<ShopPayResultActivity> create(
      Provider<ShopPayResultPresenter> mShopPayResultPresenterProvider) {
    return new ShopPayResultActivity_MembersInjector(mShopPayResultPresenterProvider);
  }

  @Override
  public void injectMembers(ShopPayResultActivity instance) {
    // A null activity fails at once with a NullPointerException, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mShopPayResultPresenter = mShopPayResultPresenterProvider.get();
  }

  public static void injectMShopPayResultPresenter(
      ShopPayResultActivity instance,
      Provider<ShopPayResultPresenter> mShopPayResultPresenterProvider) {
    instance.mShopPayResultPresenter = mShopPayResultPresenterProvider.get();
  }
}
