package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.OpenDoorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenDoorActivity_MembersInjector implements MembersInjector<OpenDoorActivity> {
  private final Provider<OpenDoorPresenter> mPresenterProvider;

  public OpenDoorActivity_MembersInjector(Provider<OpenDoorPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OpenDoorActivity> create(Provider<OpenDoorPresenter> mPresenterProvider) {  
      return new OpenDoorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OpenDoorActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(OpenDoorActivity instance, Provider<OpenDoorPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
