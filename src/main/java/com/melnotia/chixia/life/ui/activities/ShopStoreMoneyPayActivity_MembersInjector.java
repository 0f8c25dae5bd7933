/*
 * Supplies ShopStoreMoneyPayActivity's presenter field from a Dagger provider and rejects a null
 * activity with a NullPointerException.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.ShopStoreMoneyPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopStoreMoneyPayActivity_MembersInjector implements MembersInjector<ShopStoreMoneyPayActivity> {
  private final Provider<ShopStoreMoneyPayPresenter> mPresenterProvider;

  public ShopStoreMoneyPayActivity_MembersInjector(Provider<ShopStoreMoneyPayPresenter> mPresenterProvider) {  
    // Checked only when JVM assertions are enabled; a null provider otherwise fails at get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;  
  }

  public static MembersInjector<ShopStoreMoneyPayActivity> create(Provider<ShopStoreMoneyPayPresenter> mPresenterProvider) {
    return new ShopStoreMoneyPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopStoreMoneyPayActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Each call fetches the presenter from the provider again and overwrites the field.
    instance.mPresenter = mPresenterProvider.get();
  }
}
