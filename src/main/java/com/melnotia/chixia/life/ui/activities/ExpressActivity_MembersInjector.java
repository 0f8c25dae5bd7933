/*
 * Sets the presenter field of an ExpressActivity from a Provider. The provider is checked for null
 * only when Java assertions are enabled. injectMembers throws NullPointerException for a null
 * activity and otherwise fetches a presenter from the provider each time it runs.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.ExpressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressActivity_MembersInjector implements MembersInjector<ExpressActivity> {
  private final Provider<ExpressPresenter> mExpressPresenterProvider;

  public ExpressActivity_MembersInjector(Provider<ExpressPresenter> mExpressPresenterProvider) {  
    assert mExpressPresenterProvider != null;
    this.mExpressPresenterProvider = mExpressPresenterProvider;
  }

  public static MembersInjector<ExpressActivity> create(Provider<ExpressPresenter> mExpressPresenterProvider) {  
    return new ExpressActivity_MembersInjector(mExpressPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mExpressPresenter = mExpressPresenterProvider.get();
  }

  /**
   * Static form of the same assignment without the null check on the instance.
   */
  public static void injectMExpressPresenter(ExpressActivity instance, Provider<ExpressPresenter> mExpressPresenterProvider) {  
    instance.mExpressPresenter = mExpressPresenterProvider.get();
  }
}
