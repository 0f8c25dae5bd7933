/*
 * Fills the activity's presenter field from a Provider. The constructor, or create, stores the
 * provider, and each injectMembers call rejects a null activity and then assigns the result of
 * provider.get().
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.IntegralMallPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralMallPayActivity_MembersInjector implements MembersInjector<IntegralMallPayActivity>{
  private final Provider<IntegralMallPayPresenter> mIntegralMallPayPresenterProvider;

  public IntegralMallPayActivity_MembersInjector(Provider<IntegralMallPayPresenter> mIntegralMallPayPresenterProvider) {  
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails at the first injection.
    assert mIntegralMallPayPresenterProvider != null;
    this.mIntegralMallPayPresenterProvider = mIntegralMallPayPresenterProvider;
  }

  public static MembersInjector<IntegralMallPayActivity> create(Provider<IntegralMallPayPresenter> mIntegralMallPayPresenterProvider) {  
      return new IntegralMallPayActivity_MembersInjector(mIntegralMallPayPresenterProvider);
  }

  @Override
  public void injectMembers(IntegralMallPayActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mIntegralMallPayPresenter = mIntegralMallPayPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does not check the activity for null.
   */
  public static void injectMIntegralMallPayPresenter(IntegralMallPayActivity instance, Provider<IntegralMallPayPresenter> mIntegralMallPayPresenterProvider) {  
    instance.mIntegralMallPayPresenter = mIntegralMallPayPresenterProvider.get();
  }
}
