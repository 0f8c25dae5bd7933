/*
 * A Dagger members injector that sets SellDetailActivity's presenter field from a provider.
 * injectMembers rejects a null activity with a NullPointerException and asks the provider for a
 * presenter on each call. The static injectMSellDetailPresenter does the same assignment without
 * the null check.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.SellDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellDetailActivity_MembersInjector implements MembersInjector<SellDetailActivity> {  private final Provider<SellDetailPresenter> mSellDetailPresenterProvider;

  public SellDetailActivity_MembersInjector(Provider<SellDetailPresenter> mSellDetailPresenterProvider) {  
    // The assert only checks when assertions are enabled; otherwise a null provider fails later,
    // at get().
    assert mSellDetailPresenterProvider != null;
    this.mSellDetailPresenterProvider = mSellDetailPresenterProvider;
  }

  public static MembersInjector<SellDetailActivity> create(Provider<SellDetailPresenter> mSellDetailPresenterProvider) {  
      return new SellDetailActivity_MembersInjector(mSellDetailPresenterProvider);
  }

  @Override
  public void injectMembers(SellDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSellDetailPresenter = mSellDetailPresenterProvider.get();
  }

  public static void injectMSellDetailPresenter(SellDetailActivity instance, Provider<SellDetailPresenter> mSellDetailPresenterProvider) {  
    instance.mSellDetailPresenter = mSellDetailPresenterProvider.get();
  }
}
