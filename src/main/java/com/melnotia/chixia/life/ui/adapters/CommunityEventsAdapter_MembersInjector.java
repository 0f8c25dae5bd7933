/*
 * Fills CommunityEventsAdapter's mOssFileHelper field from a Provider. create and the constructor
 * store the provider, and injectMembers calls get on it each time it runs and writes the result
 * into the given adapter. The static injectMOssFileHelper does the same write for one call,
 * without the null check on the instance.
 */
package com.melnotia.chixia.life.ui.adapters;

import com.melnotia.commons.OSSFileHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityEventsAdapter_MembersInjector implements MembersInjector<CommunityEventsAdapter> {
  private final Provider<OSSFileHelper> mOssFileHelperProvider;

  public CommunityEventsAdapter_MembersInjector(Provider<OSSFileHelper> mOssFileHelperProvider) {  
    // This assert is checked only when the JVM runs with assertions enabled.
    assert mOssFileHelperProvider != null;
    this.mOssFileHelperProvider = mOssFileHelperProvider;
  }

  public static MembersInjector<CommunityEventsAdapter> create(Provider<OSSFileHelper> mOssFileHelperProvider) {  
      return new CommunityEventsAdapter_MembersInjector(mOssFileHelperProvider);
  }

  @Override
  public void injectMembers(CommunityEventsAdapter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOssFileHelper = mOssFileHelperProvider.get();
  }

  public static void injectMOssFileHelper(CommunityEventsAdapter instance, Provider<OSSFileHelper> mOssFileHelperProvider) {  
    instance.mOssFileHelper = mOssFileHelperProvider.get();
  }
}
