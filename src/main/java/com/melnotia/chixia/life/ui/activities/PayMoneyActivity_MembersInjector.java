/*
 * Sets PayMoneyActivity's mPresenter from a PayMoneyPresenter provider. This happens either
 * through an injector built by create and then injectMembers, or through the static
 * injectMPresenter. Each injection calls get once, so whether activities share one presenter is up
 * to the provider.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.PayMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayMoneyActivity_MembersInjector implements MembersInjector<PayMoneyActivity> {
  private final Provider<PayMoneyPresenter> mPresenterProvider;

  public PayMoneyActivity_MembersInjector(Provider<PayMoneyPresenter> mPresenterProvider) {  
    // The check runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails at the first get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayMoneyActivity> create(Provider<PayMoneyPresenter> mPresenterProvider) {  
      return new PayMoneyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayMoneyActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(PayMoneyActivity instance, Provider<PayMoneyPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
