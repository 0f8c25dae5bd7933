/*
 * Fills the activity's presenter field from a Provider: the constructor or create stores the
 * provider, and injectMembers calls get on it for each activity passed in.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.IntegralMallHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralMallHistoryActivity_MembersInjector implements MembersInjector<IntegralMallHistoryActivity> {
  private final Provider<IntegralMallHistoryPresenter> mIntegralMallHistoryPresenterProvider;

  public IntegralMallHistoryActivity_MembersInjector(Provider<IntegralMallHistoryPresenter> mIntegralMallHistoryPresenterProvider) {  
    // This check runs only when assertions are enabled; otherwise a null provider is stored and
    // fails on the first get.
    assert mIntegralMallHistoryPresenterProvider != null;
    this.mIntegralMallHistoryPresenterProvider = mIntegralMallHistoryPresenterProvider;
  }

  public static MembersInjector<IntegralMallHistoryActivity> create(Provider<IntegralMallHistoryPresenter> mIntegralMallHistoryPresenterProvider) {  
      return new IntegralMallHistoryActivity_MembersInjector(mIntegralMallHistoryPresenterProvider);
  }

  @Override
  public void injectMembers(IntegralMallHistoryActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mIntegralMallHistoryPresenter = mIntegralMallHistoryPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static variant takes its provider per call and does not check the
   * instance for null.
   */
  public static void injectMIntegralMallHistoryPresenter(IntegralMallHistoryActivity instance, Provider<IntegralMallHistoryPresenter> mIntegralMallHistoryPresenterProvider) {  
    instance.mIntegralMallHistoryPresenter = mIntegralMallHistoryPresenterProvider.get();
  }
}
