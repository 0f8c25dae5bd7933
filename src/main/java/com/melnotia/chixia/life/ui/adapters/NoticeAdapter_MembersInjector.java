/*
 * Dagger members injector for NoticeAdapter: it keeps a Provider of OSSFileHelper and writes the
 * provider's result into the adapter's package-private mOssFileHelper field. create is the factory
 * entry point. injectMembers rejects a null adapter with NullPointerException, while the static
 * injectMOssFileHelper assigns the field without that check.
 */
package com.melnotia.chixia.life.ui.adapters;

import com.melnotia.commons.OSSFileHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeAdapter_MembersInjector implements MembersInjector<NoticeAdapter> {
  private final Provider<OSSFileHelper> mOssFileHelperProvider;

  public NoticeAdapter_MembersInjector(Provider<OSSFileHelper> mOssFileHelperProvider) {  
    assert mOssFileHelperProvider != null;
    this.mOssFileHelperProvider = mOssFileHelperProvider;
  }

  public static MembersInjector<NoticeAdapter> create(Provider<OSSFileHelper> mOssFileHelperProvider) {  
      return new NoticeAdapter_MembersInjector(mOssFileHelperProvider);
  }

  @Override
  public void injectMembers(NoticeAdapter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOssFileHelper = mOssFileHelperProvider.get();  
  }

  public static void injectMOssFileHelper(NoticeAdapter instance, Provider<OSSFileHelper> mOssFileHelperProvider) {  
    instance.mOssFileHelper = mOssFileHelperProvider.get();  
  }
}
