/*
 * Sets ShopStoreDetailActivity's two injected fields from Dagger providers. injectMembers calls
 * get on each provider, the OSS helper first and then the presenter, and rejects a null activity
 * with a NullPointerException. The static helpers each set one field and skip that null check.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.ShopStoreDetailPresenter;
import com.melnotia.commons.OSSFileHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopStoreDetailActivity_MembersInjector implements MembersInjector<ShopStoreDetailActivity> {
  private final Provider<OSSFileHelper> ossFileHelperProvider;
  private final Provider<ShopStoreDetailPresenter> mPresenterProvider;

  public ShopStoreDetailActivity_MembersInjector(Provider<OSSFileHelper> ossFileHelperProvider, Provider<ShopStoreDetailPresenter> mPresenterProvider) {  
    // These asserts are checked only when JVM assertions are enabled; otherwise a null provider is
    // stored and fails later at get.
    assert ossFileHelperProvider != null;
    this.ossFileHelperProvider = ossFileHelperProvider;  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;  
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ShopStoreDetailActivity> create(Provider<OSSFileHelper> ossFileHelperProvider, Provider<ShopStoreDetailPresenter> mPresenterProvider) {
    return new ShopStoreDetailActivity_MembersInjector(ossFileHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopStoreDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Both fields are assigned on each call, so injecting twice replaces earlier values with
    // whatever the providers now return.
    instance.ossFileHelper = ossFileHelperProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only ossFileHelper; a null instance surfaces as a NullPointerException on the field
   * write.
   */
  public static void injectOssFileHelper(ShopStoreDetailActivity instance, Provider<OSSFileHelper> ossFileHelperProvider) {
    instance.ossFileHelper = ossFileHelperProvider.get();
  }

  public static void injectMPresenter(ShopStoreDetailActivity instance, Provider<ShopStoreDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
