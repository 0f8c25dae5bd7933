/*
 * Injects the single presenter field of a CouponActivity from a Dagger provider kept since
 * construction. injectMembers rejects a null activity and reads the provider on every call, while
 * the static injectMCouponPresenter sets the field from a provider the caller supplies.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  private final Provider<CouponPresenter> mCouponPresenterProvider;

  /**
   * The assert guards against a null provider only when the JVM runs with assertions enabled.
   */
  public CouponActivity_MembersInjector(Provider<CouponPresenter> mCouponPresenterProvider) {    assert mCouponPresenterProvider != null;
    this.mCouponPresenterProvider = mCouponPresenterProvider;
  }

  public static MembersInjector<CouponActivity> create(
      Provider<CouponPresenter> mCouponPresenterProvider) {
    return new CouponActivity_MembersInjector(mCouponPresenterProvider);
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCouponPresenter = mCouponPresenterProvider.get();
  }

  public static void injectMCouponPresenter(
      CouponActivity instance, Provider<CouponPresenter> mCouponPresenterProvider) {
    instance.mCouponPresenter = mCouponPresenterProvider.get();
  }
}
