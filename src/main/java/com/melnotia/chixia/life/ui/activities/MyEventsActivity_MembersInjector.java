/*
 * Dagger injector for MyEventsActivity's presenter field. injectMembers rejects a null activity
 * with NullPointerException, while the static injectMPresenter skips that check. The provider's
 * get is called on every injection, so whether the same presenter is returned depends on how the
 * provider is bound.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.MyEventsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's mPresenter from the provider.
 */
public final class MyEventsActivity_MembersInjector implements MembersInjector<MyEventsActivity> {
  private final Provider<MyEventsPresenter> mPresenterProvider;

  public MyEventsActivity_MembersInjector(Provider<MyEventsPresenter> mPresenterProvider) {  
    // Enforced only when assertions are on; otherwise a null provider fails at the first get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyEventsActivity> create(Provider<MyEventsPresenter> mPresenterProvider) {  
      return new MyEventsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyEventsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(MyEventsActivity instance, Provider<MyEventsPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
