/*
 * Puts a presenter taken from the given provider into PayMoneyDetailActivity.mPresenter, which is
 * why that field cannot be private.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.PayMoneyDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayMoneyDetailActivity_MembersInjector implements MembersInjector<PayMoneyDetailActivity> {
  private final Provider<PayMoneyDetailPresenter> mPresenterProvider;

  public PayMoneyDetailActivity_MembersInjector(Provider<PayMoneyDetailPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayMoneyDetailActivity> create(Provider<PayMoneyDetailPresenter> mPresenterProvider) {
      return new PayMoneyDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayMoneyDetailActivity instance) {
    // A null activity fails here with a clear message instead of failing on the field write. Each
    // call asks the provider anew, so whether activities share a presenter depends on the
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

}
