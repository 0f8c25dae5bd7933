/*
 * Dagger members injector for MyFamilyActivity. Each injection calls the stored MyFamilyPresenter
 * provider once and assigns the result to mPresenter. A null activity throws NullPointerException;
 * the static injectMPresenter performs the assignment without that check.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.MyFamilyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFamilyActivity_MembersInjector implements MembersInjector<MyFamilyActivity> {
  private final Provider<MyFamilyPresenter> mPresenterProvider;

  public MyFamilyActivity_MembersInjector(Provider<MyFamilyPresenter> mPresenterProvider) {  
    // Only checked with assertions enabled; a null provider otherwise fails on the first
    // injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFamilyActivity> create(Provider<MyFamilyPresenter> mPresenterProvider) {  
      return new MyFamilyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFamilyActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(MyFamilyActivity instance, Provider<MyFamilyPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
