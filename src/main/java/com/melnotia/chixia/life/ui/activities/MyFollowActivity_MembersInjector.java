/*
 * Fills the follow screen's presenter field: injectMembers throws a NullPointerException for a
 * null activity and otherwise assigns a presenter from the provider, while the static
 * injectMMyFollowPresenter does the same assignment without the null check.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.MyFollowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFollowActivity_MembersInjector implements MembersInjector<MyFollowActivity> {
  private final Provider<MyFollowPresenter> mMyFollowPresenterProvider;

  public MyFollowActivity_MembersInjector(Provider<MyFollowPresenter> mMyFollowPresenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails at the first get.
    assert mMyFollowPresenterProvider != null;
    this.mMyFollowPresenterProvider = mMyFollowPresenterProvider;
  }

  public static MembersInjector<MyFollowActivity> create(
      Provider<MyFollowPresenter> mMyFollowPresenterProvider) {
    return new MyFollowActivity_MembersInjector(mMyFollowPresenterProvider);
  }

  @Override
  public void injectMembers(MyFollowActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMyFollowPresenter = mMyFollowPresenterProvider.get();
  }

  public static void injectMMyFollowPresenter(MyFollowActivity instance,
      Provider<MyFollowPresenter> mMyFollowPresenterProvider) {
    instance.mMyFollowPresenter = mMyFollowPresenterProvider.get();
  }
}
