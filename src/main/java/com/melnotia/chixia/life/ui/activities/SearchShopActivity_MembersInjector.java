/*
 * Sets SearchShopActivity's mShopPresenter from a Provider: create or the constructor stores the
 * provider, and injectMembers takes one presenter from it per call after rejecting a null
 * activity.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.SearchShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchShopActivity_MembersInjector implements MembersInjector<SearchShopActivity> {
  private final Provider<SearchShopPresenter> mShopPresenterProvider;

  public SearchShopActivity_MembersInjector(Provider<SearchShopPresenter> mShopPresenterProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider is stored and fails at
    // the first get.
    assert mShopPresenterProvider != null;
    this.mShopPresenterProvider = mShopPresenterProvider;
  }

  public static MembersInjector<SearchShopActivity> create(Provider<SearchShopPresenter> mShopPresenterProvider) {  
      return new SearchShopActivity_MembersInjector(mShopPresenterProvider);
  }

  @Override
  public void injectMembers(SearchShopActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mShopPresenter = mShopPresenterProvider.get();
  }

  /**
   * Static form that takes the provider directly and, unlike injectMembers, does not check the
   * activity for null first.
   */
  public static void injectMShopPresenter(SearchShopActivity instance, Provider<SearchShopPresenter> mShopPresenterProvider) {  
    instance.mShopPresenter = mShopPresenterProvider.get();
  }
}
