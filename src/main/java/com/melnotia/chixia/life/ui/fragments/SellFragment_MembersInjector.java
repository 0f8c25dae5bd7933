/*
 * Supplies a SellFragment with its SellPresenter. The provider given to create or to the
 * constructor is kept, and each injectMembers call asks it for a value and writes that into the
 * fragment's mSellPresenter field. injectMSellPresenter makes the same assignment without first
 * rejecting a null fragment.
 */
package com.melnotia.chixia.life.ui.fragments;

import com.melnotia.chixia.life.mvp.presenters.SellPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellFragment_MembersInjector implements MembersInjector<SellFragment> {
  private final Provider<SellPresenter> mSellPresenterProvider;

  public SellFragment_MembersInjector(Provider<SellPresenter> mSellPresenterProvider) {
    assert mSellPresenterProvider != null;
    this.mSellPresenterProvider = mSellPresenterProvider;
  }

  public static MembersInjector<SellFragment> create(
      Provider<SellPresenter> mSellPresenterProvider) {
    return new SellFragment_MembersInjector(mSellPresenterProvider);
  }

  @Override
  public void injectMembers(SellFragment instance) {
    if (instance == null) {
      // A null fragment is rejected with an explicit message before the provider is asked for a
      // value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSellPresenter = mSellPresenterProvider.get();
  }

  public static void injectMSellPresenter(
      SellFragment instance, Provider<SellPresenter> mSellPresenterProvider) {
    instance.mSellPresenter = mSellPresenterProvider.get();
  }
}
