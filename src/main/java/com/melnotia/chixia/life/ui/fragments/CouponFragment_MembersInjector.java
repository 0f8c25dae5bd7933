/*
 * Sets a CouponFragment's presenter field from a provider; injectMembers rejects a null fragment,
 * while the static variant writes the field without that check.
 */
package com.melnotia.chixia.life.ui.fragments;

import com.melnotia.chixia.life.mvp.presenters.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponFragment_MembersInjector implements MembersInjector<CouponFragment> {
  private final Provider<CouponPresenter> mCouponPresenterProvider;

  public CouponFragment_MembersInjector(Provider<CouponPresenter> mCouponPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mCouponPresenterProvider != null;
    this.mCouponPresenterProvider = mCouponPresenterProvider;
  }

  public static MembersInjector<CouponFragment> create(Provider<CouponPresenter> mCouponPresenterProvider) {
    return new CouponFragment_MembersInjector(mCouponPresenterProvider);
  }

  @Override
  public void injectMembers(CouponFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the provider on every injection; whether that is a new presenter depends
    // on the provider.
    instance.mCouponPresenter = mCouponPresenterProvider.get();
  }

  public static void injectMCouponPresenter(CouponFragment instance, Provider<CouponPresenter> mCouponPresenterProvider) {
    instance.mCouponPresenter = mCouponPresenterProvider.get();
  }
}
