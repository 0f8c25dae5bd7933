/*
 * Fills the two injectable fields of a CommunityO2OActivity, its presenter and its OSS file
 * helper, from Dagger providers. The providers are handed in once, through the constructor or
 * create, and then read on each injectMembers call, so every call asks each provider for a value
 * again. The static inject methods set one field each, from a provider the caller passes directly.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.CommunityO2OPresenter;
import com.melnotia.commons.OSSFileHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityO2OActivity_MembersInjector implements MembersInjector<CommunityO2OActivity> {
  private final Provider<CommunityO2OPresenter> mCommunityO2OPresenterProvider;

  private final Provider<OSSFileHelper> ossFileHelperProvider;

  public CommunityO2OActivity_MembersInjector(
      Provider<CommunityO2OPresenter> mCommunityO2OPresenterProvider, Provider<OSSFileHelper> ossFileHelperProvider) {    assert mCommunityO2OPresenterProvider != null;
    this.mCommunityO2OPresenterProvider = mCommunityO2OPresenterProvider;
    assert ossFileHelperProvider != null;
    this.ossFileHelperProvider = ossFileHelperProvider;
  }

  public static MembersInjector<CommunityO2OActivity> create(
      Provider<CommunityO2OPresenter> mCommunityO2OPresenterProvider, Provider<OSSFileHelper> ossFileHelperProvider) {
    return new CommunityO2OActivity_MembersInjector(mCommunityO2OPresenterProvider, ossFileHelperProvider);
  }

  @Override
  public void injectMembers(CommunityO2OActivity instance) {
    // A null activity is rejected up front with a clear message, before either field write is
    // attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCommunityO2OPresenter = mCommunityO2OPresenterProvider.get();
    instance.ossFileHelper = ossFileHelperProvider.get();
  }

  /**
   * Unlike injectMembers this does no null check, so a null instance throws on the field
   * assignment itself.
   */
  public static void injectMCommunityO2OPresenter(
      CommunityO2OActivity instance, Provider<CommunityO2OPresenter> mCommunityO2OPresenterProvider) {
    instance.mCommunityO2OPresenter = mCommunityO2OPresenterProvider.get();
  }

  public static void injectOssFileHelper(
      CommunityO2OActivity instance, Provider<OSSFileHelper> ossFileHelperProvider) {
    instance.ossFileHelper = ossFileHelperProvider.get();
  }
}
