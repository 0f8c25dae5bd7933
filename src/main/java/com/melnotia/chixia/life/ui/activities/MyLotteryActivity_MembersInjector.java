/*
 * Injects the lottery presenter into MyLotteryActivity from a Provider passed in at construction.
 * injectMembers throws NullPointerException for a null activity, then stores whatever the
 * provider's get returns. The static injectMMyEventsPresenter makes the same assignment with a
 * caller-supplied provider and has no null check.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.MyLotteryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLotteryActivity_MembersInjector implements MembersInjector<MyLotteryActivity> {
  private final Provider<MyLotteryPresenter> mMyEventsPresenterProvider;

  public MyLotteryActivity_MembersInjector(Provider<MyLotteryPresenter> mMyEventsPresenterProvider) {  
    // The assert only runs when assertions are enabled. Otherwise a null provider is accepted here
    // and fails later, in injectMembers.
    assert mMyEventsPresenterProvider != null;
    this.mMyEventsPresenterProvider = mMyEventsPresenterProvider;
  }

  public static MembersInjector<MyLotteryActivity> create(Provider<MyLotteryPresenter> mMyEventsPresenterProvider) {  
      return new MyLotteryActivity_MembersInjector(mMyEventsPresenterProvider);
  }

  @Override
  public void injectMembers(MyLotteryActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get call is made for each injection. Whether it returns a shared or a fresh presenter
    // depends on the provider.
    instance.mMyEventsPresenter = mMyEventsPresenterProvider.get();
  }

  public static void injectMMyEventsPresenter(MyLotteryActivity instance, Provider<MyLotteryPresenter> mMyEventsPresenterProvider) {  
    instance.mMyEventsPresenter = mMyEventsPresenterProvider.get();
  }
}
