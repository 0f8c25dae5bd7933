/*
 * Supplies ShopStoreProdActivity's ProdPresenter field from a Dagger provider and rejects a null
 * activity with a NullPointerException.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.ProdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopStoreProdActivity_MembersInjector implements MembersInjector<ShopStoreProdActivity> {
  private final Provider<ProdPresenter> mPresenterProvider;

  public ShopStoreProdActivity_MembersInjector(Provider<ProdPresenter> mPresenterProvider) {  
    // Checked only when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;  
  }

  public static MembersInjector<ShopStoreProdActivity> create(Provider<ProdPresenter> mPresenterProvider) {
    return new ShopStoreProdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopStoreProdActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // The field is reassigned from the provider on every call.
    instance.mPresenter = mPresenterProvider.get();
  }
}
