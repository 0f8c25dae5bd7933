/*
 * Injects the settings presenter into MySettingActivity from a Provider passed in at construction.
 * injectMembers throws NullPointerException for a null activity, then stores whatever the
 * provider's get returns. The static injectMySettingPresenter makes the same assignment with a
 * caller-supplied provider and has no null check.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.MySettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySettingActivity_MembersInjector implements MembersInjector<MySettingActivity> {
  private final Provider<MySettingPresenter> mySettingPresenterProvider;

  public MySettingActivity_MembersInjector(Provider<MySettingPresenter> mySettingPresenterProvider) {  
    // The assert only runs when assertions are enabled. Otherwise a null provider is accepted here
    // and fails in injectMembers.
    assert mySettingPresenterProvider != null;
    this.mySettingPresenterProvider = mySettingPresenterProvider;
  }

  public static MembersInjector<MySettingActivity> create(Provider<MySettingPresenter> mySettingPresenterProvider) {  
      return new MySettingActivity_MembersInjector(mySettingPresenterProvider);
  }

  @Override
  public void injectMembers(MySettingActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get call is made for each injection, and the provider decides whether the instance is
    // shared.
    instance.mySettingPresenter = mySettingPresenterProvider.get();
  }

  public static void injectMySettingPresenter(MySettingActivity instance, Provider<MySettingPresenter> mySettingPresenterProvider) {  
    instance.mySettingPresenter = mySettingPresenterProvider.get();
  }
}
