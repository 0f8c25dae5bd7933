/*
 * Supplies MySettingChangeActivity's mySettingPresenter field from a Provider. injectMembers
 * rejects a null activity with NullPointerException, while the static injectMySettingPresenter
 * makes the same assignment without that check. Each injection calls get() on the provider, so
 * whether activities share a presenter depends on the provider.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.MySettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySettingChangeActivity_MembersInjector implements MembersInjector<MySettingChangeActivity> {
  private final Provider<MySettingPresenter> mySettingPresenterProvider;

  public MySettingChangeActivity_MembersInjector(Provider<MySettingPresenter> mySettingPresenterProvider) {  
    // The assert is checked only when the JVM runs with assertions enabled; otherwise a null
    // provider is accepted here.
    assert mySettingPresenterProvider != null;
    this.mySettingPresenterProvider = mySettingPresenterProvider;
  }

  public static MembersInjector<MySettingChangeActivity> create(Provider<MySettingPresenter> mySettingPresenterProvider) {  
      return new MySettingChangeActivity_MembersInjector(mySettingPresenterProvider);
  }

  @Override
  public void injectMembers(MySettingChangeActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mySettingPresenter = mySettingPresenterProvider.get();
  }

  public static void injectMySettingPresenter(MySettingChangeActivity instance, Provider<MySettingPresenter> mySettingPresenterProvider) {  
    instance.mySettingPresenter = mySettingPresenterProvider.get();
  }
}
