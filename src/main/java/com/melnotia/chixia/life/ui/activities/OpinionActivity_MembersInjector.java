package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.OptionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpinionActivity_MembersInjector implements MembersInjector<OpinionActivity> {
  private final Provider<OptionPresenter> mPresenterProvider;

  public OpinionActivity_MembersInjector(Provider<OptionPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OpinionActivity> create(Provider<OptionPresenter> mPresenterProvider) {  
      return new OpinionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OpinionActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(OpinionActivity instance, Provider<OptionPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
