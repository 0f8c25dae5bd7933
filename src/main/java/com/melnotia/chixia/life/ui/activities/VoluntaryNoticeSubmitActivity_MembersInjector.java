/*
 * Sets the presenter field of a VoluntaryNoticeSubmitActivity from a Provider. create or the
 * constructor stores the Provider once. Each injectMembers call then rejects a null activity and
 * assigns a value taken from the Provider. injectMPresenter does the same assignment from a
 * Provider passed in, without the null check.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.VoluntaryNoticeSubmitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoluntaryNoticeSubmitActivity_MembersInjector implements MembersInjector<VoluntaryNoticeSubmitActivity> {
  private final Provider<VoluntaryNoticeSubmitPresenter> mPresenterProvider;

  public VoluntaryNoticeSubmitActivity_MembersInjector(Provider<VoluntaryNoticeSubmitPresenter> mPresenterProvider) {  
    // This null check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VoluntaryNoticeSubmitActivity> create(Provider<VoluntaryNoticeSubmitPresenter> mPresenterProvider) {  
      return new VoluntaryNoticeSubmitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VoluntaryNoticeSubmitActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on the Provider for each injection. Whether that returns a new or a shared
    // presenter depends on the Provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(VoluntaryNoticeSubmitActivity instance, Provider<VoluntaryNoticeSubmitPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
