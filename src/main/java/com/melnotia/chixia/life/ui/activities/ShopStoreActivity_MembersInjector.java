/*
 * Sets ShopStoreActivity's two injected fields, the presenter and the OSS file helper, each from
 * its own Provider. injectMembers is reached through the component's inject. It checks the
 * activity for null and then assigns both fields from get(). The static injectMOssFileHelper
 * assigns only the helper, with no null check.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.ShopStorePresenter;
import com.melnotia.commons.OSSFileHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopStoreActivity_MembersInjector implements MembersInjector<ShopStoreActivity> {
  private final Provider<ShopStorePresenter> mPresenterProvider;

  private final Provider<OSSFileHelper> mOssFileHelperProvider;

  /**
   * Both providers are checked only by assert, and Java runs those checks only when assertions are
   * enabled.
   */
  public ShopStoreActivity_MembersInjector(
      Provider<ShopStorePresenter> mPresenterProvider,
      Provider<OSSFileHelper> mOssFileHelperProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mOssFileHelperProvider != null;
    this.mOssFileHelperProvider = mOssFileHelperProvider;
  }

  public static MembersInjector<ShopStoreActivity> create(
      Provider<ShopStorePresenter> mPresenterProvider,
      Provider<OSSFileHelper> mOssFileHelperProvider) {
    return new ShopStoreActivity_MembersInjector(mPresenterProvider, mOssFileHelperProvider);
  }

  @Override
  public void injectMembers(ShopStoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mOssFileHelper = mOssFileHelperProvider.get();
  }

  public static void injectMOssFileHelper(
      ShopStoreActivity instance, Provider<OSSFileHelper> mOssFileHelperProvider) {
    instance.mOssFileHelper = mOssFileHelperProvider.get();
  }
}
