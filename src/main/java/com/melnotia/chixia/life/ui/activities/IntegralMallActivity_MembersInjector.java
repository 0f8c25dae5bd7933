/*
 * Sets IntegralMallActivity's presenter field from a Provider. This happens either through an
 * instance built by create or through the static injectMIntegralMallPresenter.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.IntegralMallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralMallActivity_MembersInjector implements MembersInjector<IntegralMallActivity> {
  private final Provider<IntegralMallPresenter> mIntegralMallPresenterProvider;

  public IntegralMallActivity_MembersInjector(Provider<IntegralMallPresenter> mIntegralMallPresenterProvider) {  
    // An assert checks only when assertions are enabled, so otherwise a null provider is stored
    // without complaint.
    assert mIntegralMallPresenterProvider != null;
    this.mIntegralMallPresenterProvider = mIntegralMallPresenterProvider;
  }

  public static MembersInjector<IntegralMallActivity> create(Provider<IntegralMallPresenter> mIntegralMallPresenterProvider) {  
      return new IntegralMallActivity_MembersInjector(mIntegralMallPresenterProvider);
  }

  @Override
  public void injectMembers(IntegralMallActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, and whether the same presenter comes back depends on how
    // the provider is scoped.
    instance.mIntegralMallPresenter = mIntegralMallPresenterProvider.get();
  }

  public static void injectMIntegralMallPresenter(IntegralMallActivity instance, Provider<IntegralMallPresenter> mIntegralMallPresenterProvider) {  
    // Unlike injectMembers, this path does not check instance for null.
    instance.mIntegralMallPresenter = mIntegralMallPresenterProvider.get();
  }
}
