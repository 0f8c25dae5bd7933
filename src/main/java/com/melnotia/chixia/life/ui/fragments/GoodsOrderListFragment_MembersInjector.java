/*
 * Sets the fragment's presenter from a provider. create wraps the provider in a new injector.
 * injectMembers rejects a null fragment, then assigns provider.get() to mPresenter, and
 * injectMPresenter does the same assignment without the null check. The constructor's assert on
 * the provider is checked only when assertions are enabled.
 */
package com.melnotia.chixia.life.ui.fragments;

import com.melnotia.chixia.life.mvp.presenters.GoodsOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsOrderListFragment_MembersInjector implements MembersInjector<GoodsOrderListFragment> {
  private final Provider<GoodsOrderListPresenter> mPresenterProvider;

  public GoodsOrderListFragment_MembersInjector(Provider<GoodsOrderListPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsOrderListFragment> create(Provider<GoodsOrderListPresenter> mPresenterProvider) {
      return new GoodsOrderListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsOrderListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(GoodsOrderListFragment instance, Provider<GoodsOrderListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
