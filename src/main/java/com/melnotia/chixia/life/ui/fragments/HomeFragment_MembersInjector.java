/*
 * Fills the injectable fields of a HomeFragment from two providers kept at construction: one for
 * the HomePresenter and one for the OSSFileHelper. The create factory only forwards both providers
 * to the constructor. Each injectMembers call asks each provider for a value and writes it
 * straight into the fragment's mPresenter and mOssFileHelper fields. The two static methods do the
 * same for a single field, without first rejecting a null fragment.
 */
package com.melnotia.chixia.life.ui.fragments;

import com.melnotia.chixia.life.mvp.presenters.HomePresenter;
import com.melnotia.commons.OSSFileHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;
  private final Provider<OSSFileHelper> mOssFileHelperProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider, 
      Provider<OSSFileHelper> mOssFileHelperProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is kept and
    // shows up later as a NullPointerException on get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mOssFileHelperProvider != null;
    this.mOssFileHelperProvider = mOssFileHelperProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider, 
      Provider<OSSFileHelper> mOssFileHelperProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider, mOssFileHelperProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      // A null fragment fails here, before either provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mOssFileHelper = mOssFileHelperProvider.get();
  }

  public static void injectMPresenter(HomeFragment instance, Provider<HomePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMOssFileHelper(HomeFragment instance, Provider<OSSFileHelper> mOssFileHelperProvider) {
    instance.mOssFileHelper = mOssFileHelperProvider.get();
  }
}
