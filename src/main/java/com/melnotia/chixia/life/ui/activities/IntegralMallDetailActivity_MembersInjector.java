/*
 * Sets two fields of IntegralMallDetailActivity, its presenter and an OSSFileHelper, each from its
 * own Provider. A MembersInjector instance built by create sets both together in injectMembers.
 * The two static methods each set one field alone.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.IntegralMallDetailPresenter;
import com.melnotia.commons.OSSFileHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralMallDetailActivity_MembersInjector implements MembersInjector<IntegralMallDetailActivity> {
  private final Provider<IntegralMallDetailPresenter> mIntegralMallDetailPresenterProvider;
  private final Provider<OSSFileHelper> mOssFileHelperProvider;

  public IntegralMallDetailActivity_MembersInjector(Provider<IntegralMallDetailPresenter> mIntegralMallDetailPresenterProvider, Provider<OSSFileHelper> mOssFileHelperProvider) {  
    // These asserts run only with assertions enabled, so otherwise null providers are kept and
    // fail later at get().
    assert mIntegralMallDetailPresenterProvider != null;
    this.mIntegralMallDetailPresenterProvider = mIntegralMallDetailPresenterProvider;
    assert mOssFileHelperProvider != null;
    this.mOssFileHelperProvider = mOssFileHelperProvider;
  }

  public static MembersInjector<IntegralMallDetailActivity> create(Provider<IntegralMallDetailPresenter> mIntegralMallDetailPresenterProvider, Provider<OSSFileHelper> mOssFileHelperProvider) {  
      return new IntegralMallDetailActivity_MembersInjector(mIntegralMallDetailPresenterProvider, mOssFileHelperProvider);
  }

  @Override
  public void injectMembers(IntegralMallDetailActivity instance) {  
    // A null activity is rejected before either provider is asked, so no field is half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the file helper. Each comes from a separate get() call on every
    // injection.
    instance.mIntegralMallDetailPresenter = mIntegralMallDetailPresenterProvider.get();
    instance.mOssFileHelper = mOssFileHelperProvider.get();
  }

  /**
   * Sets only the presenter and leaves mOssFileHelper as it was. It does not check instance for
   * null.
   */
  public static void injectMIntegralMallDetailPresenter(IntegralMallDetailActivity instance, Provider<IntegralMallDetailPresenter> mIntegralMallDetailPresenterProvider) {  
    instance.mIntegralMallDetailPresenter = mIntegralMallDetailPresenterProvider.get();
  }

  /**
   * Sets only the file helper, leaving the presenter field untouched.
   */
  public static void injectMOssFileHelper(IntegralMallDetailActivity instance, Provider<OSSFileHelper> mOssFileHelperProvider) {  
    instance.mOssFileHelper = mOssFileHelperProvider.get();
  }
}
