/*
 * Supplies a MineFragment with its MinePresenter. The provider given to create or to the
 * constructor is kept, and each injectMembers call asks it for a value and writes that into the
 * fragment's mMinePresenter field. injectMMinePresenter makes the same assignment without first
 * rejecting a null fragment.
 */
package com.melnotia.chixia.life.ui.fragments;

import com.melnotia.chixia.life.mvp.presenters.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> mMinePresenterProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> mMinePresenterProvider) {
    assert mMinePresenterProvider != null;
    this.mMinePresenterProvider = mMinePresenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<MinePresenter> mMinePresenterProvider) {
    return new MineFragment_MembersInjector(mMinePresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    if (instance == null) {
      // A null fragment is rejected with an explicit message before the provider is asked for a
      // value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMinePresenter = mMinePresenterProvider.get();
  }

  public static void injectMMinePresenter(
      MineFragment instance, Provider<MinePresenter> mMinePresenterProvider) {
    instance.mMinePresenter = mMinePresenterProvider.get();
  }
}
