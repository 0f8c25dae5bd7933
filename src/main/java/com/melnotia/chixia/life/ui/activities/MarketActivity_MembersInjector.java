/*
 * Fills MarketActivity's mPresenter field from a provider. The provider is checked for null at
 * construction only when assertions are enabled. injectMembers rejects a null activity with a
 * NullPointerException. The static injectMPresenter sets the same field without that check, and
 * each call takes a fresh value from the provider.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.MarketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketActivity_MembersInjector implements MembersInjector<MarketActivity> {
  private final Provider<MarketPresenter> mPresenterProvider;

  public MarketActivity_MembersInjector(Provider<MarketPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarketActivity> create(Provider<MarketPresenter> mPresenterProvider) {  
      return new MarketActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(MarketActivity instance, Provider<MarketPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
