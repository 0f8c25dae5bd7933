/*
 * Supplies ShopStorePayActivity's presenter field from a Dagger provider and rejects a null
 * activity with a NullPointerException.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.ShopStorePayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopStorePayActivity_MembersInjector implements MembersInjector<ShopStorePayActivity> {
  private final Provider<ShopStorePayPresenter> mPresenterProvider;

  public ShopStorePayActivity_MembersInjector(Provider<ShopStorePayPresenter> mPresenterProvider) {  
    // Checked only when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;  
  }

  public static MembersInjector<ShopStorePayActivity> create(Provider<ShopStorePayPresenter> mPresenterProvider) {
    return new ShopStorePayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopStorePayActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Each call fetches the presenter from the provider again and replaces the field.
    instance.mPresenter = mPresenterProvider.get();
  }
}
