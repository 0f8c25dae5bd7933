/*
 * Sets the presenter field of a VoluntaryNoticeWebActivity in the same way. The Provider is stored
 * at construction. injectMembers rejects a null activity and assigns the result of get. The static
 * injectMPresenter assigns from any Provider passed in and has no null check.
 */
package com.melnotia.chixia.life.ui.activities;

import com.melnotia.chixia.life.mvp.presenters.VoluntaryNoticePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoluntaryNoticeWebActivity_MembersInjector implements MembersInjector<VoluntaryNoticeWebActivity> {
  private final Provider<VoluntaryNoticePresenter> mPresenterProvider;

  public VoluntaryNoticeWebActivity_MembersInjector(Provider<VoluntaryNoticePresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    // The assert above is skipped unless assertions are enabled, so a null Provider can be stored.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VoluntaryNoticeWebActivity> create(Provider<VoluntaryNoticePresenter> mPresenterProvider) {  
      return new VoluntaryNoticeWebActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VoluntaryNoticeWebActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a value from the stored Provider on every call.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(VoluntaryNoticeWebActivity instance, Provider<VoluntaryNoticePresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
